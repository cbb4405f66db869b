/*
 * Merges several callback roles into one class, with kind and the loosely typed client choosing
 * the behavior of each call. getValue returns the text of a form input from the client's view
 * binding, and onError shows a toast on a remittance review fragment. then either turns a
 * registration response bundle into an id or relays a finished task's outcome to a
 * CompletionSource. Each method casts client to the type it needs, so the constructor arguments
 * must match the role the instance is used in.
 */
package app.fcm;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import app.camera.CameraFeature;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import app.binding.ProfileWizardBinding;
import app.binding.ResetPasswordBinding;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;

import form.validation.ValueSource2;

import kotlin.jvm.internal.Intrinsics;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;

import java.io.IOException;
import java.util.Objects;

public final class PinInputCallback
        implements Continuation,
        ValueSource2,
        CameraFeature.CameraFeatureCallback,
        PinInputComponent.Callback {

    // Selects which of the merged callbacks this instance acts as
    public final int kind;
    /**
     * Cast to EzeeMoneyResetPasswordFragment, AgentDiscoveryPresenter,
     * FieldAgentReviewRemittanceFragment or CompletionSource depending on method and kind; a
     * mismatched pairing ends in ClassCastException.
     */
    public final Object client;

    public PinInputCallback(int kind, Object client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Object getValue() {
        // Kind 2 reads the reset-password inputField and every other kind reads faxInput;
        // String.valueOf gives the text "null" if getText returns null.
        return switch (this.kind) {
            case 2 -> {
                EzeeMoneyResetPasswordFragment adapter = (EzeeMoneyResetPasswordFragment) this.client;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ResetPasswordBinding binding = adapter.binding;
                Intrinsics.checkNotNull(binding);
                String fieldErrors = String.valueOf(binding.inputField.getText());
                yield fieldErrors;
            }
            default -> {
                EzeeMoneyAgentDiscoveryPresenter adapter = (EzeeMoneyAgentDiscoveryPresenter) this.client;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ProfileWizardBinding binding = adapter.binding;
                Intrinsics.checkNotNull(binding);
                String fieldErrors = String.valueOf(binding.faxInput.getText());
                yield fieldErrors;
            }
        };
    }

    @Override
    public void onError(Exception e) {
        // Client is used as this fragment whatever the kind; the toast shows a fixed string
        // resource rather than the exception message, with duration 0, the short length.
        FieldAgentReviewRemittanceFragment fragment = (FieldAgentReviewRemittanceFragment) this.client;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        errors.AppError error = new errors.AppError(e.getMessage());
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String fallback = fragment.getString(2132017683);
        Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
        Toast.makeText(context, fallback, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object then(Task task) throws IOException {
        return switch (this.kind) {
            case 0 -> {
                // Reads the registration id out of the response bundle, or fails with its error
                BaseBundle result = (Bundle) task.getResult();
                // A missing bundle, and a bundle with no id, no unregistered value and no error,
                // both end in the same SERVICE_NOT_AVAILABLE failure.
                if (result == null) throw new IOException("SERVICE_NOT_AVAILABLE");
                String id = result.getString("registration_id");
                if (id != null) {
                    yield id;
                } else {
                    // Without a registration_id, an unregistered value is returned as the result
                    // just like an id.
                    id = result.getString("unregistered");
                    if (id != null) {
                        yield id;
                    } else {
                        String error = result.getString("error");
                        // Error RST is reported as INSTANCE_ID_RESET; any other error string
                        // becomes the IOException message unchanged, so error "TIMEOUT" fails with
                        // "TIMEOUT".
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            result.toString();
                            Throwable throwable = new Throwable();
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
            }
            default -> {
                // Forwards the outcome of the finished task to the completion source
                boolean complete = task.isSuccessful();
                TaskCompletionSource field = (TaskCompletionSource) this.client;
                if (complete) field.setResult(task.getResult());
                else {
                    Exception exception = task.getException();
                    // A failed task without an exception throws NullPointerException here, so
                    // setException is never given null.
                    Objects.requireNonNull(exception);
                    field.setException(exception);
                }
                // The continuation's own result is null; the value reaches waiters only through
                // the completion source.
                yield null;
            }
        };
    }
}
