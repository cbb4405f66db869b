// Attachment store of the remittance forms (written from its callers): the attachments kept on this device per category, observed as a flow.
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holds the attachments saved under a category ("remittance", ...). {@link #getAttachments} emits the category's
 * list each time it changes (and the latest list to a new collector); a category with nothing saved yet emits
 * nothing, so a form's own, not yet saved attachments are left alone.
 */
public final class AttachmentDao {
    private final Map<String, MutableSharedFlow<List<AttachmentEntity>>> flows = new HashMap<>();
    private final Map<String, List<AttachmentEntity>> rows = new HashMap<>();

    private synchronized MutableSharedFlow<List<AttachmentEntity>> flowOf(String category) {
        MutableSharedFlow<List<AttachmentEntity>> flow = flows.get(category);
        if (flow == null) {
            flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
            flows.put(category, flow);
        }
        return flow;
    }

    /** The attachments of a category, as they change. */
    public Flow<List<AttachmentEntity>> getAttachments(String category) {
        return flowOf(category);
    }

    /** Adds an attachment to a category. */
    public synchronized void insert(String category, AttachmentEntity attachment) {
        List<AttachmentEntity> list = rows.get(category);
        if (list == null) {
            list = new ArrayList<>();
            rows.put(category, list);
        }
        list.add(attachment);
        flowOf(category).tryEmit(new ArrayList<>(list));
    }

    /** Removes every attachment of a category. */
    public synchronized void clear(String category) {
        rows.remove(category);
        flowOf(category).tryEmit(new ArrayList<>());
    }
}
