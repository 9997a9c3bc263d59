/*
 * Package-private jni4net proxy that implements IConfigManager with native methods only, so each
 * call goes to the CLR object behind the handle given at construction. It has no public
 * constructor; jni4net builds instances through the protected one when a CLR IConfigManager
 * reaches Java.
 */
package kratos_3;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrProxy
class __IConfigManager extends system.Object implements IConfigManager {
    
    /**
     * env and l identify the existing CLR object, and each native method below acts on it.
     */
    protected __IConfigManager(INJEnv env, long l) {
        super(env, l);
    }
    
    /**
     * Takes and returns nothing, so all of its work happens on the CLR side.
     */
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
    
    @ClrMethod(value = "(LSystem/String;)LSystem/Object;")
    native public system.Object R_getConfigObject(String p0);
    
    @ClrMethod(value = "(LSystem/String;)Z")
    native public boolean R_getConfigBool(String p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;LSystem/Object;)V")
    native public void setConfig(ConfigOptions p0, system.Object p1);
    
    @ClrMethod(value = "(LSystem/String;LSystem/Object;)V")
    native public void R_setConfig(String p0, system.Object p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;LSystem/String;)V")
    native public void setConfig(ConfigOptions p0, String p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;I)V")
    native public void setConfig(ConfigOptions p0, int p1);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;Z)V")
    native public void setConfig(ConfigOptions p0, boolean p1);
    
    /**
     * getMaxValue and getMinValue share the descriptor of getConfigInt, so only their names
     * separate them.
     */
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    native public int getMaxValue(ConfigOptions p0);
    
    @ClrMethod(value = "(LKratos_3/ConfigOptions;)I")
    native public int getMinValue(ConfigOptions p0);
}
