// Stand-in for the IDE (see README).
package com.intellij.openapi.actionSystem;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.Timer;

public class ActionToolbar {
    private final JPanel bar = new JPanel();

    ActionToolbar(DefaultActionGroup group, boolean horizontal) {
        bar.setLayout(new BoxLayout(bar, horizontal ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
        for (AnAction action : group.actions) {
            JButton button = new JButton();
            button.addActionListener(click -> {
                // Click and update events here carry a null project; the IDE builds them from a
                // data context.
                action.actionPerformed(new AnActionEvent(null, action.getTemplatePresentation()));
                update(group);
            });
            bar.add(button);
        }
        update(group);
        new Timer(500, tick -> update(group)).start();
    }

    private void update(DefaultActionGroup group) {
        for (int i = 0; i < group.actions.size(); i++) {
            AnAction action = group.actions.get(i);
            Presentation presentation = action.getTemplatePresentation();
            action.update(new AnActionEvent(null, presentation));
            JButton button = (JButton) bar.getComponent(i);
            button.setText(presentation.getText());
            button.setIcon(presentation.getIcon());
            button.setEnabled(presentation.isEnabled());
        }
    }

    /**
     * Empty here; the IDE takes that data context from this component.
     */
    public void setTargetComponent(JComponent component) {
    }

    public JComponent getComponent() {
        return bar;
    }
}
