package app.priravio

import android.view.View
import android.widget.AdapterView
import app.util.EndIconUtil
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.zenrorex.zenrorex.R
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity

/**
 * Listener for handling the selection of a SIM account from an auto-completed text view
 *
 * This class implements the AdapterView.OnItemClickListener interface to handle the click
 * events on the items in the dropdown list of the auto-completed text view.
 * It uses the account field and owner fragment to update the UI and the daily report
 * based on the selected account.
 *
 * @see AdapterView.OnItemClickListener
 */
internal class SimAccountSelectListener(private val owner: DailyReportFragment, private val accountField: MaterialAutoCompleteTextView) : AdapterView.OnItemClickListener {

    /**
     * Called when an item in the dropdown list is clicked.
     * This method is overridden from the AdapterView.OnItemClickListener interface.
     *
     * @param parent The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked.
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val simAccount = parent?.getItemAtPosition(position) as SimAccountEntity
        val invalidCurrency = simAccount.accounts?.all { it.currency.isNullOrEmpty() } == true

        if (invalidCurrency) {
            EndIconUtil.showError(owner.binding.simAccountLayout, owner.requireContext(), accountField.context.getString(R.string.text_provide_sim_accounts))
        } else {
            EndIconUtil.resetError(owner.binding.simAccountLayout)
        }

        owner.getDailyReportViewModel().apply {
            val dailyUsd = simAccount.accounts?.firstOrNull { "USD" == it.currency }
            val dailyCdf = simAccount.accounts?.firstOrNull { "CDF" == it.currency }

            val reports = dailyReports
            reports[0].simNumberUuid = dailyUsd?.uuid
            reports[1].simNumberUuid = dailyCdf?.uuid
            this.simAccount = simAccount
        }

        owner.validateRequiredFields()
    }
}
