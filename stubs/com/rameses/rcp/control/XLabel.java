package com.rameses.rcp.control;

import javax.swing.JLabel;

/** Stand-in for the rich-client framework's label. */
public class XLabel extends JLabel {
}
