// Stand-in for the IDE (see README).
package com.intellij.openapi.components;

public interface ProjectComponent {
    void projectOpened();

    void projectClosed();

    void initComponent();

    void disposeComponent();

    String getComponentName();
}
