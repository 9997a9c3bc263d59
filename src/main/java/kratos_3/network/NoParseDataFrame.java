/*
 * Java proxy for a .NET DataFrame that keeps its received text unparsed. The public constructor
 * creates and binds the CLR object through a static native call, and InitJNI records its CLR Type
 * for typeof.
 */
package kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.runtimeplatform.FactSetOnDemand;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

/**
 * A DataFrame Class that does not parse its contents and simply holds a string. This class is used for Upload Purposes
 */
@ClrType
public class NoParseDataFrame extends DataFrame {

    private static Type staticType;
    protected NoParseDataFrame(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    /**
     * Creates a New DataFrame
     */
    @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;LKratos_3/IConfigManager;LKratos_3/RunTimePlatform/FactSetOnDemand;)V")
    public NoParseDataFrame(IEventLogger eventLogger, IConfigManager config, FactSetOnDemand onDemandCache){
        // Starts unbound with a null environment and zero handle. The native constructor call that
        // follows creates the CLR frame from the logger, configuration and on-demand cache and
        // attaches it to this proxy.
        super((INJEnv)null, 0);
        __ctorNoParseDataFrame0(this, eventLogger, config, onDemandCache);
    }

    public static Type typeof() {
        return staticType;
    }


    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }

    @ClrMethod("(Lkratos_3/interfaces/IEventLogger;Lkratos_3/IConfigManager;Lkratos_3/runtimeplatform/FactSetOnDemand;)V")
    private static native void __ctorNoParseDataFrame0(IClrProxy p0, IEventLogger p1, IConfigManager p2, FactSetOnDemand p3);
}
