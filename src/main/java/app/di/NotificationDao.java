package app.di;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's store of shown notifications, by group: FcmService adds each message it shows to its
 * group, NotificationClearReceiver drops a group when the user clears it.
 */
public final class NotificationDao {
    public final Context context;
    public final HashMap<String, List<String>> notifications = new HashMap<>();

    public NotificationDao(Context context) {
        this.context = context;
    }

    public final synchronized List<String> add(String group, String message) {
        List<String> messages = notifications.get(group);
        if (messages == null) {
            messages = new ArrayList<>();
            notifications.put(group, messages);
        }
        messages.add(message);
        return messages;
    }
}
