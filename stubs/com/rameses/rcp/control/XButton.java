package com.rameses.rcp.control;

import javax.swing.JButton;
import javax.swing.KeyStroke;

/** Stand-in for the rich-client framework's button: its accelerator key clicks it. */
public class XButton extends JButton {
    public void setAccelerator(String keys) {
        registerKeyboardAction(e -> doClick(), KeyStroke.getKeyStroke(keys), WHEN_IN_FOCUSED_WINDOW);
    }
}
