// Stand-in for the IDE (see README).
package com.intellij.ui.content;

import javax.swing.JComponent;

public class ContentFactory {
    public static class SERVICE {
        public static ContentFactory getInstance() {
            return new ContentFactory();
        }
    }

    /**
     * Display name and lockability are dropped here; the IDE shows the name on the tab.
     */
    public Content createContent(JComponent component, String displayName, boolean isLockable) {
        return new Content(component);
    }
}
