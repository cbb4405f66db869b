/*
 * Applies the territory lookup resource to the territory dropdown, as SuperAgentObserver does for
 * masters, but without the hasNoPhone lock. A loaded option map is stored on the fragment as
 * territories and becomes the dropdown's adapter. When the agent is already known, its physical
 * location id, as text, picks the label to display.
 */
package app.profile;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

import androidx.lifecycle.Observer;
import resource.Resource;
import ui.fieldagent.form.OptionMap;

public final class TerritoryObserver implements Observer {
    public final AfricellProfileFragment fragment;
    public final ProgressBar progressBar;
    public final TextInputLayout territoryLayout;
    public final View view;
    public final MaterialAutoCompleteTextView territoryInput;

        public TerritoryObserver(View view, ProgressBar progressBar, MaterialAutoCompleteTextView territoryInput, TextInputLayout territoryLayout, AfricellProfileFragment fragment) {
            this.fragment = fragment;
            this.progressBar = progressBar;
            this.territoryLayout = territoryLayout;
            this.view = view;
            this.territoryInput = territoryInput;
        }

        @Override
        public final void onChanged(Object data) {
            Resource res = (Resource) data;
            AfricellProfileFragment fragment1 = this.fragment;
            
            View view = this.progressBar;
            view.setVisibility(View.GONE);
            // Only a loading resource leaves the progress bar visible.
            if (res.loading) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            
            if (res.isError()) {
                String message = res.getMessage();
                // Errors only mark the layout; the adapter and territories keep their previous
                // values.
                this.territoryLayout.setError(message);
                return;
            } 
            
            fragment1.territories = (OptionMap) res.data;
            
            ArrayAdapter adapter1 = new ArrayAdapter(this.view.getContext(), R.layout.small_spinner_item, fragment1.territories.getLabels());
            MaterialAutoCompleteTextView material = this.territoryInput;
            material.setAdapter(adapter1);
            if (fragment1.agent != null && fragment1.agent.getPhysicalLocation() != null) {
                // Location id 12 becomes key "12", the form the option map is looked up with.
                String territory = fragment1.territories.getLabel(String.valueOf(fragment1.agent.getPhysicalLocation().getId()));
                material.setText(territory, false);
            }
        }
    }
