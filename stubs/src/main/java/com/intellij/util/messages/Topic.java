// Stand-in for the IDE (see README).
package com.intellij.util.messages;

public class Topic<L> {
    final Class<L> listenerClass;

    private Topic(Class<L> listenerClass) {
        this.listenerClass = listenerClass;
    }

    /**
     * Name and direction are dropped here; the IDE's topic keeps both.
     */
    public static <L> Topic<L> create(String name, Class<L> listenerClass, BroadcastDirection direction) {
        return new Topic<>(listenerClass);
    }

    public enum BroadcastDirection { NONE }
}
