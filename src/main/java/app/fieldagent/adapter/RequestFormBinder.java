/*
 * Keeps what a set of repeated request form blocks share: the context used to load strings, the
 * container the blocks sit in, a list of items and the RequestForm models. formatNumberedString
 * turns zero-based indexes into one-based titles, and FormFieldsHolder looks up a block's views
 * once so they can be reused.
 */
package app.fieldagent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the container, the items and the form models of the repeated
 * request form blocks.
 */
public final class RequestFormBinder {

    public final Context context;
    public final LinearLayoutCompat container;
    public final ArrayList items = new ArrayList<>();

    /**
     * Not final, so the whole model list can be swapped for another instance.
     */
    public List<RequestFloatViewModel.RequestForm> fieldModels = new ArrayList<>();

    public RequestFormBinder(Context context, LinearLayoutCompat container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Formats a string with an incremented numeric index.
     */
    public final String formatNumberedString(int resId, int index) {
        // The string resource must take one integer format argument; index 0 fills it with 1,
        // index 2 with 3.
        return context.getString(resId, index + 1);
    }

    /**
     * Small holder to reduce repeated findViewById calls.
     */
    public static final class FormFieldsHolder {
        public final View root;
        public final TextView titleView;
        public final RadioGroup typeGroup;
        public final TextView labelView;
        public final TextInputLayout nameLayout;
        public final TextInputLayout phoneLayout;
        public final TextInputEditText phoneInput;
        public final TextInputEditText nameInput;
        public final TextInputLayout amountLayout;
        public final TextInputEditText amountInput;
        public final TextView hintView;
        /**
         * Not set by the constructor; it stays null until code outside the holder assigns it.
         */
        public AmountTextWatcher formState;

        /**
         * Each lookup yields null if the block's layout lacks that ID, and the field keeps that
         * null.
         */
        public FormFieldsHolder(View view) {
            root = view;
            titleView = view.findViewById(R.id.txt_title);
            typeGroup = view.findViewById(R.id.rg_request_type);
            labelView = view.findViewById(R.id.lbl_phone);
            hintView = view.findViewById(R.id.txt_hint);
            nameInput = view.findViewById(R.id.edt_name);
            nameLayout = view.findViewById(R.id.til_name);
            amountLayout = view.findViewById(R.id.til_amount);
            amountInput = view.findViewById(R.id.edt_amount);
            phoneInput = view.findViewById(R.id.edt_phone);
            phoneLayout = view.findViewById(R.id.til_phone);

        }
    }
}
