// Stand-in for the IDE (see README).
package com.intellij.openapi.editor;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A read-only Swing text area here, unlike the IDE's Editor interface.
 */
public class Editor {
    private final Document document;
    private final JScrollPane component;

    Editor(Document document) {
        this.document = document;
        JTextArea area = new JTextArea(document, null, 20, 30);
        area.setEditable(false);
        component = new JScrollPane(area);
    }

    public Document getDocument() {
        return document;
    }

    public JComponent getComponent() {
        return component;
    }
}
