/*
 * Holds the CLR Type for IDataFetch; jni4net assigns it through InitJNI, and typeof returns null
 * before that happens.
 */
package kratos_3;

import net.sf.jni4net.attributes.ClrTypeInfo;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrTypeInfo
public final class IDataFetch_ {
    
    private static Type staticType;
    
    public static Type typeof() {
        return staticType;
    }
    
    // Invoked by jni4net when the type is registered.
    private static void InitJNI(INJEnv env, Type staticType) {
        IDataFetch_.staticType = staticType;
    }
}
