package app.ui.dialog;

/**
 * What the host of the loan application form does when its dialog is answered: go on with the
 * request, or close the form.
 */
public interface DialogActionCallback {
    void onConfirm();

    void finish();
}
