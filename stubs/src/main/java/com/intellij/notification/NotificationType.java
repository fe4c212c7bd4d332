// Stand-in for the IDE (see README).
package com.intellij.notification;

public enum NotificationType { INFORMATION, WARNING }
