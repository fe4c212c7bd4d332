// Stand-in for the IDE (see README).
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

/**
 * Setters only store values, unlike IntelliJ's, which notify listeners.
 */
public class Presentation {
    private String text;
    private Icon icon;
    private boolean enabled = true;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
