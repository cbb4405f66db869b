/*
 * Builds the detailed float cash row binding for FloatCashAdapter2.DetailViewHolder the same way:
 * six child views are resolved in order, and the first one not found ends the search with a
 * NullPointerException that names its resource.
 */
package app.fieldagent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FloatCashDetailBinding;
import app.view.ViewUtils;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailBindingFactory extends Lambda implements Function0 {
    public final View view;

    public DetailBindingFactory(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // Each else branch below records the failing id in i, so the final message names the view
        // that was missing rather than the first one searched.
        int i = 2131362279;
        MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(view, i);
        if (materialButton != null) {
            int i2 = 2131362286;
            MaterialButton materialButton2 = (MaterialButton) ViewUtils.findViewByIdRecursive(view, i2);
            if (materialButton2 != null) {
                int i3 = 2131363451;
                ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(view, i3);
                if (imageView != null) {
                    int i4 = 2131364202;
                    TextView textView = (TextView) ViewUtils.findViewByIdRecursive(view, i4);
                    if (textView != null) {
                        int i5 = 2131364235;
                        TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(view, i5);
                        if (textView2 != null) {
                            int i6 = 2131364241;
                            TextView textView3 = (TextView) ViewUtils.findViewByIdRecursive(view, i6);
                            if (textView3 != null) {
                                // The root must be a ConstraintLayout; otherwise the cast throws
                                // ClassCastException, after all six lookups have succeeded.
                                return new FloatCashDetailBinding((ConstraintLayout) view, materialButton, materialButton2, imageView, textView, textView2, textView3);
                            }
                            i = i6;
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
        // getResourceName itself throws Resources.NotFoundException if the id does not resolve in
        // this view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
