/*
 * Checks the runtime permissions the app needs and, if any are missing, runs a locked wizard of
 * RequestPermFragment slides. Each slide covers one missing group and sits between a fixed opening
 * slide and a fixed closing slide. onCreate collects location permissions, the backend's
 * permissions and, on API 33 and up, the notification permission. It goes straight to
 * onPermissionsDone when all are granted or when the post-login intro flag is already set. Back,
 * swipe, skip and the buttons are locked again on every resume. Slides move on through
 * advanceSlide or a RESULT_OK activity result, and the pin goes on to AppEntryPointActivity.
 */
package com.zenrorex.zenrorex.ui.intro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import common.PermissionUtil;

import androidx.core.content.ContextCompat;

import logging.Logger;

import app.mobilemoney.TransactionBackend;

import app.onboarding.PermissionWizardBaseActivity;

public class PermissionWizardActivity extends PermissionWizardBaseActivity implements RequestPermFragment.RequestPermFragmentCallbacks {
  public String pin;
  public final HashMap permissionSlides = new HashMap();
  /**
   * getPermissions() is merged into the checked list in onCreate, so this must be assigned before
   * onCreate runs.
   */
  public TransactionBackend permissionProvider;

  /**
   * The pin is passed as an extra and later forwarded to AppEntryPointActivity.
   */
  public static Intent createIntent(Context context, String pin) {
    Intent intent = new Intent(context, PermissionWizardActivity.class);
    intent.putExtra("pin", pin);
    return intent;
  }

  /**
   * Turns off every way for the user to navigate, so slides move only when the code moves them.
   */
  public final void lockWizard() {
    setSystemBackButtonLocked(true);
    setIndicatorColor(getResources().getColor(2131099729, getTheme()), getResources().getColor(2131099729, getTheme()));
    setSwipeLock(true);
    setSkipButtonEnabled(false);
    setButtonsEnabled(false);
    setImmersiveMode();

    setStatusBarColorRes(2131100362);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Locked again whenever the activity returns to the foreground, such as after another screen
    // has covered it.
    lockWizard();
  }

