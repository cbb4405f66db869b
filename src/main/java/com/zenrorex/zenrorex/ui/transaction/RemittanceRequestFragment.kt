/*
 * Collects a remittance request (agent, amount, description and photo attachments) and passes
 * those values to RemittanceViewModel when submit is pressed. Text watchers, the agent list click
 * listener, attachment changes and the session observer all end in updateSubmitState, which
 * recomputes whether submit is enabled. The attachments list is shared state: the DAO flow in
 * onResume replaces it, the camera callback appends to it, each attachment's button removes from
 * it, and updateAttachments redraws it. The Tag read in onCreate decides whether the agent-code
 * checks and the tag layout apply.
 */
package com.zenrorex.zenrorex.ui.transaction

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zenrorex.zenrorex.R
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel
import app.binding.FragmentRemittanceRequestBinding
import app.binding.AvatarFabBinding
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel
import app.media.ImageLoader
import app.view.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import androidx.lifecycle.Observer
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent

@AndroidEntryPoint
class RemittanceRequestFragment
    : app.priravio.RemittanceHiltFragment() {

    private val remittanceViewModel: RemittanceViewModel by viewModels()
    private val agentSearchViewModel: AgentSearchViewModel by viewModels()

    lateinit var binding: FragmentRemittanceRequestBinding
    // Assigned only when the request is not an agent request, so it stays null on the agent path.
    @JvmField var activityDelegate: NavController? = null

    private var tag: TileEntity.Tag? = null
    // Backs both the thumbnails drawn by updateAttachments and the list passed to
    // submitRemittance.
    private val attachments = ArrayList<AttachmentEntity>()

    private val agentList = ArrayList<Any>()

    companion object {
        private const val ARG_TAG = "tag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get args
        arguments?.apply {
            // With no arguments bundle, tag stays null, isAgentRequest returns false, and the
            // agent-code path applies.
            val serializable: Serializable? = getSerializable(ARG_TAG)
            tag = serializable as TileEntity.Tag?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // binding is lateinit, so every later method relies on this having run first.
        binding = FragmentRemittanceRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Draws the current list at once rather than waiting for the first emission.
        updateAttachments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAgentRequest()) {
            activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container)
        }

        // Hide and Show the layouts that matter
        if (isAgentRequest()) {
            // On the agent path these views are hidden here and nothing shown re-displays them.
            binding.tagLayout.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
        else {
            binding.tagLayout.visibility = View.VISIBLE
        }

        // Listeners
        binding.agentSearch.onItemClickListener = RemittanceItemClickListener()

        // One shared watcher serves all three fields, so an edit to any of them clears all three
        // field errors.
        binding.agentSearch.addTextChangedListener(textWatcher)
        binding.amountInput.addTextChangedListener(textWatcher)
        binding.descriptionInput.addTextChangedListener(textWatcher)

        // The code field has its own watcher that checks the alphanumeric pattern instead of
        // clearing errors.
        binding.codeInput.addTextChangedListener(RemittanceAmountWatcher())


        binding.cameraComponent.attach(requireContext(), this)
        // Captures are tagged "customer_id" with a ".jpg" suffix, and each result is delivered to
        // amountChangeListener.
        binding.cameraComponent.setActions("customer_id", ".jpg", attachmentActionListener)
        binding.cameraComponent.setLifecycleOwner(this)

        binding.submitButton.setOnClickListener {
            // Sends the raw field text and the live attachments list; clicks only arrive while
            // updateSubmitState has the button enabled.
            remittanceViewModel.submitRemittance(
                binding.agentSearch.text.toString(),
                binding.amountInput.text.toString(),
                binding.descriptionInput.text.toString(),
                attachments
            )
        }

        // Each emission replaces the list with the DAO's rows for "remittance", discarding local
        // additions or removals made since the previous emission.
        remittanceViewModel.remittanceRepository.attachmentDao.getAttachments("remittance").asLiveData().observe(viewLifecycleOwner) { data ->
            attachments.clear()
            attachments.addAll(data)
            updateAttachments()
        }

        // Only the arrival of a session value matters here; its contents are not read.
        remittanceViewModel.sessionStore.sessionDao.getCurrentSession().observe(viewLifecycleOwner) {
            updateSubmitState()
        }
    }

    private fun showContent() {
        // Hide and Show the layouts that matter
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE

        // Clearing the flag and the text removes any message left by showError.
        binding.tagLayout.isErrorEnabled = false
        binding.tagLayout.error = null
    }

    // A null error still turns error display on, but with no message.
    private fun showError(error: String?) {
        // Hide and Show the layouts that matter
        binding.contentLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        binding.tagLayout.isErrorEnabled = true
        binding.tagLayout.error = error
    }

    // At least one ASCII letter or digit and nothing else, so "AB12" matches while "" and "AB-12"
    // do not.
    private val pattern: String = "^[a-zA-Z0-9]+$"

    private inner class RemittanceAmountWatcher : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(charSequence: Editable) {

            // Reads the field directly; it holds the same text as the Editable passed in.
            val agentCode: String = binding.codeInput.text.toString()

            if (agentCode.matches(pattern.toRegex())) {
                showContent()
            } else {
                showError("Invalid agent code")
            }

            updateSubmitState()
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    // Values that may override the default phone number pattern
    private val remoteConfig = LinkedHashMap<String, String>()

    // The ACS_PHONE_REGEX entry wins when present; otherwise the built-in pattern requires a
    // listed two-digit prefix followed by exactly six digits.
    @JvmField val phoneRegex: String = remoteConfig["ACS_PHONE_REGEX"]
        ?: "^(21|25|30|31|32|33|34|35|40|44|50|55|66|72|73|74|75|76|77|78|78|79|80|82|88|99)[0-9]{6,6}$"

    // Clears the field errors and re-evaluates the submit button on every edit
    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            binding.agentSearchLayout.error = null
            binding.amountLayout.error = null
            binding.descriptionLayout.error = null
            updateSubmitState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }


    // Null capture results are ignored; a non-null one is appended and the list is redrawn, which
    // also re-checks submit.
    private val amountChangeListener: (AttachmentEntity?) -> Unit = { item ->
        item?.let {
            attachments.add(it)

            updateAttachments()
        }
    }

    // Method to check and update submit button state
    private fun updateSubmitState() {

        // For an agent request, filled agent, amount and description plus at least one attachment
        // enable submit; otherwise the code must also be non-empty, pass
        // printerInterface.isValidCode, and the content (shown once the code passes) must be visible.
        val enable = !TextUtils.isEmpty(binding.agentSearch.text) &&
                !TextUtils.isEmpty(binding.amountInput.text) &&
                !TextUtils.isEmpty(binding.descriptionInput.text) &&
                attachments.size > 0 &&
                if (isAgentRequest()) {
                    true
                } else {
                    val code = binding.codeInput.text.toString()
                    !TextUtils.isEmpty(code) &&
                            remittanceViewModel.printerInterface.isValidCode(code) &&
                            binding.contentLayout.visibility == View.VISIBLE
                }

        binding.submitButton.isEnabled = enable
    }

    private inner class RemittanceItemClickListener() : android.widget.AdapterView.OnItemClickListener {

        override fun onItemClick(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Picking a suggestion changes the agent text, so the submit state is recomputed.
            updateSubmitState()
        }
    }

    private fun isAgentRequest(): Boolean {
        // A null tag compares unequal, giving false.
        return tag == TileEntity.Tag.AGENT_REMITTANCE_REQUEST
    }

    private fun updateAttachments() {
        // Every call rebuilds all thumbnails from the list, so the views never drift from the
        // data.
        binding.attachmentsContainer.removeAllViews()

        attachments.forEach { attachment ->
            val attachmentBinding = AvatarFabBinding.inflate(layoutInflater, binding.attachmentsContainer)

            // Load the attachment image into the ImageView
            ImageLoader.load(Uri.parse(attachment.url), attachmentBinding.avatarImage)
            val addButton = attachmentBinding.addButton

            addButton.setOnClickListener {
                // Removes the first entry equal to this attachment, then redraws, which also
                // updates the camera visibility.
                attachments.remove(attachment)
                updateAttachments()
            }

            // Add layout parameters for the attachment view
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ViewUtils.dpToPx(requireContext(), 250)// set the desired height here
            ).apply {
                topMargin = ViewUtils.dpToPx(requireContext(), 16) // margin between each attachment
            }

            binding.attachmentsContainer.addView(attachmentBinding.root, layoutParams)
        }
        // The attachment count is part of the submit rule, so it is recomputed after each redraw.
        updateSubmitState()
        // Capture stays available only below two attachments: with 1 it shows, with 2 it hides,
        // and deleting one shows it again.
        binding.cameraComponent.visibility = if (attachments.size < 2) View.VISIBLE else View.GONE

    }


    // ---- Members the Java listeners of this screen use (ViewActionListener, ResultHandler,
    // RemittanceResultHandler); written from those callers.

    // A remittance reference number: letters and digits only, like the agent code.
    @JvmField val referenceRegex: String = pattern

    // The payment platforms loaded for the platform dropdown (ResultHandler fills it); paymentPlatforms
    // is the same list under the name the submit listener reads.
    @JvmField val platforms = ArrayList<PaymentPlatformEntity>()
    @JvmField val paymentPlatforms: ArrayList<PaymentPlatformEntity> = platforms

    // The attachments sent with a request (the same list the thumbnails show).
    @JvmField val extras: ArrayList<AttachmentEntity> = attachments

    fun getViewModel(): RemittanceViewModel = remittanceViewModel

    fun getAgentState(): AgentSearchViewModel = agentSearchViewModel

    // No agent chosen yet: the agent field is empty.
    fun isAgentMissing(): Boolean = TextUtils.isEmpty(binding.agentSearch.text)

    // On the agent path the screen sits in the activity's root view (no activity NavController), so
    // its result screen replaces it there.
    fun isEmbedded(): Boolean = isAgentRequest()

    // Captures from the camera component become attachments (the image's URI, the comment as label).
    private val attachmentActionListener = object : ProfileCameraComponent.ActionListener {
        override fun onUploadRequested(component: ProfileCameraComponent, image: Uri?, comment: String?) {
            amountChangeListener(image?.let { AttachmentEntity(comment, it.toString(), null) })
        }

        override fun onCameraClosed(component: ProfileCameraComponent) {}
    }

    // Hands each value a LiveData emits to a Kotlin function (the request's result handler).
    class ObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }
}
