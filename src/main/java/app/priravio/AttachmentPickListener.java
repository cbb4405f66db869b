/*
 * Records a picked image URI as an attachment on the remittance request screen. It hides the
 * screen's progress bar, appends an AttachmentEntity labelled "Customer ID" that holds the URI
 * string and the stored customer id, and then asks the fragment to redraw its attachment list.
 */
package app.priravio;

import android.net.Uri;
import android.view.View;

import app.binding.RemittanceRequestBinding;
import app.camera.CameraFeature;

import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AttachmentPickListener implements CameraFeature.PickCallback {
    public final String customerId;
    public final RemittanceRequestFragment fragment;

    public AttachmentPickListener(RemittanceRequestFragment fragment, String customerId) {
        this.fragment = fragment;
        this.customerId = customerId;
    }

    @Override
    public void onUriSelected(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        RemittanceRequestBinding binding = fragment.binding;
        // A null binding throws UninitializedPropertyAccessException, so the trailing throw is
        // never reached and no view is touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setVisibility(View.GONE);
        fragment.attachments.add(new AttachmentEntity(
                "Customer ID",
                uri.toString(),
                this.customerId
        ));
        // Runs after the add so that the new entry appears in the redrawn list.
        fragment.refreshAttachments();
    }
}
