/*
 * Groups unrelated static helpers with two interface callbacks: a three-part string builder, four
 * intrinsic-size queries, an installer-name lookup, and a factory that pulls four dependencies
 * from a component container. Each size query builds a g0_2 request and packed constraints, wraps
 * s with its layout direction, and reads one dimension from the result of m.v.
 */
package app.installer;

import G0.k_2;
import G0.p_2;

import I0.C_2;
import I0.P_2;
import I0.g0_2;
import I0.i0_2;
import I0.j0_2;

import M5.z_2;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Collections;
import java.util.HashMap;

import app.metrics.b0_2;

public final class InstallerRegistrar implements G6.f_2.a_2, M5.f_2 {

  public static StringBuilder concat3(String s1, String s2, String s3) {
    return new StringBuilder(s1).append(s2).append(s3);
  }

  public static b0_2 createToken(int count, HashMap map) {
    Collections.unmodifiableMap(new HashMap<>(map));
    return new b0_2(count);
  }

  /**
   * Height queries pass the given width as the first argument to J0.P_2.d, while width queries
   * pass the given height as the second, so each measures one dimension against a fixed value of
   * the other.
   */
  public static int maxIntrinsicHeight(C_2 m, P_2 s, k_2 h, int w) {
    g0_2 req = new g0_2(h, i0_2.Max, j0_2.Height);
    long constraints = J0.P_2.d(w, 0, 13);
    p_2 ds = new p_2(s, s.getLayoutDirection());
    return m.v(ds, req, constraints).getHeight();
  }

  public static int maxIntrinsicWidth(C_2 m, P_2 s, k_2 m2, int h) {
    g0_2 req = new g0_2(m2, i0_2.Max, j0_2.Width);
    long constraints = J0.P_2.d(0, h, 7);
    p_2 ds = new p_2(s, s.getLayoutDirection());
    return m.v(ds, req, constraints).getWidth();
  }

  public static int minIntrinsicHeight(C_2 m, P_2 s, k_2 h, int w) {
    g0_2 req = new g0_2(h, i0_2.Min, j0_2.Height);
    long constraints = J0.P_2.d(w, 0, 13);
    p_2 ds = new p_2(s, s.getLayoutDirection());
    return m.v(ds, req, constraints).getHeight();
  }

  public static int minIntrinsicWidth(C_2 m, P_2 s, k_2 m2, int h) {
    g0_2 req = new g0_2(m2, i0_2.Min, j0_2.Width);
    long constraints = J0.P_2.d(0, h, 7);
    p_2 ds = new p_2(s, s.getLayoutDirection());
    return m.v(ds, req, constraints).getWidth();
  }

  @Override
  public String a(Context context) {
    // When the package manager reports no installer name, an empty string is returned and
    // FirebaseCommonRegistrar.a is not called.
    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
  }

  @Override
  public Object d(z_2 componentContainer) {
    // Context and C5.e_2 come through a(), the latter read via f(), while u6.g_2 and G6.g_2 go
    // through d() and i(); the four reach the u6.f_2 constructor in that order.
    return new u6.f_2(componentContainer.a(Context.class), componentContainer.a(C5.e_2.class).f(), componentContainer.d(u6.g_2.class), componentContainer.i(G6.g_2.class));
  }
}
