/*
 * Fragment that collects a PIN through PinInputComponent and reports it to the host activity,
 * which must implement Cursor2. With confirmation on, a first instance takes the PIN and calls
 * next, and a second instance, created with confirming set, compares its entry with the host's
 * getData before passing it on.
 */
package pinreset;

import app.ui.listeners.PinInputHolder;
import callbacks.ScCodeCallback;
import app.fcm.PinInputCallback;
import app.data.Cursor2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;

import java.util.ArrayList;
import java.util.Objects;

public class PinPresenter extends Fragment {

    public PinInputComponent pinInput;

    public String pinTitle;

    public String pinSubtitle;
    public Cursor2<String> callback;

    public boolean confirmingPin;

    public boolean shouldConfirmPin = false;

    public String phone;

    /**
     * Copies the four known keys from the given bundle and adds confirming_pin, so one source
     * bundle yields both the entry and the confirmation fragment; missing keys become null or
     * false.
     */
    public static PinPresenter newInstance(Bundle bundle, boolean confirming) {
        Bundle bundle2 = new Bundle();
        bundle2.putString("phone", bundle.getString("phone"));
        bundle2.putStringArrayList("pin_texts", bundle.getStringArrayList("pin_texts"));
        bundle2.putString("pin", bundle.getString("pin"));
        bundle2.putBoolean("should_confirm_pin", bundle.getBoolean("should_confirm_pin"));
        bundle2.putBoolean("confirming_pin", confirming);
        PinPresenter pinFragment = new PinPresenter();
        pinFragment.setArguments(bundle2);
        return pinFragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Rethrown with the context in the message so a host that does not implement Cursor2
            // is easy to identify.
            this.callback = (Cursor2) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement FragmentCallback: " + e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.pin, container, false);
        PinInputComponent pinInputComponent = (PinInputComponent) viewInflate.findViewById(R.id.pinInput);
        this.pinInput = pinInputComponent;
        pinInputComponent.compactMode = true;
        // 8 is View.GONE, so compact mode also hides the header.
        this.pinInput.headerView.setVisibility(View.GONE);
        TextView tvPinStar = (TextView) viewInflate.findViewById(R.id.tvPinStar);
        TextView tvPinConfirmationStar = (TextView) viewInflate.findViewById(R.id.tvPinConfirmationStar);
        // pin_texts must hold at least two entries, title at index 0 and subtitle at index 1; a
        // missing list fails requireNonNull.
        if (getArguments() != null) {
            ArrayList<String> arrayList = requireArguments().getStringArrayList("pin_texts");
            Objects.requireNonNull(arrayList);
            this.pinTitle = arrayList.get(0);
            ArrayList<String> arrayList2 = requireArguments().getStringArrayList("pin_texts");
            Objects.requireNonNull(arrayList2);
            this.pinSubtitle = arrayList2.get(1);
            requireArguments().getString("pin");
            this.phone = requireArguments().getString("phone");
            this.shouldConfirmPin = requireArguments().getBoolean("should_confirm_pin");
            this.confirmingPin = requireArguments().getBoolean("confirming_pin");
        }
        tvPinStar.setText(this.pinTitle);
        tvPinConfirmationStar.setText(this.pinSubtitle);
        // The support helper appears only when no confirmation step is used, including when
        // arguments were null and the flag kept its false default.
        if (!this.shouldConfirmPin) {
            this.pinInput.supportHelperEnabled = true;
            this.pinInput.supportHelperView.setVisibility(View.VISIBLE);
            this.pinInput.setOnSupportHelperClickListener(new PinInputCallback(5, this));
        }
        this.pinInput.deleteListener = new ScCodeCallback(7, this);
        this.pinInput.setOnSubmitClickListener(new PinInputHolder(9, this));
        return viewInflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus is requested on every resume so input goes to the PIN field each time the fragment
        // returns to the foreground.
        this.pinInput.requestInputFocus();
    }

    public final void submitPin(String passcode) {
        // Example with confirmation on: if getData holds 1234 and the confirming entry is 1243, a
        // toast is shown and nothing is forwarded; an equal entry calls onError then showMessage.
        if (!this.shouldConfirmPin) {
            this.callback.onError(passcode);
            this.callback.showMessage(passcode);
        } else if (this.confirmingPin) {
            if (!Objects.equals(this.callback.getData(), passcode)) {
                Toast.makeText(requireContext(), "Pin does not match", Toast.LENGTH_SHORT).show();
            } else {
                this.callback.onError(passcode);
                this.callback.showMessage(passcode);
            }
        } else {
            this.callback.onError(passcode);
            this.callback.next();
        }
    }
}
