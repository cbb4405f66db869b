package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResetPasswordBinding;
import app.fieldagent.adapter.FloatCashProvider;

import com.zenrorex.zenrorex.data.db.entity.EzeeMoneyResetPasswordEntity;
import com.zenrorex.zenrorex.data.db.entity.EzeeMoneySetPasswordEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.data.sync.AuthRepository;
import validation.FormValidator;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object listener;

    public ClickHandler(Object obj, Object obj2, Object obj3, int i4) {
        this.mode = i4;
        this.owner = obj;
        this.payload = obj2;
        this.listener = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                EzeeMoneyResetPasswordFragment this$0 = (EzeeMoneyResetPasswordFragment) this.owner;
                L9.m_2.f("this$0", this$0);
                EzeeMoneyAuthViewModel ezeeMoneyAuthViewModel = this$0.viewModel;
                if (ezeeMoneyAuthViewModel == null) {
                    L9.m_2.l("viewModel");
                    throw null;
                }
                int i4 = ezeeMoneyAuthViewModel.step;
                if (i4 == 1) {
                    if (((FormValidator) this.payload).isValid()) {
                        ResetPasswordBinding resetPasswordBinding = this$0.binding;
                        L9.m_2.c(resetPasswordBinding);
                        resetPasswordBinding.errorView.setVisibility(8);
                        this$0.getLoaderUtil().show(this$0.getString(2132018668), false);
                        EzeeMoneyAuthViewModel ezeeMoneyAuthViewModel2 = this$0.viewModel;
                        if (ezeeMoneyAuthViewModel2 == null) {
                            L9.m_2.l("viewModel");
                            throw null;
                        }
                        ResetPasswordBinding resetPasswordBinding2 = this$0.binding;
                        L9.m_2.c(resetPasswordBinding2);
                        String phoneNumber = String.valueOf(resetPasswordBinding2.phoneInput.getText());
                        EzeeMoneyResetPasswordEntity resetPasswordEntity = new EzeeMoneyResetPasswordEntity(phoneNumber);
                        AuthRepository authRepository = ezeeMoneyAuthViewModel2.authRepository;
                        authRepository.getClass();
                        Sa.a_2.a("authenticate(): Received request to reset Ezeemoney password...");
                        Z1.x_2 liveData = G0.r.i(authRepository.api.resetPassword(resetPasswordEntity));
                        Z1.s_2 viewLifecycleOwner = this$0.getViewLifecycleOwner();
                        EzeeMoneyResetPasswordFragment.ResetPasswordCallback resetPasswordAction = new EzeeMoneyResetPasswordFragment.ResetPasswordCallback(this$0);
                        liveData.j(viewLifecycleOwner, new EzeeMoneyResetPasswordFragment.ResultObserver(resetPasswordAction));
                        return;
                    }
                    return;
                }
                if (i4 == 2 && ((FormValidator) this.listener).isValid()) {
                    ResetPasswordBinding resetPasswordBinding3 = this$0.binding;
                    L9.m_2.c(resetPasswordBinding3);
                    resetPasswordBinding3.errorView.setVisibility(8);
                    this$0.getLoaderUtil().show(this$0.getString(2132018668), false);
                    EzeeMoneyAuthViewModel ezeeMoneyAuthViewModel3 = this$0.viewModel;
                    if (ezeeMoneyAuthViewModel3 == null) {
                        L9.m_2.l("viewModel");
                        throw null;
                    }
                    ResetPasswordBinding resetPasswordBinding4 = this$0.binding;
                    L9.m_2.c(resetPasswordBinding4);
                    String obj = String.valueOf(resetPasswordBinding4.phoneInput.getText());
                    ResetPasswordBinding resetPasswordBinding5 = this$0.binding;
                    L9.m_2.c(resetPasswordBinding5);
                    String obj2 = String.valueOf(resetPasswordBinding5.codeInput.getText());
                    ResetPasswordBinding resetPasswordBinding6 = this$0.binding;
                    L9.m_2.c(resetPasswordBinding6);
                    String obj3 = String.valueOf(resetPasswordBinding6.passwordInput.getText());
                    Z1.x_2 liveData2 = ezeeMoneyAuthViewModel3.setPassword(
                        new EzeeMoneySetPasswordEntity(obj, obj2, obj3));
                    Z1.s_2 viewLifecycleOwner2 = this$0.getViewLifecycleOwner();
                    EzeeMoneyResetPasswordFragment.SetPasswordCallback setPassword = new EzeeMoneyResetPasswordFragment.SetPasswordCallback(this$0);
                    liveData2.j(viewLifecycleOwner2, new EzeeMoneyResetPasswordFragment.ResultObserver(setPassword));
                    return;
                }
                return;
            default:
                RecyclerView.C_2 this$02 = (FloatCashProvider.FloatCashViewHolder) this.owner;
                this$02.getClass();
                FloatCashEntity float_cash_data = (FloatCashEntity) this.payload;
                String agent_name = M.z_2.e(
                    float_cash_data.getAgent().getAgentName(),
                    "'s ",
                    this$02.a.getContext().getString(2132018183));
                PointEntity pointEntity = float_cash_data.getLocation();
                ((FloatCashProvider.LocationListener) this.listener).showLocation(pointEntity, agent_name);
        }
    }
}
