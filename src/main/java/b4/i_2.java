/*
 * Implements the a4.a_2.f_2 client contract and ServiceConnection with fixed answers. Scopes and
 * feature arrays come back empty, f and n return false, g returns 0 and k returns null, while d
 * and m ignore their arguments. Every other method, including both connection callbacks, ends in
 * throw null, which raises a NullPointerException. Before throwing, b, e, h and o call
 * Thread.currentThread() and discard the result.
 */
package b4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class i_2 implements a4.a_2.f_2, ServiceConnection {
    @Override
    public final boolean b() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Set<Scope> c() {
        // Collections.emptySet() is immutable, so callers cannot add scopes to the returned set.
        return Collections.emptySet();
    }

    @Override
    public final void d(d4.j_2 service, Set<Scope> scopes) {
    }

    @Override
    public final void e(String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override
    public final boolean h() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Z3.d_2[] i() {
        // A new zero-length array each call, so callers iterating it see no entries.
        return new Z3.d_2[0];
    }

    @Override
    public final String j() {
        d4.p_2.j(null);
        throw null;
    }

    @Override
    public final String k() {
        return null;
    }

    @Override
    public final void m(E6.H_2 callbacks) {
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final void o(d4.b_2.c_2 callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    @Override
    public final void a() {
        throw null;
    }
}
