package app.di;

import B8.l0_2;
import B8.r0_2;

import app.fieldagent.support.F0;
import app.fieldagent.support.I0_2;
import app.fieldagent.support.K_2;
import app.fieldagent.support.N0_2;
import app.fieldagent.support.N_2;
import app.fieldagent.support.O0_2;
import app.fieldagent.support.O_2;
import app.fieldagent.support.Q0_2;
import app.fieldagent.support.S0_2;
import app.fieldagent.support.X0_2;
import app.fieldagent.support.X_2;
import app.fieldagent.support.Y0_2;
import app.fieldagent.support.c1_2;
import app.fieldagent.support.g0_2;
import app.fieldagent.support.j0_2;
import app.fieldagent.support.k1_2;
import app.fieldagent.support.n0_2;
import app.fieldagent.support.w0_2;

import app.profile.P_2;
import app.profile.U_2;
import app.profile.W_2;

import app.customerreg.wizard.A_2;
import app.customerreg.wizard.D_2;
import app.customerreg.wizard.F_2;
import app.customerreg.wizard.G_2;
import app.customerreg.wizard.w_2;
import app.customerreg.wizard.y_2;
import app.customerreg.wizard.z_2;

import app.priravio.C_2;
import app.priravio.M_2;
import app.priravio.a0_2;
import app.priravio.c0_2;
import app.priravio.v_2;

public abstract class FragmentComponentBase implements V7.o_2, W7.g_2, W7.l_2, W7.o_2, a8.i_2, b8.l_2, b8.n_2,
        K_2, N_2, O_2, X_2, g0_2, j0_2, n0_2, w0_2, F0, I0_2, N0_2, O0_2, Q0_2, S0_2, X0_2, Y0_2, c1_2, k1_2,
        d8.b_2, d8.d_2, d8.h, e8.c_2, e8.f_2, f8.b_2, f8.c_2, f8.d_2, f8.g_2, i8.e_2, m8.e_2, m8.g_2, m8.i_2,
        n8.c_2, n8.e_2, n8.g_2, n8.i_2, n8.m_2, o8.c_2, o8.j_2, p8.d_2, p8.g_2, p8.i_2, q8.b_2, s8.i_2, app.profile.N_2,
        P_2, U_2, W_2, v8.d_2, v8.f_2, v8.m_2, v8.o_2, v8.q_2, v8.t_2, w_2, y_2, z_2, A_2, D_2, F_2, G_2, w8.k_2,
        y8.c_2, z8.e_2, z8.n_2, v_2, z8.z_2, C_2, M_2, app.priravio.U_2, a0_2, c0_2, A8.n_2, A8.u_2, A8.z_2, B8.l_2, l0_2,
        r0_2, e9.a_2.b_2, i9.a_2 {
}
