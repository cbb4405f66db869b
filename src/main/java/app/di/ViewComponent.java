/*
 * Abstract singleton-level contract: Hilt's SingletonComponent plus the application initializer,
 * two receiver injectors, and entry points for building retained and service components and for
 * the fragment context fix.
 */
package app.di;

public abstract class ViewComponent implements
        ApplicationInitializer,
        receivers.NotificationClearReceiverInjector,
        receivers.IncomingSMSReceiverInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {
}
