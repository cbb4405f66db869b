/*
 * Handles LiveData Resource results as a Kotlin one-argument function, with the kind code picking
 * the screen. Kind 0 handles a login result on the login fragment, and any other kind fills the
 * platform list on the remittance request fragment. For login, the token from a successful
 * response is passed to Firebase authentication, whose result is observed with a new handler tied
 * to the same fragment. Both branches return Unit, whatever state the resource is in.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.binding.LoginBinding;
import app.binding.RemittanceRequestBinding;
import app.ui.handlers.FragmentResultHandler;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.PaginatedServerResponse;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.auth.LoginObserver;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;

import kotlin.collections.CollectionsKt;
import core.KotlinUnit;
import helpers.LoaderUtil;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import logging.Logger;
import resource.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultHandler extends Lambda implements Function1 {

    public final int kind;
    public final Fragment fragment;

    public ResultHandler(int kind, Fragment fragment) {
        // Declares an arity of one for the Kotlin Lambda base.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object loginResource) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) loginResource;
                Fragment obj = this.fragment;
                // While loading, the progress dialog is shown and nothing else happens until a
                // non-loading resource arrives.
                if (resource.loading) {
                    ((EzeeMoneyLoginFragment) obj).getProgressDialog().show(((EzeeMoneyLoginFragment) obj).getString(2132018668), false);
                } else {
                    Object obj2 = resource.data;
                    // A failed result, or one without data, is treated as an error: the dialog is
                    // hidden, and the error message is logged and shown on the binding root.
                    if (!resource.success || obj2 == null) {
                        ((EzeeMoneyLoginFragment) obj).getProgressDialog().hide();
                        Logger.d(resource.getErrorMessage());
                        EzeeMoneyLoginFragment obj3 = (EzeeMoneyLoginFragment) obj;
                        obj3.getProgressDialog();
                        LoginBinding loginBinding = obj3.binding;
                        Intrinsics.checkNotNull(loginBinding);
                        String str = resource.getErrorMessage();
                        // Falls back to a fixed string when the resource has no error message.
                        if (str == null) {
                            str = obj3.getString(2132017886);
                        }
                        LoaderUtil.showMessage(loginBinding.root, str);
                    } else {
                        String string = ((AuthResponseEntity) obj2).getToken();
                        // Throws if the token is null, so Firebase sign-in never starts without
                        // one.
                        Intrinsics.checkNotNullExpressionValue(string, "getToken(...)");
                        EzeeMoneyAuthViewModel ezeeMoneyAuthViewModel = ((EzeeMoneyLoginFragment) obj).viewModel;
                        // The Intrinsics call throws UninitializedPropertyAccessException, so the
                        // following throw is never reached; the same pattern guards the binding
                        // below.
                        if (ezeeMoneyAuthViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LiveData liveDataF = ezeeMoneyAuthViewModel.authenticateWithFirebase(string);
                        LifecycleOwner viewLifecycleOwner = ((EzeeMoneyLoginFragment) obj).getViewLifecycleOwner();
                        FragmentResultHandler resultHandler = new FragmentResultHandler(1, (EzeeMoneyLoginFragment) obj);
                        // The Firebase result is observed for the fragment's view lifetime and
                        // handled by FragmentResultHandler kind 1 through LoginObserver.
                        liveDataF.observe(viewLifecycleOwner, new LoginObserver(resultHandler));
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                Resource resource = (Resource) loginResource;
                RemittanceRequestFragment remittanceRequestFragment = (RemittanceRequestFragment) this.fragment;
                RemittanceRequestBinding binding = remittanceRequestFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only while loading.
                binding.progressBar.setVisibility(resource.loading ? 0 : 8);
                Throwable e = resource.error;
                // An error and data can arrive in the same resource, and the toast does not stop
                // the list update below.
                if (e != null) {
                    Context context = remittanceRequestFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                PaginatedServerResponse paginatedServerResponse = (PaginatedServerResponse) resource.data;
                if (paginatedServerResponse != null) {
                    List list = (List) paginatedServerResponse.data;
                    if (list != null) {
                        // Replaces the fragment's platform list rather than appending to it, so
                        // repeated results do not duplicate entries; a null data list leaves it
                        // untouched.
                        remittanceRequestFragment.platforms.clear();
                        remittanceRequestFragment.platforms.addAll(list);
                        Context context2 = remittanceRequestFragment.requireContext();
                        Iterable<PaymentPlatformEntity> iterable = list;
                        // Capacity is the list size, or 10 if the iterable were not a collection.
                        // Each platform contributes its label in list order, so adapter positions
                        // match the platforms list.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((PaymentPlatformEntity) it.next()).getLabel());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(context2, android.R.layout.simple_list_item_1, arrayList);
                        RemittanceRequestBinding binding2 = remittanceRequestFragment.binding;
                        if (binding2 != null) {
                            binding2.platformDropdown.setAdapter(arrayAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
