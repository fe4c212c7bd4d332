/*
 * Runs the productivity log plugin inside IdeHost, which builds its components, actions and tool
 * windows from plugin.xml, and fires synthetic key and mouse events at a bare text area. open()
 * starts a fresh host for each test and only then swaps System.out for the buffer out, and close()
 * puts System.out back before closing the host. Assertions compare the whole buffer, so every
 * notification, status and info line printed between those two points must match exactly. The
 * three tests cover the Tools action, the project component's counters and the tool window's
 * toolbar buttons.
 */
package org.intellij.productivity.log;

import com.intellij.icons.AllIcons;
import com.intellij.ide.IdeHost;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.EditorFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static java.awt.event.KeyEvent.*;
import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

public class ProductivityLogTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private final JTextArea target = new JTextArea();
    private IdeHost host;

    @Before
    public void open() throws Exception {
        host = IdeHost.open();
        // Redirected after the host opens, so output printed during startup never reaches the
        // buffer.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void close() {
        // Restored before close(), so unreleased-editor errors printed by it go to the console.
        System.setOut(stdout);
        host.close();
    }

    private void key(int id) {
        // AWT rejects a KEY_TYPED event whose key code is not VK_UNDEFINED.
        int code = id == KEY_TYPED ? VK_UNDEFINED : VK_A;
        KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(target, new KeyEvent(target, id, 0, 0, code, 'a'));
    }

    private void mouse(int id, int clickCount) {
        target.dispatchEvent(new MouseEvent(target, id, 0, 0, 1, 1, clickCount, false));
    }

    private static String text(Document document) throws Exception {
        return document.getText(0, document.getTextLength());
    }

    @Test
    public void toolsActionStartsAndReportsWhatWasDone() {
        AnAction action = host.actions.get("ProductivityLog");
        AnActionEvent e = new AnActionEvent(host.project, action.getTemplatePresentation());
        // Both events share the template presentation, so the null-project update disables the
        // same object the next assertion reads through e.
        action.update(new AnActionEvent(null, e.getPresentation()));
        assertFalse(e.getPresentation().isEnabled());
        action.update(e);
        assertEquals("Start Productivity Log", e.getPresentation().getText());
        assertSame(AllIcons.Actions.Resume, e.getPresentation().getIcon());
        action.actionPerformed(e);
        action.update(e);
        assertEquals("Finish Productivity Log", e.getPresentation().getText());
        assertSame(AllIcons.Actions.Pause, e.getPresentation().getIcon());
        // The report below expects 2 key clicks, 1 mouse click and 1 mouse move from these five
        // events, with a score of 4 = 2 + 1 + 1.
        key(KEY_RELEASED);
        key(KEY_RELEASED);
        mouse(MOUSE_PRESSED, 1);
        mouse(MOUSE_MOVED, 0);
        mouse(MOUSE_MOVED, 0);
        action.actionPerformed(e);
        // Start and then finish with nothing in between is expected to report nothing, so counts
        // from the first session do not carry over.
        action.actionPerformed(e);
        action.actionPerformed(e);
        assertEquals("[INFORMATION] Productivity Log: Started\n"
            + "[WARNING] Productivity Log: It took 2 key clicks, 1 mouse click and 1 mouse move. Global Score: 4.\n"
            + "[INFORMATION] Productivity Log: Started\n[WARNING] Productivity Log: It took nothing.\n", out.toString());
    }

    @Test
    public void countingRules() {
        ProductivityLogManager manager = host.project.getComponent(ProductivityLogManager.class);
        // Key presses, typed keys and mouse releases are expected to count as no clicks, and the
        // drag and the two moves as a single move.
        key(KEY_PRESSED);
        key(KEY_TYPED);
        mouse(MOUSE_RELEASED, 1);
        mouse(MOUSE_DRAGGED, 0);
        mouse(MOUSE_MOVED, 0);
        key(KEY_PRESSED);
        mouse(MOUSE_MOVED, 0);
        assertEquals(0, manager.getKeyClicks() + manager.getMouseClicks());
        assertEquals(1, manager.getMouseMoves());
        // A press before the next move lets it count again, taking moves from 1 to 2.
        mouse(MOUSE_PRESSED, 1);
        mouse(MOUSE_MOVED, 0);
        assertEquals(2, manager.getMouseMoves());
        manager.activate();
        assertEquals(0, manager.getMouseClicks() + manager.getMouseMoves());
        manager.deactivate();
        key(KEY_RELEASED);
        // After close nothing counts, so keyClicks stays at the 1 from the release after
        // deactivate().
        host.close();
        key(KEY_RELEASED);
        mouse(MOUSE_PRESSED, 1);
        assertEquals(1, manager.getKeyClicks());
        assertEquals(0, manager.getMouseClicks());
    }

    @Test
    public void toolWindowLogsActivitiesBetweenStartAndStop() throws Exception {
        // The toolbar is expected in the panel's WEST slot, with its buttons in the order start,
        // report, stop, clear.
        JPanel panel = (JPanel) host.toolWindows.get(ProductivityLogToolWindowFactory.TOOL_WINDOW_ID).getContentManager().getContents()[0].getComponent();
        Container bar = (Container) ((BorderLayout) panel.getLayout()).getLayoutComponent(BorderLayout.WEST);
        JButton start = (JButton) bar.getComponent(0);
        JButton report = (JButton) bar.getComponent(1);
        JButton stop = (JButton) bar.getComponent(2);
        JButton clear = (JButton) bar.getComponent(3);
        assertTrue(start.isEnabled());
        assertFalse(report.isEnabled() || stop.isEnabled() || clear.isEnabled());
        Document log = EditorFactory.getInstance().getAllEditors()[0].getDocument();
        log.insertString(0, "old\n");
        start.doClick(0);
        assertEquals("", text(log));
        key(KEY_RELEASED);
        mouse(MOUSE_PRESSED, 1);
        assertEquals("KEY_PRESS\nMOUSE_CLICK\n", text(log));
        Thread.sleep(1000); // the toolbar enables "Clear All" on its half-second timer
        clear.doClick(0);
        assertEquals("", text(log));
        key(KEY_RELEASED);
        stop.doClick(0);
        key(KEY_RELEASED);
        assertEquals("KEY_PRESS\n===\nProductivity points: 1\n", text(log));
        report.doClick(0);
        // Closed while out is still captured, so an unreleased editor would also add an [ERROR]
        // line to the buffer.
        host.close();
        assertEquals(0, EditorFactory.getInstance().getAllEditors().length);
        // Status lines give a running total: 1 after the key, 2 after the click, then 1 after
        // clear and one more key; the report repeats the stopped total of 1.
        assertEquals("[STATUS] Productivity points: 1\n[STATUS] Productivity points: 2\n[STATUS] Productivity points: 1\n"
            + "[INFO] Productivity Report: Productivity points: 1\n", out.toString());
    }
}
