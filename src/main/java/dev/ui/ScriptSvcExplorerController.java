/*
 * list holds the server's services and service holds the one selected from it; open and createNew
 * each return an editor controller for a service name.
 */
package dev.ui;

import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import server.ScriptService;

/** The code behind ScriptSvcExplorerPage: lists the server's script services and opens them. */
public class ScriptSvcExplorerController {
    private List<Map<String, Object>> list;
    private Map<String, Object> service;

    public void init() {
        list = new ScriptService().getList();
    }

    public ScriptSvcEditorController open() {
        if (service == null) throw new IllegalStateException("Select a service first.");
        return new ScriptSvcEditorController((String) service.get("name"));
    }

    public ScriptSvcEditorController createNew() {
        String name = JOptionPane.showInputDialog("Name of the new service:");
        // A cancelled or empty name prompt gives null instead of a controller.
        return name == null || name.isEmpty() ? null : new ScriptSvcEditorController(name);
    }
}
