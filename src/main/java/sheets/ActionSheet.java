package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose action button runs the handler it was given (the button's listener is
 * app.ui.callbacks.NavigationClickListener kind 1).
 */
public class ActionSheet extends BottomSheetDialogFragment {
    /** What the sheet's action does. */
    public interface Handler {
        void handle();
    }

    public Handler handler;
}
