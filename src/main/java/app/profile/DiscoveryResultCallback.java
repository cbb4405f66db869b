package app.profile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Receives whether the Africell profile page should ask for the agent's territory (RepositoryTask kind 1).
 * The answer is kept in the view model's {@code initialized} flag, which SaveClickListener reads to decide
 * whether the territory is validated and saved; the territory field shows only when it is asked for.
 */
public final class DiscoveryResultCallback implements Observer<Boolean> {
    public final AfricellProfileFragment fragment;
    public final ProgressBar progressBar;
    public final TextInputLayout territoryLayout;
    public final TextView errorText;
    public final TextInputLayout masterLayout;
    public final MaterialAutoCompleteTextView masterDropdown;
    public final View view;

    public DiscoveryResultCallback(AfricellProfileFragment fragment, ProgressBar progressBar, TextInputLayout territoryLayout,
            TextView errorText, TextInputLayout masterLayout, MaterialAutoCompleteTextView masterDropdown, View view) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.territoryLayout = territoryLayout;
        this.errorText = errorText;
        this.masterLayout = masterLayout;
        this.masterDropdown = masterDropdown;
        this.view = view;
    }

    @Override
    public void onChanged(Boolean showTerritory) {
        boolean show = Boolean.TRUE.equals(showTerritory);
        progressBar.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        fragment.viewModel.initialized = show;
        territoryLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        masterLayout.setVisibility(View.VISIBLE);
    }
}
