/*
 * Builds a page by putting Page in place of Controller in the controller's class name, calls init
 * if there is one, then fills the named controls from the controller's fields. A button click
 * copies each control's text or list selection into the controller, calls the method named like
 * the button, fills the page again, and opens any returned controller in a new frame. An exception
 * from these steps is shown as a message dialog.
 */
package host;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XList;

import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.codehaus.groovy.runtime.InvokerHelper;

/**
 * Stand-in for the rich-client framework's client: opens a controller's page and binds its named
 * controls, buttons to the controller's methods and the others to its fields.
 */
public class Host {
    public static void main(String[] args) throws Exception {
        show(Class.forName(args[0]).getDeclaredConstructor().newInstance());
    }

    static void show(Object controller) throws Exception {
        JPanel page = bind(controller);
        JFrame frame = new JFrame(page.getClass().getSimpleName());
        frame.add(page);
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setVisible(true);
    }

    public static JPanel bind(Object controller) throws Exception {
        try {
            controller.getClass().getMethod("init").invoke(controller);
        } catch (NoSuchMethodException e) {
            // nothing to start
        }
        JPanel page = (JPanel) Class.forName(controller.getClass().getName().replace("Controller", "Page")).getDeclaredConstructor().newInstance();
        Map<String, JComponent> controls = controls(page);
        for (JComponent control : controls.values()) {
            if (control instanceof XButton) {
                ((XButton) control).addActionListener(e -> click(controller, page, controls, control.getName()));
            }
        }
        fill(controller, controls, true);
        return page;
    }

    /** The named components in the container by name; nothing inside one is looked at. */
    public static Map<String, JComponent> controls(Container container) {
        Map<String, JComponent> controls = new LinkedHashMap<>();
        for (Component c : container.getComponents()) {
            if (c.getName() != null) controls.put(c.getName(), (JComponent) c);
            else controls.putAll(controls((Container) c));
        }
        return controls;
    }

    private static void click(Object controller, JPanel page, Map<String, JComponent> controls, String method) {
        try {
            for (JComponent control : controls.values()) {
                if (control instanceof XList) {
                    set(controller, control.getName(), ((XList) control).getSelectedValue());
                } else if (!(control instanceof XButton)) {
                    set(controller, control.getName(), InvokerHelper.invokeMethod(control, "getText", null));
                }
            }
            Object next = InvokerHelper.invokeMethod(controller, method, null);
            fill(controller, controls, false);
            if (next != null) show(next);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(page, e.getMessage());
        }
    }

    private static void fill(Object controller, Map<String, JComponent> controls, boolean first) {
        for (JComponent control : controls.values()) {
            if (control instanceof XList) {
                XList list = (XList) control;
                if (first || list.isDynamic()) {
                    Object selected = list.getSelectedValue();
                    list.setListData(((List<?>) get(controller, list.getItems())).toArray());
                    list.setSelectedValue(selected, false);
                }
            } else if (!(control instanceof XButton)) {
                InvokerHelper.invokeMethod(control, "setText", Objects.toString(get(controller, control.getName()), ""));
            }
        }
    }

    /** The value that a name leads to: "a.b" is the entry b of the map in the field a. */
    private static Object get(Object object, String name) {
        for (String part : name.split("\\.")) {
            object = object == null ? null : InvokerHelper.getProperty(object, part);
        }
        return object;
    }

    private static void set(Object object, String name, Object value) {
        int dot = name.lastIndexOf('.');
        InvokerHelper.setProperty(dot < 0 ? object : get(object, name.substring(0, dot)), name.substring(dot + 1), value);
    }
}
