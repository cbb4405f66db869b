/*
 * A labelled drop-down text field made of a TextInputLayout wrapping a
 * MaterialAutoCompleteTextView, inflated once and held in binding. Each styling setter writes
 * through to the inner views and mirrors the value in a field, so the matching getter returns what
 * was last set. The constructor sets defaults, overrides them from styled XML attributes, and
 * installs an adapter and listener wrappers, so the field works before any caller configures it.
 * Listener setters wrap Kotlin function types in view listener objects, and the focus and
 * item-click wrappers also receive this component.
 */
package com.zenrorex.zenrorex.ui.component;

import kotlin.collections.CollectionsKt;

import app.ui.callbacks.ContinueClickListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import databinding.IdentificationDocFetchCallback;

import ui.listeners.AutoCompleteFocusListener;
import ui.listeners.AutoCompleteItemClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collection;
import java.util.List;

import app.di.ThemeAttrs;

import core.KotlinUnit;


import app.view.ViewUtils;

public final class AutoCompleteEdittext extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;

    public final IdentificationDocFetchCallback binding;

    public String hint;

    public int hintTextColor;

    public int boxStrokeColor;

    public int inputType;

    public Object selectedItem;

    /**
     * Used as the only option when setupSimpleAdapter gets an empty list, so a drop-down built by
     * that method always has at least one entry.
     */
    public final String emptyOptionText = "No Option";

    public boolean enabledState;

    public final void setAdapter(ArrayAdapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.binding.autoComplete.setAdapter(adapter);
    }

    public final void setHint(String hint) {
        this.binding.inputLayout.setHint(hint);
        this.hint = hint;
    }

    public final void setHintTextColor(int hintTextColor) {
        this.binding.inputLayout.setHintTextColor(ColorStateList.valueOf(hintTextColor));
        this.hintTextColor = hintTextColor;
    }

    public final void setBoxStrokeColor(int boxStrokeColor) {
        this.binding.inputLayout.setBoxStrokeColor(boxStrokeColor);
        this.boxStrokeColor = boxStrokeColor;
    }

    public final void setInputType(int inputType) {
        this.binding.autoComplete.setInputType(inputType);
        this.inputType = inputType;
    }

    /**
     * Only stores the value; the text shown in the field is not changed.
     */
    public final void setSelectedItem(Object selectedItem) {
        this.selectedItem = selectedItem;
    }

    public final void setOnClickListener(Function1<? super View, KotlinUnit> listener) {
        // A null function clears the click listener; otherwise the function is wrapped so it can
        // be registered as a view listener.
        this.binding.autoComplete.setOnClickListener(listener != null ? new ContinueClickListener(2, listener) : null);
    }

    public final void setOnFocusChangedListener(Function2<? super View, ? super Boolean, KotlinUnit> function2) {
        // A new wrapper is installed even when function2 is null, which the constructor relies on.
        this.binding.autoComplete.setOnFocusChangeListener(new AutoCompleteFocusListener(this, function2));
    }

    public final void setOnItemClickListener(Function4<? super AdapterView<?>, ? super View, ? super Integer, ? super Long, KotlinUnit> function) {
        this.binding.autoComplete.setOnItemClickListener(new AutoCompleteItemClickListener(this, function));
    }

    public final void setupSimpleAdapter(List<? extends Object> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        MaterialAutoCompleteTextView autoComplete = this.binding.autoComplete;
        Context context = getContext();
        Collection collection = (Collection) items;
        // For example, an empty list gives a one-item adapter holding emptyOptionText, while a
        // list of three items is used as it is.
        List options = (List) (collection.isEmpty() ? CollectionsKt.listOf(this.emptyOptionText) : collection);
        autoComplete.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
    }

    public AutoCompleteEdittext(Context context, AttributeSet attrs, int flags) {
        // Bit 2 of flags means attrs are ignored; the two-argument constructor passes 4, and 4 & 2
        // is 0, so XML attributes are kept.
        super(context, (flags & 2) != 0 ? null : attrs, 0);
        // attrs is cleared here as well because it is read again below by obtainStyledAttributes.
        if ((flags & 2) != 0) {
           attrs = null;
        }

        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching and then added by hand, so the inflated root becomes the
        // single child of this layout.
        View view = LayoutInflater.from(context).inflate(2131558487, this, false);
        this.addView(view);
        // Both inner views are required; if either lookup returns null, control falls through to
        // the NullPointerException below, which names the resource that was not found.
        View found = ViewUtils.findViewByIdRecursive(view, 2131362225);
        int missingId;
        if (found != null) {
            MaterialAutoCompleteTextView autoComplete = (MaterialAutoCompleteTextView)found;
            found = ViewUtils.findViewByIdRecursive(view, 2131362226);
            if (found != null) {
                TextInputLayout inputLayout = (TextInputLayout)found;
                this.binding = new IdentificationDocFetchCallback((LinearLayout)view, autoComplete, inputLayout);
                // The hint, colours and input type are overwritten just below by attribute values
                // or their fallbacks; enabledState is not read from attributes, so it keeps true.
                this.hintTextColor = context.getColor(2131099726);
                this.boxStrokeColor = context.getColor(2131099726);
                this.inputType = 1;
                this.enabledState = true;
                TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.attrsGroupB, 0, 0);
                Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                this.setHint(typedArray.getString(1));
                this.setHintTextColor(typedArray.getColor(2, this.getContext().getColor(2131099726)));
                this.setBoxStrokeColor(typedArray.getColor(0, this.getContext().getColor(2131099726)));
                // Attribute index 3 falls back to 1, which matches the default inputType set
                // above.
                this.setInputType(typedArray.getInt(3, 1));
                // An empty list makes the drop-down start with the single emptyOptionText entry.
                this.setupSimpleAdapter(CollectionsKt.emptyList());
                this.setOnFocusChangedListener((Function2)null);
                this.setOnItemClickListener((Function4)null);
                // Recycled only after every attribute has been read, because a recycled TypedArray
                // can no longer be read.
                typedArray.recycle();
                return;
            }

            // Reached when the first view was found but the second was not, so the error names the
            // second ID.
            missingId = 2131362226;
        } else {
           missingId = 2131362225;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AutoCompleteEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public final int getBoxStrokeColor() {
        return this.boxStrokeColor;
    }

    public final String getHint() {
        return this.hint;
    }

    public final int getHintTextColor() {
        return this.hintTextColor;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final Object getSelectedItem() {
        return this.selectedItem;
    }

    public final boolean getSetEnabled() {
        return this.enabledState;
    }

    /**
     * The text colour is set to the same resource whether enabling or disabling; only the input
     * layout's enabled state and the stored flag follow the argument.
     */
    public final void setSetEnabled(boolean enabled) {
        IdentificationDocFetchCallback binding = this.binding;
        binding.inputLayout.setEnabled(enabled);
        binding.autoComplete.setTextColor(this.getContext().getColor(2131099811));
        this.enabledState = enabled;
    }
}
