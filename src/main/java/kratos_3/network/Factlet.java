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
 * Requests Data from the Plex-Network
 */
@ClrType
public class Factlet extends DataRequest {
    /**
     * Holds the CLR Type passed to InitJNI. It stays null until the jni4net bridge has registered
     * this class.
     */
    private static Type staticType;
    /**
     * Wraps a CLR object that already exists, identified by its handle. The public constructors
     * below reach DataRequest through this same path with a zero handle.
     */
    protected Factlet(INJEnv __env, long __handle) {
        super(__env, __handle);
    }


    /**
     * Constructs a Factlet Data Fetch.
     * @param location Base Url of the Server
     */
    @ClrConstructor("(LSystem/String;)V")
    public Factlet(String location){
        // No env and a zero handle go to the superclass, so no CLR object exists yet. The native
        // call below creates it and binds it to this proxy.
        super((INJEnv)null, 0);
        __ctorFactlet0(this, location);
    }

    /**
     * Constructs a Factlet Data Fetch.
     * @param location Base Url of the Server
     * @param verbose if <c>true</c> the complete DataFrame will be logged.
     */
    @ClrConstructor("(LSystem/String;Z)V")
    public Factlet(String location, boolean verbose) {
        super((INJEnv)null, 0);
        __ctorFactlet1(this, location, verbose);
    }

    /**
     * Returns a Data Representation if possible, other wise null
     */
    @ClrMethod("(LKratos_3/Interfaces/IEventLogger;ZZLKratos_3/IConfigManager;LKratos_3/RunTimePlatform/FactSetOnDemand;)LKratos_3/Network/DataFrame;")
    public native DataFrame getDataFrame(IEventLogger eventLogger, boolean verbose, boolean allNAIsEmpty, IConfigManager factletConfig, FactSetOnDemand onDemandCache);

    /**
     * Receives Data from the Server as a String
     */
    @ClrMethod("(LSystem/String;)V")
    public native void ReceiveData(String data);

    /**
     * Returns null if called before InitJNI has run.
     */
    public static Type typeof() {
        return staticType;
    }

    /**
     * Reached through jni4net at type registration. Nothing in this class calls it.
     */
    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }


    /**
     * This descriptor names Java types (lowercase packages), while the public members name CLR
     * types.
     */
    @ClrMethod("(Ljava/lang/String;)V")
    private static native void __ctorFactlet0(IClrProxy p0, String p1);

    @ClrMethod("(Ljava/lang/String;Z)V")
    private static native void __ctorFactlet1(IClrProxy p0, String p1, boolean p2);
}
