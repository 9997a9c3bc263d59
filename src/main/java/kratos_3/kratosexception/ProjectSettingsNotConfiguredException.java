/*
 * Java face of a CLR exception with one message, passed across the jni4net bridge. An existing CLR
 * instance is adopted through the protected constructor by its handle. The public constructor
 * instead asks the CLR side to build a fresh exception.
 */
package kratos_3.kratosexception;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class ProjectSettingsNotConfiguredException extends system.Exception
{
    
    protected ProjectSettingsNotConfiguredException(INJEnv env, long handle)
    {
        super(env, handle);
    }
    
    @ClrConstructor("(LSystem/String;)V")
    public ProjectSettingsNotConfiguredException(String message)
    {
        // Java forces the superclass call first, so the proxy begins empty (null env, handle 0).
        // The native constructor call that follows creates the CLR exception and binds it to this
        // object.
        super((INJEnv)null, 0);
        __ctorProjectSettingsNotConfiguredException0(this, message);
    }
    
    @ClrMethod("(Ljava/lang/String;)V")
    private native static void __ctorProjectSettingsNotConfiguredException0(
        IClrProxy thiz, String message);
    
    /**
     * Filled by InitJNI at registration; typeof returns null before then.
     */
    private static Type staticType;
    
    public static Type typeof()
    {
        return ProjectSettingsNotConfiguredException.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType)
    {
        ProjectSettingsNotConfiguredException.staticType = staticType;
    }
}
