package pinreset;

/**
 * Component type of PinResetActivity (nothing is injected into it): PinResetContextListener casts the activity
 * component to it. AppInjectorImpl implements it.
 */
public interface PinResetInjector {
}
