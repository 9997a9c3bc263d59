// Stand-in for the CLR class behind the SideBarCommunicator proxy: reads the side bar's output at
// its address, builds the wrapper and the builder for the application (R or Matlab) and hands it to
// SendToApplication.
package clr.kratos_3.sidebar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import kratos_3.IConfigManager;
import kratos_3.factletbuilder.FactletBuilder;
import kratos_3.factletbuilder.MatlabFactletBuilder;
import kratos_3.factletbuilder.RFactletBuilder;
import kratos_3.factletbuilder.StatBarOutputWrapper;
import kratos_3.interfaces.IEventLogger;
import kratos_3.kratosexception.InvalidInputException;
import kratos_3.sidebar.SendToApplication;

public class SideBarCommunicator {
    private final String address, application, isWindows;
    private final IConfigManager config;
    private final IEventLogger logger;

    /** The side bar's address, the application (R or Matlab), and "true" for Windows line endings. */
    public SideBarCommunicator(String address, String application, String isWindows, IConfigManager config, IEventLogger logger) {
        this.address = address;
        this.application = application;
        this.isWindows = isWindows;
        this.config = config;
        this.logger = logger;
    }

    public void execute() throws IOException {
        Path file = Paths.get(address);
        List<String> lines = Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : null;
        if (lines == null || lines.size() < 3) {
            logger.addEvent("the side bar at " + address + " has nothing to hand over");
            return;
        }
        StatBarOutputWrapper wrapper = new StatBarOutputWrapper(Boolean.parseBoolean(lines.get(0)), lines.get(1), lines.get(2));
        FactletBuilder builder;
        if (application.equalsIgnoreCase("R")) {
            builder = new RFactletBuilder(isWindows, config);
        } else if (application.equalsIgnoreCase("Matlab")) {
            builder = new MatlabFactletBuilder(isWindows, config);
        } else {
            throw new InvalidInputException("no code builder for " + application);
        }
        builder.generateFactletString(wrapper);
        new SendToApplication(application, logger).handleSideBarFactletInput(builder);
        Files.write(file, new byte[0]);
    }
}
