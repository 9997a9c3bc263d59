package kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.MarshalByRefObject;
import system.Type;

/**
 * A Server Client abstraction that allows: downloading, uploading, and other server operations
 */
@ClrType
public class KratosWebClient extends MarshalByRefObject {

    /**
     * Separate from any other proxy's Type field. It is filled only by this class's InitJNI.
     */
    private static Type staticType;
    /**
     * Binds to an existing CLR client by handle. Nothing is created on the CLR side.
     */
    protected KratosWebClient(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    /**
     * Construct a new KratosWebClient
     */
    @ClrConstructor("(LKratos_3/IConfigManager;)V")
    public KratosWebClient(IConfigManager factletConfig){
        // The zero handle is only a placeholder. The native constructor below creates the CLR
        // client from the given config and attaches it to this proxy.
        super((INJEnv)null, 0);
        __ctorKratosWebClient0(this, factletConfig);
    }

    /**
     * Construct a new KratosWebClient with a given Logger for errors
     */
    @ClrConstructor("(LKratos_3/IConfigManager;LKratos_3/Interfaces/IEventLogger;)V")
    public KratosWebClient(IConfigManager factletConfig, IEventLogger log){
        // Same two-step creation as above, with the logger passed to the CLR constructor as well.
        super((INJEnv)null, 0);
        __ctorKratosWebClient1(this, factletConfig, log);
    }

    /**
     * The Cookie Container used for cookies
     */
    @ClrMethod("()LSystem/Net/CookieContainer;")
    public native system.Object getCookieContainer();

    /**
     * The Cookie Container used for cookies
     */
    @ClrMethod("(LSystem/Net/CookieContainer;)V")
    public native void setCookieContainer(system.Object value);

    /**
     * Reserves the """Ressurce"""
     */
    @ClrMethod("()V")
    public native void reserve();

    /**
     * Checks whether or not the """Ressurce""" is already reserved
     */
    @ClrMethod("()Z")
    public native boolean isReserved();

    /**
     * Sets the Value what number of requests need to be processed before a call to DownloadData
     * won't block the thread but asynchron handle the call
     */
    @ClrMethod("(I)V")
    public native void setCtr(int value);

    /**
     * The User Agent String to be used during Web Requests
     */
    @ClrMethod("(LSystem/String;)V")
    public native void setUserAgent(String value);

    /**
     * Null until InitJNI has been called.
     */
    public static Type typeof() {
        return staticType;
    }

    /**
     * Invoked via jni4net during registration, not from Java code here.
     */
    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }


    /**
     * Descriptor uses Java class names. The matching public constructor uses CLR names, so the two
     * must be kept in step by hand.
     */
    @ClrMethod("(Lkratos_3/IConfigManager;)V")
    private static native void __ctorKratosWebClient0(IClrProxy p0, IConfigManager p1);

    /**
     * Argument order must match the public constructor: config first, then logger.
     */
    @ClrMethod("(Lkratos_3/IConfigManager;Lkratos_3/interfaces/IEventLogger;)V")
    private static native void __ctorKratosWebClient1(IClrProxy p0, IConfigManager p1, IEventLogger p2);
}
