package com.zenrorex.zenrorex.ui.fieldagent.bottomnav;

import Sa.a_2;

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

import h2.D_2;
import h2.J_2;
import h2.j_2;

import java.util.ArrayList;
import java.util.HashMap;

import s1.r;

import app.fieldagent.adapter.TileAdapter;

/**
 * Fragment class for field agent's home providing field agent
 * a set of shortcuts
 */
public class FieldAgentTransactionsFragment extends BaseFieldAgentFragment implements TileAdapter.OnTileClickListener {

	public ProfileWizardHeaderComponent header;
	public AfrimoneyAgentBannerComponent agentBanner;
	public RecyclerView recyclerView;
	public FieldAgentTransactionsViewModel transactionsViewModel;
	public FieldAgentViewModel fieldAgentViewModel;
	public TileAdapter adapter;
	public ArrayList transactionItems = new ArrayList<>();
	public Bannered banner;
	public MeEntity meEntity;
	public FloatBalanceEntity floatBalance;
	public AnalyticsTracker analytics;
	public j_2 navController;
	public boolean reviewRequestsOpened = false;


	@Override
	public void onTileClick(final TileEntity tileEntity) {
		try {
			if (navController.f().v != R.id.field_agent_transactions_fragment)
				return;
		} catch (final Exception e) {
			a_2.f(e, "onItemClicked navigation error");
			return;
		}

		final TileEntity.Tag tag = tileEntity.getTag();
		switch (tag) {
			case FA_ALL_TRANSACTIONS:
				navController.k(R.id.action_navigation_transactions_to_navigation_all_transactions, null, null);
				break;

			case FA_ACTIVATE_CLIENT:
				navController.k(R.id.action_navigation_transactions_to_fa_navigation_pick_contact, null, null);
				break;

			case FA_ACTIVATIONS:
				navController.k(R.id.action_navigation_transactions_to_fa_navigation_activations, null, null);
				break;

			case FA_MY_CLIENTS:
				navController.k(R.id.action_navigation_transactions_to_fa_navigation_my_clients, null, null);
				break;

			case FA_ISSUE_CASH:
				navController.k(R.id.action_navigation_transactions_to_fa_navigation_verify_user_with_number, null, null);
				break;

			case FA_ADVANCE_CASH:
				navController.k(R.id.action_navigation_transactions_to_fa_pick_contact, null, null);
				break;

			case FA_DEPOSIT_CASH:
				navController.k(R.id.action_navigation_transactions_to_fa_verify_user_with_qr_code, null, null);
				break;

			case FA_COLLECT_CASH:
				navController.k(R.id.action_navigation_transactions_to_fa_navigation_collect_cash_verify_user_with_qr_code, null, null);
				break;

			case FA_REQUEST_FLOAT:
				navController.k(R.id.action_navigation_transactions_to_fieldAgentRequestFloat, null, null);
				break;

			case FA_REVIEW_REQUESTS:
				navController.k(R.id.action_navigation_transactions_to_fieldAgentReviewRequests, null, null);
				break;

            case FA_REMITTANCE_REQUEST:
                final Bundle remittanceFetchArgs = new Bundle();
                remittanceFetchArgs.putSerializable("tag", tag);
                final IdentificationDocFetchCallback fetchCallback = new IdentificationDocFetchCallback(tag);
                navController.n(fetchCallback, new D_2(false, false, R.id.fa_nav_identification_doc_fetch_callback, false, false,
                        2130772014, 2130772015, 2130772013, 2130772016));
                break;

            case FA_REVIEW_REMITTANCE_REQUESTS:
                navController.k(R.id.action_navigation_transactions_to_fieldAgentReviewRemittanceRequests, null, null);
                break;

            case FA_DISBURSE_REMITTANCE:
                final Bundle disburseRemittanceArgs = new Bundle();
                disburseRemittanceArgs.putSerializable("tag", tag);
                final DisburseRemittanceCallback disburseRemittanceCallback = new DisburseRemittanceCallback(tag);
                navController.n(disburseRemittanceCallback, new D_2(false, false, R.id.confirm_all_fragment, false, false,
                        2130772014, 2130772015, 2130772013, 2130772016));
                break;

			default:
				Toast.makeText(requireContext(), tileEntity.getText(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fieldAgentViewModel = new ViewModelProvider(requireActivity()).get(FieldAgentViewModel.class);
		transactionsViewModel = new ViewModelProvider(requireActivity()).get(FieldAgentTransactionsViewModel.class);
	}

	@Override
	public View onCreateView(
			final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		final View root = inflater.inflate(2131558587, container, false);

		analytics.logEvent("FA_TRANSACTIONS_B_NAV");

		// Navigation Controller
		navController = J_2.b(requireActivity(), R.id.field_agent_nav_host_fragment);
		// Header
		header = root.findViewById(R.id.profileWizardHeaderComponent);
		// agent banner
		agentBanner = root.findViewById(R.id.succesfulRegAgentBannerComponent);
		// banner
		banner = root.findViewById(R.id.transactionsBanner);
		recyclerView = root.findViewById(R.id.tilesRecyclerView);

		if (getActivity().getIntent().getBooleanExtra("openReviewRequests",
				false) && !reviewRequestsOpened) {
			reviewRequestsOpened = true;
			navController.k(R.id.action_navigation_transactions_to_fieldAgentReviewRemittanceRequests, null, null);
		}

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();

		final Context context = requireContext();
		boolean isNotificationEnabled = new r(context).a();
		a_2.a("ZenrorexSequence: Utils.isNotificationEnabled: %s",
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
				final Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
				intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
				startActivity(intent);
			});

			banner.setVisibility(View.VISIBLE);
		} else {
			banner.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		transactionItems = new ArrayList<>();
		agentBanner.setVisibility(View.GONE);

		G0.r.i(transactionsViewModel.repository.apiService.getTransactionFees(new HashMap<String, Object>()))
				.j(getViewLifecycleOwner(),
						result -> adapter.notifyDataSetChanged());

		adapter = new TileAdapter(FieldAgentTransactionsFragment.this);
		recyclerView.setLayoutManager(new GridLayoutManager());
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);

		fieldAgentViewModel.repository.getFloatBalance().j(getViewLifecycleOwner(),
				balance -> FieldAgentTransactionsFragment.this.floatBalance = (FloatBalanceEntity) balance);

		fieldAgentViewModel.loadAgentData().j(getViewLifecycleOwner(),
				data -> meEntity = (MeEntity) data);

		header.setTitle(getString(2132019129));

		agentBanner.setSwitchOnCheckedListener(
				new SignatureSwitchListener(FieldAgentTransactionsFragment.this));
	}

	/**
	 * @param cashOnBehalf to indicate whether to show the cash on behalf balance*/
	public void showBalances(final boolean cashOnBehalf, final FloatBalanceEntity floatBalance) {
		transactionItems.clear();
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

		agentBanner.setSubViews(subView);
	}
}
