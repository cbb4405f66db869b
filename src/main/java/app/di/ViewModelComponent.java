package app.di;

import app.component.ActivityComponentBuilder;

public final class ViewModelComponent extends AppSubComponent {
    public final ViewModelComponent self = this;
    public final AppComponent2 singleton;
    public final w9.a_2<b9.a_2> viewModelFactoryProvider;

    public ViewModelComponent(AppComponent2 appComponent2) {
        this.singleton = appComponent2;
        this.viewModelFactoryProvider = j9.a_2.a(new ViewModelFactoryProvider<>());
    }

    @Override
    public final ActivityComponentBuilder a() {
        ViewModelComponent self = this.self;
        AppComponent2 singleton = this.singleton;
        return new ActivityComponentBuilder(singleton, self);
    }

    @Override
    public final b9.a_2 b() {
        return this.viewModelFactoryProvider.get();
    }

    public static final class ViewModelFactoryProvider<T> implements w9.a_2<T> {
        @Override
        public final T get() {
            return (T) new e9.e_2();
        }
    }
}
