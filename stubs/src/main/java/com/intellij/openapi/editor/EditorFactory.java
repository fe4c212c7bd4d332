// Stand-in for the IDE (see README).
package com.intellij.openapi.editor;

import java.util.ArrayList;
import java.util.List;

public class EditorFactory {
    private static final EditorFactory instance = new EditorFactory();
    private final List<Editor> editors = new ArrayList<>();

    public static EditorFactory getInstance() {
        return instance;
    }

    public Editor createViewer(Document document) {
        Editor editor = new Editor(document);
        editors.add(editor);
        return editor;
    }

    public void releaseEditor(Editor editor) {
        // Only unlists the editor here; the IDE also disposes it.
        editors.remove(editor);
    }

    public Editor[] getAllEditors() {
        return editors.toArray(new Editor[0]);
    }
}
