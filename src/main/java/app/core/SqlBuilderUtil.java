/*
 * Static list and string helpers, plus three interface callbacks: a minimum-SDK lookup, a query
 * for transport contexts that have events, and a registrar hook.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SqlBuilderUtil implements G6.f_2.a_2, M5.f_2, P3.o_2.a_2 {

    public static ArrayList mapAll(E7.h.a_2 function, List list) {
        // Applies function.d to each element in order, collecting into a list presized to the
        // input.
        ArrayList arrayList = new ArrayList(list.size());
        for (Object obj : list) {
            arrayList.add(function.d(obj));
        }
        return arrayList;
    }

    public static void closeAll(E7.h.a_2 function, List list) throws Exception {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Calls function.c on each element; an exception ends the loop, and the remaining
            // elements are skipped.
            function.c(it.next());
        }
    }

    public static k0.h combine(k0.h first, k0.h second) {
        // When second is k0.h.a_2.o, first is returned unchanged instead of both being wrapped in
        // a k0.e_2.
        return second != k0.h.a_2.o ? new k0.e_2(first, second) : first;
    }

    public static String concat(String str, int number, String suffix) {
        return new StringBuilder(str).append(number).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    @Override
    public String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo has minSdkVersion only from API 24, so older devices and a missing
        // ApplicationInfo get an empty string.
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override // P3.o_2.a_2
    public Object apply(Object obj) {
        // The DISTINCT join lists each transport context once if at least one event refers to it;
        // the rows are mapped by P3.o_2.i with a C5.h.
        return (List) P3.o_2.i(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new C5.h());
    }

    @Override
    public Object d(M5.z_2 container) {
        return RemoteConfigRegistrar.a(container);
    }
}
