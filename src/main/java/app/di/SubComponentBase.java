/*
 * Abstract base joining Hilt's view-model factories entry point with the view-model component;
 * declares nothing.
 */
package app.di;

public abstract class SubComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {
}
