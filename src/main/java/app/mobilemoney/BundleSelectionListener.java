/*
 * Forwards a dropdown selection to the provider: the selected key is looked up in the option map's
 * items, and showBundleDetails gets the sub-bundle found there.
 */
package app.mobilemoney;

import com.zenrorex.zenrorex.data.db.entity.DataBundleEntity;

import java.util.HashMap;

import ui.fieldagent.form.Form;
import ui.fieldagent.form.OptionMap;

public final class BundleSelectionListener implements Form.DropdownSelectListener {
    public final AfricellUssdProvider provider;

    public BundleSelectionListener(AfricellUssdProvider africellUssdProvider) {
        this.provider = africellUssdProvider;
    }

    @Override
    public void onOptionSelected(String str, OptionMap optionMap) {
        AfricellUssdProvider africellUssdProvider = this.provider;
        if (optionMap != null) {
            HashMap hashMap = optionMap.items;
            // A null key, a missing key or a value that isn't a SubBundle, such as a top-level
            // bundle, clears the details by passing null; a null option map leaves them untouched.
            if (((str == null) ? null : hashMap.get(str)) instanceof DataBundleEntity.SubBundle) {
                africellUssdProvider.showBundleDetails((DataBundleEntity.SubBundle) ((str != null) ? hashMap.get(str) : null));
                return;
            }
            africellUssdProvider.showBundleDetails(null);
        }
    }
}
