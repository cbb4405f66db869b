/*
 * Abstract base for ViewModelComponent, joining Hilt's activity-builder and retained-lifecycle
 * entry points with the activity-retained component; it declares nothing itself.
 */
package app.di;

public abstract class AppSubComponent implements
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.internal.GeneratedComponent {
}
