/*
 * Holds the CLR Type for IConfigManager, which jni4net sets through InitJNI; typeof returns null
 * until that registration has run.
 */
package kratos_3;

import net.sf.jni4net.attributes.ClrTypeInfo;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrTypeInfo
public final class IConfigManager_ {
    
    private static Type staticType;
    
    public static Type typeof() {
        return staticType;
    }
    
    // Invoked by jni4net when the type is registered.
    private static void InitJNI(INJEnv env, Type staticType) {
        IConfigManager_.staticType = staticType;
    }
}
