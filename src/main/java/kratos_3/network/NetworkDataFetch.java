/*
 * Exposes a .NET network data fetcher to Java through jni4net. Each public constructor builds an
 * unbound proxy, then calls a static native constructor that creates the CLR object and binds it
 * to this proxy. The remaining native methods forward to that object. fetch takes search
 * parameters and reports results to an IDataFetchReceiver.
 */
package kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.IDataFetch;
import kratos_3.interfaces.IDataFetchReceiver;
import kratos_3.interfaces.IEventLogger;
import kratos_3.otp.OTPGenerator;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class NetworkDataFetch extends system.Object implements IDataFetch {
    private static Type staticType;
    /**
     * Binds the proxy to an existing CLR object given by the environment and handle, without
     * creating a new one.
     */
    protected NetworkDataFetch(INJEnv __env, long __handle) {
        super(__env, __handle);
    }


    /**
     * Constructs a Network Data Fetch. Log indicates Errors, ConfigurationManager holds Url, UserName und password,
     * Grammar indicates Grammar To be used.
     */
    @ClrConstructor("(LSystem/String;LKratos_3/Interfaces/IEventLogger;LSystem/String;LKratos_3/IConfigManager;LKratos_3/OTP/OTPGenerator;)V")
    public NetworkDataFetch(String url, IEventLogger log, String grammar, IConfigManager factletConfig, OTPGenerator otpGenerator){
        // The null environment and zero handle leave the proxy unbound, so the native constructor
        // call below must follow before any native method is used.
        super((INJEnv)null, 0);
        __ctorNetworkDataFetch0(this, url, log, grammar, factletConfig, otpGenerator);
    }


    /**
     * Constructs a Network Data Fetch. Log indicates Errors, ConfigurationManager holds Url, UserName und password,
     * Grammar indicates Grammar To be used.
     */
    @ClrConstructor("(LSystem/String;LKratos_3/Interfaces/IEventLogger;LSystem/String;ZLKratos_3/IConfigManager;LKratos_3/OTP/OTPGenerator;)V")
    public NetworkDataFetch(String url, IEventLogger log, String grammar, boolean verbose, IConfigManager factletConfig, OTPGenerator otpGenerator) {
        super((INJEnv)null, 0);
        __ctorNetworkDataFetch1(this, url, log, grammar, verbose, factletConfig, otpGenerator);
    }

    /**
     * The parameter is typed as a plain CLR object, but the signature expects a three-level jagged
     * array of Dictionary instances, so callers must pass such an array proxy.
     */
    @Override
    @ClrMethod("([[[LSystem/Collections/Generic/Dictionary`2;LKratos_3/Interfaces/IDataFetchReceiver;)V")
    public native void fetch(system.Object searchParamsOrQueue, IDataFetchReceiver receiver);

    @ClrMethod("(LSystem/Object;LSystem/EventArgs;)V")
    public native void CancelAllRequests(system.Object sender, system.Object e);

    @ClrMethod("([[[LSystem/Collections/Generic/Dictionary`2;LSystem/String;)V")
    public native void setUrlParameters(system.Object parameters, String url);

    /**
     * Returns null until InitJNI has stored the CLR Type in the static field.
     */
    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }


    @ClrMethod("(Ljava/lang/String;Lkratos_3/interfaces/IEventLogger;Ljava/lang/String;Lkratos_3/IConfigManager;Lkratos_3/otp/OTPGenerator;)V")
    private static native void __ctorNetworkDataFetch0(IClrProxy p0, String p1, IEventLogger p2, String p3, IConfigManager p4, OTPGenerator p5);

    @ClrMethod("(Ljava/lang/String;Lkratos_3/interfaces/IEventLogger;Ljava/lang/String;ZLkratos_3/IConfigManager;Lkratos_3/otp/OTPGenerator;)V")
    private static native void __ctorNetworkDataFetch1(IClrProxy p0, String p1, IEventLogger p2, String p3, boolean p4, IConfigManager p5, OTPGenerator p6);
}
