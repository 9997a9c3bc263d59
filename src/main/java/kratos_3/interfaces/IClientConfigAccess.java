/*
 * Java view of a CLR key-value configuration store reached through jni4net. Four SetValue
 * overloads write int, string, boolean or long values, and each getter reads a key with a
 * caller-supplied default. Each ClrMethod string is the CLR signature the bridge uses to pick the
 * .NET overload, so it must match the Java parameter types.
 */
package kratos_3.interfaces;

import net.sf.jni4net.attributes.ClrInterface;
import net.sf.jni4net.attributes.ClrMethod;

import system.ValueType;

@ClrInterface
public interface IClientConfigAccess
{
    
    @ClrMethod("(LSystem/String;I)V")
    void SetValue(String key, int value);
    
    @ClrMethod("(LSystem/String;LSystem/String;)V")
    void SetValue(String key, String value);
    
    @ClrMethod("(LSystem/String;Z)V")
    void SetValue(String key, boolean value);
    
    @ClrMethod("(LSystem/String;J)V")
    void SetValue(String key, long value);
    
    /**
     * Java sees both the default and the result only as ValueType, so the caller converts the
     * result to an int itself.
     */
    @ClrMethod("(LSystem/String;[[LSystem/Nullable`1;)[[LSystem/Nullable`1;")
    ValueType GetValueInt(String key, ValueType defaultValue);
    
    @ClrMethod("(LSystem/String;LSystem/String;)LSystem/String;")
    String GetValueString(String key, String defaultValue);
    
    @ClrMethod("(LSystem/String;[[LSystem/Nullable`1;)[[LSystem/Nullable`1;")
    ValueType GetValueBool(String key, ValueType defaultValue);
    
    @ClrMethod("(LSystem/String;LSystem/Object;)LSystem/Object;")
    system.Object GetValueObject(String key, system.Object defaultValue);
}
