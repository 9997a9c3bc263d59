// Stand-in for the CLR class behind the kratos_3.runtimeplatform.FactSetOnDemand proxy: the on-demand
// query API. It builds its configuration on the client store, its logger, OTP login and fetcher; every
// data method runs one named query ("query/<method>") with its arguments as named parameters
// (instruments as ids, fields/items/formulas as items, dates and periods as dates, start:end).
package clr.kratos_3.runtimeplatform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import clr.Runtime;
import clr.kratos_3.ConfigOptions;
import clr.kratos_3.config.ClientConfigStore;
import kratos_3.IConfigManager;
import kratos_3.config.ConfigManager;
import kratos_3.factletbuilder.Formula;
import kratos_3.kratosexception.InvalidInputException;
import kratos_3.kratosexception.ProjectSettingsNotConfiguredException;
import kratos_3.logging.EventLogger;
import kratos_3.network.DataFrame;
import kratos_3.network.DataRequest;
import kratos_3.network.Factlet;
import kratos_3.network.NetworkDataFetch;
import kratos_3.otp.OTPGenerator;
import kratos_3.runtimeplatform.CancelledEventDelegate;
import kratos_3.runtimeplatform.DFSnapshotOnDemand;
import kratos_3.runtimeplatform.DocumentsOnDemand;
import kratos_3.runtimeplatform.TickHistoryOnDemand;

public class FactSetOnDemand {
    final ClientConfigStore store = new ClientConfigStore();
    final IConfigManager config = new ConfigManager(store);
    final EventLogger logger;
    final OTPGenerator otp;
    final NetworkDataFetch fetcher;
    private final Map<String, String> urlParameters = new LinkedHashMap<>();
    private final Map<String, DataFrame> cache = new LinkedHashMap<>();
    private final List<CancelledEventDelegate> cancelled = new ArrayList<>();

    public FactSetOnDemand() {
        config.VerifyAndFixDatabaseState();
        logger = new EventLogger(config);
        otp = new OTPGenerator(store, config);
        fetcher = new NetworkDataFetch("", logger, "csv", config, otp);
    }

    public FactSetOnDemand(String url) {
        this();
        config.setConfig(ConfigOptions.SERVER_URL.proxy(), url);
    }

    public FactSetOnDemand(boolean useProxy, String url) {
        this(url);
        config.setConfig(ConfigOptions.USE_PROXY.proxy(), useProxy);
    }

    kratos_3.runtimeplatform.FactSetOnDemand self() throws Exception {
        return (kratos_3.runtimeplatform.FactSetOnDemand) Runtime.wrap(this, kratos_3.runtimeplatform.FactSetOnDemand.class);
    }

    private String get(ConfigOptions o) {
        return config.getConfigString(o.proxy());
    }

    public void addCancelled(CancelledEventDelegate d) {
        cancelled.add(d);
    }

    public void removeCancelled(CancelledEventDelegate d) {
        cancelled.removeIf(x -> x == d);
    }

    public void CancelAllRequests() throws Exception {
        fetcher.CancelAllRequests(null, null);
        for (CancelledEventDelegate d : new ArrayList<>(cancelled)) d.Invoke(self(), null);
    }

    public ConfigOptions[] getAllConfigOptions() {
        return ConfigOptions.values();
    }

    public boolean useMatlabFormat() {
        return get(ConfigOptions.OUTPUT_FORMAT).equalsIgnoreCase("matlab");
    }

    public void setIndexingString(String value) {
        config.setConfig(ConfigOptions.INDEXING_STRING.proxy(), value);
    }

    public void setWaitUntilDoneMode(boolean value) {
        config.setConfig(ConfigOptions.WAIT_UNTIL_DONE.proxy(), value);
    }

    public String GetKratosVersion() {
        return "3.0";
    }

    public String GetFormat() {
        return get(ConfigOptions.OUTPUT_FORMAT);
    }

