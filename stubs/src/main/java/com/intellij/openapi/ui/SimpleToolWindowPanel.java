// Stand-in for the IDE (see README).
package com.intellij.openapi.ui;

import java.awt.BorderLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SimpleToolWindowPanel extends JPanel {
    private final boolean vertical;

    /**
     * The borderless flag is ignored here, unlike in the IDE.
     */
    public SimpleToolWindowPanel(boolean vertical, boolean borderless) {
        super(new BorderLayout());
        this.vertical = vertical;
    }

    public void setContent(JComponent content) {
        add(content, BorderLayout.CENTER);
    }

    public void setToolbar(JComponent toolbar) {
        add(toolbar, vertical ? BorderLayout.NORTH : BorderLayout.WEST);
    }
}
