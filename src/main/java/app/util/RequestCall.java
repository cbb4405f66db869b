/*
 * Holds one parameterised request. source does the work, value, keys and params supply its
 * arguments, and result and loading expose the outcome as LiveData. cancelTask is a
 * DispatchRunnable with id 0 that, when run, sends the request and routes responses into result
 * through ResponseCallback. cancel detaches every observer added to result and drops any pending
 * cancelTask from the main-thread handler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import app.fieldagent.support.ViewModelFunction;

import resource.Resource;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RequestCall<Response> {
    public String value;
    public int failureCount;
    public final ViewModelFunction source;
    public final HashMap<String, String> params;
    public final String[] keys;
    public final Handler handler;
    public final TrackedLiveData<Resource<Response>> result;
    public final MediatorLiveData<Boolean> loading;
    public final int keyCount;
    public final DispatchRunnable cancelTask;

    public RequestCall(ViewModelFunction viewModelFunction, HashMap<String, String> hashMap, String... strArr) {
        Intrinsics.checkNotNullParameter(hashMap, "paramMap");
        this.source = viewModelFunction;
        this.params = hashMap;
        this.keys = strArr;
        // Bound to the main looper, so anything posted to it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.result = new TrackedLiveData<>();
        this.loading = new MediatorLiveData<>();
        this.keyCount = strArr.length;
        this.cancelTask = new DispatchRunnable(0, this);
    }

    public final void cancel() {
        TrackedLiveData<Resource<Response>> trackedLiveData = this.result;
        Iterator it = ((Iterable) CollectionsKt.toList(trackedLiveData.observers)).iterator();
        while (it.hasNext()) {
            // Removal goes through o, so each observer is also dropped from the observers list.
            trackedLiveData.removeObserver((Observer) it.next());
        }
        // This only drops posts still waiting; a cancelTask already running is not stopped.
        this.handler.removeCallbacks(this.cancelTask);
    }

    // Remembers its observers so they can all be removed on cancel.
    public static final class TrackedLiveData<T> extends MediatorLiveData<T> {
        /**
         * Records every observer added through j or k. An observer added twice is recorded twice,
         * and each o call removes one record.
         */
        public final ArrayList<Observer<?>> observers = new ArrayList<>();

        @Override
        public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
            super.observe(lifecycleOwner, observer);
            this.observers.add(observer);
        }

        @Override
        public final void observeForever(Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            super.observeForever(observer);
            this.observers.add(observer);
        }

        @Override
        public final void removeObserver(Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            super.removeObserver(observer);
            this.observers.remove(observer);
        }
    }

    /**
     * Equality and hash code follow the wrapped callback, so two wrappers around the same
     * ResponseCallback count as the same observer when removed.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final ResponseCallback callback;

        public ObserverWrapper(ResponseCallback responseCallback) {
            this.callback = responseCallback;
        }

        @Override
        public final void onChanged(Object obj) {
            // Each value the observed LiveData emits goes straight to ResponseCallback.j.
            this.callback.invoke(obj);
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.callback;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                return false;
            }
            return this.callback.equals(((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }
    }
}
