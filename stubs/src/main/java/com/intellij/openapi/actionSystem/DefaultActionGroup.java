// Stand-in for the IDE (see README).
package com.intellij.openapi.actionSystem;

import java.util.ArrayList;
import java.util.List;

public class DefaultActionGroup {
    final List<AnAction> actions = new ArrayList<>();

    public void add(AnAction action) {
        actions.add(action);
    }
}
