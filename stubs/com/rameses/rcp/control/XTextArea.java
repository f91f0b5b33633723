package com.rameses.rcp.control;

import javax.swing.JTextArea;

/** Stand-in for the rich-client framework's text area. */
public class XTextArea extends JTextArea {
}
