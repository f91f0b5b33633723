package dev.ui;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.fife.ui.rtextarea.RTextScrollPane;

/** A scrolling Groovy editor; the host binds its text through getText and setText. */
public class GroovyScriptEditor extends RTextScrollPane {
    public GroovyScriptEditor() {
        super(new RSyntaxTextArea());
        ((RSyntaxTextArea) getTextArea()).setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_GROOVY);
    }

    public String getText() {
        return getTextArea().getText();
    }

    public void setText(String text) {
        getTextArea().setText(text);
    }
}
