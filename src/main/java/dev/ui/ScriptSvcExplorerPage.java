/*
 * Builds a panel with a New, Open and Refresh toolbar above a scrolling list named "service". A
 * GroupLayout places the two so the toolbar keeps its height and the list takes the rest of the
 * space, inset 10 pixels on each side.
 */
package dev.ui;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ScriptSvcExplorerPage extends JPanel
{
    private JScrollPane jScrollPane1;
    private JToolBar toolbar;
    private XButton xButton2;
    private XButton xButton3;
    private XButton xButton5;
    private XList xList1;

    public ScriptSvcExplorerPage()
    {
        initComponents();
    }

    private void initComponents()
    {
        this.jScrollPane1 = new JScrollPane();
        this.xList1 = new XList();
        this.toolbar = new JToolBar();
        this.xButton5 = new XButton();
        this.xButton2 = new XButton();
        this.xButton3 = new XButton();

        // The list's items source, "list", and its display expression, "#{name}", are only strings
        // here; this class loads no data itself.
        this.xList1.setDynamic(true);
        this.xList1.setExpression("#{name}");
        this.xList1.setItems("list");
        this.xList1.setName("service");
        // The list is the scroll pane's view, so the layout positions the scroll pane and not the
        // list.
        this.jScrollPane1.setViewportView(this.xList1);

        this.toolbar.setFloatable(false);
        // If an icon is missing, getResource returns null and the ImageIcon constructor throws, so
        // construction fails.
        this.xButton5.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/new.png")));
        this.xButton5.setMnemonic('n');
        this.xButton5.setText("New");
        this.xButton5.setAccelerator("ctrl N");
        this.xButton5.setName("createNew");
        this.toolbar.add(this.xButton5);
        this.xButton2.setIcon(new ImageIcon(getClass().getResource("/dev/ui/icons/open.png")));
        this.xButton2.setMnemonic('o');
        this.xButton2.setText("Open");
        this.xButton2.setAccelerator("ctrl O");
        this.xButton2.setName("open");
        this.toolbar.add(this.xButton2);

        // Refresh has a mnemonic but no icon, and it is named "init" rather than after its label.
        this.xButton3.setMnemonic('r');
        this.xButton3.setText("Refresh");
        this.xButton3.setAccelerator("F5");
        this.xButton3.setName("init");
        this.toolbar.add(this.xButton3);

        // The toolbar and scroll pane are never passed to add(); putting them into the layout
        // groups below is what places them in this panel.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Both rows stretch with the panel. The list's 10-pixel gaps on each side give
        // 10 + 418 + 10 = 438, the toolbar's preferred width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(this.toolbar, GroupLayout.DEFAULT_SIZE, 438, Short.MAX_VALUE).add(layout.createSequentialGroup().add(10, 10, 10).add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 418, Short.MAX_VALUE).add(10, 10, 10)));

        // The toolbar stays at its preferred height, followed by a related gap. The list
        // prefers 268 pixels, takes all extra height and ends above the container gap.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(this.toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE).addContainerGap()));
    }
}
