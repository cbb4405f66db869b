package agent;

import api.ApiClient;

/** The field agent's report screen source: the backend client its dashboard figures come from. */
public final class AttachmentSource {
    public final ApiClient dataSource;

    public AttachmentSource(ApiClient dataSource) {
        this.dataSource = dataSource;
    }
}
