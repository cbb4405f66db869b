/*
 * Builds the field agent's Agents tab, a grid of three navigation tiles plus a banner showing a
 * prospects count. onViewCreated gets FieldAgentViewModel from the activity's store. It sends
 * loaded agent data to FieldAgentObserver, builds the tiles and banner, and records an analytics
 * event. onTileClick maps each tile tag to a navigation action, a URL or an activity. The URL
 * actions need fieldAgent and do nothing while it is null.
 */
package com.zenrorex.zenrorex.ui.fieldagent.bottomnav;

import app.core.util.MessageFormatter;

import app.util.AppUtils;

import app.loan.sync.StringHelper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.analytics.AnalyticsTracker;

import app.callbacks.SuperAgentFetchCallback;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmClassMappingKt;


import app.fieldagent.support.ObserverDispatcher;

import app.fieldagent.adapter.TileAdapter;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;
import com.zenrorex.zenrorex.ui.component.AfrimoneyAgentBannerComponent;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

import app.fieldagent.nav.HiltAgentsFragmentBase;
import app.fieldagent.nav.BannerCountObserver;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;

import javax.inject.Inject;

public class FieldAgentAgentsFragment extends HiltAgentsFragmentBase implements TileAdapter.OnTileClickListener {
    public FieldAgentViewModel viewModel;
    public NavController navigator;
    /**
     * Null until assigned. Only the prospects and new-agent cases read it, and both return early
     * when it is null.
     */
    public FieldAgentEntity fieldAgent;

    public RecyclerView tilesView;
    public AfrimoneyAgentBannerComponent bannerComponent;

    /**
     * Injected before onViewCreated, which uses it to track the screen event.
     */
    @Inject
    public AnalyticsTracker analytics;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fa_bottom_nav_agents_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity's store makes this ViewModel shared with other fragments of the same
        // activity that use the same key.
        FragmentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = StringHelper.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FieldAgentViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (FieldAgentViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                JvmClassMappingKt.getJavaClass(modelClass));
        // Resolved from the activity for R.id.nav_graph. Every tile case that navigates goes
        // through it.
        navigator = Navigation.findNavController(requireActivity(), R.id.nav_graph);


        bannerComponent = view.findViewById(R.id.banner_component);
        tilesView = view.findViewById(R.id.tilesView);


        // Agent data loaded by the ViewModel is delivered to FieldAgentObserver, bound to this
        // view's lifecycle owner.
        viewModel.loadAgentData().observe(getViewLifecycleOwner(), new ObserverDispatcher(2, this));


        // Tiles are added at indices 0, 1 and 2 in order, so grid position matches insertion
        // order. Each tile pairs a tag with a label, an icon and two colors. Only these three tags
        // are created here; onTileClick also handles other tags.
        ArrayList<TileEntity> tileList = new ArrayList<>();
        tileList.add(0, new TileEntity(TileEntity.Tag.FA_MY_AGENTS, getString(2132018425),
                2131231603, Color.parseColor("#D4B6C9"), Color.parseColor("#9D247F")));

        tileList.add(1, new TileEntity(TileEntity.Tag.FA_AGENT_DISCOVERY, getString(2132017268),
                2131231708, Color.parseColor("#F68AAD"), Color.parseColor("#EC145B")));

        tileList.add(2, new TileEntity(TileEntity.Tag.FA_LOG_FIELD_VISIT, getString(2132018187),
                2131231469, Color.parseColor("#BADEC4"), Color.parseColor("#3FB76C")));


        // This fragment is the adapter's click listener, so taps come back to onTileClick.
        TileAdapter tileAdapter = new TileAdapter(this);
        tileAdapter.setTiles(tileList);
        requireContext();
        tilesView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        tilesView.setHasFixedSize(true);
        tilesView.setAdapter(tileAdapter);

        // Recorded every time the view is created, including after returning from the back stack.
        analytics.track("FA_AGENTS_B_NAV");

        ArrayList<AfrimoneyAgentBannerComponent.AgentSubView> agentSubViews = new ArrayList<>();
        bannerComponent.setSubViews(agentSubViews);
        // The prospects entry starts with "-" as its value and sits at index 0 of the list given
        // to the banner.
        AfrimoneyAgentBannerComponent.AgentSubView agentDigitalAnimatorListingSubView = new
                AfrimoneyAgentBannerComponent.AgentSubView(getString(R.string.txt_my_prospects), "-", null, null);
        agentSubViews.add(0, agentDigitalAnimatorListingSubView);
        FieldAgentViewModel fieldAgentViewModel = viewModel;
        // The super agent is fetched from the repository through SuperAgentFetchCallback with the
        // ViewModel. The result goes to BannerCountObserver, which receives both the prospects
        // entry and the list so it can fill in the count.
        Transformations.switchMap(fieldAgentViewModel.repository.getSuperAgent(), new SuperAgentFetchCallback(0, fieldAgentViewModel))
                .observe(getViewLifecycleOwner(),
                        new BannerCountObserver(this, agentDigitalAnimatorListingSubView, agentSubViews, 0));
    }

    /**
     * Dispatches on the tile's tag. Three tags navigate with no arguments, two open a URL built
     * from fieldAgent, one starts ProfileWizardActivity, and FA_UPDATE_AGENT_KYA reuses the My
     * Agents action with an extra flag.
     */
    @Override
    public void onTileClick(TileEntity item) {
        TileEntity.Tag tag = item.getTag();
        switch (tag) {
            case FA_MY_AGENTS: {
                navigator.navigate(R.id.action_fieldAgentAgentsFragment_to_fieldAgentMyAgentsFragment,
                        null, null);
                break;
            }
            case FA_AGENT_DISCOVERY:{
                navigator.navigate(R.id.action_fieldAgentAgentsFragment_to_fieldAgentNewAgentFragment,
                        null, null);
                break;

            }
            case FA_LOG_FIELD_VISIT:{
                navigator.navigate(R.id.action_fieldAgentAgentsFragment_to_fieldAgentMarketPlaceFragment,
                        null, null);
                break;

            }
            case FA_MY_PROSPECTS: {
                // Returns with no message when no agent is set, so the tap is silently ignored.
                if (fieldAgent == null) return;
                String url = MessageFormatter.format("null?uuid=",
                        fieldAgent.getUuid(), "&managerUuid=", fieldAgent.getManagerUuid());
                AppUtils.openUrl(requireContext(), url);
                break;
            }
            case FA_NEW_AGENT:{
                if (fieldAgent == null) return;
                String url = MessageFormatter.format("null?uuid=",
                        fieldAgent.getUuid(), "&managerUuid=", fieldAgent.getManagerUuid());
                AppUtils.openUrl(requireContext(), url);
                break;
            }

            case FA_NEW_AGENT_KYA: {
                Context context = requireContext();
                // The wizard starts with an explicit null "uuid" and "field_app" set to true.
                Intent intent = new Intent(context, ProfileWizardActivity.class);
                intent.putExtra("uuid", (String) null);
              intent.putExtra("field_app",true);
                startActivity(intent);
                break;
            }
            case FA_UPDATE_AGENT_KYA:{
                Bundle bundle = new Bundle();
                // Same destination as FA_MY_AGENTS; only this REQUIRING_KYA argument tells the two
                // apart.
                bundle.putBoolean("REQUIRING_KYA", true);
                navigator.navigate(R.id.action_fieldAgentAgentsFragment_to_fieldAgentMyAgentsFragment,
                        bundle, null);
                break;
            }

            // Tags without a case just show the tile's label as a short toast.
            default:
                Toast.makeText(requireContext(), item.getText(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