    public String GetEventLogAsString() {
        return logger.getEventLogAsString();
    }

    public EventLogger GetEventLogger() {
        return logger;
    }

    public IConfigManager getConfig() {
        return config;
    }

    public TickHistoryOnDemand GetTickHistoryOnDemand() throws Exception {
        return new TickHistoryOnDemand(config, logger, otp, self());
    }

    public DFSnapshotOnDemand GetDFSnapshotOnDemand() throws Exception {
        return new DFSnapshotOnDemand(config, logger, otp, self());
    }

    public DocumentsOnDemand GetDocumentsOnDemand() throws Exception {
        return new DocumentsOnDemand(config, logger, otp, self());
    }

    /** Logs in anew with the configured passcode. */
    public void PassCodeRequest() {
        otp.getOTPCookieJar(true);
    }

    public void OtpKeyRequest(String apiBase, String otpKey) {
        otp.otpKeyRequest(apiBase, otpKey);
    }

    public void AddUrlParameter(String name, String value) throws Exception {
        urlParameters.put(name, value);
        fetcher.setUrlParameters((system.Object) Runtime.wrap(urlParameters, system.Object.class), "");
    }

    public void RemoveUrlParameter(String name) throws Exception {
        urlParameters.remove(name);
        fetcher.setUrlParameters((system.Object) Runtime.wrap(urlParameters, system.Object.class), "");
    }

    /** Name/value pairs. */
    public void addStringArrayParameters(DataRequest request, system.Object[] pairs) {
        addPairs(request, pairs);
    }

    public void addStringArrayParameters(DataRequest request, String[] pairs) {
        addPairs(request, pairs);
    }

