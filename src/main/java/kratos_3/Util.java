/*
 * Java proxy for a CLR Util class whose helper methods are static natives that run in the CLR;
 * typeof returns the Type set by InitJNI.
 */
package kratos_3;

import net.sf.jni4net.Out;
import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class Util extends system.Object {
    
    protected Util(INJEnv env, long l) {
        super(env, l);
    }
    
    @ClrConstructor(value = "()V")
    public Util() {
        // Builds the Java object unbound first (null environment, handle zero); the native
        // constructor then creates the CLR Util and attaches it to this proxy.
        super(((INJEnv)(null)), 0);
        __ctorUtil0(this);
    }
    
    @ClrMethod(value = "()V")
    private static native void __ctorUtil0(IClrProxy p0);
    
    @ClrMethod(value = "(LSystem/String;LSystem/String;)I")
    public static native int CompareVersions(String p0, String p1);
    
    @ClrMethod(value = "([LSystem/String;LSystem/String;)LSystem/String;")
    public static native String StringArrayJoin(String[] p0, String p1);
    
    @ClrMethod(value = "(LSystem/String;)D")
    public static native double convertToDoubleOrNan(String p0);
    
    /**
     * The double result is written into the Out holder, and the boolean is the return value.
     */
    @ClrMethod(value = "(LSystem/String;D)Z")
    public static native boolean tryConvertToDoubleOrNan(String p0, Out<Double> p1);
    
    /**
     * Returns a plain system.Object whose CLR type, per the descriptor, is a two-level array of
     * generic List.
     */
    @ClrMethod(value = "(LSystem/String;C)[[LSystem/Collections/Generic/List`1;")
    public static native system.Object delimiterSplit(String p0, char p1);
    
    private static Type staticType;
    
    public static Type typeof() {
        return staticType;
    }
    
    // Invoked by jni4net when the type is registered.
    private static void InitJNI(INJEnv env, Type staticType) {
        Util.staticType = staticType;
    }
}
