/*
 * Shows one float cash request, loaded by the UUID in the fragment arguments, and lets the user
 * search for and pick an active field agent to reassign or revoke it. onCreate reads the UUID.
 * onViewCreated then wires the list divider, the search dropdown and the action button, and starts
 * the request load and an unfiltered team member fetch. The request load is observed as LiveData
 * and switches between the progress, content and error header views; on success it stores the
 * request in the view model and fills the detail card by status. Every team member fetch goes
 * through one shared job, so a new search cancels the one still running.
 */
package com.zenrorex.zenrorex.ui.fieldagent

import app.fieldagent.adapter.ListDividerDecoration
import adapter.TeamMembersAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import callbacks.ClickCallback
import com.zenrorex.zenrorex.R
import com.zenrorex.zenrorex.data.db.entity.STATUS_TYPE
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity
import livedata.LiveDataConverter
import app.binding.LoadingListBinding
import flows.TeamMembersResultFlow
import app.event.AmountFormatter
import handlers.ClickHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import helpers.LoaderUtil
import logging.Logger
import reassignment.AgentSelectListener
import app.fieldagent.support.HiltFloatCashReassignmentBase
import app.fieldagent.support.ReassignmentClickListener
import reassignment.ReassignmentCoroutine
import reassignment.TeamMembersCompletionAction
import reassignment.TeamMembersStartAction
import app.util.AppUtils
import java.util.Locale

class FloatCashReassignmentFragment: HiltFloatCashReassignmentBase() {

    val logTag = "FloatCashReassignmentFragment"
    val viewModel: FloatCashReassignmentViewModel by viewModels()
    val teamMembersAdapter = TeamMembersAdapter().apply { items = emptyList() }
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below requires the view
     * to exist when it runs.
     */
    var binding: LoadingListBinding? = null
    /**
     * Assigned in onViewCreated; reading it or loadingDialog before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: NavController
    lateinit var loadingDialog: LoaderUtil
    /** The loading dialog under the name AssignResultHandler uses. */
    val loaderUtil: LoaderUtil
        get() = loadingDialog
    /**
     * Argument key under which the request UUID arrives.
     */
    val key = "UUID"
    /**
     * Stays null when there are no arguments or the key is absent, and loadFloatRequest then shows
     * the error header.
     */
    var requestUuid: String? = null
    /**
     * Holds the running team member fetch so that the next fetch can cancel it.
     */
    private var teamMembersJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("$logTag.onCreate()")
        requestUuid = arguments?.getString(key)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.log("$logTag.onCreateView()")
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = LoadingListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.log("$logTag.onDestroyView()")
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        Logger.log("$logTag.onViewCreated()")

        loadingDialog = LoaderUtil(requireContext())

