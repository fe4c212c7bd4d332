/*
 * Declares the message bus topic and callback used to broadcast each recorded activity; direction
 * NONE keeps messages on the bus they are published to.
 */
package org.intellij.productivity.log;

import com.intellij.util.messages.Topic;

public interface ActivityListener {

    Topic<ActivityListener> TOPIC = Topic.create("ActivityListener", ActivityListener.class, Topic.BroadcastDirection.NONE);

    void onActivity(Activity activity);

}
