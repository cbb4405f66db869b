/*
 * Turns each Resource from a token request into the state of a shared MediatorLiveData of
 * Resource<User>. A loading resource is mirrored as loading. A success that carries a non-null
 * token starts a second request on the view model and attaches that request's LiveData as a new
 * source of the same mediator. Every other outcome becomes an error. As a Kotlin one-argument
 * function it can be passed wherever a Function1 is expected, and it always returns Unit.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.User;

import resource.Resource;

import handlers.AuthResultHandler;

import kotlin.Unit;

public final class AuthTokenResultHandler extends Lambda implements Function1 {
   public final MediatorLiveData<Resource<User>> result;
   public final EzeeMoneyAuthViewModel viewModel;

   public AuthTokenResultHandler(MediatorLiveData<Resource<User>> result, EzeeMoneyAuthViewModel viewModel) {
      super(1);
      this.result = result;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Resource resource = (Resource) value;
      // Used whenever the incoming resource has no message of its own, so every error branch still
      // posts some text.
      String fallbackMessage = "Failed to set password (102)";
      String message;
      // Loading is checked first, so a resource flagged both loading and success is reported as
      // loading.
      if (resource.loading) {
         this.result.setValue(Resource.loading(null, false));
      } else if (resource.success) {
         Object data = resource.data;
         if (data != null) {
            if (((AuthResponseEntity) data).getToken() != null) {
               String token = ((AuthResponseEntity) data).getToken();
               // The null case already went to the else branch, so this Kotlin check cannot throw
               // here.
               Intrinsics.checkNotNull(token);
               MutableLiveData authResult = this.viewModel.authenticateWithFirebase(token);
               AuthResultHandler handler = new AuthResultHandler(this.result);
               // The handler writes into the same result the caller already observes, so the
               // second request's outcome arrives through the first request's mediator.
               this.result.addSource(authResult, new ObserverAdapter(handler));
            } else {
               message = resource.getMessage();
               this.result.setValue(Resource.error(message == null ? fallbackMessage : message));
            }
         } else {
            message = resource.getMessage();
            this.result.setValue(Resource.error(message == null ? fallbackMessage : message));
         }
      } else {
         message = resource.getMessage();
         this.result.setValue(Resource.error(message == null ? fallbackMessage : message));
      }

      return Unit.INSTANCE;
   }
}
