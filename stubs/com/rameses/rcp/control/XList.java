/*
 * Keeps items and dynamic as plain properties and renders each item as the map entry named inside
 * the expression.
 */
package com.rameses.rcp.control;

import java.awt.Component;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Stand-in for the rich-client framework's list; the expression "#{key}" shows an item's entry key. */
public class XList extends JList<Object> {
    private String items;
    private boolean dynamic;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setExpression(String expression) {
        String key = expression.substring(2, expression.length() - 1);
        setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList<?> list, Object item, int index, boolean selected, boolean focused) {
                return super.getListCellRendererComponent(list, ((Map<?, ?>) item).get(key), index, selected, focused);
            }
        });
    }
}
