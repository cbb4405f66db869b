/*
 * Shows the field agent's home screen: a three-column grid of shortcut tiles, a banner prompting
 * the user to enable notifications, and a banner of float balances. onCreate gets two view models
 * scoped to the activity. onCreateView binds the views and the navigation controller.
 * onViewCreated builds the tile adapter and subscribes to the fee, float-balance and session
 * streams. Each float-balance emission is stored in floatBalance and passed to showBalances along
 * with the banner switch state, and showBalances rebuilds the balance rows. Tile taps go through
 * onTileClick, which navigates only while this fragment is the current destination.
 */
package com.zenrorex.zenrorex.ui.fieldagent.bottomnav;

import timber.log.Timber;

import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcdev.bannered.Bannered;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;
import com.zenrorex.zenrorex.ui.component.AfrimoneyAgentBannerComponent;
import com.zenrorex.zenrorex.ui.component.AfrimoneyAgentBannerComponent.AgentSubView;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatBalanceEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import fieldagent.BaseFieldAgentFragment;
import fieldagent.DisburseRemittanceCallback;
import fieldagent.IdentificationDocFetchCallback;
import fieldagent.SignatureSwitchListener;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.HashMap;

import livedata.LiveDataConverter;

import androidx.core.app.NotificationManagerCompat;

import app.fieldagent.adapter.TileAdapter;
import app.ui.callbacks.FloatResultHandler;

/**
 * Fragment class for field agent's home providing field agent
 * a set of shortcuts
 */
public class FieldAgentTransactionsFragment extends BaseFieldAgentFragment implements TileAdapter.OnTileClickListener {

	public ProfileWizardHeaderComponent header;
	public AfrimoneyAgentBannerComponent agentBanner;
	public RecyclerView recyclerView;
	/**
	 * Both view models come from the host activity's ViewModelProvider, so other fragments of the
	 * same activity get the same instances.
	 */
	public FieldAgentTransactionsViewModel transactionsViewModel;
	public FieldAgentViewModel fieldAgentViewModel;
	public TileAdapter adapter;
	public ArrayList transactionItems = new ArrayList<>();
	public Bannered banner;
	public MeEntity meEntity;
	/**
	 * Latest float balance delivered by the repository observer; null until the first emission.
	 */
	public FloatBalanceEntity floatBalance;
	public AnalyticsTracker analytics;
	public NavController navController;
	/**
	 * Keeps the intent-driven jump to remittance review to once per fragment instance, since
	 * onCreateView runs again each time the view is recreated, for example when returning from the
	 * back stack.
	 */
	public boolean reviewRequestsOpened = false;


