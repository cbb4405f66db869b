/*
 * Builds the compact float cash row binding on first use, because
 * FloatCashAdapter2.CompactViewHolder wraps this factory in a Lazy and invoke runs once per
 * holder. Nine child views are looked up under the row in a fixed order, and the binding is made
 * only when every one of them is found. The first missing view stops the search, and its id is
 * reported by resource name in a NullPointerException.
 */
package app.fieldagent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FloatCashCompactBinding;
import app.view.ViewUtils;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompactBindingFactory extends Lambda implements Function0 {
    public final View view;

    public CompactBindingFactory(View view) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // i tracks the id being searched, and each else branch copies the failing id into it, so
        // the message at the end names the view that was actually missing.
        int i = 2131362279;
        MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(view, i);
        if (materialButton != null) {
            int i2 = 2131362281;
            MaterialButton materialButton2 = (MaterialButton) ViewUtils.findViewByIdRecursive(view, i2);
            if (materialButton2 != null) {
                int i3 = 2131362619;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdRecursive(view, i3);
                if (constraintLayout != null) {
                    int i4 = 2131362620;
                    ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(view, i4);
                    if (imageView != null) {
                        int i5 = 2131364200;
                        TextView textView = (TextView) ViewUtils.findViewByIdRecursive(view, i5);
                        if (textView != null) {
                            int i6 = 2131364202;
                            TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(view, i6);
                            if (textView2 != null) {
                                int i7 = 2131364229;
                                TextView textView3 = (TextView) ViewUtils.findViewByIdRecursive(view, i7);
                                if (textView3 != null) {
                                    int i8 = 2131364235;
                                    TextView textView4 = (TextView) ViewUtils.findViewByIdRecursive(view, i8);
                                    if (textView4 != null) {
                                        int i9 = 2131364236;
                                        TextView textView5 = (TextView) ViewUtils.findViewByIdRecursive(view, i9);
                                        if (textView5 != null) {
                                            // The root is cast to LinearLayout, so a row layout
                                            // with another root type throws ClassCastException
                                            // here instead of the missing-view error.
                                            return new FloatCashCompactBinding((LinearLayout) view, materialButton, materialButton2, constraintLayout, imageView, textView, textView2, textView3, textView4, textView5);
                                        }
                                        i = i9;
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Example: if both buttons are found but the ConstraintLayout lookup returns null, i takes
        // that layout's id and the message carries its resource name; views later in the order are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
