package kratos_3;

import java.io.File;

import net.sf.jni4net.Bridge;

/** Starts the bridge once, as a caller does. */
public class Clr {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (!started) {
            Bridge.init(new File(System.getProperty("bridge.lib")));
            Bridge.LoadAndRegisterAssemblyFrom(new File("kratos_3.j4n.dll"));
            started = true;
        }
    }
}
