/*
 * Counts keyboard and mouse input in the IDE for one project and broadcasts each counted event. A
 * global AWT listener is added when the project opens and removed when it closes. It classifies
 * each event, bumps the matching counter and publishes an Activity on the project message bus.
 * Calling activate zeroes the counters and sets the flag. The counters keep growing whenever the
 * listener is registered, so readers get totals since the last activation.
 */
package org.intellij.productivity.log;

import com.intellij.openapi.components.ProjectComponent;
import com.intellij.openapi.project.Project;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.jetbrains.annotations.NotNull;

public class ProductivityLogManager implements ProjectComponent {

    private AWTEventListener listener;
    /**
     * Type of the last counted event; ignored events leave it unchanged, so they do not break a
     * run of moves.
     */
    private ActivityType lastType;
    private boolean activated;
    private int keyClicks = 0;
    private int mouseClicks = 0;
    private int mouseMoves = 0;

    public ProductivityLogManager(final Project project) {
        listener = new AWTEventListener() {
            @Override
            public void eventDispatched(AWTEvent event) {
                ActivityType type = getActivityType(event);
                if (type == ActivityType.UNKNOWN) {
                    return;
                }
                // a run of consecutive mouse moves counts as a single move
                if (lastType != null && lastType == type && type == ActivityType.MOUSE_MOVE) {
                    return;
                }
                switch (type) {
                    case KEY_PRESS:
                        keyClicks++;
                        break;
                    case MOUSE_MOVE:
                        mouseMoves++;
                        break;
                    case MOUSE_CLICK:
                        mouseClicks++;
                        break;
                }
                // syncPublisher delivers to every subscriber in the calling thread before this
                // line finishes, and only then is lastType updated.
                project.getMessageBus().syncPublisher(ActivityListener.TOPIC).onActivity(new Activity(type));
                lastType = type;
            }
        };
    }

    private ActivityType getActivityType(AWTEvent event) {
        if (event instanceof KeyEvent) {
            // Only the release counts, so pressing and releasing one key adds one, not two.
            return event.getID() == KeyEvent.KEY_RELEASED ? ActivityType.KEY_PRESS : ActivityType.UNKNOWN;
        } else if (event instanceof MouseEvent) {
            // A mouse event counts as a click only when it is a press with a nonzero click count,
            // and as a move only when it is a plain move with click count 0. Drags, releases and
            // clicked events fall through to UNKNOWN.
            return ((MouseEvent) event).getClickCount() > 0 ? (event.getID() == MouseEvent.MOUSE_PRESSED ? ActivityType.MOUSE_CLICK : ActivityType.UNKNOWN) : (event.getID() == MouseEvent.MOUSE_MOVED ? ActivityType.MOUSE_MOVE : ActivityType.UNKNOWN);
        }
        return ActivityType.UNKNOWN;
    }

    @Override
    public void projectOpened() {
        Toolkit.getDefaultToolkit()
            .addAWTEventListener(listener, AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    @Override
    public void projectClosed() {
        Toolkit.getDefaultToolkit()
            .removeAWTEventListener(listener);
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void disposeComponent() {
    }

    @NotNull
    @Override
    public String getComponentName() {
        return "ProductivityAssistanceManager";
    }

    public void activate() {
        this.activated = true;
        this.keyClicks = 0;
        this.mouseClicks = 0;
        this.mouseMoves = 0;
    }

    public void deactivate() {
        this.activated = false;
    }

    public boolean isActivated() {
        return activated;
    }

    public int getKeyClicks() {
        return keyClicks;
    }

    public int getMouseClicks() {
        return mouseClicks;
    }

    public int getMouseMoves() {
        return mouseMoves;
    }
}
