// Stand-in for the IDE (see README).
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MessageBus {
    // Each entry: the connection, the topic and the handler.
    final List<Object[]> subscriptions = new ArrayList<>();

    public MessageBusConnection connect(Disposable parent) {
        MessageBusConnection connection = new MessageBusConnection(this);
        Disposer.register(parent, connection);
        return connection;
    }

    /**
     * A new proxy is made on each call here; the IDE caches one publisher per topic.
     */
    public <L> L syncPublisher(Topic<L> topic) {
        Class<L> type = topic.listenerClass;
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            for (Object[] s : new ArrayList<>(subscriptions)) {
                if (s[1] == topic) {
                    method.invoke(s[2], args);
                }
            }
            return null;
        }));
    }
}
