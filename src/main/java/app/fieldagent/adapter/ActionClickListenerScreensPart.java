/*
 * Lines of app.fieldagent.adapter.ActionClickListener that stay out of the build: its default case, which removes an
 * attachment from the remittance request screen (RemittanceRequestFragment). The Kotlin screen keeps its attachments
 * list and updateAttachments() private and removes an attachment with its own button, and nothing builds an
 * ActionClickListener of another kind than 0 (the call button of a float request), so the switch does nothing for it.
 * The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.fieldagent.adapter;

final class ActionClickListenerScreensPart {

    // ---- default: RemittanceRequestFragment removes an attachment
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;
            default -> {
                RemittanceRequestFragment fragment = (RemittanceRequestFragment) this.target;
                AttachmentEntity attachment = (AttachmentEntity) this.payload;

                fragment.attachments.remove(attachment);
                fragment.updateAttachments();
            }
}
