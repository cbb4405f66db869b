/*
 * Screen of agent actions: it inflates its layout, then in onViewCreated fetches three
 * activity-scoped view models, looks up its views, wires click handlers to the action tiles and
 * observes loading state, the profile, two report DAO lists and a balance derived from the
 * profile. The observers are tied to the view lifecycle, so they detach when the view is
 * destroyed. onResume relies on onViewCreated having filled bannerView, and on every resume it
 * shows a banner when app notifications are off and hides it otherwise. The fields are public, so
 * the handler objects built with this fragment can read and set them.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcdev.bannered.Bannered;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ActionListViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ReportViewModel;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.auth.LogoutEvents;
import app.ui.handlers.InjectableFragment;
import app.ui.handlers.ViewClickListener;
import androidx.lifecycle.Transformations;
import logging.Logger;
import ui.fieldagent.form.Action;
import androidx.core.app.NotificationManagerCompat;
import profile.BalanceQuery;

public class ActionListFragment extends InjectableFragment {
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public LogoutEvents logoutEvents;

    public ProfileViewModel profileViewModel;

    public TextView balanceView;
    public TextView nameView;
    public TextView phoneView;
    public RoundedImageView avatarView;
    public Bannered bannerView;
    public TextView subtitleView;
    /** The latest commission (ExchangeResultHandler kind 0); the dashboard layout has no commission line, so it stays unset. */
    public TextView commissionView;

    public ActionListFragment() {
        super(2);
    }

    @Override
    public @NonNull View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself; passing true would add it twice.
        return inflater.inflate(2131558673, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = requireContext();
        // Checked on every resume rather than once, so a change the user makes in system settings
        // while away shows up when they come back.
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        Logger.debug("ZenrorexSequence: Utils.isNotificationEnabled: %s", enabled);

        if (!enabled) {

            bannerView.setTitleEnabled(true);
            bannerView.setTitle(getString(2132018510));
            bannerView.setDescription(getString(2132018509));
            bannerView.setTitleTextColor(2131099729);
            bannerView.setDescriptionTextColor(2131100256);
            bannerView.setNegativeButtonText(getString(2132017831));
            bannerView.setNegativeTextColor(2131099729);
            bannerView.setNegativeButtonOnClickListener(new ClickHandler(0, this));
            bannerView.setVisibility(View.VISIBLE);

        } else {
            // GONE rather than INVISIBLE, so the hidden banner takes no layout space.
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Logger.debug("ZenrorexSequence: ActionListFragment.onViewCreated()");
        analytics.track("NAVIGATE_TO_CHOOSE_ACTION_PAGE");

        // All setup needs the host activity; when it is absent, the views, handlers and observers
        // below are left unset.
        if (this.getActivity() != null) {
            // View models come from the activity's ViewModelProvider, so other fragments of the
            // same activity get the same instances and they outlive this fragment's view.
            ActionListViewModel viewModel = new ViewModelProvider(this.getActivity()).get(ActionListViewModel.class);
            profileViewModel = new ViewModelProvider(this.getActivity()).get(ProfileViewModel.class);

            ReportViewModel reportViewModel = new ViewModelProvider(this.getActivity()).get(ReportViewModel.class);

            Logger.debug("ZenrorexSequence: ActionListFragment.initializeUi()");
            // retrieve your views here
            balanceView = view.findViewById(R.id.balance);
            nameView = view.findViewById(R.id.username);
            avatarView = view.findViewById(R.id.profile_image);
            bannerView = view.findViewById(R.id.bannerView);
            View cashInAction = view.findViewById(R.id.cash_in_action);
            View cashOutAction = view.findViewById(R.id.card_Action);
            View balanceProgressBar = view.findViewById(R.id.progress_bar);
            View contactSupport = view.findViewById(R.id.contact_support);
            phoneView = view.findViewById(R.id.phone);
            subtitleView = (TextView) view.findViewById(R.id.sub_title);
            View viewBalance = view.findViewById(R.id.balance_action);
            View floatAction = view.findViewById(R.id.balance_progress);


            // bindActionButton skips ids missing from the layout. Several tiles share an Action;
            // for example, both customer_card_action and airtime_purchase open AIRTIME.
            bindActionButton(R.id.customer_cash_in, view, Action.CASH_IN);
            bindActionButton(R.id.customer_cash_out, view, Action.CASH_OUT);
            bindActionButton(R.id.customer_card_action, view, Action.AIRTIME);
            bindActionButton(R.id.cash_in_action, view, Action.AIRTIME);
            bindActionButton(R.id.customer_registration, view, Action.CUSTOMER_REGISTRATION);
            bindActionButton(R.id.airtime_purchase, view, Action.AIRTIME);
            bindActionButton(2131363101, view, Action.FLOAT_TRANSFER);
            bindActionButton(R.id.view_balance, view, Action.BUNDLE);


            // A view keeps one click listener, so this replaces the AIRTIME handler bound to
            // cash_in_action above; moving this line before the bindActionButton calls would flip
            // which one wins.
            cashInAction.setOnClickListener(new ViewClickListener(1, this));
            cashOutAction.setOnClickListener(new ButtonClickListener(0, this));
            balanceProgressBar.setOnClickListener(new TaggedClickListener(0, this));
            contactSupport.setOnClickListener(new ActionClickListener2(0, this));

            // getViewLifecycleOwner rather than the fragment, so a recreated view does not get
            // duplicate callbacks and no update reaches a destroyed view.
            viewModel.loading.observe(getViewLifecycleOwner(), new ValueObserver(viewBalance, 0, floatAction));

            profileViewModel.repository.getProfile().observe(getViewLifecycleOwner(), new AgentProfileResultHandler(0, this));


            // Each new list the DAO's LiveData emits goes straight to its handler.
            reportViewModel.filterParams.dao.getAll().observe(getViewLifecycleOwner(), new FloatResultHandler(0, this));
            reportViewModel.dataSource.dao.getAll().observe(getViewLifecycleOwner(), new ExchangeResultHandler(0, this));

            // switchMap re-runs BalanceQuery for every new profile value and follows only the
            // LiveData it returns, dropping the previous one, so the balance tracks the current
            // profile.
            Transformations.switchMap(this.profileViewModel.repository.getProfile(), new BalanceQuery(this.profileViewModel))
                    .observe(getViewLifecycleOwner(), new LiveDataObserver(0, this));
        }
    }

    /**
     * Looks up id under view and, when found, gives it an ActionClickListener carrying action; a
     * missing id is skipped instead of throwing.
     */
    public void bindActionButton(int id, View view, Action action) {
        View sv = view.findViewById(id);
        if (sv != null) {
            sv.setOnClickListener(new ActionClickListener(this, sv, action, 0));
        }
    }

}
