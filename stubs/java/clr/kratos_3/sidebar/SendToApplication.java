// Stand-in for the CLR class behind the SendToApplication proxy: the builder's code reaches the
// target application through the logger's output buffer.
package clr.kratos_3.sidebar;

import kratos_3.factletbuilder.FactletBuilder;
import kratos_3.interfaces.IEventLogger;

public class SendToApplication {
    private final String name;
    private final IEventLogger logger;

    public SendToApplication(String name, IEventLogger logger) {
        this.name = name;
        this.logger = logger;
    }

    /** True when there was code to send. */
    public boolean handleSideBarFactletInput(FactletBuilder builder) {
        String code = builder.getFactletString();
        if (code == null || code.isEmpty()) return false;
        logger.addToOutputBuffer(code);
        logger.addEvent("code sent to " + name);
        return true;
    }

    /** No window system here: no window comes to the front. */
    public static boolean SetForegroundWindow(long window) {
        return false;
    }
}
