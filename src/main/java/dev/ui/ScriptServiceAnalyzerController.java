/*
 * Holds the analyzer page's state in the fields script, result and status, which the page's
 * controls of those names show. execute runs script on a new ScriptService, createNew clears all
 * three fields, and open and save move script to and from a file the user picks.
 */
package dev.ui;

import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JFileChooser;

import server.ScriptService;

/** The code behind ScriptServiceAnalyzerPage: runs a script on the server and shows its result. */
public class ScriptServiceAnalyzerController {
    private final JFileChooser chooser = new JFileChooser();
    private String script;
    private String result;
    private String status;

    public void execute() {
        long start = System.currentTimeMillis();
        try {
            // String.valueOf turns a null value into the text "null".
            result = String.valueOf(new ScriptService().execute(script));
            status = "Done in " + (System.currentTimeMillis() - start) + " ms";
        } catch (Exception e) {
            result = e.getMessage();
            status = "Failed";
        }
    }

    public void createNew() {
        script = result = status = "";
    }

    public void open() throws IOException {
        // A cancelled dialog leaves script as it was.
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            script = Files.readString(chooser.getSelectedFile().toPath());
        }
    }

    public void save() throws IOException {
        if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
            Files.writeString(chooser.getSelectedFile().toPath(), script);
        }
    }
}
