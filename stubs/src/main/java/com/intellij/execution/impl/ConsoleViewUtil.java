// Stand-in for the IDE (see README).
package com.intellij.execution.impl;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.EditorFactory;
import com.intellij.openapi.project.Project;

public class ConsoleViewUtil {
    /**
     * Both flags are ignored here; the IDE applies them to the editor's settings.
     */
    public static Editor setupConsoleEditor(Project project, boolean foldingOutlineShown, boolean lineMarkerAreaShown) {
        return EditorFactory.getInstance().createViewer(new Document());
    }
}
