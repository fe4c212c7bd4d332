// Stand-in for the IDE (see README).
package com.intellij.notification;

public class Notification {
    final String title;
    final String content;
    final NotificationType type;

    /**
     * The group id is dropped here; the IDE's notification keeps it.
     */
    public Notification(String groupDisplayId, String title, String content, NotificationType type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }
}
