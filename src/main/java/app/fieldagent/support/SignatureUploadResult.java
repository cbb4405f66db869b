package app.fieldagent.support;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

import timber.log.Timber;

/**
 * Outcome of uploading one of the issue-cash screen's two signatures: the uploaded file's URL goes into the
 * float cash entity (from = the field agent's signature, to = the agent's) and the pad shows it is saved; a
 * failed upload clears the URL and shows the error on the pad.
 */
public final class SignatureUploadResult {

    private SignatureUploadResult() {
    }

    public static void uploaded(FieldAgentIssueCashFragment fragment, boolean fromAccount, Uri url) {
        String value = url == null ? null : url.toString();
        if (fromAccount) {
            fragment.floatCash.setFromAccountSignatureUrl(value);
        } else {
            fragment.floatCash.setToAccountSignatureUrl(value);
        }
        Context context = fragment.requireContext();
        SignatureComponent signature = fromAccount ? fragment.fromAccountSignature : fragment.toAccountSignature;
        signature.setSuccess(context.getString(R.string.signature_saved));
        Toast.makeText(context, context.getString(R.string.signature_saved), Toast.LENGTH_SHORT).show();
    }

    public static void failed(FieldAgentIssueCashFragment fragment, boolean fromAccount, Exception error) {
        Timber.e(error);
        if (fromAccount) {
            fragment.floatCash.setFromAccountSignatureUrl(null);
        } else {
            fragment.floatCash.setToAccountSignatureUrl(null);
        }
        Context context = fragment.requireContext();
        SignatureComponent signature = fromAccount ? fragment.fromAccountSignature : fragment.toAccountSignature;
        signature.setError(context.getString(R.string.error_generic));
        Toast.makeText(context, context.getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
    }
}
