/*
 * Describes a stored notification: ids, recipient, type, status, read flag and timestamps, plus a
 * nested Message payload. Message carries delivery settings and a LocalNotificationEntity with the
 * displayed text. Setters on both classes return this for chaining.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.Date;
import java.util.List;

public class NotificationEntity {
    private Date createdAt;
    /**
     * A primitive defaulting to false; it is read through isRead() and written through setRead.
     */
    private boolean isRead;
    /**
     * Null until setMessage is called.
     */
    private NotificationEntity.Message message;
    private String recipient;
    private Date scheduledAt;
    private String status;
    private String type;
    private Date updatedAt;
    private String uuid;
    /**
     * Held alongside the single uuid; the getter returns the stored list itself.
     */
    private List<String> uuids;

    public NotificationEntity() {
        // no-op
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Message getMessage() {
        return message;
    }

    public String getRecipient() {
        return recipient;
    }

    public Date getScheduledAt() {
        return scheduledAt;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public boolean isRead() {
        return isRead;
    }

    public NotificationEntity setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public NotificationEntity setMessage(Message message) {
        this.message = message;
        return this;
    }

    public NotificationEntity setRead(boolean read) {
        this.isRead = read;
        return this;
    }

    public NotificationEntity setRecipient(String recipient) {
        this.recipient = recipient;
        return this;
    }

    public NotificationEntity setScheduledAt(Date scheduledAt) {
        this.scheduledAt = scheduledAt;
        return this;
    }

    public NotificationEntity setStatus(String status) {
        this.status = status;
        return this;
    }

    public NotificationEntity setType(String type) {
        this.type = type;
        return this;
    }

    public NotificationEntity setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public NotificationEntity setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public NotificationEntity setUuids(List<String> uuids) {
        this.uuids = uuids;
        return this;
    }

    /**
     * The notification's payload: importance, item id, preview image, strategy, sound setting,
     * user, and the display text in notification.
     */
    public static class Message {
        private String importance;
        private String itemId;
        /**
         * Holds the title, content, ticker, tag and group used for display.
         */
        private LocalNotificationEntity notification;
        private String previewImageUri;
        private String strategy;
        /**
         * Stored as a string, not a boolean, so callers compare its text.
         */
        private String useSound;
        private String user;

        public Message() {
            // no-op
        }

        public String getImportance() {
            return importance;
        }

        public String getItemId() {
            return itemId;
        }

        public LocalNotificationEntity getNotification() {
            return notification;
        }

        public String getPreviewImageUri() {
            return previewImageUri;
        }

        public String getStrategy() {
            return strategy;
        }

        public String getUseSound() {
            return useSound;
        }

        public String getUser() {
            return user;
        }

        public Message setImportance(String importance) {
            this.importance = importance;
            return this;
        }

        public Message setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Message setNotification(LocalNotificationEntity notification) {
            this.notification = notification;
            return this;
        }

        public Message setPreviewImageUri(String previewImageUri) {
            this.previewImageUri = previewImageUri;
            return this;
        }

        public Message setStrategy(String strategy) {
            this.strategy = strategy;
            return this;
        }

        public Message setUseSound(String useSound) {
            this.useSound = useSound;
            return this;
        }

        public Message setUser(String user) {
            this.user = user;
            return this;
        }
    }
}