	@Override
	public void onTileClick(final TileEntity tileEntity) {
		// Taps arriving after navigation has already left this fragment are dropped, because these
		// action IDs belong to this destination. A null current destination makes getId throw, and
		// the catch turns that into a logged no-op.
		try {
			if (navController.getCurrentDestination().getId() != R.id.field_agent_transactions_fragment)
				return;
		} catch (final Exception e) {
			Timber.e(e, "onItemClicked navigation error");
			return;
		}

		final TileEntity.Tag tag = tileEntity.getTag();
		switch (tag) {
			case FA_ALL_TRANSACTIONS:
				navController.navigate(R.id.action_navigation_transactions_to_navigation_all_transactions, null, null);
				break;

			case FA_ACTIVATE_CLIENT:
				navController.navigate(R.id.action_navigation_transactions_to_fa_navigation_pick_contact, null, null);
				break;

			case FA_ACTIVATIONS:
				navController.navigate(R.id.action_navigation_transactions_to_fa_navigation_activations, null, null);
				break;

			case FA_MY_CLIENTS:
				navController.navigate(R.id.action_navigation_transactions_to_fa_navigation_my_clients, null, null);
				break;

			case FA_ISSUE_CASH:
				navController.navigate(R.id.action_navigation_transactions_to_fa_navigation_verify_user_with_number, null, null);
				break;

			case FA_ADVANCE_CASH:
				navController.navigate(R.id.action_navigation_transactions_to_fa_pick_contact, null, null);
				break;

			case FA_DEPOSIT_CASH:
				navController.navigate(R.id.action_navigation_transactions_to_fa_verify_user_with_qr_code, null, null);
				break;

			case FA_COLLECT_CASH:
				navController.navigate(R.id.action_navigation_transactions_to_fa_navigation_collect_cash_verify_user_with_qr_code, null, null);
				break;

			case FA_REQUEST_FLOAT:
				navController.navigate(R.id.action_navigation_transactions_to_fieldAgentRequestFloat, null, null);
				break;

			case FA_REVIEW_REQUESTS:
				navController.navigate(R.id.action_navigation_transactions_to_fieldAgentReviewRequests, null, null);
				break;

            // Unlike the plain actions, this case navigates through an
            // IdentificationDocFetchCallback built from the tag, with NavOptions that reference
            // the identification-doc fetch destination and set slide animations for enter, exit
            // and pop.
            case FA_REMITTANCE_REQUEST:
                final Bundle remittanceFetchArgs = new Bundle();
                remittanceFetchArgs.putSerializable("tag", tag);
                final IdentificationDocFetchCallback fetchCallback = new IdentificationDocFetchCallback(tag);
                navController.navigate(fetchCallback, new NavOptions(false, false, R.id.fa_nav_identification_doc_fetch_callback, false, false,
                        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right));
                break;

            case FA_REVIEW_REMITTANCE_REQUESTS:
                navController.navigate(R.id.action_navigation_transactions_to_fieldAgentReviewRemittanceRequests, null, null);
                break;

            // Handled like the remittance request, but through a DisburseRemittanceCallback, with
            // NavOptions that reference the confirm-all destination.
            case FA_DISBURSE_REMITTANCE:
                final Bundle disburseRemittanceArgs = new Bundle();
                disburseRemittanceArgs.putSerializable("tag", tag);
                final DisburseRemittanceCallback disburseRemittanceCallback = new DisburseRemittanceCallback(tag);
                navController.navigate(disburseRemittanceCallback, new NavOptions(false, false, R.id.confirm_all_fragment, false, false,
                        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right));
                break;

			// Any tag without a destination only shows the tile's own text as a short toast.
			default:
				Toast.makeText(requireContext(), tileEntity.getText(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before onViewCreated, which reads both view models' repositories and formatter.
		fieldAgentViewModel = new ViewModelProvider(requireActivity()).get(FieldAgentViewModel.class);
		transactionsViewModel = new ViewModelProvider(requireActivity()).get(FieldAgentTransactionsViewModel.class);
	}

	@Override
	public View onCreateView(
			final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		final View root = inflater.inflate(2131558587, container, false);

		// Logged every time the view is created, not only when the fragment is first created.
		analytics.logEvent("FA_TRANSACTIONS_B_NAV");

		// Navigation Controller
		navController = Navigation.findNavController(requireActivity(), R.id.field_agent_nav_host_fragment);
		// Header
		header = root.findViewById(R.id.profileWizardHeaderComponent);
		// agent banner
		agentBanner = root.findViewById(R.id.succesfulRegAgentBannerComponent);
		// banner
		banner = root.findViewById(R.id.transactionsBanner);
		recyclerView = root.findViewById(R.id.tilesRecyclerView);

		// The host activity can ask, through a boolean intent extra, to open remittance review
		// straight away. The intent is not cleared, so without the flag every view recreation
		// would navigate again.
		if (getActivity().getIntent().getBooleanExtra("openReviewRequests",
				false) && !reviewRequestsOpened) {
			reviewRequestsOpened = true;
			navController.navigate(R.id.action_navigation_transactions_to_fieldAgentReviewRemittanceRequests, null, null);
		}

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();

		final Context context = requireContext();
		// Checked in onResume rather than once, so the banner hides itself after the user enables
		// notifications in system settings and comes back.
		boolean isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
		Timber.d("ZenrorexSequence: Utils.isNotificationEnabled: %s",
				isNotificationEnabled);
		//banner
		if (!isNotificationEnabled) {
			banner.setTitleEnabled(true);
			banner.setTitle(getString(2132018510));
			banner.setDescription(getString(2132018509));
			banner.setTitleTextColor(2131099729);
			banner.setDescriptionTextColor(2131100256);
			banner.setNegativeButtonText(getString(2132017831));
			banner.setNegativeTextColor(2131099729);
			// open the app's notification settings
			banner.setNegativeButtonOnClickListener(v -> {
				// EXTRA_APP_PACKAGE tells the system settings screen which app's notification page
				// to open.
				final Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
				intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
				startActivity(intent);
			});

			banner.setVisibility(View.VISIBLE);
		} else {
			// With notifications enabled, GONE also frees the banner's layout space.
			banner.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The list is reset on each view creation so items from an earlier view are not kept.
		transactionItems = new ArrayList<>();
		// Stays hidden until the first balance emission, when showBalances makes it visible.
		agentBanner.setVisibility(View.GONE);

		// The fee request is wrapped as LiveData tied to the view lifecycle. Its result is not
		// read and only makes the tile adapter redraw, and observation stops when the view is
		// destroyed.
		LiveDataConverter.toLiveData(transactionsViewModel.syncRepository.api.getTransactionFees(new HashMap<String, Object>()))
				.observe(getViewLifecycleOwner(),
						result -> adapter.notifyDataSetChanged());

		adapter = new TileAdapter(FieldAgentTransactionsFragment.this);
		// Three columns, so six tiles fill two rows.
		recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
		// Tells RecyclerView that adapter changes do not alter its own size, so updates skip a
		// full relayout of the parent.
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);

		// The switch state is read when each balance arrives, so one emission shows either the
		// on-behalf rows or the float rows, depending on the switch at that moment.
		fieldAgentViewModel.repository.getFloatBalance().observe(getViewLifecycleOwner(),
				balance -> showBalances(agentBanner.switchView.isChecked(), FieldAgentTransactionsFragment.this.floatBalance = (FloatBalanceEntity) balance));

		fieldAgentViewModel.sessionRepository.observeSession().observe(getViewLifecycleOwner(),
				new FloatResultHandler(4, FieldAgentTransactionsFragment.this));

		header.setTitle(getString(2132019129));

		// The listener is given this fragment, so switch changes can be handled here after the
		// first render.
		agentBanner.setSwitchOnCheckedListener(
				new SignatureSwitchListener(FieldAgentTransactionsFragment.this));
	}

	/**
	 * @param cashOnBehalf to indicate whether to show the cash on behalf balance*/
	public void showBalances(final boolean cashOnBehalf, final FloatBalanceEntity floatBalance) {
		// Every balance string is formatted up front, even those the chosen mode does not show.
		// When floatBalance is null, each getter is skipped and the formatter receives null.
		// Example: cashOnBehalf true gives two rows, cash-in against cash-out on my behalf, then a
		// row whose two values are both formatted from null. False gives owed-to against cash
		// balance, then disbursed against reversed.
		transactionItems.clear();
		agentBanner.setVisibility(View.VISIBLE);
		final ArrayList<AfrimoneyAgentBannerComponent.AgentSubView> subView = new ArrayList<>();
		final String floatOwedToAfrimoneyBalance = transactionsViewModel.balanceFormatter.getBalance(floatBalance != null ?
				floatBalance.getBalanceOwedToAfrimoney() : null);

		final String floatBalanceString = transactionsViewModel.balanceFormatter.getBalance(floatBalance != null ?
				floatBalance.getCashBalance() : null);
		final String floatDisbursedBalance = transactionsViewModel.balanceFormatter.getBalance(floatBalance != null ?
				floatBalance.getFloatDisbursed() : null);
		final String floatReversedBalance = transactionsViewModel.balanceFormatter.getBalance(floatBalance != null ?
				floatBalance.getFloatReversed() : null);
		final String floatOwedFromAgentsBalance = transactionsViewModel.balanceFormatter.getBalance(floatBalance != null ?
				floatBalance.getBalanceOwedFromAgents() : null);
		final String cashOnMyBehalfBalance = transactionsViewModel.balanceFormatter.getBalance(floatBalance != null ?
				floatBalance.getCashInOnMyBehalf() : null);
		final String cashOutOnMyBehalfBalance = transactionsViewModel.balanceFormatter.getBalance(floatBalance != null ?
				floatBalance.getCashOutOnMyBehalf() : null);
		final String identifierFloatBalance = transactionsViewModel.balanceFormatter.getBalance(null);
		final String identifierFloatBalance2 = transactionsViewModel.balanceFormatter.getBalance(null);

		// The footer is shown and given the same title on every call, regardless of mode.
		final String footerTitle = getString(2132018919);
		agentBanner.footerLayout.setVisibility(View.VISIBLE);
		agentBanner.footerText.setText(footerTitle);

		if (cashOnBehalf) {
			subView.add(new AgentSubView(getString(2132018531),
					cashOnMyBehalfBalance, getString(2132018529), cashOutOnMyBehalfBalance));
			subView.add(new AgentSubView(getString(2132019101),
					identifierFloatBalance, getString(2132019258), identifierFloatBalance2));
		} else {
			subView.add(new AgentSubView(getString(2132018541),
					floatOwedToAfrimoneyBalance, getString(2132017536), floatBalanceString));
			subView.add(new AgentSubView(getString(2132017922),
					floatDisbursedBalance, getString(2132017931), floatReversedBalance));
		}

		// Passes the banner the two rows built above.
		agentBanner.setSubViews(subView);
	}
}
