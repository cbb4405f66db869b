/*
 * One TextWatcher serves three screens, chosen by kind. Kind 0 reloads customer activations from
 * the first page when the date range is valid. Kind 1 clears the agent filters and reloads agents
 * once the search text becomes empty. Any other kind stores the text as the deposit comment on a
 * CyadPriraVioFragment and rechecks its required fields. Kinds 0 and above 1 act in
 * afterTextChanged, kind 1 acts in onTextChanged, and beforeTextChanged does nothing.
 */
package app.fieldagent.support;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.priravio.CyadPriraVioFragment;
import kotlin.collections.CollectionsKt;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;

public final class FieldAgentTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast to the fragment type matching kind, so a mismatched pair throws a ClassCastException on
     * the first edit.
     */
    public final Fragment fragment;

    public FieldAgentTextWatcher(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void onEditableChanged(Editable s) {

    }

    private final void onTextPreview(int start, int before, int count, CharSequence text) {

    }

    private final void onTextReplaced(int start, int before, int count, CharSequence text) {

    }

    private final void onTextDeleted(int start, int before, int count, CharSequence text) {

    }

    private final void onTextInserted(int start, int before, int count, CharSequence text) {

    }

    private final void onTextCounted(int start, int before, int count, CharSequence text) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                FieldAgentCustomerActivationsFragment fragment = (FieldAgentCustomerActivationsFragment) this.fragment;
                // Both date fields must hold text as well as form a valid range before anything
                // reloads.
                if (fragment.validateDateRange() &&
                        fragment.startDateEditText.getText() != null && fragment.endDateEditText.getText() != null) {
                    CustomerActivationViewModel viewModel = fragment.viewModel;
                    // Passes the view model's own current start and end dates back to
                    // setDateRange.
                    viewModel.setDateRange(viewModel.getStartDate(), viewModel.getEndDate());
                    // Clearing the page makes the following load start over instead of continuing
                    // from the previous page.
                    fragment.page = null;
                    fragment.loadActivations(false);
                    fragment.fetchCustomerActivations();
                }
                break;
            }
            case 1:
                break;
            default: {
                CyadPriraVioFragment fragment = (CyadPriraVioFragment) this.fragment;
                // The whole field text becomes a single-element comments list on the prepared
                // deposit.
                fragment.getViewModel().prepareDeposit().setComments(CollectionsKt.listOf(String.valueOf(s)));
                fragment.areAllRequiredFieldsValid();
                break;
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                break;
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                break;
            case 1:
                // Runs on every keystroke but only acts once the text is empty, for example after
                // the user clears the search box.
                if (s.toString().isEmpty()) {
                    FieldAgentMyAgentsFragment fragment = (FieldAgentMyAgentsFragment) this.fragment;
                    fragment.filters.clear();
                    fragment.loadAgents(fragment.filters);
                }
                break;
            default:
                break;
        }
    }
}
