/*
 * Builds a panel with a Save, Refresh and Flush Script toolbar over a Java-typed editor pane named
 * "service.content". After initComponents lays this out, the constructor swaps the scroll pane for
 * a GroovyScriptEditor under the same name, so only one component with that name stays in the
 * panel.
 */
package dev.ui;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XEditorPane;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class ScriptSvcEditorPage extends JPanel {
    
    private JScrollPane jScrollPane1;
    private JToolBar toolbar;
    private XButton xButton1;
    private XButton xButton2;
    private XButton xButton3;
    private XEditorPane xEditorPane1;

    
    public ScriptSvcEditorPage() {
        // jScrollPane1 must exist and be in the panel before it is removed below.
        initComponents();

        GroovyScriptEditor gse = new GroovyScriptEditor();
        gse.setName("service.content");
        // the editor pane sits inside the scroll pane, so the scroll pane is what gets replaced
        remove(jScrollPane1);
        // BorderLayout keeps one component per region. Without the removal, the scroll pane would
        // stay a child of the panel while only the editor is laid out in the center.
        add(gse, BorderLayout.CENTER);
    }
    
    
    private void initComponents() {
        toolbar = new JToolBar();
        xButton3 = new XButton();
        xButton1 = new XButton();
        xButton2 = new XButton();
        jScrollPane1 = new JScrollPane();
        xEditorPane1 = new XEditorPane();

        setLayout(new BorderLayout());

        setPreferredSize(new Dimension(585, 400));
        toolbar.setFloatable(false);
        xButton3.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/save.png")));
        xButton3.setMnemonic('s');
        xButton3.setText("Save");
        xButton3.setAccelerator("ctrl S");
        xButton3.setName("save");
        toolbar.add(xButton3);

        // Unlike the other two buttons, Refresh has no icon or mnemonic and uses F5 alone. Its
        // name is "open".
        xButton1.setText("Refresh");
        xButton1.setAccelerator("F5");
        xButton1.setName("open");
        toolbar.add(xButton1);

        xButton2.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/run.png")));
        xButton2.setMnemonic('r');
        xButton2.setText("Flush Script");
        xButton2.setAccelerator("ctrl R");
        xButton2.setName("flush");
        toolbar.add(xButton2);

        add(toolbar, BorderLayout.NORTH);

        xEditorPane1.setEditable(true);
        xEditorPane1.setContentType("text/java");
        xEditorPane1.setName("service.content");
        jScrollPane1.setViewportView(xEditorPane1);

        add(jScrollPane1, BorderLayout.CENTER);
    }
}
