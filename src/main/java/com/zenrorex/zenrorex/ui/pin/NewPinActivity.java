/*
 * Runs a two-step PIN wizard, then sends the chosen PIN to the backend. onCreate builds two
 * PinPresenter pages into tabs and shows the first through setIndex. It also copies agent
 * identifiers from the launching intent into the PinResetViewModel. next and onBackPressed move
 * currentIndex through the pages, keeping header progress at currentIndex times 50, and finish
 * after the last page. The pin lives in PinResetViewModel, and getData, onError and showMessage
 * implement Cursor2. showMessage hands the entered PIN to createNewPin, which picks a path from
 * the agent and field agent identifiers.
 */
package com.zenrorex.zenrorex.ui.pin;

import app.ui.callbacks.FloatResultHandler;
import callbacks.MeEntityObserver;

import app.util.AppUtils;

import network.LiveDataCallback;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.fieldagent.support.ScreenStateObserver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.TabFragmentItem;
import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;
import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import app.auth.LogoutEvents;

import app.data.sync.AgentRepository2;

import app.data.Cursor2;

import app.ui.listeners.ActionClickListener;

import resource.Resource;

import logging.Logger;

import pinreset.PinPresenter;

import storage.ImageSaver;

import newpin.NewPinBaseActivity;

/**
 * Activity for setting up and confirming a new PIN, which is then created on the backend.
 */
@AndroidEntryPoint
public class NewPinActivity extends NewPinBaseActivity implements Cursor2<String> {
  /**
   * Lets createNewPin reach the agent repository; assigned in onCreate through ImageSaver.
   */
  public ProfileViewModel profileViewModel;
  /**
   * Holds the entered pin and the MeEntity; assigned in onCreate after the wizard pages are built,
   * and getPin returns null while it is unassigned.
   */
  public PinResetViewModel pinResetViewModel;
  public AuthStateChangeViewModel authStateViewModel;
  public ScrollView scrollView;
  @Inject public AnalyticsTracker analytics;

  /**
   * Index into tabs of the page on screen; setIndex, next and onBackPressed keep it in step with
   * the shown fragment.
   */
  public int currentIndex = 0;
  public static final int DEFAULT_INDEX = 0;
  /** Request code of the PIN setup when a screen starts it for a result. */
  public static final int REQUEST_CODE = 0;
  /**
   * The two wizard pages in display order; its size bounds currentIndex in next and setIndex.
   */
  public ArrayList<TabFragmentItem> tabs;
  public ProfileWizardHeaderComponent headerComponent;
  @Inject public LoaderUtil snackbarHelper;
  @Inject public LogoutEvents helper;

  /**
   * Creates the new PIN for an agent. Field agents and users that are both
   * get a message instead; without known user details they are fetched first.
   */
  public final void createNewPin(String newPin) {
    // When onCreate found identifier extras, this is the MeEntity built from them; otherwise it is
    // whatever the view model already held.
    MeEntity me = pinResetViewModel.meEntity;
    Logger.log("ZenrorexSequence: NewPinActivity.createNewPin()");
		AgentEntity agentEntity = new AgentEntity();
    agentEntity.setPin(newPin);
    if(me!=null){
      if(me.getAgentUuid() != null && me.getFieldAgentUuid() == null) {
        Logger.log("ZenrorexSequence: NewPinActivity.createNewPin() creating new pin for agent with uuid: %s", me.getAgentUuid());
				agentEntity.setUuid(me.getAgentUuid());
				ProfileViewModel viewModel = this.profileViewModel;
				String uuid = agentEntity.getUuid();
				AgentRepository2 repository = viewModel.profileRepository;
				// The loading value is posted before the request is enqueued, and this same
				// LiveData goes to LiveDataCallback and is observed with this activity as
				// lifecycle owner.
				final MutableLiveData response = new MutableLiveData<>();
				response.postValue(Resource.loading(null, false));
				repository.api.updateAgent(uuid, agentEntity).enqueue(new LiveDataCallback(response));
				response.observe(this, new FloatResultHandler(5, this));
      }else if(me.getFieldAgentUuid() != null && me.getAgentUuid()==null){
        Logger.log("ZenrorexSequence: NewPinActivity.createNewPin() creating new pin for field agent with uuid: %s", me.getFieldAgentUuid());
        snackbarHelper.showSnackbar(findViewById(R.id.container2), "Field agent pin creation not yet supported.");
      }else{
        Logger.log("ZenrorexSequence: NewPinActivity.createNewPin() creating new pin for user with both agentUuid: %s and fieldAgentUuid: %s ",
            me.getAgentUuid(),
        me.getFieldAgentUuid());
        snackbarHelper.showSnackbar(findViewById(R.id.container2), "This user is both a an agent and field agent. Contact support.");

      }
    }else{
      // Without a MeEntity no PIN request is made here; user details are requested remotely and
      // observed for this activity's lifecycle.
      Logger.log("ZenrorexSequence: NewPinActivity.getMeEntityRemote()");
      pinResetViewModel.errorMapper.getMeEntityRemote().observe(this, new MeEntityObserver(3, this));
    }

  }
  @Override
  public final String getData() {
    return getPin();
  }

  public final String getPin() {
    if(pinResetViewModel !=null){
      return pinResetViewModel.pin;
    }else{
      return null;
    }
  }

