// Stand-in for the IDE (see README).
package com.intellij.notification;

public class NotificationGroup {
    private final String displayId;

    private NotificationGroup(String displayId) {
        this.displayId = displayId;
    }

    /**
     * Only the id is kept here; the IDE's balloonGroup also sets the balloon display type.
     */
    public static NotificationGroup balloonGroup(String displayId) {
        return new NotificationGroup(displayId);
    }

    public String getDisplayId() {
        return displayId;
    }
}
