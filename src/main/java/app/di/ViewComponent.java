package app.di;

public abstract class ViewComponent implements
        ApplicationInitializer,
        receivers.NotificationClearReceiverInjector,
        receivers.IncomingSMSReceiverInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
