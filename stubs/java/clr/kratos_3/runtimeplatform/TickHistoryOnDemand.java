// Stand-in for the CLR class behind the TickHistoryOnDemand proxy: the tick history query, as a
// BaseDataFrame.
package clr.kratos_3.runtimeplatform;

import clr.Runtime;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.network.BaseDataFrame;
import kratos_3.otp.OTPGenerator;

public class TickHistoryOnDemand {
    private final IConfigManager config;
    private final IEventLogger logger;
    private final FactSetOnDemand fsod;

    public TickHistoryOnDemand(IConfigManager config, IEventLogger logger, OTPGenerator otp, kratos_3.runtimeplatform.FactSetOnDemand fsod) {
        this.config = config;
        this.logger = logger;
        this.fsod = (FactSetOnDemand) Runtime.obj(fsod);
    }

    public BaseDataFrame ExtractTickHistory(String id, String startDate, String endDate, String tickerParameter, String nodp, String dpind) throws Exception {
        return ExtractTickHistory(id, startDate, endDate, tickerParameter, nodp, dpind, null);
    }

    public BaseDataFrame ExtractTickHistory(String id, String startDate, String endDate, String tickerParameter, String nodp, String dpind,
            system.Object[] custom) throws Exception {
        String text = fsod.run("ExtractTickHistory", custom, "ids", id, "dates", startDate + ":" + endDate,
                "tkrpara", tickerParameter, "nodp", nodp, "dpind", dpind).getInput();
        BaseDataFrame frame = new BaseDataFrame(logger, ',', config);
        frame.receiveData(text);
        frame.Parse(text);
        return frame;
    }
}
