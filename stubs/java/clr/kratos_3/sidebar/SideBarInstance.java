// Stand-in for the CLR class behind the SideBarInstance proxy: a side bar session is a file in the
// folder named by the system property kratos.sidebar.dir (default: the temp folder); its path is
// the session's address.
package clr.kratos_3.sidebar;

import java.io.File;
import java.io.IOException;

import clr.Runtime;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;

public class SideBarInstance {
    public SideBarInstance() {
    }

    public static String OpenSideBar(IEventLogger logger, String name, IConfigManager config) throws IOException {
        File dir = new File(System.getProperty("kratos.sidebar.dir", System.getProperty("java.io.tmpdir")));
        dir.mkdirs();
        File session = File.createTempFile("sidebar-" + name + "-", ".txt", dir);
        logger.addEvent("side bar opened for " + name + " at " + session);
        return session.getPath();
    }

    public static void runCommunicator(system.Object communicator) throws Exception {
        ((SideBarCommunicator) Runtime.obj(communicator)).execute();
    }
}
