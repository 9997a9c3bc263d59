// Stand-in for the CLR class behind the DocumentsOnDemand proxy: the server's documents as XML frames,
// each through its strategy (search and time zones: times in the configured zone; count and
// categories: documents per category; sources: documents per source). The optional array holds
// name/value pairs (e.g. ids, dates).
package clr.kratos_3.runtimeplatform;

import clr.Runtime;
import clr.kratos_3.ConfigOptions;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.network.Factlet;
import kratos_3.network.XmlDataFrame;
import kratos_3.network.xmlparsestrategy.CategoriesParseStrategy;
import kratos_3.network.xmlparsestrategy.SourcesParseStrategy;
import kratos_3.network.xmlparsestrategy.TimezoneParseStrategy;
import kratos_3.network.xmlparsestrategy.XmlParseStrategy;
import kratos_3.otp.OTPGenerator;

public class DocumentsOnDemand {
    private final IConfigManager config;
    private final IEventLogger logger;
    private final FactSetOnDemand fsod;

    public DocumentsOnDemand(IConfigManager config, IEventLogger logger, OTPGenerator otp, kratos_3.runtimeplatform.FactSetOnDemand fsod) {
        this.config = config;
        this.logger = logger;
        this.fsod = (FactSetOnDemand) Runtime.obj(fsod);
    }

    private XmlDataFrame documents(String name, Object[] pairs, XmlParseStrategy strategy) throws Exception {
        Factlet f = new Factlet("documents/" + name);
        if (pairs != null) fsod.addPairs(f, pairs);
        fsod.checkConfigured();
        XmlDataFrame frame = new XmlDataFrame(logger, config, strategy);
        f.Fetch(fsod.fetcher, frame);
        if (!frame.hasError()) frame.Parse(frame.getInput());
        frame.throwErrorIfAnyIsPresent();
        return frame;
    }

    private TimezoneParseStrategy zone() {
        return new TimezoneParseStrategy(config.getConfigString(ConfigOptions.TIME_ZONE.proxy()));
    }

    public XmlDataFrame DocumentsSearch() throws Exception {
        return DocumentsSearch(null);
    }

    public XmlDataFrame DocumentsSearch(system.Object[] pairs) throws Exception {
        return documents("DocumentsSearch", pairs, zone());
    }

    public XmlDataFrame DocumentsCount() throws Exception {
        return DocumentsCount(null);
    }

    public XmlDataFrame DocumentsCount(system.Object[] pairs) throws Exception {
        return documents("DocumentsCount", pairs, new CategoriesParseStrategy());
    }

    public XmlDataFrame DocumentsTimezones() throws Exception {
        return DocumentsTimezones(null);
    }

    public XmlDataFrame DocumentsTimezones(system.Object[] pairs) throws Exception {
        return documents("DocumentsTimezones", pairs, zone());
    }

    public XmlDataFrame DocumentsCategories() throws Exception {
        return DocumentsCategories(null);
    }

    public XmlDataFrame DocumentsCategories(system.Object[] pairs) throws Exception {
        return documents("DocumentsCategories", pairs, new CategoriesParseStrategy());
    }

    public XmlDataFrame DocumentsSources() throws Exception {
        return DocumentsSources(null);
    }

    public XmlDataFrame DocumentsSources(system.Object[] pairs) throws Exception {
        return documents("DocumentsSources", pairs, new SourcesParseStrategy());
    }
}