        // Resolves the controller from the activity's nav host view rather than from this
        // fragment.
        navigator = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        binding!!.itemList.addItemDecoration(
            ListDividerDecoration(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.line_divider,
                    requireContext().theme
                )!!
            )
        )

        // Pre-fills the search with an agent already chosen in the view model, if any.
        val fieldAgentName = viewModel.fieldAgent?.name
        binding!!.sortDropdown.apply {
            // setText runs before the watcher is added, so this pre-fill does not trigger a
            // filtered fetch.
            setText(fieldAgentName)

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit sends a substring name filter; typing "jo" sends name=contains:jo,
                    // and clearing the field sends "contains:".
                    val nameFilter = "contains:$s"
                    val filters = hashMapOf<String, Any>(
                        "name" to nameFilter
                    )
                    fetchListOfTeamMembers(filters)
                    // Edited text no longer matches a picked agent, so the selection is cleared.
                    viewModel.fieldAgent = null

                    // An empty field hides the action button; this watcher never shows it again.
                    if (s.toString().isEmpty()) {
                        binding!!.retryButton.isVisible = false
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            setOnItemClickListener(AgentSelectListener(this, this@FloatCashReassignmentFragment))
        }

        // The action button starts visible only when the field was pre-filled with a name.
        if (binding!!.sortDropdown.text.toString().isNotEmpty()) {
            binding!!.retryButton.isVisible = true
        }
        binding!!.retryButton.setOnClickListener(ClickHandler(6, this))
        // The request load and the unfiltered member fetch run side by side, with no fixed order
        // of completion.
        loadFloatRequest(requestUuid)
        fetchListOfTeamMembers(hashMapOf())
    }

    fun loadFloatRequest(uuid: String?) {
        if (uuid == null) {
            showError(getString(R.string.error_message))
            return
        }

        // Query filters sent with the request: overrideHierarchy plus an ff list of the request,
        // agent and afa fields to return.
        val filters = hashMapOf<String, Any>(
            "overrideHierarchy" to "true",
            "ff" to "r.uuid,r.status,r.amount,r.requestType,r.createdAt,r.updatedAt,r.comments,r.estimatedTimeToService,agent.uuid,agent.agentName,agent.address,afa.uuid,afa.name,afa.phoneNumber,afa.phoneNumber2,afa.phoneNumber3",
        )
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        LiveDataConverter.convert(viewModel.transactionRepository.api.getFloatRequest(uuid, filters)).observe(viewLifecycleOwner) { it ->
            when {
                it.loading -> {
                    Logger.log("ZenrorexSequence: $logTag.getFloatRequest() getting float request loading")
                    binding!!.contentScrollView.isVisible = false
                    binding!!.progressBar.isVisible = true
                    binding!!.headerBinding.bodyLayout.isVisible = false
                }
                it.success -> {
                    Logger.log("ZenrorexSequence: $logTag.getFloatRequest() getting float request success")
                    binding!!.progressBar.isVisible = false
                    binding!!.contentScrollView.isVisible = true
                    binding!!.headerBinding.bodyLayout.isVisible = false
                    // Starts ReassignmentCoroutine in the fragment's own scope, not the view's, on
                    // every success emission.
                    lifecycleScope.launch(block = ReassignmentCoroutine(this))
                    val requestData = it.data
                    // With null data the content stays visible but nothing is filled in.
                    if (requestData != null) {
                        viewModel.floatCash = requestData
                        // Lowercases with the English locale so locale-specific casing rules
                        // cannot break the match; statuses other than pending and approved leave
                        // the card as it was.
                        when (requestData.status.lowercase(Locale.ENGLISH)) {
                            "pending" -> {
                                // A pending request is not yet in processing; approved sets the
                                // flag to true.
                                viewModel.isProcessing = false
                                binding!!.emptyState.pill.apply {
                                    setStatus(STATUS_TYPE.PENDING)
                                    isVisible = true
                                }
                                binding!!.emptyState.assignedLabel.isVisible = false
                                // populate the request details
                                populateRequestDetails(requestData)
                                binding!!.headerComponent.setTitle(getString(R.string.title_reasignfloat))
                                binding!!.emptyLabel.text =getString(R.string.reassignfloatrequest_info)
                                binding!!.retryButton.text = getString(R.string.reassignrequest)
                            }
                            "approved" -> {
                                viewModel.isProcessing = true
                                binding!!.emptyState.apply {
                                    pill.isVisible = false
                                    assignedLabel.text = assignedLabel.context.getString(R.string.reassiged_float_label, requestData.assignedFieldAgent?.name )
                                    assignedLabel.setTextColor(assignedLabel.resources.getColor(R.color.colorSuccess, requireContext().theme))
                                    assignedLabel.isVisible = true
                                }
                                // populate the request details
                                populateRequestDetails(requestData)
                                binding!!.headerComponent.setTitle(getString(R.string.reassignment_title))
                                binding!!.emptyLabel.text =
                                    String.format(getString(R.string.reassignment_message_format), requestData.assignedFieldAgent?.name)
                                binding!!.retryButton.text = getString(R.string.revoke_request_title)
                            }
                        }
                    }
                }
                else -> {
                    Logger.log("ZenrorexSequence: $logTag.getFloatRequest() getting float request failed")
                    showError(it.message())
                }
            }
        }
    }

    fun fetchListOfTeamMembers(filters: HashMap<String, Any>) {
        // Adds to the caller's map, so every fetch asks only for active agents with their balance
        // included.
        filters["includeBalance"] = true
        filters["isActive"] = true

        // Cancelling the earlier job means only the latest search's results are collected.
        teamMembersJob?.cancel()
        // Uses the view's lifecycle scope, so the fetch is cancelled when the view is destroyed.
        teamMembersJob = viewLifecycleOwner.lifecycleScope.launch {
            val model = viewModel
            // the team members come from the service's live data, streamed as a flow
            val teamMembers = LiveDataConverter.convert(model.agentRepository.api.getFieldAgents(filters))
                .asFlow()
                .onStart(TeamMembersStartAction(2))
                .onCompletion(TeamMembersCompletionAction(model))
            // collectLatest abandons work on an older emission as soon as a newer one arrives.
            TeamMembersResultFlow(teamMembers, model).collectLatest(TeamMembersCollector(this@FloatCashReassignmentFragment))
        }
    }

    // populating the request details
    fun populateRequestDetails(floatCash: FloatCashEntity) {
        binding!!.emptyState.apply {
            // requestType!! requires a request type; "CASH" gives "<formatted amount> cash".
            val amount = AmountFormatter.format(floatCash.amount) + " " + floatCash.requestType!!.lowercase(Locale.ENGLISH)
            amountView.text = amount
            dateView.text = AppUtils.formatDate(floatCash.updatedAt)
            // Builds three lines: agent name, address or "N/A", and the creation label with the
            // time in "HH:mm d MMM" form, such as "14:05 3 Mar"; trimIndent strips the shared
            // indentation.
            agentDetails.text =
                """
                ${floatCash.agent?.agentName}
                ${floatCash.agent?.address ?: "N/A"}
                ${getString(R.string.request_created_string)} ${AppUtils.formatWithPattern("HH:mm d MMM", AppUtils.parseDate(floatCash.createdAt))}
            """.trimIndent()

            // Tapping the action area hands this request to ReassignmentClickListener.
            actionLayout.setOnClickListener(ReassignmentClickListener(this@FloatCashReassignmentFragment, floatCash, 0))
        }
    }

    // show error method
    fun showError(message: String?) {
        // Swaps progress and content for the header body; a null message falls back to the generic
        // error text.
        binding!!.progressBar.isVisible = false
        binding!!.contentScrollView.isVisible = false
        binding!!.headerBinding.bodyLayout.isVisible = true
        binding!!.headerBinding.titleView.text = message ?: getString(R.string.error_message)
        binding!!.headerBinding.actionButton.setOnClickListener(ClickCallback(4, this))
    }

}
