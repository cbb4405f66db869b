package app.shape;

/**
 * Declares no members; instances have only the behaviour they inherit from Object.
 */
public class ShapeModelBase {}
