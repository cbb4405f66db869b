/*
 * Shows approved remittances for an agent to disburse, or a single given remittance read-only, and
 * sends the disbursement. With a uuid from the arguments or saved state, onViewCreated loads that
 * one remittance and shows its details. Otherwise loadPaymentPlatforms fetches the APPROVED list,
 * selects its first entry, and only then loadPaymentMethods fills the two payout dropdowns. The
 * Java click listeners write the agent's choices into the public fields, and updateSubmitButton
 * reads those fields to decide whether submit is enabled. onSubmitClicked builds a
 * RemittanceDisbursementEntity from the same fields and passes the response to
 * FragmentResultHandler.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenrorex.zenrorex.R
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel
import com.zenrorex.zenrorex.databinding.FragmentDisburseRemittanceBinding
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils.formatPatternDate as formatDatePattern
import app.media.ImageLoader
import livedata.OpenRemittanceLookup
import app.ui.handlers.FloatCashItemClickListener
import app.ui.handlers.MediaClickListener
import app.ui.handlers.PaymentMethodClickListener
import app.ui.handlers.PaymentPlatformClickListener
import delegates.FragmentViewBindingDelegate
import java.util.regex.Pattern
import app.ui.handlers.FragmentResultHandler
import com.zenrorex.zenrorex.data.db.entity.DisbursementMethod
import com.zenrorex.zenrorex.data.db.entity.RemittanceDisbursementEntity
import databinding.DisburseRemittanceBinding
import livedata.LiveDataConverter

@AndroidEntryPoint
class DisburseRemittanceFragment : app.ui.handlers.HiltBaseFragment() {
    val viewModel: RemittanceViewModel by viewModels()
    val binding by FragmentViewBindingDelegate(this, FragmentDisburseRemittanceBinding::bind)
    /**
     * Read from the "tag" argument in onCreate, and decides which container openFragment replaces.
     */
    private var tag: TileEntity.Tag? = null
    /**
     * Null means list mode; when set, the screen shows only that remittance. It is saved under
     * "uuid" so it survives recreation.
     */
    var remittanceUuid: String? = null
    /**
     * The list last bound to the remittance dropdown.
     */
    var floatCashItems: List<FloatCashEntity>? = null
    @JvmField var selectedFloatCash: FloatCashEntity? = null
    /**
     * An alias of selectedReimbursementMethod, so updateSubmitButton and onSubmitClicked read the
     * same platform that PaymentPlatformClickListener writes.
     */
    val selectedPlatform: PaymentPlatformEntity? get() = selectedReimbursementMethod
    var pendingFlag: Boolean? = null
    var selectedMethod: PaymentPlatformEntity? = null

    fun openFragment(fragment: Fragment) {
        val supportFragmentManager = requireActivity().supportFragmentManager
        // Pops the top back-stack entry before the replace, so the next screen takes this one's
        // place instead of stacking on top of it.
        supportFragmentManager.popBackStack()
        // Field agent screens host the next fragment in a different container
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                if (tag == TileEntity.Tag.FA_DISBURSE_REMITTANCE) 2131362808 else 2131362915,
                fragment,
                null
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "tag" leaves tag null, which sends openFragment to the second container.
            tag = it.getSerializable("tag") as TileEntity.Tag?
            tileTag = tag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_disburse_remittance, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs before super so the uuid is in the bundle that onViewCreated reads back after
        // recreation.
        outState.putString("uuid", remittanceUuid)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument wins over the saved value; both use the key "uuid".
        remittanceUuid = arguments?.getString("uuid") ?: savedInstanceState?.getString("uuid")
        // A fixed remittance cannot be swapped, so the picker is disabled and its hint becomes a
        // payment-details label.
        binding.remittanceInputLayout.isEnabled = remittanceUuid == null
        binding.remittanceInputLayout.hint = getString(
            if (remittanceUuid == null) R.string.title_select_party else R.string.label_payment_details
        )
        // observe returns Unit when the chain runs, so the elvis branch runs only when
        // remittanceUuid is null or getRemittance returns null.
        remittanceUuid
            ?.let { viewModel.remittanceRepository.getRemittance(it, hashMapOf()) }
            ?.observe(viewLifecycleOwner) {
                it.data?.let { remittance -> showFloatCashDetails(remittance) }
                binding.emptyLayout.visibility = View.GONE
                binding.errorLayout.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                // With false, this only ever enables the button, and only once both a payout
                // method and a selection are present.
                updateSubmitButton(false)
                // Assigned after showFloatCashDetails so it replaces the listener that method put
                // on actionButton; in this mode the button just goes back.
                binding.actionButton.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            ?: loadPaymentPlatforms()
    }

    fun updateSubmitButton(isEdit: Boolean) {
        // Example: with a remittance selected, directlyPaidToCustomer false and no reimbursement
        // platform chosen, valid is false. With directlyPaidToCustomer true, no platform is
        // needed.
        val valid = selectedFloatCash != null && (directlyPaidToCustomer || selectedPlatform != null)
        if (isEdit) {
            val code = binding.referenceCodeInput.text.toString().trim()
            // Reference codes: CI or PP, six digits, a dot, four digits, a dot, A or B and five digits
            val regex = Pattern.compile("^(CI|PP)\\d{6}\\.\\d{4}\\.[AB]\\d{5}$")
            // Example: "CI123456.7890.A12345" matches. A lowercase prefix or any extra text does
            // not, because the pattern is anchored and the input is trimmed first.
            val isValidCode = regex.matcher(code).matches()
            binding.submitButton.isEnabled = valid && isValidCode
        } else if (valid && selectedTransactionMethod != null) {
            // Nothing on this path sets the button back to disabled, so an earlier enabled state
            // is kept.
            binding.submitButton.isEnabled = true
        }
    }

    fun showFloatCashDetails(item: FloatCashEntity) = with(binding) {

        // Attachments that are not maps are skipped. When several attachments match by label or
        // slug, the last one's url is used.
        val imageUrl = item.attachments?.mapNotNull {
            (it as? Map<*, *>)?.takeIf { m ->
                m["label"] == "Remittance Confirmation" || m["slug"] == "remittance_confirmation"
            }?.get("url")?.toString()
        }?.lastOrNull().orEmpty()

        // When no attachment matches, no image is loaded.
        if (imageUrl.isNotBlank()) {
            ImageLoader.load(Uri.parse(imageUrl), confirmationImage)
        }

        platformText.text = item.platform?.label                                 // platform
        amountText.text = item.amount.toString()                  // amount
        referenceNumberText.text =
            item.extraInfo?.get("remittanceReferenceNumber")?.toString() ?: "N/A"    // ref no.

        customerPhoneText.text =
            item.extraInfo?.get("customerPhoneNumber")?.toString() ?: "N/A"
        // createdAt must be set, because a null here throws.
        dateText.text = formatDatePattern("d MMM h:mm a", item.createdAt!!.time)
        additionalInfoText.text = item.extraInfo?.get("additionalInfo")?.toString() ?: "--"       // additional info
        reviewCommentText.text = item.extraInfo?.get("reviewComment")?.toString() ?: "--"       // review comment

        // The submit sends the disbursement (MultiClickListener kind 0 calls onSubmitClicked).
        submitButton.setOnClickListener(app.ui.handlers.MultiClickListener(0, this@DisburseRemittanceFragment))
        // Re-checks submit with the reference-code rule applied.
        actionButton.setOnClickListener {
            updateSubmitButton(true)
        }

        confirmationImage.setOnClickListener(
            MediaClickListener(this@DisburseRemittanceFragment, imageUrl, 0)
        )
    }

    /**
     * Loads the approved remittances and shows them, or the loading, empty or error state.
     */
    fun loadPaymentPlatforms() {
        // Requests only remittances whose status is APPROVED.
        viewModel.fetchRemittances(mapOf("status" to "APPROVED"))
            .observe(viewLifecycleOwner) {
                if (it.isLoading) {
                    // Every branch sets all four layouts so that exactly one state shows.
                    // INVISIBLE keeps the content's space in the layout while it is hidden.
                    binding.contentLayout.visibility = View.INVISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    binding.errorLayout.visibility = View.GONE
                    binding.loadingLayout.visibility = View.VISIBLE
                } else if (it.isSuccess) {
                    // A null payload and an empty list both fall through to the empty state.
                    it.data?.data?.takeIf { items -> items.isNotEmpty() }?.let { floatCash ->
                        bindFloatCashEntities(floatCash)
                        // The payout options load only after there is a remittance to disburse.
                        loadPaymentMethods()
                    } ?: run {
                        binding.contentLayout.visibility = View.INVISIBLE
                        binding.errorLayout.visibility = View.GONE
                        binding.loadingLayout.visibility = View.GONE
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.emptyActionButton.setOnClickListener {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                } else {
                    binding.contentLayout.visibility = View.INVISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    binding.loadingLayout.visibility = View.GONE
                    // Falls back to a generic message when the response carries none.
                    binding.errorMessage.text = it.message ?: getString(R.string.msg_no_data_error)
                    binding.retryButton.setOnClickListener {
                        // Retry repeats the whole fetch and registers a new observer.
                        loadPaymentPlatforms()
                    }
                    binding.errorLayout.visibility = View.VISIBLE
                }
            }
    }

    fun bindFloatCashEntities(items: List<FloatCashEntity>): Unit = with(binding) {
        emptyLayout.visibility = View.GONE
        errorLayout.visibility = View.GONE
        loadingLayout.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        floatCashItems = items
        // Safe only because the caller passes a non-empty list. The first item becomes the
        // selection and its details are shown straight away.
        selectedFloatCash = items[0].also { selectedFloatCash ->
            selectedFloatCash?.let { showFloatCashDetails(it) }
        }
        remittanceDropdown.apply {
            // Each label joins the platform label and the customer phone, for example "Label -
            // 0700". A missing part prints as "null".
            val labels = items.map { "${it.platform?.label} - ${it.extraInfo?.get("customerPhoneNumber")}" }
            // Shows the first label so the dropdown text matches the item selected above.
            setText(labels[0])
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    labels
                )
            )

            // The listener gets the same list, so a dropdown position maps to the remittance at
            // that index.
            onItemClickListener =
                FloatCashItemClickListener(this@DisburseRemittanceFragment, items)
        }
    }

    fun loadPaymentMethods() {
        // Asks the local DAO for platforms whose kind is mobile_money or direct.
        val userFeaturedMethodsQuery =
            viewModel.paymentPlatformRepository.dao.getPaymentPlatforms("isAnyOf:mobile_money,direct")
        OpenRemittanceLookup.filter(userFeaturedMethodsQuery)
            .observe(viewLifecycleOwner) {
                if (it.isLoading) {
                    binding.paymentPlatformsError.visibility = View.GONE
                    binding.paymentPlatformsLoading.visibility = View.VISIBLE
                } else if (it.isSuccess) {
                    // Success with null data is treated like an error, and the retry button is
                    // offered.
                    it.data?.data?.let { data ->
                        binding.paymentPlatformsError.visibility = View.GONE
                        binding.paymentPlatformsLoading.visibility = View.GONE
                        binding.paymentMethodDropdown.apply {
                            isEnabled = true
                            setAdapter(
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_list_item_1,
                                    data.map { d -> d.label }
                                ))
                            // Receives the full platform list along with the disbursement binding.
                            onItemClickListener = PaymentMethodClickListener(
                                binding.disbursement, this@DisburseRemittanceFragment, data
                            )
                        }
                        binding.paymentPlatformDropdown.apply {
                            isEnabled = true
                            setAdapter(
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_list_item_1,
                                    data.filter { p -> p.method != "directly_paid_to_customer" }.map { d -> d.label }
                                ))
                            // Unlike the adapter, the listener is given the unfiltered list.
                            onItemClickListener = PaymentPlatformClickListener(
                                this@DisburseRemittanceFragment, data
                            )
                        }
                    } ?: run {
                        binding.paymentPlatformsLoading.visibility = View.GONE
                        binding.paymentPlatformsError.visibility = View.VISIBLE
                        binding.paymentPlatformsRetryButton.setOnClickListener {
                            // Retry reloads only the payout options, not the remittance list.
                            loadPaymentMethods()
                        }
                    }
                } else {
                    binding.paymentPlatformsLoading.visibility = View.GONE
                    binding.paymentPlatformsError.visibility = View.VISIBLE
                    binding.paymentPlatformsRetryButton.setOnClickListener {
                        loadPaymentMethods()
                    }
                }
            }
    }


    // ---- Members the Java listeners of this screen use (MultiClickListener, NavigationClickListener,
    // FragmentResultHandler, PaymentMethodClickListener); written from those callers.

    // The tile this screen was opened from (set in onCreate).
    @JvmField var tileTag: TileEntity.Tag? = null

    // The payout method picked: paid straight to the customer (a transaction id is entered) or not
    // (a reimbursement platform is picked).
    @JvmField var directlyPaidToCustomer: Boolean = false
    /**
     * Required by onSubmitClicked and by the non-edit path of updateSubmitButton.
     */
    @JvmField var selectedTransactionMethod: PaymentPlatformEntity? = null
    // The platform the agent is reimbursed through (PaymentPlatformClickListener sets it).
    @JvmField var selectedReimbursementMethod: PaymentPlatformEntity? = null

    /**
     * Used by FloatCashItemClickListener. It refreshes the details but does not change
     * selectedFloatCash here.
     */
    fun onFloatCashSelected(item: FloatCashEntity) = showFloatCashDetails(item)

    fun cancel() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Used by callers that open the status screen, through openFragment's container choice.
     */
    fun showStatus(fragment: Fragment) = openFragment(fragment)

    // The transaction id watcher (AmountTextWatcher): re-checks submit, with the code check when
    // the payout is straight to the customer.
    fun setSubmitEnabled(isEdit: Boolean) = updateSubmitButton(isEdit)

    // Sends the disbursement of the selected remittance; FragmentResultHandler (kind 0) follows it.
    fun onSubmitClicked() {
        // Submitting silently does nothing unless a remittance is selected, a transaction method
        // is chosen and, for non-direct payouts, a reimbursement platform is picked.
        val floatCash = selectedFloatCash ?: return
        val method = selectedTransactionMethod ?: return
        // A direct payout sends no reimbursement method.
        val reimbursement = if (directlyPaidToCustomer) null
            else selectedPlatform?.let { DisbursementMethod(it.uuid ?: "", it.label) } ?: return
        // Accuracy is 0 when there is no last known location.
        val accuracy = viewModel.locationProvider.lastLocation?.accuracy ?: 0f
        // The reference code is sent only for direct payouts, matching the code check in
        // updateSubmitButton.
        val transactionId = if (directlyPaidToCustomer) binding.referenceCodeInput.text.toString() else null
        // The status field is sent as "DISBURSED".
        val disbursement = RemittanceDisbursementEntity(
            DisbursementMethod(method.uuid ?: "", method.label), reimbursement,
            viewModel.getCurrentLocationPoint(), accuracy, "DISBURSED", transactionId
        )
        val handler = FragmentResultHandler(0, this)
        // The API call is turned into LiveData so the handler receives each state while the view
        // lifecycle is alive.
        LiveDataConverter.toLiveData(viewModel.remoteSource.api.disburse(floatCash.uuid, disbursement))
            .observe(viewLifecycleOwner) { handler.invoke(it) }
    }

    companion object {
        // Loading state of the disbursement request (FragmentResultHandler kind 0).
        @JvmStatic
        fun showLoading(fragment: DisburseRemittanceFragment, binding: DisburseRemittanceBinding) {
            // Works on the fragment's own screen binding: it shows only the loading layout and
            // hides the content without collapsing it.
            val screen = fragment.binding
            screen.errorLayout.visibility = View.GONE
            screen.emptyLayout.visibility = View.GONE
            screen.contentLayout.visibility = View.INVISIBLE
            screen.loadingLayout.visibility = View.VISIBLE
        }
    }

}
