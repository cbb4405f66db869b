/*
 * One callback object serves many unrelated screens: each instance pairs a type code with a
 * target, and every callback casts target to the class it expects. Only getValue, showFieldError
 * and c branch on type. The other callbacks use target alone, so an instance is built for one
 * role, and its target must match the case that role reaches, or the cast throws
 * ClassCastException. ImageLoader builds one with type 0 around its LoadCallbacks so a finished
 * task's result becomes a list of strings.
 */
package identity.parser;

import timber.log.Timber;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import form.validation.ValueSource;
import form.validation.ValueSource2;

import app.priravio.TabFragmentAdapter;
import app.binding.FirstLoginBinding;
import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.binding.ResetPasswordBinding;
import app.camera.CameraFeature;
import androidx.core.content.ContextCompat;
import app.fieldagent.adapter.FloatCashAdapter;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.report.ReportTab;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.mlkit.vision.text.Text;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegProfilePhotoStepFragment;

import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared callback object; {@code type} selects which behaviour the callbacks run against {@code target}.
 */
public final class DefaultPasswordHandler implements OnSuccessListener, OnFailureListener, ValueSource2, ValueSource, ActivityResultCallback, NavigationBarView.OnItemSelectedListener,
        FloatCashAdapter.OnFloatCashClickListener, CameraFeature.ErrorCallback,
        CameraFeature.UploadCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Case selector read only by getValue, showFieldError and c; any value without its own case
     * falls to that method's default case.
     */
    public final int type;
    /**
     * Object the callbacks act on; its runtime class must match what the selected case casts to.
     */
    public final Object target;


    @Override
    public Object getValue() {
        switch (type) {
            case 2 -> {
                // Type 2 reads the first-login input through the fragment's binding;
                // String.valueOf turns a null text into the text "null" rather than throwing.
                FirstLoginBinding firstLoginBinding = ((EzeeMoneyFirstLoginFragment) target).binding;
                return String.valueOf(firstLoginBinding.inputEditText.getText());
            }
            case 5 -> {
                return String.valueOf(((ProfileFormBinding) target).cityInput.getText());
            }

            default -> {
                // The default case reads the request form's type field and reports a null one as
                // an empty string.
                String str = ((RequestFloatViewModel.RequestForm) target).type;
                return str == null ? "" : str;
            }
        }
    }

    @Override
    public void report(Object obj) {
        String error = (String) obj;
        switch (type) {
            // Type 3 puts the error on the reset-password input layout; every other type puts it
            // on the expiry layout of the presenter's wizard binding.
            case 3 -> {
                ResetPasswordBinding resetPasswordBinding = ((EzeeMoneyResetPasswordFragment) target).binding;
                resetPasswordBinding.inputLayout.setError(error);
            }

            default -> {
                ProfileWizardBinding profileWizardBinding = ((EzeeMoneyAgentDiscoveryPresenter) target).binding;
                profileWizardBinding.expiryLayout.setError(error);
            }
        }
    }

    @Override
    public void onActivityResult(Object value) {
        Object owner = this.target;
        switch (type) {
            case 4: {
                Map map = (Map) value;
                BluetoothScanActivity bluetoothScanActivity = (BluetoothScanActivity) owner;
                Iterable iterable = (Iterable) map.values();
                // An empty value map skips the loop and goes straight to the state check, just
                // like a map whose values are all true.
                boolean isCollection = iterable instanceof Collection;
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // The first false value shows the scan error and returns, leaving later
                        // entries unexamined; for example, values true, false, true stop at the
                        // second.
                        if (!((Boolean) it.next()).booleanValue()) {
                            String string = bluetoothScanActivity.getString(2132018100);
                            bluetoothScanActivity.showError(string, BluetoothScanActivity.ErrorAction.SCAN);
                            return;
                        }
                    }
                }
                bluetoothScanActivity.handleBluetoothState(bluetoothScanActivity.getBluetoothState(bluetoothScanActivity.bluetoothAdapter));
                return;
            }
            default: {
                // The default case treats the value as an activity result and acts only when its
                // intent carries the boolean extra completed set to true; a null intent or a
                // missing extra does nothing.
                ActivityResult activityResult = (ActivityResult) value;
                FieldAgentMyAgentFragment fieldAgentMyAgentFragment = (FieldAgentMyAgentFragment) owner;
                Intent intent = activityResult.getData();
                if (intent != null && intent.getBooleanExtra("completed", false)) {
                    NavController navController = fieldAgentMyAgentFragment.loadingIndicator;
                    // A null navController is passed to m_2.l and then throw null raises a
                    // NullPointerException, so o() never runs on a missing controller.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        FieldAgentHomeActivity fieldAgentHomeActivity = (FieldAgentHomeActivity) this.target;
        fieldAgentHomeActivity.getClass();
        int itemId = menuItem.getItemId();
        // This one item id opens a new bottom sheet and skips navigation; every other id navigates
        // to itself.
        if (itemId == 2131362734) {
            MoreBottomSheetFragment moreBottomSheetFragment = new MoreBottomSheetFragment();
            moreBottomSheetFragment.show(fieldAgentHomeActivity.getSupportFragmentManager(), MoreBottomSheetFragment.class.getName());
        } else {
            FragmentManager supportFragmentManager = fieldAgentHomeActivity.getSupportFragmentManager();
            // The back stack is emptied only when it holds at least one entry, and always before
            // navigating to the item id; the method returns true for every id.
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                FragmentManager supportFragmentManager2 = fieldAgentHomeActivity.getSupportFragmentManager();
                supportFragmentManager2.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            fieldAgentHomeActivity.navController.navigate(itemId, null, null);
        }
        return true;
    }

    @Override
    public void onFailure(Exception exc) {
        AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) this.target;
        appUpdateViewModel.getClass();
        // Logs the exception before posting null as the update dialog value.
        Timber.e(exc);
        appUpdateViewModel.updateDialog.postValue(null);
    }

    @Override
    public void onItemClick(FloatCashEntity floatCashEntity) {
        ((FieldAgentTransactionsFragment2) this.target).callbacks.onTransactionSelected(floatCashEntity);
    }

    @Override
    public void onUploaded(Uri uri) {
        // Stores the uploaded file's URI string as the agent's national ID back photo URL.
        String uriString = uri.toString();
        ((AgentEntity) this.target).setNationalIdBackPhotoUrl(uriString);
    }

    @Override
    public void onError(Exception exc) {
        GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment = (GmAfrimoneyCustomerRegProfilePhotoStepFragment) this.target;
        // Loading is switched off before the toast is shown; a duration of 0 is
        // Toast.LENGTH_SHORT.
        gmAfrimoneyCustomerRegProfilePhotoStepFragment.cameraComponent.setLoading(false);
        Timber.e(exc);
        Context requireContext = gmAfrimoneyCustomerRegProfilePhotoStepFragment.requireContext();
        Toast.makeText(requireContext, "Error occurred!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object obj) {
        // Copies each text block's text into a new list of the same size and order, turning null
        // into an empty string. The list then goes to the success callback, which is read from
        // target at call time.
        List unmodifiableList = Collections.unmodifiableList(((Text) obj).getTextBlocks());
        ArrayList arrayList = new ArrayList(unmodifiableList.size());
        Iterator it = unmodifiableList.iterator();
        while (it.hasNext()) {
            String str = ((Text.TextBlock) it.next()).getText();
            if (str == null) {
                str = "";
            }
            arrayList.add(str);
        }
        ((ImageLoader.LoadCallbacks) this.target).successCallback.onResult(arrayList);
    }

    public DefaultPasswordHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Sets the tab title from titleRes, and sets an icon only when iconRes is non-zero and
     * resolves to a drawable. For example, iconRes 0 leaves the tab with just its title and skips
     * the layout and view refresh.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        TabFragmentAdapter tabFragmentAdapter = (TabFragmentAdapter) this.target;
        List<ReportTab> tabs = tabFragmentAdapter.tabs;
        int titleRes = tabs.get(position).titleRes;
        Context context = tabFragmentAdapter.context;
        tab.setText(context.getString(titleRes));
        int iconRes = tabs.get(position).iconRes;
        Drawable drawable = null;
        if ((iconRes != 0 ? ContextCompat.getDrawable(context, tabs.get(position).iconRes) : null) != null) {
            // setIcon also refreshes the tab layout and the tab's view.
            tab.setIcon(tabs.get(position).iconRes != 0
                    ? ContextCompat.getDrawable(context, tabs.get(position).iconRes) : drawable);
        }

    }

}
