package d6;

import a4.e_2;
import a4.f_2;

import android.content.Context;
import android.os.Looper;

public final class a_2 extends e_2<a4.a_2.d_2.c_2> {
    public static final a4.a_2<a4.a_2.d_2.c_2> k;

    static {
        a4.a_2.g_2 clientKey = new a4.a_2.g_2<>();
        // Builds the service client (service id 131) for this API.
        a4.a_2.a_3 clientBuilder = new a4.a_2.a_3() {
            @Override
            public final a4.a_2.f_2 b(Context context, Looper looper, d4.d_2 settings, Object options, f_2.a_2 callbacks, f_2.b_2 failedListener) {
                return new b_2(context, looper, 131, settings, callbacks, failedListener);
            }
        };
        k = new a4.a_2<>("DynamicLinks.API", clientBuilder, clientKey);
    }

    public a_2(Context context, a4.a_2 api, a4.a_2.d_2 options, e_2.a_2 settings) {
        super(context, api, options, settings);
    }
}
