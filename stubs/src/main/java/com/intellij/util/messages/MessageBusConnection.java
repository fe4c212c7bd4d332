// Stand-in for the IDE (see README).
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

public class MessageBusConnection implements Disposable {
    private final MessageBus bus;

    MessageBusConnection(MessageBus bus) {
        this.bus = bus;
    }

    public <L> void subscribe(Topic<L> topic, L handler) {
        bus.subscriptions.add(new Object[] {this, topic, handler});
    }

    @Override
    public void dispose() {
        bus.subscriptions.removeIf(s -> s[0] == this);
    }
}
