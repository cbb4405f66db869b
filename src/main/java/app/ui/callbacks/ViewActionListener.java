/*
 * Routes every click to one of several screen actions, chosen by an integer kind fixed at
 * construction, with the target object cast to whatever that action needs. Kinds 0 to 8 each have
 * their own case and any other value submits a remittance request. Some cases work inline and
 * others call a static helper that receives the same target. The remittance path is the longest:
 * it validates two fields, collects location, platform, free-text details, agent and SIM data into
 * one entity, posts it through the API and observes the result on the fragment's view lifecycle.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.PointLocationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;
import app.priravio.DailyReportFragment;
import app.priravio.RemittanceResultHandler;
import api.ApiClient;
import app.binding.FirstLoginBinding;
import app.binding.RemittanceRequestBinding;
import app.location.LocationProvider;
import app.profile.ReviewListener;
import livedata.LiveDataConverter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ViewActionListener implements View.OnClickListener {
   /**
    * Selects the action in onClick; 0 to 8 map to their own cases, and every other value, negative
    * ones included, reaches submitRemittance.
    */
   public final int kind;
   /**
    * Must be the exact type the selected case casts to, otherwise the click throws
    * ClassCastException.
    */
   public final Object target;

   public ViewActionListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
          TransactionStatusActivity activity = (TransactionStatusActivity) target;
          int defaultInt = TransactionStatusActivity.DEFAULT_CODE;
          activity.getClass();
          activity.startActivity(new Intent(activity, CustomerRegWizardActivity.class));
          break;
      case 1:
          ViewActionListener.clearInputError(this.target);
          break;
      case 2:
          ViewActionListener.submitVerificationCode(this.target);
          break;
      case 3:
          ViewActionListener.toggleSortOrder(this.target);
          break;
      case 4:
          ViewActionListener.showDailyReport(this.target);
          break;
      case 5:
          FieldAgentCustomerActivationFragment activationFragment = (FieldAgentCustomerActivationFragment) this.target;
          activationFragment.analytics.track("FA_SUBMIT_CUSTOMER_ACTIVATION");
          String customerNumber = activationFragment.getPhoneNumber();
          CustomerActivationViewModel customerActivationViewModel = activationFragment.viewModel;

          // Customer activation takes the number from the fragment and pairs it with the device's
          // last known location.
          CustomerActivationEntity customerActivationEntity = new CustomerActivationEntity().setPhoneNumber(customerNumber);

          Location lastLocation = activationFragment.viewModel.locationSource.getLastLocation();
          PointLocationEntity pointLocationEntity = new PointLocationEntity();
          pointLocationEntity.setType("Point");
          // Coordinates are stored longitude first, then latitude; without a last location the
          // point keeps only its "Point" type and the activation is still submitted.
          if (lastLocation != null) {
              pointLocationEntity.setCoordinates(new Double[]{lastLocation.getLongitude(), lastLocation.getLatitude()});
          }

          CustomerActivationEntity customerActivationEntityDef = customerActivationEntity.setLocation(pointLocationEntity);

          // The request becomes LiveData observed with the view lifecycle owner, so results stop
          // being delivered once the fragment's view is destroyed.
          LiveDataConverter.toLiveData(((ApiClient) customerActivationViewModel.customerRepository.api).submitActivation(customerActivationEntityDef))
                  .observe(activationFragment.getViewLifecycleOwner(), new app.fieldagent.support.ActivationResultObserver(activationFragment));
          break;
      case 6:
          ((PermissionWizardActivity) ((RequestPermFragment) this.target).requireActivity()).advanceSlide();
          break;
      case 7:
          int defaultInt7 = ProfileActivity.DEFAULT_VALUE;
          Context context = (ProfileActivity) this.target;
          context.getClass();
          context.startActivity(ProfileWizardActivity.createIntent(context));
          break;
      case 8:
         ReviewListener reviewListener = (ReviewListener) this.target;
         // The step is set to 15 after nextStep and before saving, so the saved profile records 15
         // whatever nextStep produced; the activity is closed only after the save is started.
         reviewListener.wizardViewModel.nextStep();
         ProfileWizardGmAfricellViewModel wizardViewModel = reviewListener.wizardViewModel;
         wizardViewModel.agentEntity.setStep(15);
         wizardViewModel.saveProfileEntity();
         reviewListener.getActivity().onBackPressed();
         break;
      default:
         ViewActionListener.submitRemittance(this.target);
      }

   }

   /**
    * Clears the error on the first-login input layout; a null binding makes checkNotNull throw
    * NullPointerException rather than skip the reset.
    */
   public static void clearInputError(Object target) {
      EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FirstLoginBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.inputLayout.setError(null);
   }

   public static void submitVerificationCode(Object target) {
      LoginActivity activity = (LoginActivity) target;
      String code = activity.codeInput.getText().toString();
      // An empty code shows an error on the input layout instead of calling the API; a code of
      // only spaces counts as non-empty and is sent.
      if (!code.isEmpty()) {
          activity.apiClient.sendVerificationCode(activity, activity.verificationId, code);
      } else {
         activity.codeInputLayout.setErrorEnabled(true);
         activity.codeInputLayout.setError(activity.getString(2132017853));
      }
   }

   public static void toggleSortOrder(Object target) {
      FieldAgentCustomersFragment fragment = (FieldAgentCustomersFragment) target;
      // The "oo" filter holds the sort field, and a leading "-" marks descending order; a missing
      // entry makes requireNonNull throw.
      String order = (String) fragment.viewModel.getFilters().get("oo");
      Objects.requireNonNull(order);
      // Flips the direction, for example "-c.lastActiveAt" becomes "c.lastActiveAt"; any value
      // without "-", even another field, becomes "-c.lastActiveAt".
      if (order.startsWith("-")) {
         fragment.applyFilter("oo", "c.lastActiveAt");
      } else {
         fragment.applyFilter("oo", "-c.lastActiveAt");
      }

      // Icon and list are refreshed after the filter changes so both reflect the new order.
      fragment.updateSortIcon();
      fragment.fetchActivations();
   }

   public static void showDailyReport(Object target) {
      FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) target;
      fragment.getClass();
      fragment.showFragment(new DailyReportFragment());
   }

   // Validates the phone and reference fields, then submits the remittance request.
   public static void submitRemittance(Object target) {
      RemittanceRequestFragment fragment = (RemittanceRequestFragment) target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Compiling first makes a malformed pattern throw PatternSyntaxException here; toString
      // returns the source text, which Pattern.matches then requires to match the whole input.
      String phonePattern = Pattern.compile(fragment.phoneRegex).toString();
      RemittanceRequestBinding binding = fragment.binding;
      // A missing binding raises Kotlin's UninitializedPropertyAccessException, which every
      // binding read below repeats.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The reference check below can only clear this flag, so both fields are always checked and
      // both errors shown; when both fail, focus ends on the reference field.
      boolean valid;
      if (!Pattern.matches(phonePattern, String.valueOf(binding.phoneInput.getText()))) {
         RemittanceRequestBinding errorBinding = fragment.binding;
         if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String message = fragment.getString(2132018055);
         errorBinding.phoneInputLayout.setError(message);
         RemittanceRequestBinding focusBinding = fragment.binding;
         if (focusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         focusBinding.phoneInput.requestFocus();
         valid = false;
      } else {
         valid = true;
      }

      String referencePattern = Pattern.compile(fragment.referenceRegex).toString();
      RemittanceRequestBinding referenceBinding = fragment.binding;
      if (referenceBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      if (!Pattern.matches(referencePattern, String.valueOf(referenceBinding.referenceInput.getText()))) {
         RemittanceRequestBinding errorBinding = fragment.binding;
         if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String message = fragment.getString(2132018056);
         errorBinding.referenceInputLayout.setError(message);
         RemittanceRequestBinding focusBinding = fragment.binding;
         if (focusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         focusBinding.referenceInput.requestFocus();
         valid = false;
      }

      // Nothing is sent unless both phone and reference passed.
      if (valid) {
         PointEntity currentPoint = fragment.getViewModel().getCurrentLocationPoint();
         LocationProvider locationProvider = fragment.getViewModel().locationProvider;
         float accuracy;
         // With no last location the accuracy is reported as 0.0, which the request cannot tell
         // apart from a perfect fix.
         if (locationProvider.getLastLocation() == null) {
            accuracy = 0.0F;
         } else {
            Location lastLocation = locationProvider.getLastLocation();
            Intrinsics.checkNotNull(lastLocation);
            accuracy = lastLocation.getAccuracy();
         }

         // Sent as text, so an accuracy of 12.5F becomes "12.5".
         String accuracyText = String.valueOf(accuracy);

         // Picks the first platform whose label equals the platform field text exactly; if none
         // matches, the request carries a null platform.
         Iterator platforms = fragment.paymentPlatforms.iterator();
         PaymentPlatformEntity platform = null;
         while(platforms.hasNext()) {
            PaymentPlatformEntity candidate = (PaymentPlatformEntity) platforms.next();
            String label = candidate.getLabel();
            RemittanceRequestBinding platformBinding = fragment.binding;
            if (platformBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            if (Intrinsics.areEqual(label, platformBinding.platformInput.getText().toString())) {
               platform = candidate;
               break;
            }
         }

         ArrayList extras = fragment.extras;
         RemittanceRequestBinding detailsBinding = fragment.binding;
         if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String reference = String.valueOf(detailsBinding.referenceInput.getText());
         Pair referencePair = new Pair<>("remittanceReferenceNumber", reference);
         detailsBinding = fragment.binding;
         if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String address = String.valueOf(detailsBinding.addressInput.getText());
         Pair addressPair = new Pair<>("customerAddress", address);
         detailsBinding = fragment.binding;
         if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String customerPhone = String.valueOf(detailsBinding.phoneInput.getText());
         Pair phonePair = new Pair<>("customerPhoneNumber", customerPhone);
         detailsBinding = fragment.binding;
         if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String additionalInfo = String.valueOf(detailsBinding.additionalInfoInput.getText());
         // linkedMapOf keeps insertion order, so the details always list reference, address, phone
         // and additional info in that order.
         LinkedHashMap details = MapsKt.linkedMapOf(referencePair, addressPair, phonePair, new Pair<>("additionalInfo", additionalInfo));

         String phoneNumber;
         // Looks only at the first agent's SIMs; both the stored and the entered numbers are
         // converted to international form, so different spellings of the same number still match.
         if (!fragment.isAgentMissing() && !fragment.getAgentState().agents.isEmpty()) {
            List<SimNumberEntity> simNumbers = ((AgentEntity) fragment.getAgentState().agents.get(0)).getSimNumbers();
            Intrinsics.checkNotNullExpressionValue(simNumbers, "getSimNumbers(...)");
            Iterator sims = ((Iterable) simNumbers).iterator();
            SimNumberEntity matchedSim = null;
            while(sims.hasNext()) {
               SimNumberEntity sim = (SimNumberEntity) sims.next();
               RemittanceViewModel viewModel = fragment.getViewModel();
               String simPhone;
               // A null SIM or SIM number is compared as an empty string instead of failing.
               if (sim == null || (simPhone = sim.getPhoneNumber()) == null) {
                  simPhone = "";
               }

               String simInternational = viewModel.printerInterface.getInternationalizedPhoneNumber(simPhone);
               Intrinsics.checkNotNullExpressionValue(simInternational, "getInternationalizedPhoneNumber(...)");
               RemittanceViewModel inputViewModel = fragment.getViewModel();
               RemittanceRequestBinding simBinding = fragment.binding;
               if (simBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               String enteredPhone = String.valueOf(simBinding.simPhoneInput.getText());
               String enteredInternational = inputViewModel.printerInterface.getInternationalizedPhoneNumber(enteredPhone);
               Intrinsics.checkNotNullExpressionValue(enteredInternational, "getInternationalizedPhoneNumber(...)");
               if (simInternational.equals(enteredInternational)) {
                  matchedSim = sim;
                  break;
               }
            }

            // The matched SIM's own stored number is sent, not its international form; no match
            // leaves the phone number null.
            if (matchedSim != null) {
               phoneNumber = matchedSim.getPhoneNumber();
            } else {
               phoneNumber = null;
            }
         } else {
            phoneNumber = null;
         }

         AgentEntity agent;
         // The request names the agent only by the first agent's UUID, copied into a fresh entity,
         // or sends none when no agent is loaded.
         if (!fragment.isAgentMissing() && !fragment.getAgentState().agents.isEmpty()) {
            agent = new AgentEntity();
            agent.setUuid(((AgentEntity) fragment.getAgentState().agents.get(0)).getUuid());
         } else {
            agent = null;
         }

         // Builds the request with type "REMITTANCE", the computed accuracy text and location
         // point, an empty list, the chosen platform, the detail map, the fragment's extras, the
         // agent and the matched SIM number.
         RemittanceFloatCashEntity remittance = new RemittanceFloatCashEntity("REMITTANCE", null, accuracyText, currentPoint, new ArrayList(), platform, details, extras, agent, phoneNumber);
         // The result is observed with the fragment's view lifecycle owner and passed to a handler
         // bound to this fragment.
         LiveData result = LiveDataConverter.toLiveData(fragment.getViewModel().remoteSource.api.createRemittance(remittance));
         LifecycleOwner owner = fragment.getViewLifecycleOwner();
         RemittanceResultHandler handler = new RemittanceResultHandler(fragment);
         result.observe(owner, new RemittanceRequestFragment.ObserverAdapter(handler));
      }
   }
}
