package app.di;

import B8.A_2;
import B8.B0_2;
import B8.D0_2;
import B8.F_2;
import B8.g0_2;
import B8.j0_2;
import B8.m0_2;
import B8.t0_2;
import B8.x0_2;

import W7.z_2;

import app.fieldagent.support.L0_2;
import app.fieldagent.support.d1_2;
import app.fieldagent.support.o0_2;
import app.fieldagent.support.r0_2;

import i8.v_2;

import app.priravio.W_2;

public abstract class AppComponent implements V7.a_2, V7.k_2, V7.q_2, W7.a_2, z_2, X7.f_2, Z7.a_2, o0_2, r0_2,
        L0_2, d1_2, i8.b_2, i8.d_2, i8.h, i8.i_2, i8.u_2, v_2, j8.b_2, k8.b_2, o8.e_2, p8.j_2, r8.d_2, s8.j_2,
        s8.o_2, s8.s_2, v8.a_2, w8.d_2, y8.i_2, W_2, B8.p_2, B8.v_2, A_2, F_2, g0_2, j0_2, m0_2, B8.o0_2, t0_2,
        x0_2, B0_2, D0_2, e9.a_2.a_3, f9.e_2.a_2, i9.a_2 {

}
