/*
 * Displays one float-cash request picked by a uuid. onCreate inflates the layout, binds each
 * required child into an ActivityBinding, and takes the uuid from saved state or, on a first
 * launch, from the starting Intent's "uuid" extra; onSaveInstanceState writes it back so it
 * survives recreation. The view model is created lazily through viewModelLazy, and onResume asks
 * its floatRepository for the request and observes the LiveData through a FloatCashRequestObserver
 * wrapping a SimAccountCallback. observedRequest holds the LiveData being observed so the next
 * resume can detach it first. getExtraInfo reads values from the extraInfo map of floatCash once
 * that entity is set.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import simcallbacks.SimAccountCallback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityBinding;

import app.fieldagent.support.InjectableActivity;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel;

import java.util.HashMap;
import java.util.Map;

public final class FieldAgentFloatCashRequestDetailsActivity extends InjectableActivity {
   public static final int STABILITY;
   public ActivityBinding binding;
   public String uuid;
   public FloatCashEntity floatCash;
   public final ViewModelLazy viewModelLazy;
   /**
    * Lets onResume remove this activity's observers from the previous LiveData before observing a
    * new one, so observers do not pile up across resumes.
    */
   private LiveData observedRequest;

   static {
      STABILITY = 0;
   }

   public FieldAgentFloatCashRequestDetailsActivity() {
      // Each producer is a Function0 that ViewModelLazy calls only when the view model is first
      // requested, which defers getViewModelStore and the factory lookups until the activity is
      // attached to its Application; calling them during construction would throw.
      final class FactoryProducer extends Lambda implements Function0 {
         public FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return FieldAgentFloatCashRequestDetailsActivity.this.getDefaultViewModelProviderFactory();
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      final class StoreProducer extends Lambda implements Function0 {
         public StoreProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return FieldAgentFloatCashRequestDetailsActivity.this.getViewModelStore();
         }
      }
      final class ExtrasProducer extends Lambda implements Function0 {
         public ExtrasProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return FieldAgentFloatCashRequestDetailsActivity.this.getDefaultViewModelCreationExtras();
         }
      }
      // The arguments run class, store, factory, extras; the first getValue builds the view model
      // from them, and later calls return the cached instance.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FieldAgentFloatCashRequestViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
   }

   /**
    * Returns null when floatCash is unset, its extraInfo map is null, or the key is absent or maps
    * to null; any other value goes through toString, so an Integer 50 comes back as "50".
    */
   public final String getExtraInfo(String key) {
      FloatCashEntity entity = this.floatCash;
      if (entity != null) {
         Map<String, Object> extraInfo = entity.extraInfo;
         if (extraInfo != null) {
            Object value = extraInfo.get(key);
            if (value != null) {
               return value.toString();
            }
         }
      }
      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A null parent with attachToRoot false returns the root unattached; it becomes the content
      // view only once every required child has been found.
      View view = this.getLayoutInflater().inflate(2131558441, null, false);
      // Each required child is looked up in turn; the first missing one is reported by name.
      int missingId = 2131362160;
      // missingId is updated before each lookup, so when one returns null control falls out
      // through every closing brace to the throw at the end with that lookup's id.
      AppCompatTextView firstTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362160);
      if (firstTextView != null) {
         missingId = 2131362161;
         LinearLayout firstLinearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362161);
         if (firstLinearLayout != null) {
            missingId = 2131362174;
            AppCompatTextView secondTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362174);
            if (secondTextView != null) {
               missingId = 2131362180;
               AppCompatTextView thirdTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362180);
               if (thirdTextView != null) {
                  missingId = 2131362200;
                  AppCompatTextView fourthTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362200);
                  if (fourthTextView != null) {
                     missingId = 2131362410;
                     NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, 2131362410);
                     if (scrollView != null) {
                        missingId = 2131362468;
                        AppCompatTextView fifthTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362468);
                        if (fifthTextView != null) {
                           missingId = 2131363350;
                           LinearLayout secondLinearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131363350);
                           if (secondLinearLayout != null) {
                              // The root is cast rather than looked up, so the layout's root must
                              // be a LinearLayout or this line throws ClassCastException.
                              LinearLayout rootLayout = (LinearLayout)view;
                              missingId = 2131363654;
                              AppCompatTextView sixthTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131363654);
                              if (sixthTextView != null) {
                                 missingId = 2131363695;
                                 LinearLayout thirdLinearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131363695);
                                 if (thirdLinearLayout != null) {
                                    missingId = 2131363715;
                                    FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131363715);
                                    if (frameLayout != null) {
                                       missingId = 2131363844;
                                       AppCompatTextView seventhTextView = (AppCompatTextView)ViewBindings.findChildViewById(view,
                                             2131363844);
                                       if (seventhTextView != null) {
                                          missingId = 2131363881;
                                          AppCompatTextView eighthTextView = (AppCompatTextView)ViewBindings.findChildViewById(view,
                                                2131363881);
                                          if (eighthTextView != null) {
                                             missingId = 2131363882;
                                             LinearLayout fourthLinearLayout = (LinearLayout)ViewBindings.findChildViewById(view,
                                                   2131363882);
                                             if (fourthLinearLayout != null) {
                                                missingId = 2131364020;
                                                AppCompatTextView ninthTextView = (AppCompatTextView)ViewBindings.findChildViewById(view,
                                                      2131364020);
                                                if (ninthTextView != null) {
                                                   missingId = 2131364146;
                                                   AppCompatTextView tenthTextView = (AppCompatTextView)ViewBindings.findChildViewById(view,
                                                         2131364146);
                                                   if (tenthTextView != null) {
                                                      // Reached only when all sixteen lookups succeeded;
                                                      // the binding takes the root followed by the sixteen
                                                      // children in lookup order.
                                                      this.binding = new ActivityBinding(rootLayout, firstTextView, firstLinearLayout, secondTextView,
                                                            thirdTextView, fourthTextView, scrollView, fifthTextView, secondLinearLayout,
                                                            sixthTextView, thirdLinearLayout, frameLayout, seventhTextView, eighthTextView,
                                                            fourthLinearLayout, ninthTextView, tenthTextView);
                                                      this.setContentView(rootLayout);
                                                      String requestUuid;
                                                      // Saved state is preferred, so a recreated activity
                                                      // keeps the uuid written by onSaveInstanceState.
                                                      if (savedInstanceState != null) {
                                                         requestUuid = savedInstanceState.getString("uuid");
                                                      } else {
                                                         requestUuid = this.getIntent().getStringExtra("uuid");
                                                      }
                                                      // If neither source holds a uuid, this throws
                                                      // NullPointerException and the screen cannot proceed
                                                      // without one.
                                                      Intrinsics.checkNotNull(requestUuid);
                                                      this.uuid = requestUuid;
                                                      // Returning here skips the throw below, which only a
                                                      // failed lookup reaches.
                                                      return;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the id into its "package:type/entry" name, so the message says which
      // view was missing.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The first getValue builds the view model; later resumes reuse the same instance.
      FieldAgentFloatCashRequestViewModel model = (FieldAgentFloatCashRequestViewModel)this.viewModelLazy.getValue();
      String requestUuid = this.uuid;
      // uuid is assigned in onCreate, which runs before onResume;
      // throwUninitializedPropertyAccessException throws, so the throw null after it is never
      // reached.
      if (requestUuid == null) {
         Intrinsics.throwUninitializedPropertyAccessException("uuid");
         throw null;
      }
      HashMap map = new HashMap<>();
      LiveData request = model.floatRepository.getRequest(requestUuid, map);
      // The LiveData from the previous resume, if there is one, drops this activity's observers
      // before the new one is stored and observed.
      if (this.observedRequest != null) {
         this.observedRequest.removeObservers(this);
      }
      this.observedRequest = request;
      SimAccountCallback callback = new SimAccountCallback(3, this);
      // With the activity as lifecycle owner, updates stop while it is stopped and the observer is
      // removed when it is destroyed.
      request.observe(this, new FloatCashRequestObserver(callback));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      String requestUuid = this.uuid;
      // As in onResume, an unset uuid throws here instead of saving null.
      if (requestUuid == null) {
         Intrinsics.throwUninitializedPropertyAccessException("uuid");
         throw null;
      }
      // onCreate reads this entry back from savedInstanceState when the activity is recreated.
      outState.putString("uuid", requestUuid);
      super.onSaveInstanceState(outState);
   }
}
