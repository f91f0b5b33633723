package com.rameses.rcp.control;

import javax.swing.JEditorPane;

/** Stand-in for the rich-client framework's editor pane. */
public class XEditorPane extends JEditorPane {
}
