/*
 * Exposes a .NET object to Java through the jni4net bridge. Every public method except typeof is
 * declared native and forwards to the CLR member whose signature is in its ClrMethod annotation,
 * so the class declares no instance fields of its own. Public constructors first build an unbound
 * proxy and then call a static native constructor that creates the CLR instance and attaches it to
 * that proxy, while the protected constructor wraps an instance that already exists. Companion
 * objects such as TickHistoryOnDemand come from getter calls, and most data requests return a
 * DataFrame, usually with a second overload that adds a trailing custom-data array.
 */
package kratos_3.runtimeplatform;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

/**
 * ClrType marks the class as the Java side of a CLR type, which is what lets the bridge map
 * instances between the two runtimes.
 */
@ClrType
public class FactSetOnDemand extends system.Object {

    /**
     * Wraps an already existing CLR instance identified by __handle instead of creating a new one,
     * so no native constructor runs on this path.
     */
    protected FactSetOnDemand(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public FactSetOnDemand() {
        // A null environment and handle 0 leave the proxy unbound. The native call on the next
        // line must complete before any instance method is used, because until then there is no
        // CLR object to forward calls to.
        super((INJEnv)null, 0);
        FactSetOnDemand.__ctorFactSetOnDemand0(this);
    }

    /**
     * Static so it can be called from the constructor body; it receives the half-built proxy as
     * thiz and binds it to a new CLR object made by the parameterless CLR constructor.
     */
    @ClrMethod("()V")
    private static native void __ctorFactSetOnDemand0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * Same two-step sequence as the parameterless constructor, but aURL is handed to the CLR
     * constructor that takes one string.
     */
    @ClrConstructor("(LSystem/String;)V")
    public FactSetOnDemand(String aURL) {
        super((INJEnv)null, 0);
        FactSetOnDemand.__ctorFactSetOnDemand1(this, aURL);
    }

    @ClrMethod("(Ljava/lang/String;)V")
    private static native void __ctorFactSetOnDemand1(net.sf.jni4net.inj.IClrProxy thiz, String aURL);

    /**
     * aUseProxy and aURL are forwarded unchanged, in that order, to the CLR constructor taking a
     * bool followed by a string.
     */
    @ClrConstructor("(ZLSystem/String;)V")
    public FactSetOnDemand(boolean aUseProxy, String aURL) {
        super((INJEnv)null, 0);
        FactSetOnDemand.__ctorFactSetOnDemand2(this, aUseProxy, aURL);
    }

    @ClrMethod("(ZLjava/lang/String;)V")
    private static native void __ctorFactSetOnDemand2(net.sf.jni4net.inj.IClrProxy thiz, boolean aUseProxy, String aURL);

    /**
     * Subscribes the given delegate to the CLR Cancelled event; removeCancelled below detaches a
     * delegate added here.
     */
    @ClrMethod("(LKratos_3/RunTimePlatform/CancelledEventDelegate;)V")
    public native void addCancelled(kratos_3.runtimeplatform.CancelledEventDelegate value);

    @ClrMethod("(LKratos_3/RunTimePlatform/CancelledEventDelegate;)V")
    public native void removeCancelled(kratos_3.runtimeplatform.CancelledEventDelegate value);

    @ClrMethod("()[LKratos_3/ConfigOptions;")
    public native kratos_3.ConfigOptions[] getAllConfigOptions();

    @ClrMethod("()Z")
    public native boolean useMatlabFormat();

    @ClrMethod("(LSystem/String;)V")
    public native void setIndexingString(String aValue);

    @ClrMethod("(Z)V")
    public native void setWaitUntilDoneMode(boolean aValue);

    @ClrMethod("()LSystem/String;")
    public native String GetKratosVersion();

    /**
     * Returns a CLR-side object wrapped as a Java proxy; whether repeated calls yield the same CLR
     * instance is decided by the CLR implementation, not by this class.
     */
    @ClrMethod("()LKratos_3/RunTimePlatform/TickHistoryOnDemand;")
    public native kratos_3.runtimeplatform.TickHistoryOnDemand GetTickHistoryOnDemand();

    @ClrMethod("()LKratos_3/RunTimePlatform/DFSnapshotOnDemand;")
    public native kratos_3.runtimeplatform.DFSnapshotOnDemand GetDFSnapshotOnDemand();

    @ClrMethod("()LKratos_3/RunTimePlatform/DocumentsOnDemand;")
    public native kratos_3.runtimeplatform.DocumentsOnDemand GetDocumentsOnDemand();

    @ClrMethod("()V")
    public native void CancelAllRequests();

    @ClrMethod("()V")
    public native void PassCodeRequest();

    /**
     * Both values are plain strings passed in declaration order, so swapping aAPIBase and aOTPKey
     * still compiles and only shows up at run time.
     */
    @ClrMethod("(LSystem/String;LSystem/String;)V")
    public native void OtpKeyRequest(String aAPIBase, String aOTPKey);

    /**
     * RemoveUrlParameter takes only the name, so an added parameter is later identified by
     * aParamName alone.
     */
    @ClrMethod("(LSystem/String;LSystem/String;)V")
    public native void AddUrlParameter(String aParamName, String aParamValue);

    @ClrMethod("(LSystem/String;)V")
    public native void RemoveUrlParameter(String aParamName);

    @ClrMethod("()LSystem/String;")
    public native String GetFormat();

    @ClrMethod("()LSystem/String;")
    public native String GetEventLogAsString();

    @ClrMethod("()LKratos_3/Logging/EventLogger;")
    public native kratos_3.logging.EventLogger GetEventLogger();

    @ClrMethod("()LKratos_3/IConfigManager;")
    public native kratos_3.IConfigManager getConfig();

    /**
     * The four executeFactlet overloads each append one argument to the previous list. The shorter
     * forms pass nothing for the omitted flags, so how those flags are treated is set by the
     * matching CLR overload.
     */
    @ClrMethod("(LKratos_3/Network/Factlet;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame executeFactlet(kratos_3.network.Factlet aFactlet);

    @ClrMethod("(LKratos_3/Network/Factlet;ZZ)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame executeFactlet(kratos_3.network.Factlet aFactlet, boolean aForceAuthenticate, boolean aThrowExceptionIfNotCached);

    @ClrMethod("(LKratos_3/Network/Factlet;ZZZ)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame executeFactlet(kratos_3.network.Factlet aFactlet, boolean aForceAuthenticate, boolean aThrowExceptionIfNotCached, boolean aThrowExceptionIfCachedVersionExists);

    /**
     * aCustomData is typed as system.Object here, unlike the system.Object[] used by the request
     * methods further down.
     */
    @ClrMethod("(LKratos_3/Network/Factlet;ZZZ[[[LSystem/Collections/Generic/Dictionary`2;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame executeFactlet(kratos_3.network.Factlet aFactlet, boolean aForceAuthenticate, boolean aThrowExceptionIfNotCached, boolean aThrowExceptionIfCachedVersionExists, system.Object aCustomData);

    /**
     * Java picks between the two addStringArrayParameters overloads by the static type of the
     * array: a String[] reaches the string version below, and a system.Object[] reaches this one,
     * even if it holds only strings.
     */
    @ClrMethod("(LKratos_3/Network/DataRequest;[LSystem/Object;)V")
    public native void addStringArrayParameters(kratos_3.network.DataRequest aRequest, system.Object[] aArrayObjects);

    @ClrMethod("(LKratos_3/Network/DataRequest;[LSystem/String;)V")
    public native void addStringArrayParameters(kratos_3.network.DataRequest aRequest, String[] aArrayObjects);

    /**
     * Data requests come in pairs: the second overload passes the same strings in the same order
     * plus a trailing system.Object[] of custom data. Every argument, dates included, travels as a
     * String, so no parsing or validation happens on the Java side.
     */
    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame CorporateActionsDividends(String aIdentifiers, String aID, String aStartDate);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame CorporateActionsDividends(String aIdentifiers, String aID, String aStartDate, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame CorporateActionsSplits(String aIdentifiers, String aID, String aStartDate);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame CorporateActionsSplits(String aIdentifiers, String aID, String aStartDate, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame EstimatesOnDemand(String aIdentifiers, String aForecastPeriodicity, String aFields, String aDaysToInclude);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame EstimatesOnDemand(String aIdentifiers, String aForecastPeriodicity, String aFields, String aDaysToInclude, system.Object[] aCustomData);

    /**
     * This request has no custom-data overload. All eleven arguments are Strings, so the compiler
     * cannot catch a swapped pair such as aDecayRate and aDecayHalfLife; the order must match the
     * declaration exactly.
     */
    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractAlphaTestingSnapshot(String aTargetVector, String aDate, String aItemCode, String aHorizon, String aDecayTarget, String aDecayType, String aDecayRate, String aAlphaModel, String aAlphaDate, String aDecayHalfLife, String aAlphaType);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractBenchmarkDetail(String aInstruments, String aItemCode, String aDateRange);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractBenchmarkDetail(String aInstruments, String aItemCode, String aDateRange, system.Object[] aCustomData);

    /**
     * Unlike ExtractFormulaHistory below, this takes no period argument, only the instruments and
     * the formula.
     */
    @ClrMethod("(LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractCustomFormulaHistory(String aInstruments, String aFormula);

    @ClrMethod("(LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractCustomFormulaHistory(String aInstruments, String aFormula, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractDataSnapshot(String aInstruments, String aFields, String aDate);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractDataSnapshot(String aInstruments, String aFields, String aDate, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractEconData(String aInstruments, String aPeriod);

    @ClrMethod("(LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractEconData(String aInstruments, String aPeriod, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractFormulaHistory(String aInstruments, String aFormula, String aPeriod);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractFormulaHistory(String aInstruments, String aFormula, String aPeriod, system.Object[] aCustomData);

    /**
     * aDateFrom and aDateTo are separate strings, whereas ExtractBenchmarkDetail takes its range
     * as one aDateRange string.
     */
    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractOFDBItem(String aCollection, String aName, String aDateFrom, String aDateTo);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractOFDBItem(String aCollection, String aName, String aDateFrom, String aDateTo, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractOFDBUniverse(String aCollection);

    @ClrMethod("(LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractOFDBUniverse(String aCollection, system.Object[] aCustomData);

    /**
     * Eight positional Strings again, with aInstruments and aFields first as in
     * ExtractDataSnapshot; the custom-data overload below keeps this order and appends the array.
     */
    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractOptionsSnapshot(String aInstruments, String aFields, String aCalendarDate, String aOptionSymbology, String aMoneyness, String aRangeInstrumentType, String aMonthlyDataPoints, String aAmericanOrEuropean);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractOptionsSnapshot(String aInstruments, String aFields, String aCalendarDate, String aOptionSymbology, String aMoneyness, String aRangeInstrumentType, String aMonthlyDataPoints, String aAmericanOrEuropean, system.Object[] aCustomData);

    /**
     * Takes only a URL string, whereas the other universe request, ExtractOFDBUniverse, takes a
     * collection name.
     */
    @ClrMethod("(LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractScreenUniverse(String aUrl);

    @ClrMethod("(LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractScreenUniverse(String aUrl, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractSPARData(String aInstruments, String aItemCode, String aDate);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractSPARData(String aInstruments, String aItemCode, String aDate, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractVectorFormula(String aMajor, String aMinors);

    @ClrMethod("(LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame ExtractVectorFormula(String aMajor, String aMinors, system.Object[] aCustomData);

    /**
     * aFx and aField are the only inputs; a custom-data array is added only in the next overload.
     */
    @ClrMethod("(LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame FXRate(String aFx, String aField);

    @ClrMethod("(LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame FXRate(String aFx, String aField, system.Object[] aCustomData);

    @ClrMethod("(LSystem/String;LSystem/String;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame LSD_Ownership(String aInstrument, String aDate);

    @ClrMethod("(LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/DataFrame;")
    public native kratos_3.network.DataFrame LSD_Ownership(String aInstrument, String aDate, system.Object[] aCustomData);

    /**
     * Unlike the data requests above, the result comes back as a single String, not a DataFrame.
     */
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native String RunStatBar(String aFormula);

    /**
     * Returns the CLR type recorded by InitJNI, and null if InitJNI has not yet run.
     */
    public static system.Type typeof() {
        return FactSetOnDemand.staticType;
    }

    /**
     * InitJNI is private and is not called from any Java code in this class; it receives the CLR
     * type when the bridge initialises the class, stores it for typeof and ignores __env.
     */
    private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
        FactSetOnDemand.staticType = __type;
    }

    /**
     * Static, so it is shared by all instances and holds one CLR type for the whole class.
     */
    private static system.Type staticType;
}
