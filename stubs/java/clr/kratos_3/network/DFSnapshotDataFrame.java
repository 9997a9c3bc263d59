// Stand-in for the CLR class behind the kratos_3.network.DFSnapshotDataFrame proxy.
package clr.kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;

public class DFSnapshotDataFrame extends BaseDataFrame {
    public DFSnapshotDataFrame(IEventLogger logger, char delimiter, IConfigManager config) {
        super(logger, delimiter, config);
    }

    public DFSnapshotDataFrame(IEventLogger logger, String delimiter, IConfigManager config) {
        super(logger, delimiter, config);
    }
}
