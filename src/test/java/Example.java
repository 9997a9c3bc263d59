/*
 * Walks through the library the way a caller uses it. It starts the bridge and calls the static
 * helpers, then reads options and the event log and parses a comma-separated table it builds
 * itself. It then queries a local data server using login settings, turns formula-bar output into
 * R and Matlab code, and hands side-bar output to a communicator. Later sections reuse earlier
 * objects: the first FactSetOnDemand supplies the logger and configuration for the hand-built
 * DataFrame. The server-backed one supplies the configuration for the code builders and the side
 * bar. The bridge must be initialised and the assembly registered before any proxied class is
 * touched.
 */
import java.io.File;

import clr.server.DataServer;
import clr.sidebar.SideBar;
import kratos_3.ConfigOptions;
import kratos_3.Util;
import kratos_3.factletbuilder.MatlabFactletBuilder;
import kratos_3.factletbuilder.RFactletBuilder;
import kratos_3.factletbuilder.StatBarOutputWrapper;
import kratos_3.logging.EventLogger;
import kratos_3.network.DataFrame;
import kratos_3.runtimeplatform.FactSetOnDemand;
import kratos_3.sidebar.SideBarCommunicator;
import kratos_3.sidebar.SideBarInstance;
import net.sf.jni4net.Bridge;
import net.sf.jni4net.Out;
import system.collections.IList;

/** The short example: a caller's part only. */
public class Example {
    public static void main(String[] args) throws Exception {
        // Bridge.init reads the native library path from the bridge.lib system property; if the
        // property is unset, new File(null) throws a NullPointerException before anything starts.
        Bridge.init(new File(System.getProperty("bridge.lib")));
        Bridge.LoadAndRegisterAssemblyFrom(new File("kratos_3.j4n.dll"));

        System.out.println("CompareVersions(1.10, 1.9) = " + Util.CompareVersions("1.10", "1.9"));
        System.out.println("StringArrayJoin = " + Util.StringArrayJoin(new String[] {"a", "b", "c"}, "+"));
        System.out.println("convertToDoubleOrNan(2.5) = " + Util.convertToDoubleOrNan("2.5"));
        Out<Double> out = new Out<>();
        // The conversion result is returned directly while the parsed number is written into out,
        // so out.getValue() is only meaningful after the call has run.
        System.out.println("tryConvertToDoubleOrNan(abc) = " + Util.tryConvertToDoubleOrNan("abc", out) + ", " + out.getValue());
        // The split comes back as a plain system.Object proxy; Bridge.cast views it as an IList so
        // its count and items can be read, and getItem(2) is the third part.
        IList parts = Bridge.cast(Util.delimiterSplit("x;y;z", ';'), IList.class);
        System.out.println("delimiterSplit(x;y;z) = " + parts.getCount() + " parts, last " + parts.getItem(2));

        // configuration and event log
        FactSetOnDemand fs = new FactSetOnDemand();
        for (ConfigOptions o : fs.getAllConfigOptions()) {
            System.out.println("option " + o + " = " + fs.getConfig().getConfigObject(o));
        }
        EventLogger log = fs.GetEventLogger();
        log.addEvent("example started");
        System.out.print("event log: " + fs.GetEventLogAsString());

        // a data frame parsed from text the caller makes
        DataFrame df = new DataFrame(log, false, ',', false, fs.getConfig(), fs);
        // receiveData stores the text that getInput later returns; parsing is a separate step, so
        // no column is typed or indexed until Parse runs.
        df.receiveData("id,date,price\nAAA,2026-01-01,10.5\nAAA,2026-01-02,NA\nBBB,2026-01-01,7\n");
        df.Parse(df.getInput());
        System.out.println("types " + String.join(",", df.getColumnTypesAsStrings()) + ", ids " + String.join(",", df.getIndices()));
        // Selects column 2 (price) for the rows whose id is AAA and formats those values as a
        // Matlab assignment to price, with ';' between the values.
        System.out.println(df.getColumnForIndexAsMatlabString("AAA", 2, "price", ";"));
        System.out.println(df.getSummaryBuilder().createSummaryString());

        // on-demand queries against the data server stand-in (stubs/data/server-data.csv)
        DataServer server = new DataServer("stubs/data/server-data.csv");
        FactSetOnDemand od = new FactSetOnDemand(server.url());
        for (ConfigOptions o : od.getAllConfigOptions()) {
            // Options are matched by their string names because the ConfigOptions values come from
            // getAllConfigOptions rather than being constructed here; together these three
            // settings make up the login.
            if (o.toString().equals("USER_NAME")) od.getConfig().setConfig(o, "alice");
            if (o.toString().equals("PASSWORD")) od.getConfig().setConfig(o, "wonderland");
            if (o.toString().equals("OTP_PASSCODE")) od.getConfig().setConfig(o, "4711");
        }
        // Ids and items are comma-separated lists and the date range is written start:end, the
        // same forms the generated R code passes on.
        DataFrame prices = od.ExtractFormulaHistory("AAA,BBB", "PRICE,VOLUME", "2026-01-01:2026-01-02");
        System.out.print("ExtractFormulaHistory:\n" + prices.getInput());
        System.out.println("AAA prices " + java.util.Arrays.toString(prices.getColumnForIndexAsDoubles("AAA", 2)));
        System.out.println("documents per category " + String.join(",", od.GetDocumentsOnDemand().DocumentsCategories().getIndices()));
        // Stopped once the network queries are done; the steps below only build code text from
        // od's configuration.
        server.stop();

        // R and Matlab code from formula-bar output
        StatBarOutputWrapper bar = new StatBarOutputWrapper(true, "AAA BBB;2026-01-01:2026-01-02", "PRICE;VOLUME");
        System.out.print(new RFactletBuilder("false", od.getConfig()).generateFactletString(bar));
        System.out.print(new MatlabFactletBuilder("false", od.getConfig()).generateFactletString(bar));

        // the side bar (stand-in program) hands its output over; the code lands in the output buffer
        String address = SideBarInstance.OpenSideBar(log, "R", od.getConfig());
        SideBar.write(address, true, "EURUSD;2026-01-01:2026-01-02", "RATE");
        // The communicator gets the same logger whose output buffer is printed next, and the same
        // "false" first argument the code builders take.
        SideBarInstance.runCommunicator(new SideBarCommunicator(address, "R", "false", od.getConfig(), log));
        System.out.print("sent to R:\n" + log.getOutputBuffer());
    }
}
