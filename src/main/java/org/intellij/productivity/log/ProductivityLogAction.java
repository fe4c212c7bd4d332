/*
 * Toggles the project's productivity log on and off from one action. The update step reads the
 * project component to choose the icon and label. Performing the action either activates the
 * component, which zeroes its counters, or deactivates it and reports the key click, mouse click
 * and mouse move counts in a warning balloon. Starting shows an information balloon instead.
 */
package org.intellij.productivity.log;

import com.intellij.icons.AllIcons;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationGroup;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

public class ProductivityLogAction extends AnAction {


    /**
     * Group under which both the start balloon and the summary balloon are posted.
     */
    public static final NotificationGroup NOTIFICATION_GROUP = NotificationGroup.balloonGroup("Productivity Baloon");

    @Override
    public void update(AnActionEvent e) {
        // Without a project there is no component to read, so the action is disabled.
        e.getPresentation().setEnabled(e.getProject() != null);
        if (e.getProject() == null) {
            return;
        }
        ProductivityLogManager productivityLogManager = e.getProject().getComponent(ProductivityLogManager.class);
        e.getPresentation().setIcon(productivityLogManager.isActivated() ? AllIcons.Actions.Pause : AllIcons.Actions.Resume);
        e.getPresentation().setText(productivityLogManager.isActivated() ? "Finish Productivity Log" : "Start Productivity Log");
    }

    @Override
    public void actionPerformed(AnActionEvent e) {

        ProductivityLogManager plm = e.getProject().getComponent(ProductivityLogManager.class);

        if (plm.isActivated()) {
            plm.deactivate();
            // Sum of the three counters, read right after deactivation; a sum of zero selects the
            // "nothing." wording.
            int globalScore = plm.getKeyClicks() + plm.getMouseClicks() + plm.getMouseMoves();
            StringBuilder builder = new StringBuilder()
                .append("It took ");
            if (plm.getKeyClicks() > 0) {
                builder.append(plm.getKeyClicks()).append(" key click");
                if (plm.getKeyClicks() > 1) {
                    builder.append("s");
                }
            }
            if (plm.getMouseClicks() > 0) {
                if (plm.getKeyClicks() > 0) {
                    builder.append(", ");
                }
                builder.append(plm.getMouseClicks())
                    .append(" mouse click");
                if (plm.getMouseClicks() > 1) {
                    builder.append("s");
                }
            }
            // Parts are joined with ", " between key and mouse clicks and " and " before moves.
            // For 3 keys, 1 click and 2 moves the text reads "It took 3 key clicks, 1 mouse click
            // and 2 mouse moves. Global Score: 6."
            if (plm.getMouseMoves() > 0) {
                if (plm.getKeyClicks() > 0 || plm.getMouseClicks() > 0) {
                    builder.append(" and ");
                }
                builder.append(plm.getMouseMoves())
                    .append(" mouse move");
                if (plm.getMouseMoves() > 1) {
                    builder.append("s");
                }
            }
            // With every counter at zero no part was appended, so the text becomes "It took
            // nothing."
            if (globalScore == 0) {
                builder.append("nothing.");
            } else {
                builder.append(". Global Score: " + globalScore + ".");
            }
            Notifications.Bus.notify(
                new Notification(NOTIFICATION_GROUP.getDisplayId(), "Productivity Log", builder.toString(), NotificationType.WARNING));
        } else {
            plm.activate();
            Notifications.Bus.notify(
                new Notification(NOTIFICATION_GROUP.getDisplayId(), "Productivity Log", "Started", NotificationType.INFORMATION));
        }
    }
}
