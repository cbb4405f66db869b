/*
 * Handles clicks for two screens, with the mode given at construction picking the branch and
 * deciding how owner, payload and listener are read. Mode 0 runs the two-step password reset. At
 * step 1 it validates the first form and asks for a reset by phone number. At step 2 it validates
 * the second form and submits the phone, code and new password. Both responses are observed on the
 * fragment's view lifecycle. Any other mode builds a label for a float cash row and sends the
 * row's location to an action listener.
 */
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
import form.validation.FormValidator;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.lifecycle.LiveData;
import livedata.LiveDataConverter;
import androidx.lifecycle.LifecycleOwner;
import viewmodel.ViewModelFactoryHelper;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the password reset branch; every other value selects the float cash branch.
     */
    public final int mode;
    public final Object owner;
    /**
     * The first form validator in mode 0; otherwise the float cash entity of the row.
     */
    public final Object payload;
    /**
     * The second form validator in mode 0; otherwise the float cash action listener.
     */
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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EzeeMoneyAuthViewModel ezeeMoneyAuthViewModel = this$0.viewModel;
                if (ezeeMoneyAuthViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The view model's step picks the request: 1 sends a reset request and 2 sets the
                // password. Any other step makes the click do nothing.
                int i4 = ezeeMoneyAuthViewModel.step;
                if (i4 == 1) {
                    if (((FormValidator) this.payload).isValid()) {
                        ResetPasswordBinding resetPasswordBinding = this$0.binding;
                        Intrinsics.checkNotNull(resetPasswordBinding);
                        // Hides any earlier error and shows the loader before the request. The
                        // callbacks wrapped in ResultObserver handle the response.
                        resetPasswordBinding.errorView.setVisibility(View.GONE);
                        this$0.getLoaderUtil().show(this$0.getString(2132018668), false);
                        EzeeMoneyAuthViewModel ezeeMoneyAuthViewModel2 = this$0.viewModel;
                        if (ezeeMoneyAuthViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ResetPasswordBinding resetPasswordBinding2 = this$0.binding;
                        Intrinsics.checkNotNull(resetPasswordBinding2);
                        String phoneNumber = String.valueOf(resetPasswordBinding2.phoneInput.getText());
                        EzeeMoneyResetPasswordEntity resetPasswordEntity = new EzeeMoneyResetPasswordEntity(phoneNumber);
                        AuthRepository authRepository = ezeeMoneyAuthViewModel2.repository;
                        authRepository.getClass();
                        Timber.d("authenticate(): Received request to reset Ezeemoney password...");
                        // The repository's API call is turned into LiveData and observed with the
                        // view lifecycle owner, so observation ends when the fragment's view is
                        // destroyed.
                        LiveData liveData = LiveDataConverter.toLiveData(authRepository.api.resetPassword(resetPasswordEntity));
                        LifecycleOwner viewLifecycleOwner = this$0.getViewLifecycleOwner();
                        EzeeMoneyResetPasswordFragment.ResetPasswordCallback resetPasswordAction = new EzeeMoneyResetPasswordFragment.ResetPasswordCallback(this$0);
                        liveData.observe(viewLifecycleOwner, new EzeeMoneyResetPasswordFragment.ResultObserver(resetPasswordAction));
                        return;
                    }
                    return;
                }
                // An invalid second form leaves the click without effect, just as an invalid first
                // form does at step 1.
                if (i4 == 2 && ((FormValidator) this.listener).isValid()) {
                    ResetPasswordBinding resetPasswordBinding3 = this$0.binding;
                    Intrinsics.checkNotNull(resetPasswordBinding3);
                    resetPasswordBinding3.errorView.setVisibility(View.GONE);
                    this$0.getLoaderUtil().show(this$0.getString(2132018668), false);
                    EzeeMoneyAuthViewModel ezeeMoneyAuthViewModel3 = this$0.viewModel;
                    if (ezeeMoneyAuthViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ResetPasswordBinding resetPasswordBinding4 = this$0.binding;
                    Intrinsics.checkNotNull(resetPasswordBinding4);
                    String obj = String.valueOf(resetPasswordBinding4.phoneInput.getText());
                    ResetPasswordBinding resetPasswordBinding5 = this$0.binding;
                    Intrinsics.checkNotNull(resetPasswordBinding5);
                    String obj2 = String.valueOf(resetPasswordBinding5.codeInput.getText());
                    ResetPasswordBinding resetPasswordBinding6 = this$0.binding;
                    Intrinsics.checkNotNull(resetPasswordBinding6);
                    String obj3 = String.valueOf(resetPasswordBinding6.passwordInput.getText());
                    // The entity takes phone, code and password in that order, each read as raw
                    // text from the binding.
                    LiveData liveData2 = ezeeMoneyAuthViewModel3.setPassword(
                        new EzeeMoneySetPasswordEntity(obj, obj2, obj3));
                    LifecycleOwner viewLifecycleOwner2 = this$0.getViewLifecycleOwner();
                    EzeeMoneyResetPasswordFragment.SetPasswordCallback setPassword = new EzeeMoneyResetPasswordFragment.SetPasswordCallback(this$0);
                    liveData2.observe(viewLifecycleOwner2, new EzeeMoneyResetPasswordFragment.ResultObserver(setPassword));
                    return;
                }
                return;
            default:
                RecyclerView.ViewHolder this$02 = (FloatCashProvider.FloatCashViewHolder) this.owner;
                this$02.getClass();
                FloatCashEntity float_cash_data = (FloatCashEntity) this.payload;
                // The label joins the agent name, an apostrophe-s and a string resource. For
                // example, an agent name X gives "X's " followed by that resource text.
                String agent_name = ViewModelFactoryHelper.concat(
                    float_cash_data.getAgent().getAgentName(),
                    "'s ",
                    this$02.itemView.getContext().getString(2132018183));
                PointEntity pointEntity = float_cash_data.getLocation();
                ((FloatCashProvider.FloatCashActionListener) this.listener).onLocationClick(pointEntity, agent_name);
        }
    }
}
