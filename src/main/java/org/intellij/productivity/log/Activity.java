/*
 * Holds one recorded kind of input with a count that starts at 1 and grows by one on each
 * increment call.
 */
package org.intellij.productivity.log;

public class Activity {
    private ActivityType type;
    private int amount;

    public Activity(ActivityType type) {
        this.type = type;
        this.amount = 1;
    }

    public ActivityType getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void increment() {
        amount++;
    }

    @Override
    public String toString() {
        // The text is the type name alone for a count of 1, or a name and count such as
        // "KEY_PRESS: 3" when the count is higher.
        StringBuilder builder = new StringBuilder().append(type);
        if (amount > 1) {
            builder.append(": ").append(amount);
        }
        return builder.toString();
    }
}
