/*
 * Sets the chosen remittance status from a dropdown click, then refreshes whether the submit
 * button is shown and enabled.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;

import app.binding.FragmentReviewRemittanceBinding;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;

import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

public final class StatusItemClickListener implements AdapterView.OnItemClickListener {
    public final FieldAgentReviewRemittanceFragment fragment;

    public StatusItemClickListener(FieldAgentReviewRemittanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        FieldAgentReviewRemittanceFragment fragment = this.fragment;
        LinkedHashMap<String, String> linkedHashMap = fragment.statusMap;
        // LinkedHashMap keeps insertion order, so the values are read in the order they were
        // added; with three entries, position 1 picks the second value.
        fragment.status = (String) CollectionsKt.toList(linkedHashMap.values()).get(position);
        FragmentReviewRemittanceBinding binding = fragment.binding;
        // Runs after status is set so that canSubmit and updateSubmitEnabled both see the new
        // choice.
        binding.submitButton.setVisibility(fragment.canSubmit() ? View.VISIBLE : View.GONE);
        fragment.updateSubmitEnabled();
    }
}
