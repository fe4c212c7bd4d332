// Stand-in for the IDE (see README).
package com.intellij.openapi.ui;

public class Messages {
    public static void showInfoMessage(String message, String title) {
        System.out.println("[INFO] " + title + ": " + message);
    }
}
