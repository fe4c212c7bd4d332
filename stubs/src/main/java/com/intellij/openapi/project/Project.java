// Stand-in for the IDE (see README).
package com.intellij.openapi.project;

import com.intellij.openapi.Disposable;
import com.intellij.util.messages.MessageBus;

import java.util.ArrayList;
import java.util.List;

public class Project implements Disposable {
    private final List<Object> components = new ArrayList<>();
    private final MessageBus messageBus = new MessageBus();

    public void addComponent(Object component) {
        components.add(component);
    }

    public <T> T getComponent(Class<T> type) {
        return components.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    public MessageBus getMessageBus() {
        return messageBus;
    }

    /**
     * Empty here; the IDE's project disposes its components and services.
     */
    @Override
    public void dispose() {
    }
}
