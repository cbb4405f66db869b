/*
 * Binds an already inflated review remittance requests layout to its binding object by looking up
 * each required child view by ID. The shared INSTANCE is handed to the fragment's view binding
 * delegate, which calls invoke with the fragment's root view. Lookups run in a fixed order and
 * stop at the first missing view, so a layout that lacks any required child fails at once instead
 * of producing a binding with null fields.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import databinding.FragmentReviewRemittanceRequestsBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewRemittanceRequestsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Function reference to FragmentReviewRemittanceRequestsBinding.bind taking one View argument;
     * a single shared instance is enough because it holds no per-call state.
     */
    public static final ReviewRemittanceRequestsBinder INSTANCE = new ReviewRemittanceRequestsBinder(1, FragmentReviewRemittanceRequestsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenrorex/zenrorex/databinding/FragmentReviewRemittanceRequestsBinding;", 0);

    public ReviewRemittanceRequestsBinder(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the ID of the view currently being looked up, so when a lookup returns
        // null the nested checks fall through with i naming exactly that view.
        int i = R.id.availableCurrency;
        TextView textView = (TextView) ViewBindings.findChildViewById(p0, R.id.availableCurrency);
        if (textView != null) {
            i = R.id.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(p0, R.id.container);
            if (linearLayout != null) {
                i = R.id.loadingProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, R.id.loadingProgress);
                if (progressBar != null) {
                    i = R.id.messageContainerView;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(p0, R.id.messageContainerView);
                    if (linearLayout2 != null) {
                        i = R.id.navigationButton;
                        Button button = (Button) ViewBindings.findChildViewById(p0, R.id.navigationButton);
                        if (button != null) {
                            i = R.id.profileHeader;
                            // The profile header must be present but is not kept, because the
                            // binding constructor takes no field for it.
                            if ((ProfileWizardHeaderComponent) ViewBindings.findChildViewById(p0, R.id.profileHeader) != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.reloadAction;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(p0, R.id.reloadAction);
                                    if (imageButton != null) {
                                        i = R.id.statusMessageView;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(p0, R.id.statusMessageView);
                                        if (textView2 != null) {
                                            i = R.id.transferAmount;
                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(p0, R.id.transferAmount);
                                            if (textInputEditText != null) {
                                                // The root view itself is cast to LinearLayout, so
                                                // the layout's root element must be a LinearLayout
                                                // or this throws ClassCastException.
                                                return new FragmentReviewRemittanceRequestsBinding((LinearLayout) p0, textView, linearLayout, progressBar, linearLayout2, button, recyclerView, imageButton, textView2, textInputEditText);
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
        // Example: if the layout has every view up to recyclerView but no reloadAction, i is
        // R.id.reloadAction here and the exception message ends with that ID's resource name.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
