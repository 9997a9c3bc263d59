/*
 * Java proxy for a CLR enum: each instance wraps a CLR value handle, and typeof returns the CLR
 * Type that jni4net stores through InitJNI.
 */
package kratos_3;

import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class ConfigOptions extends system.Enum {
    
    protected ConfigOptions(INJEnv env, long l) {
        super(env, l);
    }
    
    protected ConfigOptions() {
        // Null environment and handle zero, so no CLR value is attached here.
        super(((INJEnv)(null)), 0);
    }
    
    private static Type staticType;
    
    public static Type typeof() {
        return staticType;
    }
    
    // Invoked by jni4net when the type is registered.
    private static void InitJNI(INJEnv env, Type staticType) {
        ConfigOptions.staticType = staticType;
    }
}
