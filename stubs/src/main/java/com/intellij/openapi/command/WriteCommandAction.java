// Stand-in for the IDE (see README).
package com.intellij.openapi.command;

import com.intellij.openapi.project.Project;

public class WriteCommandAction {
    public static void runWriteCommandAction(Project project, Runnable command) {
        command.run();
    }
}
