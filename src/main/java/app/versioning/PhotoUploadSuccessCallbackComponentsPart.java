// Parked, unchanged: lines of PhotoUploadSuccessCallback that need Firebase component-registry internals (the
// component-factory role used only by LibraryComponents, a copy of firebase-common's library-version component wiring);
// outside the build (pom excludes **/*Part.java).

import components.ComponentContainer;
import components.ComponentRegistrar2;

    @Override
    public Object create(ComponentContainer container) {
        // The Context is available because createContextComponent declares it as a dependency.
        Context context = container.get(Context.class);
        String version = ((LibraryComponents.ContextVersionProvider) provider).provideName(context);

        return new LibraryVersion((String) component, version);
    }

