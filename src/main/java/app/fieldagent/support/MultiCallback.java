/*
 * One object that can act as several callbacks, each of which casts the shared target to its own
 * type. onRefresh expects a FieldAgentReportViewModel and onConfigureTab a
 * FieldAgentAllTransactionsFragment. onError expects the issue-cash signature callback. Only
 * getValue also branches on kind, which picks between two form readers.
 */
package app.fieldagent.support;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.camera.CameraFeature;
import app.offline.CallbackAdapter;
import app.report.ReportTab;
import form.validation.ValueSource2;
import livedata.LiveDataConverter;
import app.util.EditTextReader;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MultiCallback implements ValueSource2, TabLayoutMediator.TabConfigurationStrategy,
        CameraFeature.CameraFeatureCallback, SwipeRefreshLayout.OnRefreshListener, CameraFeature.ErrorCallback {
    public final int kind;
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onRefresh() {
        FieldAgentReportViewModel fieldAgentReportViewModel = (FieldAgentReportViewModel) this.target;
        // Each pull-to-refresh builds a fresh LiveData from getDashboard(Boolean.TRUE) and adds it
        // as one more source of the dashboardData mediator. Its updates go to a kind-2
        // ReportObserver.
        fieldAgentReportViewModel.dashboardData.addSource(LiveDataConverter.toLiveData(fieldAgentReportViewModel.reportRepository.dataSource.getDashboard(Boolean.TRUE)), new ReportObserver(2, fieldAgentReportViewModel));
    }


    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment = (FieldAgentAllTransactionsFragment) this.target;
        // Inflating with a null parent means the layout params of custom_tab_layout's root are not
        // applied. The view is then installed through setCustomView.
        View inflate = LayoutInflater.from(fieldAgentAllTransactionsFragment.requireContext()).inflate(R.layout.custom_tab_layout, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(R.id.tab_label);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.drawable_icon);
        // Tab position indexes the adapter's fragments list directly, so each entry must be a
        // ReportTab and the list must be at least as long as the tab count.
        ReportTab reportTab = (ReportTab) fieldAgentAllTransactionsFragment.transactionsAdapter.fragments.get(position);
        textView.setText(reportTab.title);
        int icon = reportTab.icon;
        // An icon of 0 means no resource, so the image view keeps its layout default.
        if (icon != 0) {
            imageView.setImageResource(icon);
        }
        tab.setCustomView(inflate);
    }



    @Override
    public Object getValue() {
        int checkedRadioButtonId;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                String str = null;
                ProfileFormBinding profileFormBinding = (ProfileFormBinding) obj;
                Intrinsics.checkNotNullParameter(profileFormBinding, "$this_getFormValidator");
                // Kind 0 maps the status group to a string: unspecified gives "true", female gives
                // "false", and any other id, including -1 for nothing checked, gives null. Other
                // kinds return the amount field's text through EditTextReader.
                checkedRadioButtonId = profileFormBinding.statusGroup.getCheckedRadioButtonId();
                RadioButton radioButton = profileFormBinding.unspecifiedRadio;
                if (checkedRadioButtonId == radioButton.getId()) {
                    str = "true";
                } else {
                    if (checkedRadioButtonId == profileFormBinding.femaleRadio.getId()) {
                        str = "false";
                    }
                }
                return str;
            default:
                return EditTextReader.readText(((FieldPriraVioCashFragment) obj).amountInput);
        }
    }



    @Override
    public void onError(Exception exc) {
        FieldAgentIssueCashFragment.SignatureCallback signatureCallback = (FieldAgentIssueCashFragment.SignatureCallback) this.target;
        Timber.e(exc);
        FieldAgentIssueCashFragment fieldAgentIssueCashFragment = signatureCallback.owner;
        // Clears the stored from-account signature URL so the cash record does not keep a failed
        // upload. It then sets the same failure text as a field error and as a short toast.
        fieldAgentIssueCashFragment.floatCash.setFromAccountSignatureUrl(null);
        Context requireContext = fieldAgentIssueCashFragment.requireContext();
        fieldAgentIssueCashFragment.fromAccountSignature.setError(requireContext.getString(R.string.failed_to_upload_attachment));
        Toast.makeText(requireContext, requireContext.getString(R.string.failed_to_upload_attachment), Toast.LENGTH_SHORT).show();
    }

}
