/*
 * Handles picking a float account from a dropdown. It sets the owner's allFieldsValid and
 * accountSelected flags and shows or clears the account-field error. It then copies the chosen
 * account into the float cash as toAccountId and toAccount, and runs the required-field check
 * again.
 */
package app.priravio

import android.view.View
import android.widget.AdapterView
import app.util.EndIconUtil
import com.zenrorex.zenrorex.R
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity
import java.util.Locale

internal class FloatAccountSelectListener(
    private val owner: CyadPriraVioFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val floatAccount = parent?.getItemAtPosition(position) as FloatAccountEntity
        // An account of type "other", in any letter case, marks the fields as not all valid.
        owner.allFieldsValid = floatAccount.accountType?.lowercase(Locale.ROOT) != "other"
        val extraInfo = owner.viewModel.getFloatCash().extraInfo!!
        // A missing rawTransactionId becomes the text "null", which is not empty, so an "other"
        // account passes unless the value is exactly "". Any other type also needs a non-null
        // rawTransactionId.
        if ((floatAccount.accountType?.lowercase(Locale.ROOT) == "other" || extraInfo["rawTransactionId"] != null) && extraInfo["rawTransactionId"].toString().isNotEmpty()) {
            owner.accountSelected = true
            EndIconUtil.resetError(owner.binding.accountInputLayout)
        } else {
            owner.accountSelected = false
            EndIconUtil.showError(owner.binding.accountInputLayout, owner.requireContext(), owner.getString(R.string.text_select_an_account))
        }

        owner.viewModel.getFloatCash().toAccountId = floatAccount.uuid
        owner.viewModel.getFloatCash().toAccount = FloatCashEntity().AgentAccount()
            .setUuid(floatAccount.uuid)
            .setBankName(floatAccount.bankName)
            .setCurrency(floatAccount.currency)
            .setAccountNumber(floatAccount.accountNumber)

        owner.areAllRequiredFieldsValid()
    }
}
