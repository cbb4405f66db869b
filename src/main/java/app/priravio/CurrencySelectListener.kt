/*
 * Reacts to a currency being picked from a dropdown. It writes the currency into the view model's
 * float cash and looks up the SIM account for that currency. It then shows or clears an error on
 * the currency field, reloads bank accounts, stores the matching SIM uuid in extraInfo, and runs
 * the required-field check again.
 */
package app.priravio

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.zenrorex.zenrorex.R

internal class CurrencySelectListener(
    private val owner: CyadPriraVioFragment,
    private val currencyField: MaterialAutoCompleteTextView
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        owner.viewModel.getFloatCash().currency = parent?.getItemAtPosition(position) as String

        val simAccounts = owner.viewModel.simAccount?.accounts
        val selectedCurrency = owner.viewModel.getFloatCash().currency
        // A match needs both currencies to be non-null and equal; if no account matches, simUuid
        // stays null.
        val simAccount = simAccounts?.firstOrNull { account ->
            selectedCurrency != null && account.currency != null && selectedCurrency == account.currency
        }

        val simUuid = simAccount?.uuid
        // When no SIM account has been loaded yet, the currency field keeps its current error
        // state.
        if (owner.viewModel.simAccount != null) {
            if (simUuid.isNullOrEmpty()) {
                owner.showSimAccountError(currencyField.context.getString(R.string.text_sim_error, owner.viewModel.getFloatCash().currency), false)
            } else {
                val currencyLayout = owner.binding.currencyInputLayout
                currencyLayout.isErrorEnabled = false
                currencyLayout.isEnabled = true
            }
        }

        val params = hashMapOf("pp" to "1:50", "oo" to "bankName")
        owner.fetchBankAccounts(params)

        // Store the specific simNumberUuid in extraInfo
        owner.viewModel.getFloatCash().extraInfo?.put("simNumberUuid", simUuid)
        owner.areAllRequiredFieldsValid()
    }
}
