/*
 * Turns an inflated agent-discovery layout into a FragmentAcsAgentDiscoveryBinding, exposed as the
 * single Function1 instance INSTANCE that describes a reference to the binding's static
 * bind(View). invoke looks up each id in a fixed order with ViewBindings.findChildViewById, going
 * one level deeper only when the previous view was found, and builds the binding from the root and
 * the found views once every lookup succeeds. The first absent id ends the search: its resource
 * name goes into a NullPointerException, so only that one id is reported even when several views
 * are missing. The class keeps no state beyond what its superclass stores from the constructor.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.databinding.FragmentAcsAgentDiscoveryBinding;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

/**
 * Extends FunctionReferenceImpl so the object carries the owner class, name and JVM signature of
 * bind, which the Kotlin runtime uses for reflection, toString and equality of function
 * references.
 */
public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View parameter, and the signature string names the binding
     * class's bind method taking a View; the instance has no fields of its own, so one shared
     * object serves every fragment.
     */
    public static final BindingFunction INSTANCE = new BindingFunction(1, FragmentAcsAgentDiscoveryBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenrorex/zenrorex/databinding/FragmentAcsAgentDiscoveryBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        // The cast means a non-View argument fails with ClassCastException before any lookup runs.
        View view = (View) o;
        // Each lookup records its id first so a missing view can be reported by name.
        int missingId = 2131362140;
        // findChildViewById searches the children of view and their descendants, never view
        // itself, and returns null when nothing has the id. If a view with the id has another
        // class, the cast throws ClassCastException rather than taking the missing-view path.
        TextInputEditText addressField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362140);
        if (addressField != null) {
            // Reached only when the field above exists; from here on, a null means this id is the
            // one reported.
            missingId = 2131362141;
            TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362141);
            if (addressLayout != null) {
                missingId = 2131362146;
                // The second field and layout pair follows the first; as with every pair here, the
                // field is checked before its layout, so if both are absent the field's id is
                // named.
                TextInputEditText afrimoneyLineField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362146);
                if (afrimoneyLineField != null) {
                    missingId = 2131362147;
                    TextInputLayout afrimoneyLineLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362147);
                    if (afrimoneyLineLayout != null) {
                        missingId = 2131362187;
                        // Any TextView subclass with this id passes the cast; only a view of
                        // another class fails it.
                        TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, 2131362187);
                        if (titleLabel != null) {
                            missingId = 2131362337;
                            // Cast to MaterialAutoCompleteTextView, so a plain
                            // AutoCompleteTextView with this id throws ClassCastException here.
                            MaterialAutoCompleteTextView channelTypeDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view,
                                    2131362337);
                            if (channelTypeDropdown != null) {
                                missingId = 2131362338;
                                TextInputLayout channelTypeLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362338);
                                if (channelTypeLayout != null) {
                                    missingId = 2131362595;
                                    TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(view, 2131362595);
                                    if (subtitleLabel != null) {
                                        missingId = 2131362871;
                                        // Cast to LinearLayout: the container must be a
                                        // LinearLayout or a subclass, not just any ViewGroup.
                                        LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131362871);
                                        if (detailsContainer != null) {
                                            missingId = 2131363188;
                                            // Lookups follow this written order, not ascending id
                                            // order: this field is fetched before its layout even
                                            // though the layout's id is smaller, so the field is
                                            // named when both are missing.
                                            TextInputEditText fullNameField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131363188);
                                            if (fullNameField != null) {
                                                missingId = 2131363187;
                                                TextInputLayout fullNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131363187);
                                                if (fullNameLayout != null) {
                                                    missingId = 2131363320;
                                                    // ProfileWizardHeaderComponent is an app view class;
                                                    // the view with this id must be that class or a
                                                    // subclass of it.
                                                    ProfileWizardHeaderComponent header = (ProfileWizardHeaderComponent) ViewBindings.findChildViewById(view,
                                                            2131363320);
                                                    if (header != null) {
                                                        missingId = 2131363368;
                                                        TextView sectionLabel = (TextView) ViewBindings.findChildViewById(view, 2131363368);
                                                        if (sectionLabel != null) {
                                                            missingId = 2131363369;
                                                            // Four radio buttons are fetched one after another;
                                                            // each must be a RadioButton, and the first absent
                                                            // one stops the chain.
                                                            RadioButton sameOwnerRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                    2131363369);
                                                            if (sameOwnerRadio != null) {
                                                                missingId = 2131363575;
                                                                RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                        2131363575);
                                                                if (secondRadio != null) {
                                                                    missingId = 2131363576;
                                                                    RadioButton differentOwnerRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                            2131363576);
                                                                    if (differentOwnerRadio != null) {
                                                                        missingId = 2131363599;
                                                                        RadioButton fourthRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                                2131363599);
                                                                        if (fourthRadio != null) {
                                                                            missingId = 2131363602;
                                                                            TextInputEditText orangeAgentCodeField = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                    2131363602);
                                                                            // The code field and layout come before the line
                                                                            // field and layout, so a missing code view is
                                                                            // reported ahead of a missing line view.
                                                                            if (orangeAgentCodeField != null) {
                                                                                missingId = 2131363603;
                                                                                TextInputLayout orangeAgentCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                        2131363603);
                                                                                if (orangeAgentCodeLayout != null) {
                                                                                    missingId = 2131363604;
                                                                                    TextInputEditText orangeAgentLineField = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                            2131363604);
                                                                                    if (orangeAgentLineField != null) {
                                                                                        missingId = 2131363605;
                                                                                        TextInputLayout orangeAgentLineLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                2131363605);
                                                                                        if (orangeAgentLineLayout != null) {
                                                                                            missingId = 2131363633;
                                                                                            TextInputEditText ownerFullNameField = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                                    2131363633);
                                                                                            if (ownerFullNameField != null) {
                                                                                                missingId = 2131363634;
                                                                                                TextInputLayout ownerFullNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363634);
                                                                                                if (ownerFullNameLayout != null) {
                                                                                                missingId = 2131363635;
                                                                                                // Radio buttons are found by id anywhere under the
                                                                                                // root, so the lookups above succeed whether or not
                                                                                                // those buttons sit inside this group.
                                                                                                RadioGroup ownerGroup = (RadioGroup) ViewBindings.findChildViewById(view,
                                                                                                        2131363635);
                                                                                                if (ownerGroup != null) {
                                                                                                missingId = 2131363636;
                                                                                                TextInputEditText ownerHomeAddressField = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                                        2131363636);
                                                                                                if (ownerHomeAddressField != null) {
                                                                                                missingId = 2131363637;
                                                                                                TextInputLayout ownerHomeAddressLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363637);
                                                                                                if (ownerHomeAddressLayout != null) {
                                                                                                missingId = 2131363638;
                                                                                                TextInputEditText ownerPersonalNumberField = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                                        2131363638);
                                                                                                // Each layout lookup runs only after its field was
                                                                                                // found, keeping the report on the first absent view
                                                                                                // in this sequence.
                                                                                                if (ownerPersonalNumberField != null) {
                                                                                                missingId = 2131363639;
                                                                                                TextInputLayout ownerPersonalNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363639);
                                                                                                if (ownerPersonalNumberLayout != null) {
                                                                                                missingId = 2131363640;
                                                                                                TextView footerLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363640);
                                                                                                // Like the other labels, this TextView is required:
                                                                                                // a layout without it fails binding even though a
                                                                                                // label only shows text.
                                                                                                if (footerLabel != null) {
                                                                                                missingId = 2131363815;
                                                                                                TextInputEditText qMoneyLineField = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                                        2131363815);
                                                                                                if (qMoneyLineField != null) {
                                                                                                missingId = 2131363816;
                                                                                                TextInputLayout qMoneyLineLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363816);
                                                                                                if (qMoneyLineLayout != null) {
                                                                                                missingId = 2131363931;
                                                                                                // The search dropdown and its layout are both
                                                                                                // required; nothing here checks that the dropdown
                                                                                                // actually sits inside that layout.
                                                                                                MaterialAutoCompleteTextView agentSearchDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363931);
                                                                                                if (agentSearchDropdown != null) {
                                                                                                missingId = 2131363932;
                                                                                                TextInputLayout agentSearchLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363932);
                                                                                                if (agentSearchLayout != null) {
                                                                                                missingId = 2131363941;
                                                                                                // Cast to ProgressBar; the same id on any other view
                                                                                                // class throws ClassCastException instead of
                                                                                                // reporting a missing view.
                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                                                                                        2131363941);
                                                                                                if (progressBar != null) {
                                                                                                missingId = 2131364040;
                                                                                                // Cast to MaterialButton, so a plain Button with
                                                                                                // this id throws ClassCastException.
                                                                                                MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                                                                                        2131364040);
                                                                                                if (submitButton != null) {
                                                                                                missingId = 2131364162;
                                                                                                TextInputEditText extraField = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                                                        2131364162);
                                                                                                if (extraField != null) {
                                                                                                missingId = 2131364163;
                                                                                                // This layout must exist for binding to succeed, yet
                                                                                                // its reference is not kept and is not passed to the
                                                                                                // binding constructor below.
                                                                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131364163)
                                                                                                        != null) {
                                                                                                missingId = 2131364288;
                                                                                                RadioGroup secondGroup = (RadioGroup) ViewBindings.findChildViewById(view,
                                                                                                        2131364288);
                                                                                                if (secondGroup != null) {
                                                                                                missingId = 2131364307;
                                                                                                MaterialAutoCompleteTextView zoneDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131364307);
                                                                                                // The final field and layout pair; only when both
                                                                                                // are found does control reach the constructor call,
                                                                                                // while any earlier null falls out of every nested
                                                                                                // block to the throw after them.
                                                                                                if (zoneDropdown != null) {
                                                                                                missingId = 2131364308;
                                                                                                TextInputLayout zoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131364308);
                                                                                                if (zoneLayout != null) {
                                                                                                // The root is cast to LinearLayout, so a layout with
                                                                                                // another root ViewGroup passes every lookup and
                                                                                                // then throws ClassCastException here. Arguments are
                                                                                                // positional and follow the lookup order with the
                                                                                                // unkept layout left out, so their order has to
                                                                                                // match the constructor's parameter order.
                                                                                                return new FragmentAcsAgentDiscoveryBinding((LinearLayout) view, addressField,
                                                                                                        addressLayout, afrimoneyLineField, afrimoneyLineLayout, titleLabel, channelTypeDropdown,
                                                                                                        channelTypeLayout, subtitleLabel, detailsContainer, fullNameField, fullNameLayout,
                                                                                                        header, sectionLabel, sameOwnerRadio, secondRadio,
                                                                                                        differentOwnerRadio, fourthRadio, orangeAgentCodeField, orangeAgentCodeLayout, orangeAgentLineField,
                                                                                                        orangeAgentLineLayout, ownerFullNameField, ownerFullNameLayout, ownerGroup, ownerHomeAddressField,
                                                                                                        ownerHomeAddressLayout, ownerPersonalNumberField, ownerPersonalNumberLayout, footerLabel, qMoneyLineField,
                                                                                                        qMoneyLineLayout, agentSearchDropdown, agentSearchLayout, progressBar, submitButton,
                                                                                                        extraField, secondGroup, zoneDropdown, zoneLayout);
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
        // Reached only after some lookup returned null, with missingId holding that lookup's id.
        // getResourceName gives the full package:type/entry form; for an id with no resource entry
        // it throws Resources.NotFoundException instead of the NullPointerException below.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message ends with that resource name, which points to the first missing view in
        // lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl; INSTANCE is the only
     * caller here.
     */
    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
