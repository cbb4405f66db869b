/*
 * Parked cases of app.fieldagent.adapter.ActionClickListener (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ActionClickListener.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ActionClickListener.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.fieldagent.adapter;

final class ActionClickListenerScreensPart {

    // ---- default: RemittanceRequestFragment (Kotlin, not in the build) removes an attachment
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;
            default -> {
                RemittanceRequestFragment fragment = (RemittanceRequestFragment) this.target;
                AttachmentEntity attachment = (AttachmentEntity) this.payload;

                fragment.attachments.remove(attachment);
                fragment.updateAttachments();
            }
}
