// Stand-in for the IDE (see README).
package com.intellij.openapi.util;

import com.intellij.openapi.Disposable;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Disposer {
    private static final Map<Disposable, List<Disposable>> children = new IdentityHashMap<>();

    public static void register(Disposable parent, Disposable child) {
        // There is no check for an already disposed parent here; the IDE's Disposer rejects it.
        children.computeIfAbsent(parent, p -> new ArrayList<>()).add(child);
    }

    public static void dispose(Disposable disposable) {
        List<Disposable> list = children.remove(disposable);
        for (int i = list == null ? -1 : list.size() - 1; i >= 0; i--) {
            dispose(list.get(i));
        }
        disposable.dispose();
    }
}
