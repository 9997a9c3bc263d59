/*
 * Java proxy for the CLR ConfigManager class, which implements IConfigManager. The public
 * constructor creates a CLR instance from an IClientConfigAccess, and after that each interface
 * method is a native call on that instance. The protected constructor wraps a CLR object that
 * already exists. typeof returns the CLR Type that InitJNI stores at registration.
 */
package kratos_3.config;

import kratos_3.ConfigOptions;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IClientConfigAccess;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class ConfigManager extends system.Object implements IConfigManager {
    
    protected ConfigManager(INJEnv env, long l) {
        super(env, l);
    }
    
    @ClrConstructor(value = "(LKratos_3/Interfaces/IClientConfigAccess;)V")
    public ConfigManager(IClientConfigAccess access) {
        // The super call leaves the proxy unbound, with a null environment and handle zero; the
        // next line creates the CLR object and attaches it, so the native methods below have a
        // target.
        super(((INJEnv)(null)), 0);
        __ctorConfigManager0(this, access);
    }
    
    /**
     * Receives this as an IClrProxy together with the access object, and both are forwarded to the
     * CLR constructor.
     */
    @ClrMethod(value = "(Lkratos_3/interfaces/IClientConfigAccess;)V")
    private static native void __ctorConfigManager0(IClrProxy p0, IClientConfigAccess p1);
    
    @ClrMethod(value = "()V")
    native public void VerifyAndFixDatabaseState();
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)LSystem/String;")
    native public String getConfigString(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    native public int getConfigInt(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)Z")
    native public boolean getConfigBool(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)LSystem/Object;")
    native public system.Object getConfigObject(ConfigOptions p0);
    
    /**
     * The R_ getters and R_setConfig take a String key in place of a ConfigOptions value.
     */
    @ClrMethod(value = "(LSystem/String;)LSystem/Object;")
    native public system.Object R_getConfigObject(String p0);
    
    @ClrMethod(value = "(LSystem/String;)Z")
    native public boolean R_getConfigBool(String p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;LSystem/Object;)V")
    native public void setConfig(ConfigOptions p0, system.Object p1);
    
    @ClrMethod(value = "(LSystem/String;LSystem/Object;)V")
    native public void R_setConfig(String p0, system.Object p1);
    
    /**
     * The setConfig overloads differ only in the value parameter, and each has its own CLR
     * descriptor.
     */
    @ClrMethod(value = "(LKratos_3/ConfigOptions;LSystem/String;)V")
    native public void setConfig(ConfigOptions p0, String p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;I)V")
    native public void setConfig(ConfigOptions p0, int p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;Z)V")
    native public void setConfig(ConfigOptions p0, boolean p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    native public int getMaxValue(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    native public int getMinValue(ConfigOptions p0);
    
    private static Type staticType;
    
    /**
     * Returns null until jni4net has called InitJNI for this type.
     */
    public static Type typeof() {
        return staticType;
    }
    
    // Invoked by jni4net when the type is registered.
    private static void InitJNI(INJEnv env, Type staticType) {
        ConfigManager.staticType = staticType;
    }
}
