package kratos_3;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kratos_3.runtimeplatform.FactSetOnDemand;
import net.sf.jni4net.Bridge;

/** Starts the bridge once, as a caller does. */
public class Clr {
    private static boolean started;
    private static final Map<String, ConfigOptions> options = new HashMap<>();

    public static synchronized void start() throws Exception {
        if (!started) {
            Bridge.init(new File(System.getProperty("bridge.lib")));
            Bridge.LoadAndRegisterAssemblyFrom(new File("kratos_3.j4n.dll"));
            started = true;
            for (ConfigOptions o : new FactSetOnDemand().getAllConfigOptions()) options.put(o.toString(), o);
        }
    }

    /** An option by name, as callers get them from getAllConfigOptions. */
    public static ConfigOptions option(String name) {
        return options.get(name);
    }
}
