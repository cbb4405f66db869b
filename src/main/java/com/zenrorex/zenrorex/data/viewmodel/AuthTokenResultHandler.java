package com.zenrorex.zenrorex.data.viewmodel;

import K9.l_2;

import L9.m_2;
import L9.n_2;

import Z1.y_2;
import Z1.z_2;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.User;

import resource.Resource;

import handlers.AuthResultHandler;

import x9.s_2;

public final class AuthTokenResultHandler extends n_2 implements l_2 {
   public final y_2<Resource<User>> result;
   public final EzeeMoneyAuthViewModel viewModel;

   public AuthTokenResultHandler(y_2<Resource<User>> result, EzeeMoneyAuthViewModel viewModel) {
      super(1);
      this.result = result;
      this.viewModel = viewModel;
   }

   @Override
   public final Object j(Object value) {
      Resource resource = (Resource) value;
      String fallbackMessage = "Failed to set password (102)";
      String message;
      if (resource.isLoading) {
         this.result.p(Resource.loading(null, false));
      } else if (resource.isSuccess) {
         Object data = resource.data;
         if (data != null) {
            if (((AuthResponseEntity) data).getToken() != null) {
               String token = ((AuthResponseEntity) data).getToken();
               m_2.c(token);
               z_2 authResult = this.viewModel.authenticateWithFirebase(token);
               AuthResultHandler handler = new AuthResultHandler(this.result);
               this.result.q(authResult, new EzeeMoneyAuthViewModel.ObserverAdapter(handler));
            } else {
               message = resource.getMessage();
               this.result.p(Resource.error(message == null ? fallbackMessage : message));
            }
         } else {
            message = resource.getMessage();
            this.result.p(Resource.error(message == null ? fallbackMessage : message));
         }
      } else {
         message = resource.getMessage();
         this.result.p(Resource.error(message == null ? fallbackMessage : message));
      }

      return s_2.a;
   }
}
