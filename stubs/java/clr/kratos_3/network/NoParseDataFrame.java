// Stand-in for the CLR class behind the kratos_3.network.NoParseDataFrame proxy: keeps the text it
// receives without parsing it (for uploads).
package clr.kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.runtimeplatform.FactSetOnDemand;

public class NoParseDataFrame extends DataFrame {
    public NoParseDataFrame(IEventLogger logger, IConfigManager config, FactSetOnDemand fsod) {
        super(logger, false, ",", false, config, fsod);
    }

    @Override
    public void Parse(String text) {
        if (input.length() == 0) input.append(text);
        done = true;
    }
}
