/*
 * A fragment that shows a numeric keypad whose display options come from its arguments and survive
 * recreation through saved state. newInstance packs four settings into the arguments, onCreate
 * reads them back, onSaveInstanceState writes the same keys again, and onViewCreated applies them
 * to the inflated layout. Tagged keypad buttons get click listeners through a recursive walk of
 * the grid. The host activity, or failing that the parent fragment, supplies the callbacks object.
 */
package app.numpad;

import app.ui.callbacks.NavigationClickListener2;

import app.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.R;

import app.fieldagent.support.ReassignmentClickListener;

public class NumPadFragment extends Fragment {
    /**
     * Set in onAttach from the host context or, when that cast fails, the parent fragment.
     */
    public NumPadCallbacks callbacks;
    public boolean enablePreview = false;
    /**
     * Character cap for both input views; a value of 0 or below leaves them unlimited, because
     * onViewCreated adds a length filter only when it is positive.
     */
    public int maxCharLength = 0;
    public boolean maskNumber = false;
    /**
     * This and pinInput are bound in onViewCreated and stay null until the view exists.
     */
    public TextView numberInput;
    public TextView pinInput;
    /**
     * When true the PIN text view is shown and the number edit text hidden; when false, the
     * reverse.
     */
    public boolean usePinEntryViewType = false;

    /**
     * onAttach looks for this on the context first, then on the parent fragment.
     */
    public interface NumPadCallbacks {
        void onNumberEntered(String str);
    }

    /**
     * This factory always sets the cap to 6; the three flags use the same keys that onCreate reads
     * and onSaveInstanceState writes.
     */
    public static NumPadFragment newInstance(boolean enablePreview, boolean maskNumber, boolean usePinEntryViewType) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("enable_number_preview", enablePreview);
        arguments.putBoolean("mask_number", maskNumber);
        arguments.putBoolean("use_pin_entry_view_type", usePinEntryViewType);
        arguments.putInt("max_char_length", 6);
        NumPadFragment numPadFragment = new NumPadFragment();
        numPadFragment.setArguments(arguments);
        return numPadFragment;
    }

    // Attaches click listeners to tagged buttons, recursing into nested view groups.
    public final void bindButtons(View view) {
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View childAt = ((ViewGroup) view).getChildAt(index);
                // Only buttons with a non-null tag are wired here; untagged buttons get no
                // listener from this method.
                if ((childAt instanceof Button) && childAt.getTag() != null) {
                    childAt.setOnClickListener(new ReassignmentClickListener(this, (Button) childAt, 1));
                }
                // Recurse into every child, Button or not; leaves fail the ViewGroup check, so the
                // walk stops there.
                bindButtons(childAt);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is tried first; the parent fragment is consulted only when this cast fails.
        try {
            this.callbacks = (NumPadCallbacks) context;
        } catch (ClassCastException e) {
            try {
                this.callbacks = (NumPadCallbacks) getParentFragment();
            } catch (ClassCastException unused) {
                // The message carries the first cast failure e, not the second.
                throw new ClassCastException(context + " or parent fragment must implement NumPadFragmentCallbacks: " + e);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Bundle bundle2 = bundle;
        super.onCreate(bundle2);
        // Each setting comes from the bundle orDefaultBundle picks from the saved state and the
        // arguments, with false or 0 when the key is absent.
        this.enablePreview = AppUtils.orDefaultBundle(bundle2, getArguments()).getBoolean("enable_number_preview", false);
        this.maskNumber = AppUtils.orDefaultBundle(bundle2, getArguments()).getBoolean("mask_number", false);
        this.usePinEntryViewType = AppUtils.orDefaultBundle(bundle2, getArguments()).getBoolean("use_pin_entry_view_type", false);
        this.maxCharLength = AppUtils.orDefaultBundle(bundle2, getArguments()).getInt("max_char_length", 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_numpad, viewGroup, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Same keys as newInstance, so a recreated fragment restores the current settings rather
        // than the original arguments.
        bundle.putBoolean("enable_number_preview", this.enablePreview);
        bundle.putBoolean("mask_number", this.maskNumber);
        bundle.putBoolean("use_pin_entry_view_type", this.usePinEntryViewType);
        bundle.putInt("max_char_length", this.maxCharLength);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.numberInput = (TextView) view.findViewById(R.id.numberTV);
        this.pinInput = (TextView) view.findViewById(R.id.pinInputTV);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the preview row takes space only
        // when enablePreview is set.
        view.findViewById(R.id.numberIL).setVisibility(this.enablePreview ? 0 : 8);
        // The number edit text and the PIN view exclude each other: exactly one is shown, chosen
        // by usePinEntryViewType.
        view.findViewById(R.id.numberEditText).setVisibility(!this.usePinEntryViewType ? 0 : 8);
        view.findViewById(R.id.pinInputTV).setVisibility(this.usePinEntryViewType ? 0 : 8);
        this.numberInput.setInputType(this.maskNumber ? 18 : 2);
        view.findViewById(R.id.clear_button).setOnClickListener(new NavigationClickListener2(8, this));
        // Only buttons under the keypad grid are wired by the walk; the clear button is bound
        // separately above.
        bindButtons(view.findViewById(R.id.keypadGridLayout));
        // With the factory cap of 6, a seventh character is rejected; a cap of 0 installs no
        // filter, and setFilters replaces any filters the views already had.
        if (this.maxCharLength > 0) {
            this.numberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxCharLength)});
            this.pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxCharLength)});
        }
    }
}
