// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message's id, notification and data.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final String messageId;
    private final Notification notification;
    private final Map<String, String> data;

    /** With no title and no body the message is data-only, and it has no notification part. */
    public RemoteMessage(String messageId, String title, String body, Map<String, String> data) {
        this.messageId = messageId;
        this.notification = title == null && body == null ? null : new Notification(title, body);
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }
}
