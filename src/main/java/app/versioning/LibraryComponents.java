/*
 * Builds components registered under LibraryInfo. One carries a fixed version value; the other
 * computes its version from a Context when the component is created.
 */
package app.versioning;

import components.Component;
import components.ComponentDependency;
import components.DataSeedTask;

import android.content.Context;

public final class LibraryComponents {

    public static Component<?> createLibraryComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.ComponentBuilder builder = Component.builder(LibraryInfo.class);
        builder.type = 1;
        // The LibraryVersion is built once, right here, and handed to DataSeedTask as the factory.
        builder.factory = new DataSeedTask(0, libraryVersion);
        return builder.build();
    }

    public static Component<?> createContextComponent(
            String libraryName, ContextVersionProvider<Context> provider) {
        Component.ComponentBuilder builder = Component.builder(LibraryInfo.class);
        builder.type = 1;
        builder.addDependency(new ComponentDependency(1, 0, Context.class));
        // The version is resolved later, in PhotoUploadSuccessCallback.create, using the declared
        // Context dependency.
        builder.factory = new PhotoUploadSuccessCallback(libraryName, provider);

        return builder.build();
    }

    public interface ContextVersionProvider<T> {
        String provideName(Context context);
    }
}
