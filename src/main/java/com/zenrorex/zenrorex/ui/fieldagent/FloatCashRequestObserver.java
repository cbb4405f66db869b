/*
 * Adapts a SimAccountCallback to an androidx Observer by passing each onChanged value to the
 * callback's invoke. As a FunctionAdapter, it bases equality and hash code on the wrapped
 * callback, so two wrappers around equal callbacks compare equal.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import simcallbacks.SimAccountCallback;

import androidx.lifecycle.Observer;

public final class FloatCashRequestObserver implements Observer, FunctionAdapter {
   public final SimAccountCallback function;

   public FloatCashRequestObserver(SimAccountCallback function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Observer;
      boolean result = false;
      // Anything that is not both an Observer and a FunctionAdapter leaves result false.
      if (isObserver && other instanceof FunctionAdapter) {
         Function1 delegate = (Function1) ((FunctionAdapter)other).getFunctionDelegate();
         result = this.function.equals(delegate);
      }

      return result;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
