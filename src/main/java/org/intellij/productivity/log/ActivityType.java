/*
 * Kinds of counted input; UNKNOWN marks events that are ignored.
 */
package org.intellij.productivity.log;

public enum ActivityType {
    MOUSE_MOVE, MOUSE_CLICK, KEY_PRESS, UNKNOWN
}
