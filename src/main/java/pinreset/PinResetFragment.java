/*
 * Fragment for the PIN reset form that collects a national ID and birthday into the PinResetEntity
 * owned by the host activity. Edits flow into the entity through a text watcher and the date
 * listener, and onResume copies the entity back into the inputs. The view model is taken from the
 * activity's store, so it is shared with the activity rather than tied to this fragment.
 */
package pinreset;

import app.ui.listeners2.ViewClickListener;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.FieldAgentObserver;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;

import java.util.Calendar;

public class PinResetFragment extends Fragment {

    public EditText nationalIdInput;

    public EditText birthdayInput;

    public View loadingView;

    public AgentEntity agent;

    /**
     * Non-null only between onAttach and onDetach; listeners that reach it must run while
     * attached.
     */
    public PinResetHost host;

    public PinResetViewModel viewModel;

    /**
     * Hides the soft keyboard for the given view, then opens a themed picker preset to the current
     * date; the same Calendar is handed to BirthdayDateSetListener, which overwrites its fields
     * with the choice.
     */
    public final void showDatePicker(View view) {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        Calendar calendarInstance = Calendar.getInstance();
        new DatePickerDialog(new ContextThemeWrapper(requireContext(), R.style.Theme_App_Picker), new BirthdayDateSetListener(this, calendarInstance), calendarInstance.get(1), calendarInstance.get(2), calendarInstance.get(5)).show();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement PinResetHost; otherwise the cast error is rethrown
            // naming the context.
            this.host = (PinResetHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement PinResetFragmentCallbacks: " + e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullParameter(activity, "owner");
        // Using the activity's store and factory scopes the view model to the activity.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(PinResetViewModel.class);
        String className = kClass.getQualifiedName();
        // Qualified name is null for local and anonymous classes, which cannot be keyed.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Keyed with the default-key prefix plus the class name, the standard key for a provider
        // lookup by class.
        this.viewModel = (PinResetViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(kClass));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up in onViewCreated, after inflation.
        return inflater.inflate(R.layout.pin_reset, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.host = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PinResetEntity entity = this.host.getEntity();
        // setText here also fires the national ID watcher, which writes the same value back to the
        // entity.
        this.nationalIdInput.setText(entity.getNationalId());
        this.birthdayInput.setText(entity.getBirthday());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.loadingView = view.findViewById(R.id.loading);
        EditText etNationalId = (EditText) view.findViewById(R.id.etNationalId);
        this.nationalIdInput = etNationalId;
        // Every edit is written to the entity at once, so nothing is lost when the host advances.
        etNationalId.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable s) {
                PinResetFragment.this.host.getEntity().setNationalId(s.toString());
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        EditText etBirthday = (EditText) view.findViewById(R.id.etBirthday);
        this.birthdayInput = etBirthday;
        // The birthday is picked from a dialog, so the keyboard is disabled.
        etBirthday.setInputType(0);
        // Gaining focus opens the date picker; clicks go to a separate listener.
        this.birthdayInput.setOnFocusChangeListener(new NationalIdFocusListener(this));
        this.birthdayInput.setOnClickListener(new ClickListener(7, this));
        view.findViewById(R.id.btnPinReset).setOnClickListener(new ViewClickListener(6, this));
        // Bound to the view's lifecycle owner, so updates stop when this fragment's view is
        // destroyed.
        this.viewModel.accountService.getProfile().observe(getViewLifecycleOwner(), new FieldAgentObserver(3, this));
    }
}
