// Stand-in for the CLR class behind the DFSnapshotOnDemand proxy: the snapshot of one entity, as a
// DFSnapshotDataFrame; the optional array holds name/value pairs.
package clr.kratos_3.runtimeplatform;

import clr.Runtime;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.network.DFSnapshotDataFrame;
import kratos_3.otp.OTPGenerator;

public class DFSnapshotOnDemand {
    private final IConfigManager config;
    private final IEventLogger logger;
    private final FactSetOnDemand fsod;

    public DFSnapshotOnDemand(IConfigManager config, IEventLogger logger, OTPGenerator otp, kratos_3.runtimeplatform.FactSetOnDemand fsod) {
        this.config = config;
        this.logger = logger;
        this.fsod = (FactSetOnDemand) Runtime.obj(fsod);
    }

    public DFSnapshotDataFrame ExtractDFSnapshot(String entity) throws Exception {
        return ExtractDFSnapshot(entity, null);
    }

    public DFSnapshotDataFrame ExtractDFSnapshot(String entity, system.Object[] pairs) throws Exception {
        String text = fsod.run("ExtractDFSnapshot", pairs, "ids", entity).getInput();
        DFSnapshotDataFrame frame = new DFSnapshotDataFrame(logger, ',', config);
        frame.receiveData(text);
        frame.Parse(text);
        return frame;
    }
}
