/*
 * The constructor calls app.a(), builds an a_2 from the context app.a and the static Api k, then
 * stores the given provider and calls get() on it once.
 */
package d6;

import C5.e_2;

import android.content.Context;

public final class c_2 extends c6.a_2 {
    public final w6.b_2<G5.a_2> a;

    public c_2(e_2 app, w6.b_2<G5.a_2> analyticsProvider) {
        super();
        app.a();
        a4.a_2.d_2.c_2 options = a4.a_2.d_2.e;
        a4.e_2.a_2 settings = a4.e_2.a_2.c;
        a4.a_2<a4.a_2.d_2.c_2> api = a_2.k;
        Context context = app.a;
        new a_2(context, api, options, settings);
        a = analyticsProvider;
        analyticsProvider.get();
    }
}