  public final void advanceSlide() {
    try {
      // Moves forward only if onCanRequestNextPage allows it. Exceptions are logged and shown as a
      // toast instead of propagating.
      if(onCanRequestNextPage()) { goToNextSlide(); }
    } catch (Exception e) {
      Logger.e(e);
      Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  public final void registerSlidePermissions(String... permissions) {
    permissionSlides.put(0, permissions);
  }

  // True when the list asks for any of the permissions and one of them is not granted yet
  public final boolean isAnyPermissionMissing(ArrayList list, String... permissions) {
    // Example: a list holding only the location permissions, checked against RECEIVE_SMS and
    // READ_SMS, returns false without checking any grants.
    boolean listContainsAnyPermission = false;
    for (String permission : permissions) {
      if(list.contains(permission)) {
        listContainsAnyPermission = true;
        break;
      }
    }

    if(!listContainsAnyPermission) {
      return false;
    }

    // Once any argument is in the list, every argument is checked, including ones the list does
    // not hold.
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.d("AcmecoSequence: PermissionWizardActivity.onCreate()");

    SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("com.zenrorex.zenrorex.INTRO_FLAGS", MODE_PRIVATE);
    // When this flag is true the grant loop below is skipped and allGranted stays true, so the
    // wizard is bypassed.
    boolean isPostLoginIntroSeen = sharedPrefs.getBoolean("first-post-login", false);

    boolean allGranted = true;
    ArrayList transactionPermissions = new ArrayList();
    final List locationPermissions = Arrays.asList(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION);

    // ACCESS_FINE_LOCATION is always in the list, so the location slide further down depends only
    // on whether it is granted.
    transactionPermissions.addAll(locationPermissions);
    transactionPermissions.addAll(permissionProvider.getPermissions());

    // The notification permission is listed only on API 33 and up; on older devices the
    // notification slide's check finds it absent and adds no slide.
    transactionPermissions.addAll(Build.VERSION.SDK_INT >= 33 ? Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS) : Collections.emptyList());

    Logger.d("AcmecoSequence: PermissionWizardActivity.Permissions: %s", transactionPermissions);

    if(!isPostLoginIntroSeen) {
      // Stops at the first permission that is not granted.
      for (String permission : (ArrayList<String>) transactionPermissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
          allGranted=false;
          break;
        }
      }
    }

    pin = getIntent().getStringExtra("pin");

    if (allGranted) {
      Logger.d("AcmecoSequence: Skipping AgentVerificationActivity");
      // The early return means no slides are built and the lock is never applied.
      onPermissionsDone();
      return;
    }

    setIndicatorEnabled(true);
    setProgressIndicator();
    lockWizard();

    if (isAnyPermissionMissing(transactionPermissions, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)) {
      // An introductory slide with no permissions. Its condition matches the SMS slide below, so
      // it appears exactly when that slide does.
      addSlide(RequestPermFragment.newInstance(
        getString(2132017730),
        getString(2132017732),  1,null));
    }

    if (isAnyPermissionMissing(transactionPermissions, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)) {
      String[] Permissions = {Manifest.permission.RECEIVE_SMS,Manifest.permission.READ_SMS};
      registerSlidePermissions(Permissions);
      addSlide(RequestPermFragment.newInstance(
        getString(2132018946),
        getString(2132018945),
        2,
        Permissions));
    }

    if (isAnyPermissionMissing(transactionPermissions,Manifest.permission.ACCESS_FINE_LOCATION)) {
      String[] Permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
      registerSlidePermissions(Permissions);
      addSlide(RequestPermFragment.newInstance(
        getString(2132018185),
        getString(2132018184),
        3,
        Permissions));
    }

    // These are considered only if the backend's permission list includes them; otherwise the
    // check returns false.
    if (isAnyPermissionMissing(transactionPermissions, Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE)) {
      String[] Permissions = {
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE};
      registerSlidePermissions(Permissions);
      addSlide(RequestPermFragment.newInstance(
        getString(2132017488),
        getString(2132017489),
        6,
        Permissions));
    }

    // On API 31 and up, the Bluetooth slide is also added when PermissionUtil reports either
    // permission as denied, even if the backend does not list them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
      && (PermissionUtil.isDenied(this, Manifest.permission.BLUETOOTH_CONNECT)
      || PermissionUtil.isDenied(this, Manifest.permission.BLUETOOTH_SCAN)
      || (isAnyPermissionMissing(transactionPermissions, Manifest.permission.BLUETOOTH_CONNECT,Manifest.permission.BLUETOOTH_SCAN)))) {
      String[] Permissions = {
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN};
      registerSlidePermissions(Permissions);
      addSlide(RequestPermFragment.newInstance(
        getString(2132017441),
        getString(2132017442),
        9,
        Permissions));
    }

    // The constant is referenced on every API level; below 33 the list lacks it, so the check
    // returns false.
    @SuppressLint("InlinedApi") String[] Permissions = { Manifest.permission.POST_NOTIFICATIONS };
    if (isAnyPermissionMissing(transactionPermissions, Permissions)) {
      registerSlidePermissions(Permissions);
      addSlide(RequestPermFragment.newInstance(
        getString(2132017325),
        getString(2132019087),
        7,
        Permissions));
    }

    // The closing slide is always added, last, whatever was missing.
    addSlide(RequestPermFragment.newInstance(
      getString(2132017323),
      getString(2132017324),
      8,null));
  }

  @Override
  public final void onActivityResult(int requestCode,int resultCode,Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
     String[] requiredPermissions = (String[]) permissionSlides.get(requestCode);

     // Only RESULT_OK moves the wizard on; with navigation locked, any other result leaves the
     // user on the current slide.
     if (resultCode == Activity.RESULT_OK) {
      goToNextSlide();
    }
  }


  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Saved so that a recreated wizard can still forward the pin.
    outState.putString("pin",this.pin);
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    this.pin=savedInstanceState.getString("pin");
  }

  @Override
  public final void onPermissionsDone() {
    String pin = this.pin;
    Intent intent = new Intent(PermissionWizardActivity.this, AppEntryPointActivity.class);
    intent.putExtra("pin", pin);
    // Finishing removes the wizard from the back stack, so Back from the entry screen does not
    // return here.
    startActivity(intent);
    finish();
  }
}
