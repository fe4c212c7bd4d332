// Stand-in for the IDE (see README).
package com.intellij.ide;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.components.ProjectComponent;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.EditorFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IdeHost {
    public final Project project = new Project();
    public final Map<String, AnAction> actions = new LinkedHashMap<>();
    public final Map<String, ToolWindow> toolWindows = new LinkedHashMap<>();
    private final List<ProjectComponent> components = new ArrayList<>();
    private String name;

    public static IdeHost open() throws Exception {
        IdeHost host = new IdeHost();
        Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(IdeHost.class.getResourceAsStream("/META-INF/plugin.xml")).getDocumentElement();
        host.name = plugin.getElementsByTagName("name").item(0).getTextContent();
        for (Element e : elements(plugin, "implementation-class")) {
            ProjectComponent component = (ProjectComponent) host.create(e.getTextContent().trim());
            host.project.addComponent(component);
            host.components.add(component);
            component.initComponent();
            component.projectOpened();
        }
        for (Element e : elements(plugin, "action")) {
            AnAction action = (AnAction) host.create(e.getAttribute("class"));
            // Only the text attribute reaches the presentation here; the IDE also reads an
            // action's description and icon from plugin.xml.
            action.getTemplatePresentation().setText(e.getAttribute("text"));
            // Actions go only into this map, not into ActionManager, where the IDE registers each
            // one by its id.
            host.actions.put(e.getAttribute("id"), action);
        }
        // Content for every tool window is built at startup here, whereas the IDE calls
        // createToolWindowContent when the window is first shown.
        for (Element e : elements(plugin, "toolWindow")) {
            ToolWindow window = new ToolWindow();
            ((ToolWindowFactory) host.create(e.getAttribute("factoryClass"))).createToolWindowContent(host.project, window);
            host.toolWindows.put(e.getAttribute("id"), window);
        }
        return host;
    }

    private Object create(String className) throws Exception {
        Class<?> type = Class.forName(className);
        try {
            return type.getConstructor(Project.class).newInstance(project);
        } catch (NoSuchMethodException e) {
            return type.getConstructor().newInstance();
        }
    }

    private static List<Element> elements(Element root, String tag) {
        NodeList nodes = root.getElementsByTagName(tag);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    public void close() {
        for (ProjectComponent component : components) {
            component.projectClosed();
            component.disposeComponent();
        }
        Disposer.dispose(project);
        for (Editor editor : EditorFactory.getInstance().getAllEditors()) {
            System.out.println("[ERROR] Editor not released: " + editor);
        }
    }

    public static void main(String[] args) throws Exception {
        IdeHost host = open();
        List<AnAction> menuActions = new ArrayList<>(host.actions.values());
        JMenu tools = new JMenu("Tools");
        for (AnAction action : menuActions) {
            tools.add(new JMenuItem()).addActionListener(click -> action.actionPerformed(host.event(action)));
        }
        tools.addChangeListener(change -> {
            for (int i = 0; tools.isSelected() && i < menuActions.size(); i++) {
                AnActionEvent event = host.event(menuActions.get(i));
                menuActions.get(i).update(event);
                tools.getItem(i).setText(event.getPresentation().getText());
                tools.getItem(i).setIcon(event.getPresentation().getIcon());
            }
        });
        Box right = Box.createVerticalBox();
        for (ToolWindow window : host.toolWindows.values()) {
            for (Content content : window.getContentManager().getContents()) {
                right.add(content.getComponent());
            }
        }
        JFrame frame = new JFrame(host.name);
        frame.setJMenuBar(new JMenuBar());
        frame.getJMenuBar().add(tools);
        frame.add(new JScrollPane(new JTextArea(20, 40)));
        frame.add(right, BorderLayout.EAST);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                host.close();
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);
    }

    private AnActionEvent event(AnAction action) {
        return new AnActionEvent(project, action.getTemplatePresentation());
    }
}
