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
        L9.m_2.f("paramMap", hashMap);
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
        Iterator it = ((Iterable) y9.r.P(trackedLiveData.observers)).iterator();
        while (it.hasNext()) {
            // Removal goes through o, so each observer is also dropped from the observers list.
            trackedLiveData.o((Observer) it.next());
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
        public final void j(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
            L9.m_2.f("owner", lifecycleOwner);
            super.j(lifecycleOwner, observer);
            this.observers.add(observer);
        }

        @Override
        public final void k(Observer<? super T> observer) {
            L9.m_2.f("observer", observer);
            super.k(observer);
            this.observers.add(observer);
        }

        @Override
        public final void o(Observer<? super T> observer) {
            L9.m_2.f("observer", observer);
            super.o(observer);
            this.observers.remove(observer);
        }
    }

    /**
     * Equality and hash code follow the wrapped callback, so two wrappers around the same
     * ResponseCallback count as the same observer when removed.
     */
    public static final class ObserverWrapper implements Observer, L9.h {
        public final ResponseCallback callback;

        public ObserverWrapper(ResponseCallback responseCallback) {
            this.callback = responseCallback;
        }

        @Override
        public final void b(Object obj) {
            // Each value the observed LiveData emits goes straight to ResponseCallback.j.
            this.callback.j(obj);
        }

        @Override
        public final K9.l_2 a() {
            return this.callback;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof Observer) || !(other instanceof L9.h)) {
                return false;
            }
            return this.callback.equals(((L9.h) other).a());
        }

        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }
    }
}
