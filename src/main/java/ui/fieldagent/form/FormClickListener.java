package ui.fieldagent.form;

import android.net.Uri;
import android.view.View;

import app.fieldagent.adapter.FloatCashProvider;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * Click listener whose {@code kind} selects the captured target and action.
 */
public final class FormClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public FormClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View p1) {
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                DynamicForm.DropdownAdapter adapter = (DynamicForm.DropdownAdapter) target;
                DynamicForm form = (DynamicForm) adapter.callback.target;

                View fieldView = form.rootView.findViewById(adapter.fieldId);

                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) fieldView;
                dropdown.dismissDropDown();
                OptionMap outerMap = (OptionMap) form.dropdowns.get(adapter.fieldId);
                String option = (String) extra;
                if (outerMap != null && !outerMap.children.isEmpty()) {
                    OptionMap childList = (OptionMap) outerMap.children.get(option);
                    int dependentId = outerMap.dependentId;
                    form.setDropdownOptions(dependentId, childList);
                    form.setFieldVisible(dependentId, true);
                }
                form.selectDropdownItem(dropdown, adapter.fieldKey, option, outerMap);
                return;

            case 1:
                FloatCashEntity.AssignedFieldAgent agentInfo = ((FloatCashEntity) target).getAssignedFieldAgent();
                if (agentInfo != null) {
                    String phone = null;
                    if (agentInfo.getPhoneNumber() != null) {
                        phone = agentInfo.getPhoneNumber();
                    } else if (agentInfo.getPhoneNumber2() != null) {
                        phone = agentInfo.getPhoneNumber2();
                    } else {
                        phone = agentInfo.getPhoneNumber3();
                    }
                    ((FloatCashProvider.FloatCashActionListener) extra).onCallClick(phone);
                }
                return;

            default:
                ProfileCameraComponent component = (ProfileCameraComponent) target;
                // Disable all action buttons
                component.captureButton.setEnabled(false);
                component.confirmButton.setEnabled(false);
                component.retakeButton.setEnabled(false);
                component.galleryButton.setEnabled(false);
                component.closeButton.setEnabled(false);

                component.setLoading(true);

                Uri capturedUri = component.imageUri;
                if (capturedUri != null && component.captureListener != null) {
                    component.captureListener.onCapture(component, capturedUri, (String) extra);
                }
        }
    }
}
