/*
 * Wraps an existing CLR object that implements IClientConfigAccess so Java code can call it. Every
 * method is native, and jni4net forwards it, by the signature in its ClrMethod string, to the .NET
 * object behind the handle. The class is package-private with only a protected constructor, so
 * instances come from the bridge when a CLR object crosses into Java.
 */
package kratos_3.interfaces;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.ValueType;

@ClrProxy
class __IClientConfigAccess extends system.Object implements IClientConfigAccess
{
    
    /**
     * env and handle identify the CLR object, and system.Object keeps them for the native calls
     * below.
     */
    protected __IClientConfigAccess(INJEnv env, long handle)
    {
        super(env, handle);
    }
    
    @Override
    @ClrMethod("(LSystem/String;I)V")
    public native void SetValue(String key, int value);

    @Override
    @ClrMethod("(LSystem/String;LSystem/String;)V")
    public native void SetValue(String key, String value);

    @Override
    @ClrMethod("(LSystem/String;Z)V")
    public native void SetValue(String key, boolean value);

    @Override
    @ClrMethod("(LSystem/String;J)V")
    public native void SetValue(String key, long value);

    /**
     * Both argument and result travel as Nullable on the CLR side, held in Java only as ValueType.
     */
    @Override
    @ClrMethod("(LSystem/String;[[LSystem/Nullable`1;)[[LSystem/Nullable`1;")
    public native ValueType GetValueInt(String key, ValueType defaultValue);

    @Override
    @ClrMethod("(LSystem/String;LSystem/String;)LSystem/String;")
    public native String GetValueString(String key, String defaultValue);

    @Override
    @ClrMethod("(LSystem/String;[[LSystem/Nullable`1;)[[LSystem/Nullable`1;")
    public native ValueType GetValueBool(String key, ValueType defaultValue);

    @Override
    @ClrMethod("(LSystem/String;LSystem/Object;)LSystem/Object;")
    public native system.Object GetValueObject(String key, system.Object defaultValue);
}
