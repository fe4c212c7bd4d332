/*
 * Builds a tool window holding a console-style editor that logs each broadcast activity while
 * logging is started, plus a toolbar to start, stop, report and clear. Each activity is appended
 * as a line, and its amount is added to a points total shown in the status bar. The started flag
 * and the points total are static, so every tool window built from this class shares them. The
 * editor field is replaced on each createToolWindowContent call.
 */
package org.intellij.productivity.log;

import com.intellij.execution.impl.ConsoleViewUtil;
import com.intellij.icons.AllIcons;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.ActionToolbar;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DefaultActionGroup;
import com.intellij.openapi.command.WriteCommandAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.EditorFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.Messages;
import com.intellij.openapi.ui.SimpleToolWindowPanel;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.wm.StatusBar;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentFactory;

public class ProductivityLogToolWindowFactory implements ToolWindowFactory {

    public static final String TOOL_WINDOW_ID = "Productivity Log";
    private Editor editor;
    private static boolean started;
    private static int points;

    @Override
    public void createToolWindowContent(Project project, ToolWindow toolWindow) {
        SimpleToolWindowPanel panel = new SimpleToolWindowPanel(false, true);
        editor = ConsoleViewUtil.setupConsoleEditor(project, false, false);
        // Editors obtained from the editor factory must be released, so the release is tied to
        // project disposal.
        Disposer.register(project, new Disposable() {
            @Override
            public void dispose() {
                EditorFactory.getInstance().releaseEditor(editor);
            }
        });
        panel.setContent(editor.getComponent());
        ActionToolbar toolbar = createToolbar(editor);
        toolbar.setTargetComponent(panel);
        panel.setToolbar(toolbar.getComponent());

        Content content = ContentFactory.SERVICE.getInstance().createContent(panel, "", false);
        toolWindow.getContentManager().addContent(content);

        // Connecting with the project as parent disconnects the subscription when the project is
        // disposed.
        project.getMessageBus().connect(project).subscribe(ActivityListener.TOPIC, new ActivityListener() {
            @Override
            public void onActivity(Activity activity) {
                // Activities that arrive while logging is stopped are dropped. Each line is the
                // Activity text, such as "MOUSE_CLICK", and points grow by its amount, which is 1
                // for a freshly built Activity.
                if (started) {
                    // Document changes must run inside a write action, hence the
                    // WriteCommandAction wrappers here and in the toolbar.
                    WriteCommandAction.runWriteCommandAction(project, () -> editor.getDocument().insertString(editor.getDocument().getTextLength(), activity.toString() + "\n"));
                    points += activity.getAmount();
                    StatusBar.Info.set("Productivity points: " + points, project);
                }
            }
        });
    }

    /**
     * Static, so the actions reach only the passed editor and the shared static state; each update
     * method enables its button from that state.
     */
    private static ActionToolbar createToolbar(Editor editor) {
        DefaultActionGroup group = new DefaultActionGroup();
        AnAction startAction = new AnAction("Start Logging", "Start productivity logging", AllIcons.Actions.Execute) {
            @Override
            public void update(AnActionEvent e) {
                e.getPresentation().setEnabled(!started);
            }

            @Override
            public void actionPerformed(AnActionEvent e) {
                started = true;
                points = 0;
                // Starting discards the previous log along with the points.
                WriteCommandAction.runWriteCommandAction(e.getProject(), () -> editor.getDocument().deleteString(0, editor.getDocument().getTextLength()));
            }
        };
        AnAction reportAction = new AnAction("Show Report", "Show the productivity report", AllIcons.Actions.Preview) {
            @Override
            public void update(AnActionEvent e) {
                // Report and Clear are enabled only when the log has text, that is after at least
                // one logged activity or a stop summary.
                e.getPresentation().setEnabled(editor.getDocument().getTextLength() > 0);
            }

            @Override
            public void actionPerformed(AnActionEvent e) {
                Messages.showInfoMessage("Productivity points: " + points, "Productivity Report");
            }
        };
        AnAction stopAction = new AnAction("Stop Logging", "Stop productivity logging", AllIcons.Actions.Suspend) {
            @Override
            public void update(AnActionEvent e) {
                e.getPresentation().setEnabled(started);
            }

            @Override
            public void actionPerformed(AnActionEvent e) {
                started = false;
                // Stopping appends a separator and the final total, for example "===" then
                // "Productivity points: 42", so the log stays non-empty for Report and Clear.
                WriteCommandAction.runWriteCommandAction(e.getProject(), () -> {
                    editor.getDocument().insertString(editor.getDocument().getTextLength(), "===\n");
                    editor.getDocument().insertString(editor.getDocument().getTextLength(), "Productivity points: " + points + "\n");
                });
            }
        };
        AnAction clearAction = new AnAction("Clear All", "Remove productivity logs", AllIcons.Actions.GC) {
            @Override
            public void update(AnActionEvent e) {
                e.getPresentation().setEnabled(editor.getDocument().getTextLength() > 0);
            }

            @Override
            public void actionPerformed(AnActionEvent e) {
                WriteCommandAction.runWriteCommandAction(e.getProject(), () -> editor.getDocument().deleteString(0, editor.getDocument().getTextLength()));
                // Clearing resets points but leaves started as it is, so logging continues into
                // the emptied log if it was running.
                points = 0;
            }
        };
        group.add(startAction);
        group.add(reportAction);
        group.add(stopAction);
        group.add(clearAction);

        return ActionManager.getInstance().createActionToolbar("unknown", group, false);
    }
}