    void addPairs(DataRequest request, Object[] pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            request.addStringParameter(Runtime.obj(pairs[i]).toString(), Runtime.obj(pairs[i + 1]).toString());
        }
    }

    public DataFrame executeFactlet(Factlet f) throws Exception {
        return executeFactlet(f, false, false, false, null);
    }

    public DataFrame executeFactlet(Factlet f, boolean forceAuthenticate, boolean throwIfNotCached) throws Exception {
        return executeFactlet(f, forceAuthenticate, throwIfNotCached, false, null);
    }

    public DataFrame executeFactlet(Factlet f, boolean forceAuthenticate, boolean throwIfNotCached, boolean throwIfCached) throws Exception {
        return executeFactlet(f, forceAuthenticate, throwIfNotCached, throwIfCached, null);
    }

    /** Runs the request (its result cached by query and parameters) and returns the parsed frame. */
    @SuppressWarnings("unchecked")
    public DataFrame executeFactlet(Factlet f, boolean forceAuthenticate, boolean throwIfNotCached, boolean throwIfCached,
            system.Object customData) throws Exception {
        clr.kratos_3.network.Factlet request = (clr.kratos_3.network.Factlet) Runtime.obj(f);
        if (customData != null) {
            for (Map.Entry<String, String> e : ((Map<String, String>) Runtime.obj(customData)).entrySet()) {
                f.addStringParameter(e.getKey(), e.getValue());
            }
        }
        String key = request.location + " " + request.getParameterList() + " " + urlParameters;
        DataFrame cached = cache.get(key);
        if (cached != null && throwIfCached) throw new InvalidInputException("a cached result exists for " + key);
        if (cached != null) return cached;
        if (throwIfNotCached) throw new InvalidInputException("no cached result for " + key);
        checkConfigured();
        if (forceAuthenticate) otp.getOTPCookieJar(true);
        logger.addEvent("query " + key);
        f.Fetch(fetcher, null);
        DataFrame df = f.getDataFrame(logger, false, false, config, self());
        df.throwErrorIfAnyIsPresent();
        cache.put(key, df);
        return df;
    }

    void checkConfigured() {
        if (get(ConfigOptions.SERVER_URL).isEmpty() || get(ConfigOptions.USER_NAME).isEmpty() || get(ConfigOptions.PASSWORD).isEmpty()) {
            throw new ProjectSettingsNotConfiguredException("set the server URL, user name and password first");
        }
    }

    /** Runs the named query with name/value pairs, then the caller's custom pairs. */
    DataFrame run(String query, Object[] custom, String... pairs) throws Exception {
        Factlet f = new Factlet("query/" + query);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null && !pairs[i + 1].isEmpty()) f.addStringParameter(pairs[i], pairs[i + 1]);
        }
        if (custom != null) addPairs(f, custom);
        return executeFactlet(f);
    }

    public DataFrame CorporateActionsDividends(String ids, String id, String startDate) throws Exception {
        return CorporateActionsDividends(ids, id, startDate, null);
    }

    public DataFrame CorporateActionsDividends(String ids, String id, String startDate, system.Object[] custom) throws Exception {
        return run("CorporateActionsDividends", custom, "ids", ids, "id", id, "dates", startDate + ":");
    }

    public DataFrame CorporateActionsSplits(String ids, String id, String startDate) throws Exception {
        return CorporateActionsSplits(ids, id, startDate, null);
    }

    public DataFrame CorporateActionsSplits(String ids, String id, String startDate, system.Object[] custom) throws Exception {
        return run("CorporateActionsSplits", custom, "ids", ids, "id", id, "dates", startDate + ":");
    }

    public DataFrame EstimatesOnDemand(String ids, String periodicity, String fields, String days) throws Exception {
        return EstimatesOnDemand(ids, periodicity, fields, days, null);
    }

    public DataFrame EstimatesOnDemand(String ids, String periodicity, String fields, String days, system.Object[] custom) throws Exception {
        return run("EstimatesOnDemand", custom, "ids", ids, "periodicity", periodicity, "items", fields, "days", days);
    }

    public DataFrame ExtractAlphaTestingSnapshot(String targetVector, String date, String itemCode, String horizon, String decayTarget,
            String decayType, String decayRate, String alphaModel, String alphaDate, String decayHalfLife, String alphaType) throws Exception {
        return run("ExtractAlphaTestingSnapshot", null, "ids", targetVector, "dates", date, "items", itemCode, "horizon", horizon,
                "decayTarget", decayTarget, "decayType", decayType, "decayRate", decayRate, "alphaModel", alphaModel,
                "alphaDate", alphaDate, "decayHalfLife", decayHalfLife, "alphaType", alphaType);
    }

    public DataFrame ExtractBenchmarkDetail(String ids, String itemCode, String dateRange) throws Exception {
        return ExtractBenchmarkDetail(ids, itemCode, dateRange, null);
    }

    public DataFrame ExtractBenchmarkDetail(String ids, String itemCode, String dateRange, system.Object[] custom) throws Exception {
        return run("ExtractBenchmarkDetail", custom, "ids", ids, "items", itemCode, "dates", dateRange);
    }

    public DataFrame ExtractCustomFormulaHistory(String ids, String formula) throws Exception {
        return ExtractCustomFormulaHistory(ids, formula, null);
    }

    public DataFrame ExtractCustomFormulaHistory(String ids, String formula, system.Object[] custom) throws Exception {
        return run("ExtractCustomFormulaHistory", custom, "ids", ids, "items", formula);
    }

    public DataFrame ExtractDataSnapshot(String ids, String fields, String date) throws Exception {
        return ExtractDataSnapshot(ids, fields, date, null);
    }

    public DataFrame ExtractDataSnapshot(String ids, String fields, String date, system.Object[] custom) throws Exception {
        return run("ExtractDataSnapshot", custom, "ids", ids, "items", fields, "dates", date);
    }

    public DataFrame ExtractEconData(String ids, String period) throws Exception {
        return ExtractEconData(ids, period, null);
    }

    public DataFrame ExtractEconData(String ids, String period, system.Object[] custom) throws Exception {
        return run("ExtractEconData", custom, "ids", ids, "dates", period);
    }

    public DataFrame ExtractFormulaHistory(String ids, String formula, String period) throws Exception {
        return ExtractFormulaHistory(ids, formula, period, null);
    }

    public DataFrame ExtractFormulaHistory(String ids, String formula, String period, system.Object[] custom) throws Exception {
        return run("ExtractFormulaHistory", custom, "ids", ids, "items", formula, "dates", period);
    }

    public DataFrame ExtractOFDBItem(String collection, String name, String dateFrom, String dateTo) throws Exception {
        return ExtractOFDBItem(collection, name, dateFrom, dateTo, null);
    }

    public DataFrame ExtractOFDBItem(String collection, String name, String dateFrom, String dateTo, system.Object[] custom) throws Exception {
        return run("ExtractOFDBItem", custom, "collection", collection, "items", name, "dates", dateFrom + ":" + dateTo);
    }

    public DataFrame ExtractOFDBUniverse(String collection) throws Exception {
        return ExtractOFDBUniverse(collection, null);
    }

    public DataFrame ExtractOFDBUniverse(String collection, system.Object[] custom) throws Exception {
        return run("ExtractOFDBUniverse", custom, "collection", collection);
    }

    public DataFrame ExtractOptionsSnapshot(String ids, String fields, String calendarDate, String optionSymbology, String moneyness,
            String rangeInstrumentType, String monthlyDataPoints, String americanOrEuropean) throws Exception {
        return ExtractOptionsSnapshot(ids, fields, calendarDate, optionSymbology, moneyness, rangeInstrumentType, monthlyDataPoints,
                americanOrEuropean, null);
    }

    public DataFrame ExtractOptionsSnapshot(String ids, String fields, String calendarDate, String optionSymbology, String moneyness,
            String rangeInstrumentType, String monthlyDataPoints, String americanOrEuropean, system.Object[] custom) throws Exception {
        return run("ExtractOptionsSnapshot", custom, "ids", ids, "items", fields, "dates", calendarDate, "optionSymbology",
                optionSymbology, "moneyness", moneyness, "rangeInstrumentType", rangeInstrumentType, "monthlyDataPoints",
                monthlyDataPoints, "americanOrEuropean", americanOrEuropean);
    }

    public DataFrame ExtractScreenUniverse(String url) throws Exception {
        return ExtractScreenUniverse(url, null);
    }

    public DataFrame ExtractScreenUniverse(String url, system.Object[] custom) throws Exception {
        return run("ExtractScreenUniverse", custom, "screen", url);
    }

    public DataFrame ExtractSPARData(String ids, String itemCode, String date) throws Exception {
        return ExtractSPARData(ids, itemCode, date, null);
    }

    public DataFrame ExtractSPARData(String ids, String itemCode, String date, system.Object[] custom) throws Exception {
        return run("ExtractSPARData", custom, "ids", ids, "items", itemCode, "dates", date);
    }

    public DataFrame ExtractVectorFormula(String major, String minors) throws Exception {
        return ExtractVectorFormula(major, minors, null);
    }

    public DataFrame ExtractVectorFormula(String major, String minors, system.Object[] custom) throws Exception {
        return run("ExtractVectorFormula", custom, "ids", minors, "items", major);
    }

    public DataFrame FXRate(String fx, String field) throws Exception {
        return FXRate(fx, field, null);
    }

    public DataFrame FXRate(String fx, String field, system.Object[] custom) throws Exception {
        return run("FXRate", custom, "ids", fx, "items", field);
    }

    public DataFrame LSD_Ownership(String id, String date) throws Exception {
        return LSD_Ownership(id, date, null);
    }

    public DataFrame LSD_Ownership(String id, String date, system.Object[] custom) throws Exception {
        return run("LSD_Ownership", custom, "ids", id, "dates", date);
    }

    /** The formula-bar output of a formula. */
    public String RunStatBar(String formula) {
        return new Formula(formula).getFullOutput();
    }
}
