// Stand-in for the IDE (see README).
package com.intellij.openapi;

public interface Disposable {
    void dispose();
}
