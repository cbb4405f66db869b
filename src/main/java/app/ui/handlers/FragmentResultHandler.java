/*
 * Kotlin function object whose integer kind selects one of three behaviours over a shared target.
 * Kind 0 renders a disbursement request's resource state on the disburse fragment. Kind 1
 * completes a login once its resource settles. Any other kind tests whether a key is absent from a
 * Bundle. The first two return Unit after acting on the UI, while the third returns a Boolean, so
 * it can serve as a predicate. The target must match the kind, or the casts throw
 * ClassCastException.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.auth.BaseAuthProvider;
import app.auth.UserProfile;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

import core.KotlinUnit;

import helpers.LoaderUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.analytics.AnalyticsTracker;
import app.binding.LoginBinding;
import databinding.DisburseRemittanceBinding;

import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

public final class FragmentResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentResultHandler(int i, Object obj) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // States are checked in the order loading, success, then failure, so a resource
                // flagged as loading is shown as loading even if its success flag is also set.
                Resource resource = (Resource) obj;
                boolean z = resource.loading;
                DisburseRemittanceFragment disburseRemittanceFragment = (DisburseRemittanceFragment) obj2;
                if (z) {
                    DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
                    DisburseRemittanceBinding binding = disburseRemittanceFragment.getBinding();
                    Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                    DisburseRemittanceFragment.showLoading(disburseRemittanceFragment, binding);
                } else if (resource.success) {
                    String string = disburseRemittanceFragment.getString(2132018987);
                    String string2 = disburseRemittanceFragment.getString(2132018750);
                    String string3 = disburseRemittanceFragment.getString(2132018772);
                    // The status screen's act depends on the tile that opened the fragment: the
                    // field-agent disbursement tag gets its own act, and every other tag gets the
                    // agent remittance-request act.
                    disburseRemittanceFragment.showStatus(FieldAgentStatusFragment.newInstance(
                            disburseRemittanceFragment.tileTag == TileEntity.Tag.FA_DISBURSE_REMITTANCE
                                    ? StatusAct.FA_DISBURSE_REMITTANCE : StatusAct.AGENT_REMITTANCE_REQUEST,
                            string, string2, string3));
                } else {
                    Context context = disburseRemittanceFragment.requireContext();
                    String message = resource.message();
                    // A null failure message falls back to a string resource, so the toast still
                    // has text to show.
                    Toast.makeText(context, message == null ? disburseRemittanceFragment.getString(2132017886) : message, Toast.LENGTH_SHORT).show();
                }
                return KotlinUnit.INSTANCE;
            case 1:
                Resource resource2 = (Resource) obj;
                // Nothing happens while loading; the login result is handled only after loading
                // ends.
                if (!resource2.loading) {
                    boolean z2 = resource2.success;
                    EzeeMoneyLoginFragment ezeeMoneyLoginFragment = (EzeeMoneyLoginFragment) obj2;
                    Object data;
                    // Success with null data is treated like a failure and goes to the error
                    // branch.
                    if (z2 && (data = resource2.data) != null) {
                        User user = (User) data;
                        app.auth.EzeeMoneyAuth authBackend = ezeeMoneyLoginFragment.ezeeMoneyAuth;
                        // Kotlin lateinit guard: if the auth backend was never set, this throws
                        // UninitializedPropertyAccessException instead of a later
                        // NullPointerException.
                        if (authBackend == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ezeemoneyAuthBackend");
                            throw null;
                        }
                        UserProfile userProfile = (UserProfile) data;
                        // The profile is saved before the crash reporter's user id is set and
                        // before the next activity is started, so the stored user is in place when
                        // that activity opens.
                        authBackend.storage.save(userProfile);
                        FirebaseCrashlytics.getInstance().setUserId(user.getId());
                        if (ezeeMoneyLoginFragment.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AnalyticsTracker tracker = ezeeMoneyLoginFragment.tracker;
                        if (tracker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tracker");
                            throw null;
                        }
                        EzeeMoneyAuthViewModel.trackLogin(tracker, user);
                        ezeeMoneyLoginFragment.getLoadingDialog().dismiss();
                        // The permission wizard is started first, then the hosting activity is
                        // finished, so back navigation does not return to the login screen.
                        ezeeMoneyLoginFragment.startActivity(PermissionWizardActivity.createIntent(ezeeMoneyLoginFragment.getActivity(), ""));
                        Activity activity = ezeeMoneyLoginFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        ezeeMoneyLoginFragment.getLoadingDialog().dismiss();
                        ezeeMoneyLoginFragment.getLoadingDialog();
                        LoginBinding loginBinding = ezeeMoneyLoginFragment.binding;
                        Intrinsics.checkNotNull(loginBinding);
                        String message2 = resource2.message();
                        String str = message2 == null ? ezeeMoneyLoginFragment.getString(2132017886) : message2;
                        // Login failures are shown through LoaderUtil on the binding's root view
                        // rather than as a toast.
                        LoaderUtil.showMessage(loginBinding.root, str);
                    }
                }
                return KotlinUnit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "key");
                // Returns true when the key is missing. For example, with a bundle holding only
                // "amount", the key "amount" gives false and "note" gives true.
                return Boolean.valueOf(!((Bundle) obj2).keySet().contains(str2));
        }
    }
}
