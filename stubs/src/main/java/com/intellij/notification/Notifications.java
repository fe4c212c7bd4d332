// Stand-in for the IDE (see README).
package com.intellij.notification;

public interface Notifications {
    class Bus {
        public static void notify(Notification n) {
            System.out.println("[" + n.type + "] " + n.title + ": " + n.content);
        }
    }
}
