/*
 * Each service is a NAME.groovy file. execute resolves a service name used in the script to a new
 * instance of that file's class, compiled once into a cache shared by all instances, so a saved
 * edit takes effect only after flush.
 */
package server;

import groovy.lang.Binding;
import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyShell;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.runtime.InvokerHelper;

/**
 * Stand-in for the application server's script service: each service is a Groovy file NAME.groovy
 * in the folder scriptsvc.dir, compiled on first use and kept until it is flushed.
 */
public class ScriptService {
    private static final Map<String, Class<?>> CACHE = new HashMap<>();
    private final File dir = new File(System.getProperty("scriptsvc.dir", "services"));

    public List<Map<String, Object>> getList() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] files = dir.list();
        if (files != null) {
            Arrays.sort(files);
            for (String file : files) if (file.endsWith(".groovy")) list.add(Map.of("name", file.replace(".groovy", "")));
        }
        return list;
    }

    public Map<String, Object> getService(String name) {
        return new HashMap<>(Map.of("name", name, "content", text(name)));
    }

    public void saveService(Map<String, Object> service) throws IOException {
        dir.mkdirs();
        Files.writeString(file((String) service.get("name")).toPath(), (String) service.get("content"));
    }

    /** Runs the script; a service's name in it gives a new instance of that service. */
    public Object execute(String script) {
        return new GroovyShell(new Binding() {
            public Object getVariable(String name) {
                if (!file(name).isFile()) return super.getVariable(name);
                return InvokerHelper.invokeNoArgumentsConstructorOf(CACHE.computeIfAbsent(name, n -> new GroovyClassLoader().parseClass(text(n), n + ".groovy")));
            }
        }).evaluate(script);
    }

    public void flush(String name) {
        CACHE.remove(name);
    }

    private File file(String name) {
        return new File(dir, name + ".groovy");
    }

    private String text(String name) {
        try {
            return file(name).exists() ? Files.readString(file(name).toPath()) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
