/*
 * Drives the script-service pages end to end through the host. Each test binds a controller to its
 * page, writes into named controls, clicks buttons on the event thread, and checks the controls or
 * the service files. Before each test, scriptsvc.dir is pointed at a new temporary folder, so
 * every ScriptService created afterwards reads and writes only there. Dialogs raised by a click
 * are found among the open windows and answered through answer.
 */
package dev.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XList;

import host.Host;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.codehaus.groovy.runtime.InvokerHelper;
import org.junit.Before;
import org.junit.Test;

import server.ScriptService;

public class ScriptServicePagesTest {
    private Path dir;

    @Before
    public void useNewServicesFolder() throws Exception {
        // The target folder must already exist; a new folder per test keeps one test's services
        // out of the next test's list.
        dir = Files.createTempDirectory(Path.of("target"), "services");
        // Set before any controller is bound, because ScriptService reads this property when each
        // instance is created.
        System.setProperty("scriptsvc.dir", dir.toString());
    }

    @Test
    public void explorerListsServicesAndOpensTheSelectedOne() throws Exception {
        // Written in reverse order, so a list that begins with A shows the names are sorted rather
        // than kept in creation order.
        Files.writeString(dir.resolve("B.groovy"), "b");
        Files.writeString(dir.resolve("A.groovy"), "a");
        JPanel explorer = Host.bind(new ScriptSvcExplorerController());
        // With nothing selected, open throws, and its message comes back as the text of the
        // dialog.
        assertEquals("Select a service first.", answer(explorer, "open", null));
        XList list = (XList) control(explorer, "service");
        assertEquals(Map.of("name", "A"), list.getModel().getElementAt(0));
        // Index 1 is B, so the editor that opens must show the text b.
        list.setSelectedIndex(1);
        click(explorer, "open");
        // The editor opens in a new frame, which shownPage takes to be the newest one.
        assertEquals("b", text(shownPage(), "service.content"));
    }

    @Test
    public void newServiceIsSavedAndListedOnRefresh() throws Exception {
        JPanel explorer = Host.bind(new ScriptSvcExplorerController());
        // Answers the name prompt with New, which opens an editor for a service that has no file
        // yet.
        answer(explorer, "createNew", "New");
        type(shownPage(), "service.content", "1");
        click(shownPage(), "save");
        assertEquals("1", Files.readString(dir.resolve("New.groovy")));
        // init reloads the list; New is the folder's only service, so it is at index 0.
        click(explorer, "init");
        assertEquals(Map.of("name", "New"), ((XList) control(explorer, "service")).getModel().getElementAt(0));
    }

    @Test
    public void editorRefreshDropsUnsavedTextAndFlushReloadsTheService() throws Exception {
        Files.writeString(dir.resolve("One.groovy"), "def x() { 1 }");
        JPanel editor = Host.bind(new ScriptSvcEditorController("One"));
        type(editor, "service.content", "def x() { 2 }");
        // open reads the file again, replacing the typed text with the saved text.
        click(editor, "open");
        assertEquals("def x() { 1 }", text(editor, "service.content"));
        // This first run compiles One and caches the class.
        assertEquals(1, new ScriptService().execute("One.x()"));
        type(editor, "service.content", "def x() { 2 }");
        click(editor, "save");
        // Saving changes only the file; the cached class still answers 1 until flush removes it.
        assertEquals(1, new ScriptService().execute("One.x()"));
        click(editor, "flush");
        assertEquals(2, new ScriptService().execute("One.x()"));
    }

    @Test
    public void analyzerRunsScriptsAndShowsFailures() throws Exception {
        Files.writeString(dir.resolve("Calc.groovy"), "class Calc { def twice(n) { 2 * n } }");
        JPanel analyzer = Host.bind(new ScriptServiceAnalyzerController());
        type(analyzer, "script", "Calc.twice(21)");
        click(analyzer, "execute");
        assertEquals("42", text(analyzer, "result"));
        assertTrue(text(analyzer, "status").matches("Done in \\d+ ms"));
        // No file is named Nothing, so the name cannot be resolved and the error message names it.
        type(analyzer, "script", "Nothing.twice(1)");
        click(analyzer, "execute");
        assertTrue(text(analyzer, "result").contains("Nothing"));
        assertEquals("Failed", text(analyzer, "status"));
    }

    @Test
    public void analyzerOpensTheScriptItSaved() throws Exception {
        JPanel analyzer = Host.bind(new ScriptServiceAnalyzerController());
        type(analyzer, "script", "1 + 1");
        File file = dir.resolve("sum").toFile();
        // Saving goes through the file chooser, so answer returns no message here.
        answer(analyzer, "save", file);
        click(analyzer, "createNew");
        assertEquals("", text(analyzer, "script"));
        answer(analyzer, "open", file);
        assertEquals("1 + 1", text(analyzer, "script"));
    }

    private static Object control(JPanel page, String name) {
        return Host.controls(page).get(name);
    }

    private static String text(JPanel page, String name) {
        // Controls of different types are read and written through Groovy's dynamic dispatch, so
        // any control with getText and setText works.
        return (String) InvokerHelper.invokeMethod(control(page, name), "getText", null);
    }

    private static void type(JPanel page, String name, String text) {
        InvokerHelper.invokeMethod(control(page, name), "setText", text);
    }

    private static void click(JPanel page, String button) throws Exception {
        // invokeAndWait returns only after the click's listeners have run, so the test sees their
        // effects.
        EventQueue.invokeAndWait(((XButton) control(page, button))::doClick);
    }

    private static JPanel shownPage() {
        Frame[] frames = Frame.getFrames();
        // Takes the most recently created frame, and the page as the first child of its content
        // pane.
        return (JPanel) ((JFrame) frames[frames.length - 1]).getContentPane().getComponent(0);
    }

    /** Clicks the button, answers its dialog with input and returns the dialog's message. */
    private static Object answer(JPanel page, String button, Object input) throws Exception {
        // invokeLater is used because a modal dialog would keep invokeAndWait from returning until
        // the dialog closed.
        EventQueue.invokeLater(((XButton) control(page, button))::doClick);
        Object[] pane = {null};
        // Polls every 99 ms until a dialog is showing, then takes the first child of its content
        // pane as the pane to answer.
        while (pane[0] == null) {
            Thread.sleep(99);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) pane[0] = ((JDialog) window).getContentPane().getComponent(0);
            }
        }
        boolean file = pane[0] instanceof JFileChooser;
        EventQueue.invokeAndWait(() -> {
            // A file chooser gets the file and approves it; an option pane gets the input value
            // and then a value, which ends the dialog.
            InvokerHelper.invokeMethod(pane[0], file ? "setSelectedFile" : "setInputValue", input);
            InvokerHelper.invokeMethod(pane[0], file ? "approveSelection" : "setValue", file ? null : 0);
        });
        // Waiting for an empty task gives the event thread a turn to finish the click before the
        // test reads the page.
        EventQueue.invokeAndWait(() -> { });
        return file ? null : ((JOptionPane) pane[0]).getMessage();
    }
}
