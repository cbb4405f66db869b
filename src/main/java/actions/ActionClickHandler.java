package actions;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Click listener of a step's action button; kind selects the screen: 6 the customer-registration ID back step's
 * "next": the captured back picture becomes the ID back image and is sent for verification (after two failed
 * verifications it goes for manual verification instead, as the capture button does).
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        GmAfrimoneyCustomerRegEcowasIdBackStepFragment fragment = (GmAfrimoneyCustomerRegEcowasIdBackStepFragment) this.target;
        Uri captured = fragment.viewModel.profilePictureUri.getValue();
        if (captured == null) {
            captured = fragment.viewModel.idBackUri.getValue();
        }
        if (captured == null || captured.getPath() == null) {
            Toast.makeText(fragment.getActivity(), "Please take a picture of the back of the ID", Toast.LENGTH_LONG).show();
            return;
        }
        fragment.viewModel.idBackUri.setValue(captured);
        File file = new File(captured.getPath());
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("image/*")));
        fragment.setLoadingState(true);
        fragment.uploadDocument(part, fragment.errorCount >= 2);
    }
}
