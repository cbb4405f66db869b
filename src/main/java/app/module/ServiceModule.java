package app.module;

/**
 * The app module of the singleton graph. Its bindings are built by AppComponent2 itself (the
 * switch in AppComponent2.ComponentProvider); the graph keeps the instance it was created with.
 */
public final class ServiceModule {
}
