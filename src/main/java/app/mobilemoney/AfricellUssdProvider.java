/*
 * Builds the input forms for the four actions this telco handles, and supplies its id, name, fee
 * rule and phone normalization. The bundle form loads its options from the API client held by the
 * injected tracker. Picking a sub-bundle makes BundleSelectionListener call showBundleDetails,
 * which writes validity and amount text into values, the LiveData the form observes. values and
 * listener belong to the instance, so every bundle form built by one provider shares them.
 */
package app.mobilemoney;

import livedata.LiveDataConverter;

import com.zenrorex.zenrorex.data.db.entity.DataBundleEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.ApiClient;
import repository.AnalyticsTracker;
import telco.Telco;
import ui.fieldagent.form.Action;
import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.Form;
import ui.fieldagent.form.OptionMap;

public final class AfricellUssdProvider implements Telco {
    /**
     * Maps view ids to display text; it is changed through setValue, so writes belong on the main
     * thread.
     */
    public final androidx.lifecycle.MutableLiveData<HashMap<Integer, String>> values = new androidx.lifecycle.MutableLiveData<>(new LinkedHashMap());
    public final BundleSelectionListener listener = new BundleSelectionListener(this);
    public final AnalyticsTracker gateway;

    public AfricellUssdProvider(AnalyticsTracker analyticsTracker) {
        this.gateway = analyticsTracker;
    }

    @Override // telco.Telco
    public final Form createBuilder(Action action) {
        // Branches compare the Action's enum position, so reordering Action constants changes
        // which form an action gets; positions other than the four handled throw
        // UnsupportedOperationException.
        int ordinal = action.ordinal();
        if (ordinal == 1) {
            // The pattern captures the text between "to <digits>" and ". Enter"; for "to 123 A B.
            // Enter" the group is "A B".
            DynamicForm dynamicForm = new DynamicForm(Action.CASH_IN, Action.CASH_IN, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558674);
            dynamicForm.addField("phoneNumber", 2131363110, new NonEmptyValidator(0));
            dynamicForm.addField("amount", 2131363109, new NonEmptyValidator2());
            return dynamicForm;
        } else if (ordinal == 6) {
            DynamicForm dynamicForm2 = new DynamicForm(Action.AIRTIME, Action.AIRTIME, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558680);
            dynamicForm2.addField("phoneNumber", 2131363124, new AmountThresholdValidator(0));
            dynamicForm2.addField("amount", 2131363123, new AmountValidator(0));
            return dynamicForm2;
        } else if (ordinal != 8) {
            if (ordinal == 28) {
                DynamicForm dynamicForm3 = new DynamicForm(Action.BUNDLE, Action.BUNDLE, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558682);
                AnalyticsTracker analyticsTracker = this.gateway;
                // Options come from a fetch filtered to currency ZMW, mapped by BundleTransformer
                // variant 0 into a Resource wrapping an OptionMap.
                androidx.lifecycle.LiveData bundleOptions = androidx.lifecycle.Transformations.map(LiveDataConverter.toLiveData(((ApiClient) analyticsTracker.client).fetch(Map.of("currency", "ZMW"))), new BundleTransformer(0));
                PhoneNumberValidator phoneNumberValidator = new PhoneNumberValidator(0);
                dynamicForm3.dropdowns.put(2131363131, new OptionMap());
                dynamicForm3.dataSources.put(2131363131, bundleOptions);
                dynamicForm3.addField("bundleType", 2131363131, phoneNumberValidator);
                OptionMap optionMap = new OptionMap();
                NotEmptyValidator notEmptyValidator = new NotEmptyValidator(0);
                dynamicForm3.dropdowns.put(2131363130, optionMap);
                dynamicForm3.addField("bundleId", 2131363130, notEmptyValidator);
                OptionalPhoneValidator optionalPhoneValidator = new OptionalPhoneValidator(0);
                // Selecting a bundle here runs BundleSelectionListener, which fills the validity
                // and amount entries through showBundleDetails.
                dynamicForm3.dropdownListeners.put(2131363130, this.listener);
                dynamicForm3.addField("bundleListener", 2131363130, optionalPhoneValidator);
                // Variant 0 of OptionalPhoneValidator accepts anything, so these filled-in fields
                // always pass validation.
                dynamicForm3.addField("validity", 2131363132, new OptionalPhoneValidator(0));
                dynamicForm3.addField("amount", 2131363129, new OptionalPhoneValidator(0));
                dynamicForm3.addField("phoneNumber", 2131363133, new RequiredTextValidator(0));
                androidx.lifecycle.MutableLiveData<HashMap<Integer, String>> liveDataHolder = this.values;
                // A fresh empty map for each built form keeps an earlier selection's details out
                // of the new form.
                liveDataHolder.setValue(new HashMap<>());
                dynamicForm3.optionsLiveData = liveDataHolder;
                return dynamicForm3;
            } else {
                throw new UnsupportedOperationException("Africell(AO_AFRICELL) does not support: " + action.name());
            }
        } else {
            DynamicForm dynamicForm5 = new DynamicForm(Action.FLOAT_TRANSFER, Action.FLOAT_TRANSFER, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558679);
            dynamicForm5.addField("phoneNumber", 2131363122, new FilledValidator(0));
            dynamicForm5.addField("amount", 2131363123, new CarrierPhoneValidator(0));
            return dynamicForm5;
        }
    }

    @Override // telco.Telco
    public final Double calculateFee(String str, double d) {
        if (str != null) {
            switch (str) {
                case "withdrawal":
                    return d;
                case "bundle":
                    return d;
                case "deposit":
                    return d;
                default:
                    break;
            }
        }
        return 0.0d;
    }

    @Override // telco.Telco
    public final String getId() {
        return "AO_AFRICELL";
    }

    @Override // telco.Telco
    public final String getName() {
        return "Africell";
    }

    @Override // telco.Telco
    public final String normalizePhoneNumber(String str) {
        if (str != null) {
            // Non-digits are stripped first, so "+244 712-3456" becomes "2447123456" before
            // matching.
            str = str.replaceAll("\\D+", "");
            // Group 2 is seven digits starting with 2 or 7, with 244 optional in front;
            // "2447123456" returns "7123456", a non-match returns the digits-only string, and null
            // stays null.
            Matcher matcher = Pattern.compile("^(244|)([27]\\d{6,6})$").matcher(str.trim());
            if (matcher.find()) {
                return matcher.group(2);
            }
        }
        return str;
    }

    @Override // telco.Telco
    public final Set<Action> getSupportedActs() {
        return new HashSet(Arrays.asList(Action.CASH_IN, Action.FLOAT_TRANSFER, Action.AIRTIME, Action.BUNDLE));
    }

    public final void showBundleDetails(DataBundleEntity.SubBundle subBundle) {
        HashMap<Integer, String> hashMap = this.values.getValue();
        if (hashMap == null) {
            return;
        }
        String str = "";
        // A null sub-bundle clears all three entries to empty strings; otherwise validity gets a
        // "Validity: " prefix and the transaction amount goes under two view ids.
        hashMap.put(2131363132, subBundle != null ? "Validity: " + subBundle.getValidity() : str);
        hashMap.put(2131363129, subBundle != null ? subBundle.getTransactionAmount() : str);
        if (subBundle != null) {
            str = subBundle.getTransactionAmount();
        }
        hashMap.put(2131363128, str);
        // Re-setting the same mutated map is what notifies observers.
        this.values.setValue(hashMap);
    }
}
