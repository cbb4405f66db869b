package app.priravio;

public interface StatusNavigationMarker {
    // Marker interface - no methods to implement
}
