/*
 * Stores the CLR Type for IEventLogger. typeof returns null until InitJNI, private and invoked by
 * the jni4net runtime at registration, sets it.
 */
package kratos_3.interfaces;

import net.sf.jni4net.attributes.ClrTypeInfo;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrTypeInfo
public final class IEventLogger_
{
    private static Type staticType;
    
    public static Type typeof()
    {
        return IEventLogger_.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType)
    {
        IEventLogger_.staticType = staticType;
    }
}
