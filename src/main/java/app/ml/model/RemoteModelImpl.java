/*
 * Empty concrete RemoteModel; ModelRegistry uses this class as every interpreter's key.
 */
package app.ml.model;

public final class RemoteModelImpl extends  RemoteModel{
}
