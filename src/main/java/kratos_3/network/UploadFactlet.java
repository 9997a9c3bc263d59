/*
 * Java proxy for a .NET upload factlet that extends Factlet. The constructor creates the CLR
 * object from a URL plus header and type string arrays, and the addDataPoint overloads forward
 * string or double values to it.
 */
package kratos_3.network;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

/**
 * Uploads Data to the Plex-Network
 */
@ClrType
public class UploadFactlet extends Factlet {
    private static Type staticType;
    protected UploadFactlet(INJEnv __env, long __handle) {
        super(__env, __handle);
    }


    /**
     * Creates a new Upload Factlet
     */
    @ClrConstructor("(LSystem/String;[LSystem/String;[LSystem/String;)V")
    public UploadFactlet(String url, String[] header, String[] types) {
        // Calling Factlet's handle constructor with null and zero skips Factlet's own native
        // constructor. The static native call below then builds the upload object instead.
        super((INJEnv)null, 0);
        __ctorUploadFactlet0(this, url, header, types);
    }

    /**
     * Adds a Data Point to the Factlet
     */
    @ClrMethod("(LSystem/String;)V")
    public native void addDataPoint(String data);

    /**
     * Adds a Data Point to the Factlet
     */
    @ClrMethod("(D)V")
    public native void addDataPoint(double data);

    public static Type typeof() {
        return staticType;
    }


    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }

    @ClrMethod("(Ljava/lang/String;[Ljava/lang/String;[Ljava/lang/String;)V")
    private static native void __ctorUploadFactlet0(IClrProxy p0, String p1, String[] p2, String[] p3);
}
