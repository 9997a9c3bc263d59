/*
 * Java proxy for a CLR exception type: the public constructor makes a new CLR exception with a
 * message, and the protected one wraps a CLR object that already exists.
 */
package kratos_3;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class ValueNotWithinBoundsException extends system.Exception {
    
    protected ValueNotWithinBoundsException(INJEnv env, long l) {
        super(env, l);
    }
    
    @ClrConstructor(value = "(LSystem/String;)V")
    public ValueNotWithinBoundsException(String message) {
        super(((INJEnv)(null)), 0);
        // Passing this lets the native constructor attach the new CLR exception to the unbound
        // proxy built by the super call above.
        __ctorValueNotWithinBoundsException0(this, message);
    }
    
    @ClrMethod(value = "(Ljava/lang/String;)V")
    private static native void __ctorValueNotWithinBoundsException0(IClrProxy p0, String p1);
    
    private static Type staticType;
    
    public static Type typeof() {
        return staticType;
    }
    
    // Invoked by jni4net when the type is registered.
    private static void InitJNI(INJEnv env, Type staticType) {
        ValueNotWithinBoundsException.staticType = staticType;
    }
}
