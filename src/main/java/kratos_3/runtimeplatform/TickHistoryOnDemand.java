/*
 * Java proxy for a CLR tick-history component, either built from a config manager, an event
 * logger, an OTP generator and a FactSetOnDemand, or obtained from
 * FactSetOnDemand.GetTickHistoryOnDemand. Its two ExtractTickHistory overloads forward six
 * strings, plus an optional custom-data array, to the CLR and return a BaseDataFrame.
 */
package kratos_3.runtimeplatform;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class TickHistoryOnDemand extends system.Object {

    protected TickHistoryOnDemand(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    /**
     * The proxy starts unbound and is attached to a new CLR instance by the native call; the four
     * arguments are forwarded unchanged in this order.
     */
    @ClrConstructor("(LKratos_3/IConfigManager;LKratos_3/Interfaces/IEventLogger;LKratos_3/OTP/OTPGenerator;LKratos_3/RunTimePlatform/FactSetOnDemand;)V")
    public TickHistoryOnDemand(kratos_3.IConfigManager aICM, kratos_3.interfaces.IEventLogger aIEL, kratos_3.otp.OTPGenerator aOTPGen, FactSetOnDemand aFactSetOnDemand) {
        super((INJEnv)null, 0);
        TickHistoryOnDemand.__ctorTickHistoryOnDemand0(this, aICM, aIEL, aOTPGen, aFactSetOnDemand);
    }

    @ClrMethod("(Lkratos_3/IConfigManager;Lkratos_3/interfaces/IEventLogger;Lkratos_3/otp/OTPGenerator;Lkratos_3/runtimeplatform/FactSetOnDemand;)V")
    private static native void __ctorTickHistoryOnDemand0(net.sf.jni4net.inj.IClrProxy thiz, kratos_3.IConfigManager aICM, kratos_3.interfaces.IEventLogger aIEL, kratos_3.otp.OTPGenerator aOTPGen, FactSetOnDemand aFactSetOnDemand);

    /**
     * All six arguments are Strings, so a swapped start and end date compiles; the result is a
     * BaseDataFrame rather than the DataFrame used by FactSetOnDemand.
     */
    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LKratos_3/Network/BaseDataFrame;")
    public native kratos_3.network.BaseDataFrame ExtractTickHistory(String aInstrument, String aSdate, String aEdate, String aTkrpara, String aNodp, String aDpind);

    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;[LSystem/Object;)LKratos_3/Network/BaseDataFrame;")
    public native kratos_3.network.BaseDataFrame ExtractTickHistory(String aInstrument, String aSdate, String aEdate, String aTkrpara, String aNodp, String aDpind, system.Object[] aCustomData);

    public static system.Type typeof() {
        return TickHistoryOnDemand.staticType;
    }

    /**
     * Stores the CLR type for typeof; until this runs, typeof returns null.
     */
    private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
        TickHistoryOnDemand.staticType = __type;
    }

    private static system.Type staticType;
}
