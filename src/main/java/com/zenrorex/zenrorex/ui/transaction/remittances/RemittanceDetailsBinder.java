/*
 * Binds the root view of the remittance-details layout to a
 * FragmentPendingRemittanceRequestDetailsBinding by finding each required child view by id. The
 * shared INSTANCE is handed to the fragment's view binding delegate, which calls invoke with the
 * fragment's root view. Lookups run in a fixed order and stop at the first one that returns null.
 * That view is reported by its resource name in an exception rather than yielding a partial
 * binding.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentPendingRemittanceRequestDetailsBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

public final class RemittanceDetailsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 plus the owner class, name and JVM signature describe the static bind(View) method
     * for Kotlin reflection; the trailing 0 is passed through unchanged to FunctionReferenceImpl.
     */
    public static final RemittanceDetailsBinder INSTANCE = new RemittanceDetailsBinder(1, FragmentPendingRemittanceRequestDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenrorex/zenrorex/databinding/FragmentPendingRemittanceRequestDetailsBinding;", 0);

    public RemittanceDetailsBinder(int arity, Class owner, String name, String signature, int i) {
        super(arity, owner, name, signature, i);
    }

    // Looks up every required child view; the id of the first missing one ends up in the exception.
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view, reporting it under the parameter name p0, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated before every lookup so it always holds the id of the view currently being
        // checked; for example, if the button is found but the next TextView is not, i is
        // 2131362596 when the throw at the end runs.
        int i = 2131362294;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362294);
        if (materialButton != null) {
            i = 2131362596;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362596);
            if (textView != null) {
                i = 2131363415;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363415);
                if (progressBar != null) {
                    i = 2131363846;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363846);
                    if (linearLayout != null) {
                        i = 2131363857;
                        // This view is checked for presence only; it is not kept in a variable and
                        // is not passed to the binding constructor.
                        if (((ProfileWizardHeaderComponent) ViewBindings.findChildViewById(view, 2131363857)) != null) {
                            i = 2131363878;
                            Button button = (Button) ViewBindings.findChildViewById(view, 2131363878);
                            if (button != null) {
                                i = 2131363914;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131363914);
                                if (scrollView != null) {
                                    i = 2131364201;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364201);
                                    if (textView2 != null) {
                                        i = 2131364202;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364202);
                                        if (textView3 != null) {
                                            i = 2131364212;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364212);
                                            if (textView4 != null) {
                                                i = 2131364213;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364213);
                                                if (textView5 != null) {
                                                    i = 2131364227;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364227);
                                                    if (textView6 != null) {
                                                        i = 2131364230;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131364230);
                                                        if (textView7 != null) {
                                                            i = 2131364233;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131364233);
                                                            if (textView8 != null) {
                                                                i = 2131364234;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131364234);
                                                                if (textView9 != null) {
                                                                    // The root is cast to LinearLayout, so the layout's
                                                                    // root view must be one or this throws
                                                                    // ClassCastException; the binding receives the root
                                                                    // plus fourteen child views, leaving out the header
                                                                    // component checked above.
                                                                    return new FragmentPendingRemittanceRequestDetailsBinding((LinearLayout) view, materialButton, textView, progressBar, linearLayout, button, scrollView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into its full
        // resource name and itself throws Resources.NotFoundException if the id is unknown to the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
