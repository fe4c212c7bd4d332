// Stand-in for the IDE (see README).
package com.intellij.openapi.actionSystem;

public class ActionManager {
    private static final ActionManager instance = new ActionManager();

    public static ActionManager getInstance() {
        return instance;
    }

    /**
     * The place is ignored here; the IDE passes it on to each update event.
     */
    public ActionToolbar createActionToolbar(String place, DefaultActionGroup group, boolean horizontal) {
        return new ActionToolbar(group, horizontal);
    }
}
