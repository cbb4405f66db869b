package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.handlers.InjectableFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import java.util.Map;
import java.util.Set;

import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.Form;
import ui.fieldagent.form.FormObserver;
import ui.fieldagent.form.FormResultMapper;

public class ActionFormFragment extends InjectableFragment {

    public Form actionBuilder;

    public ActionFormFragment() {
        super(4);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (actionBuilder == null) {
                if (savedInstanceState != null) {
                    actionBuilder = savedInstanceState.getParcelable("actionBuilder");
                } else {
                    actionBuilder = requireArguments().getParcelable("actionBuilder");
                }

            }
            return actionBuilder.createView(inflater, container);
        } catch (Exception e) {
            AppUtils.showToast(getContext(), "Form could not load. please try again.");
            Sa.a_2.e(e);
        }
        return null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("actionBuilder", requireArguments().getParcelable("actionBuilder"));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (actionBuilder == null) {
            if (savedInstanceState != null) {
                actionBuilder = savedInstanceState.getParcelable("actionBuilder");
            } else {
                actionBuilder = requireArguments().getParcelable("actionBuilder");
            }

        }
        actionBuilder.bindViews(view);
        // Obtains the TransactionViewModel from this fragment's view model store
        Z1.b0_2 viewModelStore = getViewModelStore();
        Z1.Y_2 defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        b2.a_2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Y0.c_2 provider = M.z_2.c(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        L9.e_2 modelClass = L9.A_2.a(TransactionViewModel.class);
        String qualifiedName = modelClass.c();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        TransactionViewModel SESSION_SHARED_VIEW_MODEL = (TransactionViewModel) provider.c(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        DynamicForm form = actionBuilder.observe(getViewLifecycleOwner());
        Z1.s_2 viewLifecycleOwner = getViewLifecycleOwner();
        for (Map.Entry entry : (Set<Map.Entry>) form.fieldValues.entrySet()) {
            ((Z1.x_2) entry.getValue()).j(viewLifecycleOwner, new FormObserver(form, 0, entry));
        }
        Z1.Q_2.a(form.resourceState, new FormResultMapper(0)).j(getViewLifecycleOwner(), new ViewStateObserver(0, view));
    }

}
