/*
 * Holds the display text and grouping keys of a notification: title, content, ticker, tag and
 * group. It is built through setters, the five-argument constructor, or the nested Builder, which
 * stages the same values and passes them to that constructor. NotificationEntity.Message carries
 * one of these as its notification.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class LocalNotificationEntity {
    private String content;
    private String group;
    private String tag;
    private String ticker;
    private String title;

    public LocalNotificationEntity() {
        // no-op
    }

    /**
     * The parameter order is title, content, ticker, tag, group, which is not the order the fields
     * are declared in; positional callers must follow the constructor.
     */
    public LocalNotificationEntity(String title, String content, String ticker, String tag, String group) {
        this.title = title;
        this.content = content;
        this.ticker = ticker;
        this.tag = tag;
        this.group = group;
    }

    public String getContent() {
        return content;
    }

    public String getGroup() {
        return group;
    }

    public String getTag() {
        return tag;
    }

    public String getTicker() {
        return ticker;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stages the five values, and its getters let callers read back what has been staged before
     * building.
     */
    public static class Builder {
        private String content;
        private String group;
        private String tag;
        private String ticker;
        private String title;

        public Builder() {
            // no-op
        }

        public LocalNotificationEntity build() {
            // Each call makes a new instance from the current staged values, so a builder can be
            // reused and later changes don't alter entities already built.
            return new LocalNotificationEntity(title, content, ticker, tag, group);
        }

        public String getContent() {
            return content;
        }

        public String getGroup() {
            return group;
        }

        public String getTag() {
            return tag;
        }

        public String getTicker() {
            return ticker;
        }

        public String getTitle() {
            return title;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setGroup(String group) {
            this.group = group;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTicker(String ticker) {
            this.ticker = ticker;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