  @Override
  public final void onError(String error) {
    if(pinResetViewModel !=null) {
      // The string passed in replaces the stored pin, so later getPin and getData calls return it.
      pinResetViewModel.pin = error;
    }
  }
  @Override
  public final void showMessage(String data) {
    Logger.log("ZenrorexSequence: NewPinActivity() FragmentCallbacks.completed()");
    // The value the wizard completes with is treated as the new PIN.
    createNewPin(data);
  }

  /**
   * Moves to the next step in the PIN setup wizard.
   * Updates progress indicator and switches fragments.
   */
  @Override
  public final void next() {
    currentIndex+=1;
    // Progress is index times 50: going from page 0 to 1 gives 50, and from 1 to 2 gives 100 just
    // before finishing.
    headerComponent.setProgress(currentIndex *50);
    // With two tabs the last index is 1, so reaching index 2 closes the activity instead of
    // showing a page.
    if (currentIndex > tabs.size() - 1) {
      finish();
    } else {
      setIndex(currentIndex);
    }
  }

  /**
   * Handles system back press. Moves to the previous step or exits if at start.
   */
  @Override
  public final void onBackPressed() {
    // On the first page, back leaves the activity; otherwise it steps back one page and lowers
    // progress by 50.
    if(currentIndex==0){
      super.onBackPressed();
    }else{
      currentIndex-=1;
      headerComponent.setProgress(currentIndex *50);
      setIndex(currentIndex);
    }
  }

  /**
   * Initializes the activity, sets up view models, UI components,
   * and loads the PIN setup fragments.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_new_pin);
    authStateViewModel= new ViewModelProvider((ViewModelStoreOwner) this).get(AuthStateChangeViewModel.class);
    authStateViewModel.authState.observe(this, new ScreenStateObserver(2, this));
    // Texts for the first page; the second title fills both of its format placeholders with the
    // same name.
    String[] textsFirst = {
        getString(R.string.pin_setup_title1),
        String.format(getString(R.string.pin_setup_title2), "MobiPay", "MobiPay")
    };
    ArrayList<String> textsFirstList = new ArrayList<>(Arrays.asList(textsFirst));
    Bundle argsFirst = new Bundle();
    argsFirst.putStringArrayList("pin_texts", textsFirstList);
    argsFirst.putString("pin", this.getPin());
    argsFirst.putBoolean("should_confirm_pin", true);
    PinPresenter frag0 = PinPresenter.newInstance(argsFirst, false);
    TabFragmentItem item0 = new TabFragmentItem(0, frag0);
    String[] textsSecond = {
        String.format(getString(R.string.pin_setup_title3), "MobiPay"),
        getString(R.string.pin_setup_title4)
    };
    ArrayList<String> textsSecondList = new ArrayList<>(Arrays.asList(textsSecond));
    Bundle argsSecond = new Bundle();
    argsSecond.putStringArrayList("pin_texts", textsSecondList);
    argsSecond.putString("pin", this.getPin());
    argsSecond.putBoolean("should_confirm_pin", true);
    // The second page differs from the first only in its texts and the boolean given to
    // newInstance.
    PinPresenter frag1 = PinPresenter.newInstance(argsSecond, true);
    TabFragmentItem item1 = new TabFragmentItem(1, frag1);
    tabs = new ArrayList<>(Arrays.asList(
        item0,
        item1));
    analytics.logEvent("NEW_PIN_ACTIVITY");
    this.scrollView = (ScrollView) findViewById(R.id.scrollView1);
    headerComponent = findViewById(R.id.component_header);
    headerComponent.setVisibility(View.VISIBLE);
    headerComponent.setTitle(String.format(getString(R.string.complete_account_creation), "MobiPay"));
    // setIndex reads tabs and headerComponent, so it has to follow both assignments above.
    setIndex(0);
    pinResetViewModel = new ViewModelProvider((ViewModelStoreOwner)this).get(PinResetViewModel.class);
    this.profileViewModel = ImageSaver.getProfileViewModel(this);
    MeEntity fromUser = new MeEntity();
    fromUser.setAgentUuid((String) AppUtils.getActivityExtra(this, "agentUUid"));
    fromUser.setFieldAgentUuid((String) AppUtils.getActivityExtra(this, "fieldAgentUuid"));
    // An empty MeEntity is not stored. With neither extra present, the view model keeps its
    // existing meEntity, and createNewPin may fall back to the remote fetch.
    if (fromUser.getAgentUuid() != null || fromUser.getFieldAgentUuid() != null) {
      pinResetViewModel.meEntity = fromUser;
    }
    TextView textView = findViewById(R.id.tv_use_current_pin_phone);
    textView.setOnClickListener(new ActionClickListener(5, this));
    snackbarHelper.hideLoader();
    scrollView.setVisibility(View.VISIBLE);
  }
  public final void setIndex(int index) {
    // Out-of-range indices are ignored, leaving currentIndex, progress and the shown page
    // unchanged.
    if (index >= 0 && index <= tabs.size() - 1) {
      currentIndex = index;
      headerComponent.setProgress(currentIndex *50);
      ArrayList<TabFragmentItem> items = this.tabs;
      getSupportFragmentManager().findFragmentById(R.id.content);
      Fragment fragment = items.get(this.currentIndex).getFragment();
      if (fragment != null) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes fragments already in R.id.content before adding this page, so one page
        // shows at a time.
        transaction.replace(R.id.content, fragment, null);
        transaction.commit();
      }
    }
  }
}
