// Stand-in for the IDE (see README).
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

public interface StatusBar {
    class Info {
        public static void set(String text, Project project) {
            System.out.println("[STATUS] " + text);
        }
    }
}
