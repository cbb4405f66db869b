/*
 * Result screen for many field-agent and agent flows. onCreate reads the status, title,
 * description and a StatusAct from the arguments, and onCreateView picks an icon by matching the
 * status text. It then switches on the act to track an analytics event, set the header, and fill
 * and wire two text actions through setButtonTexts and setActions. Most cases first look up a
 * NavController, which is copied into navigator and navController after the switch so the shared
 * click listeners can use it. For the two agent float acts a refresh task is posted on the
 * handler, and onDestroyView removes it.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.listeners.ActionClickListener;

import androidx.core.content.ContextCompat;

import app.ui.listeners.FieldAgentClickListener;
import app.ui.handlers.NavigationClickListener2;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ClickHandler2;
import app.ui.handlers.DefaultPasswordClickListener;
import app.ui.handlers.LoginButtonClickListener;
import app.ui.handlers.MultiClickListener;
import app.ui.callbacks.NavigationClickListener;
import app.ui.handlers.ViewClickListener;

import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.FailureClickListener;
import ui.listeners.MultiActionClickListener;
import app.ui.callbacks.TaggedClickListener;
import app.ui.callbacks.ViewActionListener;


import app.util.AppUtils;

import support.DepositCashClickListener;
import support.DismissClickListener;
import app.fieldagent.support.HiltStatusFragmentBase;
import app.fieldagent.support.FieldAgentStatusFragmentArgs;

import app.analytics.AnalyticsTracker;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.Status;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fieldagent.support.StatusRefreshTask;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;
import java.util.Objects;

@Deprecated(forRemoval = false)
public class FieldAgentStatusFragment extends HiltStatusFragmentBase {

    /**
     * Not assigned here; it must be set before onCreateView, where every case except default
     * tracks an event.
     */
    public AnalyticsTracker analytics;

    /**
     * titleView and descriptionView act as the two action buttons: setButtonTexts and setActions
     * set their text, visibility and click handlers.
     */
    public TextView titleView;
    public TextView descriptionView;
    public LinearLayout statusCard;
    public ImageView iconView;
    public TextView primaryButton;
    public TextView secondaryButton;

    /**
     * Only set by the cases that look a controller up. The daily report, agent remittance, agent
     * deposit, disburse remittance and default cases leave it as it was, which is null on first
     * creation, and navigateTo dereferences it.
     */
    public NavController activityDelegate;
    // The same controller under the names the shared click listeners read it by (set with activityDelegate)
    public NavController navigator;
    public NavController navController;
    public ProfileWizardHeaderComponent header;

    public String status;
    public String title;
    public String description;
    public StatusAct statusAct;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds the
     * fragment, normally the main thread, so the refresh task runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Set only by the two agent float cases; otherwise it stays null.
     */
    public Runnable refreshTask;


    /**
     * The bundle keys here are the ones onCreate reads first; the act is stored with
     * putSerializable and read back with a cast.
     */
    public static FieldAgentStatusFragment newInstance(StatusAct action, String status, String title, String description) {
        FieldAgentStatusFragment fragment = new FieldAgentStatusFragment();
        Bundle args = new Bundle();
        args.putString("STATUS", status);
        args.putString("TITLE", title);
        args.putString("DESC", description);
        args.putSerializable("ACT", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, and onCreateView then throws
        // NullPointerException on status or on the switch, so a bundle is required.
        if (getArguments() != null) {
            // Each value prefers the direct key from newInstance and otherwise falls back to the
            // navigation args parsed from the same bundle. For example, when getString("STATUS")
            // is null, FieldAgentStatusFragmentArgs.fromBundle(...).getStatus() supplies it, so
            // both ways of creating the fragment work.
            status = getArguments().getString("STATUS") != null ? getArguments().getString("STATUS") : FieldAgentStatusFragmentArgs.fromBundle(getArguments()).getStatus();
            title = getArguments().getString("TITLE") != null ? getArguments().getString("TITLE") : FieldAgentStatusFragmentArgs.fromBundle(getArguments()).getTitle();
            description = getArguments().getString("DESC") != null ? getArguments().getString("DESC") : (getArguments() != null ? FieldAgentStatusFragmentArgs.fromBundle(getArguments()).getDesc() : null);
            statusAct = getArguments().get("ACT") != null ? (StatusAct) getArguments().get("ACT") : (getArguments() != null ? FieldAgentStatusFragmentArgs.fromBundle(getArguments()).getAct() : null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);

        titleView = view.findViewById(R.id.status_title);
        descriptionView = view.findViewById(R.id.status_description);

        statusCard = view.findViewById(R.id.status_card);
        iconView = statusCard.findViewById(R.id.status_icon);
        primaryButton = statusCard.findViewById(R.id.status_card_primary_button);
        secondaryButton = statusCard.findViewById(R.id.status_card_secondary_button);
        header = view.findViewById(R.id.header_component);

        // Title and description from the arguments are shown on the card's two buttons unchanged.
        primaryButton.setText(title);
        secondaryButton.setText(description);

        // Both sides are lowercased with the default locale, so the match ignores case: a status
        // equal to the succeeded string in any casing shows the check icon. The failed and review
        // strings get their own icons; anything else, including an empty status, shows the pending
        // icon.
        if (Objects.equals(status.toLowerCase(Locale.getDefault()), getString(R.string.float_request_succeeded).toLowerCase(Locale.getDefault()))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_check));
        } else if (Objects.equals(status.toLowerCase(Locale.getDefault()), getString(R.string.agent_reg_submission_failed).toLowerCase(Locale.getDefault()))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_failed));
        } else if (Objects.equals(status.toLowerCase(Locale.getDefault()), getString(R.string.kyc_review).toLowerCase(Locale.getDefault()))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_in_review));
        } else {
            iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pending));
        }

        // A null statusAct makes this switch throw NullPointerException. Each case tracks its
        // analytics event first, and any controller it looks up is in place before the copies
        // after the switch are made.
        switch (statusAct) {

            case FA_COLLECT_CASH:
                analytics.track("FA_COLLECT_CASH_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(getString(R.string.collect_cash_status_title));
                setButtonTexts(getString(R.string.view_collect_cash_transaction), getString(R.string.back_home));
                // A null second listener makes setActions attach a DismissClickListener to the
                // second action instead of leaving it without one.
                setActions(
                        new app.ui.listeners2.ActionClickListener(4, this),
                        null
                );
                break;

            case FA_ALL_TRANSACTIONS:
                analytics.track("FA_ALL_TRANSACTIONS_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                // This case sets texts only: no listeners are attached and the header title is
                // left unchanged.
                setButtonTexts("New cash deposit", getString(R.string.back_home));
                break;

            case FA_REQUEST_FLOAT:
                analytics.track("FA_REQUEST_FLOAT_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(R.string.fa_float_title);
                setButtonTexts(getString(R.string.make_request), getString(R.string.unsuccessful_request));
                setActions(
                        new NavigationClickListener2(3,this),
                                new app.ui.handlers.ActionClickListener(3,this)
                );
                break;

            case AGENT_REQUEST_FLOAT:
            case AGENT_CANCEL_FLOAT:
                // One branch serves both float acts; only the analytics event name depends on
                // which one.
                analytics.track(statusAct == StatusAct.AGENT_REQUEST_FLOAT ? "AGENT_FLOAT_REQUEST_STATUS" : "AGENT_CANCEL_FLOAT_REQUEST_STATUS");
                header.setTitle(R.string.float_request_title);
                // This case takes its controller from the loadingProgressLayout id, not the
                // field-agent container.
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.loadingProgressLayout);
                refreshTask = new StatusRefreshTask(1, this);
                // Posted once to run 10,000 ms (10 s) later; onDestroyView removes it if the view
                // goes away first.
                handler.postDelayed(refreshTask, 10000);
                // The primary text follows the parsed status: a status that AppUtils.toStatus maps
                // to SUCCESS shows view request history, and any other shows check balance.
                setButtonTexts(getString(AppUtils.toStatus(status).equals(Status.SUCCESS) ? R.string.view_request_history : R.string.check_balance), getString(R.string.return_home));
                setActions(
                        new FieldAgentClickListener(2, this),
                        new MultiActionClickListener(2, this)
                );
                break;

            case FA_FIELD_VISIT:
                analytics.track("FA_FIELD_VISIT_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(getString(R.string.field_visit));
                setButtonTexts(getString(R.string.view_field_visits), getString(R.string.back_to_dashboard));
                setActions(
                        new TaggedClickListener(2,this),
                        new ViewClickListener(4, this)
                );
                break;

            case FA_ADVANCE_CASH:
                analytics.track("FA_ADVANCE_CASH_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(getString(R.string.agent_reg_title));
                // A null primary text hides the first action with GONE; setActions still sets its
                // listener, but only the back-home action is visible.
                setButtonTexts(null, getString(R.string.back_home));
                setActions(
                        new NavigationClickListener(3, this),
                        null
                );
                break;

            case FA_REASSIGN_REQUEST:
                analytics.track("FA_REASSIGN_REQUEST_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(R.string.fa_assign_request);
                setButtonTexts(getString(R.string.new_reassign), getString(R.string.cancel));
                setActions(
                        new ClickHandler2(3, this),
                        new app.ui.callbacks.ViewClickListener(3, this)
                );
                break;

            case FA_ASSIGN_REQUEST:
                analytics.track("FA_ASSIGN_REQUEST_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(R.string.assign_request);
                setButtonTexts(getString(R.string.new_reassign), getString(R.string.cancel));
                setActions(
                        new ClickHandler(3,this),
                        new FailureClickListener(4, this)
                );
                break;

            case AGENT_DAILY_REPORT:
                analytics.track("AGENT_DAILY_REPORT_STATUS");
                header.setTitle(R.string.checkout_daily_report);
                setButtonTexts(getString(R.string.back_home), getString(R.string.button_label_retry));
                setActions(
                        new ViewActionListener(4, this),
                        new ClickDispatcher(5, this)
                );
                break;

            case AGENT_REMITTANCE_REQUEST:
                analytics.track("AGENT_REMITTANCE_REQUEST_STATUS");
                header.setTitle(R.string.check_remittance);
                // A null secondary text hides the second action, and setActions then gives that
                // hidden action a dismiss listener.
                setButtonTexts(getString(R.string.remittance_done), null);
                setActions(
                        new DefaultPasswordClickListener(5, this),
                        null
                );
                break;

            case FA_ISSUE_CASH:
                analytics.track("FA_ISSUE_CASH_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(getString(R.string.cash_collect_complete));
                setButtonTexts(getString(R.string.view_cash_out_transaction), getString(R.string.back_home));
                setActions(
                        new ActionClickListener(2,this),
                        null
                );
                break;

            case FA_DEPOSIT_CASH:
                analytics.track("FA_DEPOSIT_CASH_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(getString(R.string.cash_deposit_complete));
                setButtonTexts(null, getString(R.string.back_home));
                setActions(
                        new DepositCashClickListener(),
                        null
                );
                break;

            case AGENT_DEPOSIT_CASH:
                analytics.track("AGENT_DEPOSIT_CASH_STATUS");
                header.setTitle(getString(R.string.cash_deposit_complete));
                setButtonTexts(getString(R.string.back_home), getString(R.string.view_fa_transaction));
                setActions(
                        new MultiClickListener(3, this),
                        new app.ui.listeners2.ActionClickListener(4, this)
                );
                break;

            case FA_CUSTOMER_ACTIVATION:
                analytics.track("FA_CUSTOMER_ACTIVATION_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(getString(R.string.agent_reg_title));
                setButtonTexts(getString(R.string.go_to_dashboard), null);
                setActions(
                        new LoginButtonClickListener(3, this),
                        null
                );
                break;

            case FA_REMITTANCE_REQUEST:
                analytics.track("FA_REMITTANCE_REQUEST_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(R.string.check_remittance);
                setButtonTexts(getString(R.string.remittance_done), null);
                setActions(
                        new ViewActionListener(3, this),
                        null
                );
                break;

            case FA_DISBURSE_REMITTANCE:
                analytics.track("FA_DISBURSE_REMITTANCE_STATUS");
                header.setTitle(R.string.check_remittance);

                // Both actions are hidden and setActions is not called, so no listeners are
                // attached in this case.
                setButtonTexts(null, null);


                break;

            case FA_AGENT_DISCOVERY:
                analytics.track("FA_AGENT_DISCOVERY_STATUS");
                activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
                header.setTitle(R.string.agent_discovery);
                setButtonTexts(getString(R.string.view_onboarded_agents), null);
                setActions(
                        new ButtonClickListener(3, this),
                        null
                );
                break;
            default:
                // An act without its own case shows the literal label "default" and back-home,
                // with no tracking, header change or listeners.
                setButtonTexts("default",getString(R.string.back_home));
                break;
        }
        // Copied after the switch so both names hold the controller the case chose, or the earlier
        // value when the case chose none.
        navigator = activityDelegate;
        navController = activityDelegate;
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels a refresh still pending from the float cases so it cannot run after the view is
        // gone.
        handler.removeCallbacks(refreshTask);
    }




    /**
     * Replaces the content of the activity's main container with the given fragment, without a
     * back-stack entry. commit runs asynchronously and throws IllegalStateException if the
     * activity has already saved its state.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager appFragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = appFragmentManager.beginTransaction();
        transaction.replace(R.id.main_fragment_container, fragment,null);
        transaction.commit();
    }

    public final void navigateTo(NavDirections action) {
        // Uses fade animations for each transition, and pops the back stack up to and including
        // the float request dialog destination before navigating, so back does not return to that
        // dialog.
        NavOptions dialogOptions = new NavOptions(false, false, R.id.float_request_dialog, true,  false, R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_pop_enter, R.anim.fade_pop_exit);
        // activityDelegate must have been set by the current act's case, or this throws
        // NullPointerException.
        activityDelegate.navigate(action, dialogOptions);
    }

    public final void setActions(View.OnClickListener primaryClicks, View.OnClickListener secondaryClicks) {
        // The first listener is applied as given, so null clears any earlier click handler on
        // titleView.
        titleView.setOnClickListener(primaryClicks);
        // A null second listener is never applied: DismissClickListener takes its place, so the
        // second action always has a click handler after this call.
        if (secondaryClicks == null) {
            descriptionView.setOnClickListener(new DismissClickListener());
        } else {
            descriptionView.setOnClickListener(secondaryClicks);

        }
    }

    public final void setButtonTexts(String primaryButton, String secondaryButton) {
        // A null text hides its action with GONE so it takes no space; any non-null text, even
        // empty, makes it visible.
        titleView.setVisibility(primaryButton == null ? View.GONE : View.VISIBLE);
        descriptionView.setVisibility(secondaryButton == null ? View.GONE : View.VISIBLE);

        titleView.setText(primaryButton);
        descriptionView.setText(secondaryButton);
    }
}
