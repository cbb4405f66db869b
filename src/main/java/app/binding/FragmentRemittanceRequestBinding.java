package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * View binding of {@code R.layout.fragment_remittance_request}: Remittance request form.
 * Callers also hold it as a {@link RemittanceRequestBinding} (the same screen under the name those callers use).
 */
public final class FragmentRemittanceRequestBinding extends RemittanceRequestBinding {

    @NonNull
    public final MaterialAutoCompleteTextView agentSearch;

    @NonNull
    public final TextInputLayout agentSearchLayout;

    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final LinearLayout attachmentsContainer;

    @NonNull
    public final ProfileCameraComponent cameraComponent;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputLayout tagLayout;

    private FragmentRemittanceRequestBinding(@NonNull View view) {
        super(view);
        LinearLayout root = this.root;
        this.agentSearch = require(root, R.id.remittance_request_agent_search);
        this.agentSearchLayout = require(root, R.id.remittance_request_agent_search_layout);
        this.amountLayout = require(root, R.id.remittance_request_amount_layout);
        this.attachmentsContainer = require(root, R.id.remittance_request_attachments);
        this.cameraComponent = require(root, R.id.remittance_request_camera);
        this.codeInput = require(root, R.id.remittance_request_code_input);
        this.contentLayout = require(root, R.id.remittance_request_content);
        this.descriptionInput = require(root, R.id.remittance_request_description_input);
        this.descriptionLayout = require(root, R.id.remittance_request_description_layout);
        this.submitButton = require(root, R.id.remittance_request_submit_button);
        this.tagLayout = require(root, R.id.remittance_request_tag_layout);
    }

    @NonNull
    public static FragmentRemittanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemittanceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_remittance_request, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRemittanceRequestBinding bind(@NonNull View view) {
        return new FragmentRemittanceRequestBinding(view);
    }

}
