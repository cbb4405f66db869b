/*
 * Declares a generic callback whose nested holder accepts a result receiver.
 */
package callback;

public interface Callback<T> {
    interface ReceiverHolder<T> {
        void setResultReceiver(Receiver<T> resultReceiver);
    }
}
