/*
 * Builds a panel with a toolbar of four buttons above a vertical split, whose bottom half holds a
 * result pane with a status label under it. initComponents lays everything out first. The
 * constructor then puts a GroovyScriptEditor into the split's top half, in place of the scroll
 * pane and text area built there. Each control gets a name such as "execute", "result" or
 * "status", but no listener or handler is attached in this class.
 */
package dev.ui;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XEditorPane;
import com.rameses.rcp.control.XLabel;
import com.rameses.rcp.control.XTextArea;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;

public class ScriptServiceAnalyzerPage extends JPanel {
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JSplitPane splitPane;
    private JToolBar toolbar;
    private XButton xButton1;
    private XButton xButton2;
    private XButton xButton3;
    private XButton xButton5;
    private XEditorPane xEditorPane1;
    private XLabel xLabel1;
    private XTextArea xTextArea1;

    public ScriptServiceAnalyzerPage() {
        // Must run before the lines below, since splitPane is null until initComponents creates
        // it.
        initComponents();
        
        GroovyScriptEditor gse = new GroovyScriptEditor();
        // The editor gets the same name, "script", as the text area it displaces.
        gse.setName("script");
        // In a vertical split the left component is the top one, so this replaces jPanel3 and the
        // text area is no longer shown.
        splitPane.setLeftComponent(gse);
    }

    private void initComponents() {
        toolbar = new JToolBar();
        xButton5 = new XButton();
        xButton2 = new XButton();
        xButton3 = new XButton();
        xButton1 = new XButton();
        splitPane = new JSplitPane();
        jPanel2 = new JPanel();
        jScrollPane2 = new JScrollPane();
        xEditorPane1 = new XEditorPane();
        xLabel1 = new XLabel();
        jPanel3 = new JPanel();
        jScrollPane1 = new JScrollPane();
        xTextArea1 = new XTextArea();

        setLayout(new BorderLayout());

        setPreferredSize(new Dimension(585, 400));
        toolbar.setFloatable(false);
        // If an icon is missing from the classpath, getResource returns null and the ImageIcon
        // constructor throws, so construction fails for any absent path.
        xButton5.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/new.png")));
        xButton5.setMnemonic('n');
        xButton5.setText("New");
        xButton5.setAccelerator("ctrl N");
        xButton5.setName("createNew");
        toolbar.add(xButton5);
        xButton2.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/open.png")));
        xButton2.setMnemonic('o');
        xButton2.setText("Open");
        xButton2.setAccelerator("ctrl O");
        xButton2.setName("open");
        toolbar.add(xButton2);

        xButton3.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/save.png")));
        xButton3.setMnemonic('s');
        xButton3.setText("Save");
        xButton3.setAccelerator("ctrl S");
        xButton3.setName("save");
        toolbar.add(xButton3);

        xButton1.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/run.png")));
        xButton1.setMnemonic('r');
        xButton1.setText("Run Script");
        xButton1.setAccelerator("ctrl R");
        xButton1.setName("execute");
        toolbar.add(xButton1);

        add(toolbar, BorderLayout.NORTH);

        // With VERTICAL_SPLIT the divider sits 200 pixels from the top, which matches jPanel3's
        // preferred height of 200.
        splitPane.setDividerLocation(200);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jPanel2.setLayout(new BorderLayout());

        xEditorPane1.setName("result");
        jScrollPane2.setViewportView(xEditorPane1);

        jPanel2.add(jScrollPane2, BorderLayout.CENTER);

        // An etched outline wrapped around a 2-pixel empty margin on each side keeps the status
        // text off the frame.
        xLabel1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(2, 2, 2, 2)));
        xLabel1.setName("status");
        jPanel2.add(xLabel1, BorderLayout.SOUTH);

        // The right component of a vertical split is the bottom half, so results sit above and the
        // status line below.
        splitPane.setRightComponent(jPanel2);

        jPanel3.setLayout(new BorderLayout());

        jPanel3.setPreferredSize(new Dimension(100, 200));
        xTextArea1.setColumns(20);
        xTextArea1.setRows(5);
        xTextArea1.setName("script");
        jScrollPane1.setViewportView(xTextArea1);

        jPanel3.add(jScrollPane1, BorderLayout.CENTER);

        splitPane.setLeftComponent(jPanel3);

        add(splitPane, BorderLayout.CENTER);
    }
}
