/*
 * Java view of a CLR configuration manager that reads and writes settings keyed by ConfigOptions
 * or, in the R_ methods, by a String, with one setter overload per value type. Each ClrMethod
 * string gives the CLR signature that the call is matched against.
 */
package kratos_3;

import net.sf.jni4net.attributes.ClrInterface;
import net.sf.jni4net.attributes.ClrMethod;

@ClrInterface
public interface IConfigManager {
    
    @ClrMethod(value = "()V")
    public void VerifyAndFixDatabaseState();
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)LSystem/String;")
    public String getConfigString(ConfigOptions p0);
    
    /**
     * Same descriptor as getMaxValue and getMinValue, so only the method name tells the three
     * apart on the CLR side.
     */
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    public int getConfigInt(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)Z")
    public boolean getConfigBool(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)LSystem/Object;")
    public system.Object getConfigObject(ConfigOptions p0);
    
    @ClrMethod(value = "(LSystem/String;)LSystem/Object;")
    public system.Object R_getConfigObject(String p0);
    
    @ClrMethod(value = "(LSystem/String;)Z")
    public boolean R_getConfigBool(String p0);
    
    /**
     * The setConfig overloads differ only in the value type (CLR Object, String, int or boolean),
     * and each has its own descriptor.
     */
    @ClrMethod(value = "(LKratos_3/ConfigOptions;LSystem/Object;)V")
    public void setConfig(ConfigOptions p0, system.Object p1);
    
    @ClrMethod(value = "(LSystem/String;LSystem/Object;)V")
    public void R_setConfig(String p0, system.Object p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;LSystem/String;)V")
    public void setConfig(ConfigOptions p0, String p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;I)V")
    public void setConfig(ConfigOptions p0, int p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;Z)V")
    public void setConfig(ConfigOptions p0, boolean p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    public int getMaxValue(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    public int getMinValue(ConfigOptions p0);
}
