/*
 * Callback contract: advance, supply data, and report errors or messages.
 */
package app.data;

public interface Cursor2<T> {

    void next();

    String getData();

    void onError(String error);

    void showMessage(String message);
}
