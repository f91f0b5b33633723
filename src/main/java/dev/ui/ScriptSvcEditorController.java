/*
 * Holds one service as a map of name and content fetched from the server; save writes that map
 * back, and flush drops the server's compiled copy of the service by name.
 */
package dev.ui;

import java.io.IOException;
import java.util.Map;

import server.ScriptService;

/** The code behind ScriptSvcEditorPage: edits, saves, reloads and flushes one service. */
public class ScriptSvcEditorController {
    private final ScriptService server = new ScriptService();
    private Map<String, Object> service;

    public ScriptSvcEditorController(String name) {
        service = server.getService(name);
    }

    public void save() throws IOException {
        server.saveService(service);
    }

    public void open() {
        // Fetches again by the current name, so any unsaved content is dropped.
        service = server.getService((String) service.get("name"));
    }

    public void flush() {
        server.flush((String) service.get("name"));
    }
}
