// Stand-in for the CLR class behind the kratos_3.network.Factlet proxy: a request for the named
// query (location: the server path, e.g. "query/ExtractFormulaHistory").
package clr.kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.runtimeplatform.FactSetOnDemand;

public class Factlet extends DataRequest {
    final boolean verbose;

    public Factlet(String location) {
        this(location, false);
    }

    public Factlet(String location, boolean verbose) {
        this.location = location;
        this.verbose = verbose;
    }

    public void ReceiveData(String data) {
        ReceiveData(data, false);
    }

    /** The parsed frame of what was received, or null before any data or error. */
    public kratos_3.network.DataFrame getDataFrame(IEventLogger logger, boolean verbose, boolean allNAIsEmpty,
            IConfigManager config, FactSetOnDemand fsod) {
        if (!hasData && error == null) return null;
        kratos_3.network.DataFrame df = new kratos_3.network.DataFrame(logger, verbose || this.verbose, ',', allNAIsEmpty, config, fsod);
        if (error != null) {
            df.MarkException(error);
        } else {
            df.receiveData(received.toString());
            df.Parse(received.toString());
        }
        return df;
    }
}
