/*
 * Builds a screen from a parcelable Form kept under the "actionBuilder" key and ties the form's
 * live data to the view lifecycle. Both view callbacks fill actionBuilder only while it is still
 * null, preferring saved state over the arguments, so a Form assigned beforehand wins over both
 * bundles. onCreateView turns any failure into a toast, a log entry and a null view; onViewCreated
 * binds the views, then observes the field values and the loading state.
 */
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
import timber.log.Timber;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public class ActionFormFragment extends InjectableFragment {

    public Form actionBuilder;

    public ActionFormFragment() {
        super(4);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Catches failures such as missing arguments or a null Form, so the fragment shows no view
        // rather than crashing.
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
            Timber.e(e);
        }
        return null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the Form from the arguments, not the field, so a restore rebuilds the form the
        // fragment was created with.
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
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(TransactionViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key is the one ViewModelProvider.get(Class) uses, so every caller shares one
        // TransactionViewModel in this store.
        TransactionViewModel SESSION_SHARED_VIEW_MODEL = (TransactionViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        // Each field's LiveData gets a FormObserver holding its entry, so updates stay tied to
        // their field until the view is destroyed.
        DynamicForm form = actionBuilder.observe(getViewLifecycleOwner());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        for (Map.Entry entry : (Set<Map.Entry>) form.fieldValues.entrySet()) {
            ((LiveData) entry.getValue()).observe(viewLifecycleOwner, new FormObserver(form, 0, entry));
        }
        // ViewStateObserver case 0 reads the mapped value as a Boolean and shows or hides
        // progress_layout in this root view.
        Transformations.map(form.resourceState, new FormResultMapper(0)).observe(getViewLifecycleOwner(), new ViewStateObserver(0, view));
    }

}
