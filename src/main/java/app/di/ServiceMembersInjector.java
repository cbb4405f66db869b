package app.di;

import app.data.sync.ApiHolder;


/**
 * The service graph. Its FcmService injection (FcmServiceComponent) waits in ServiceMembersInjectorFcmPart.java
 * until firebase-messaging and FcmService join the build.
 */
public final class ServiceMembersInjector implements
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 component;

    public ServiceMembersInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

}
