/*
 * Package-private jni4net proxy implementing IDataFetch; fetch is native and runs on the CLR
 * object whose handle jni4net passes to the protected constructor.
 */
package kratos_3;

import kratos_3.interfaces.IDataFetchReceiver;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrProxy
class __IDataFetch extends system.Object implements IDataFetch {
    
    protected __IDataFetch(INJEnv env, long l) {
        super(env, l);
    }
    
    @ClrMethod(value = 
            "([[[LSystem/Collections/Generic/Dictionary`2;LKratos_3/Interfa"
                + "ces/IDataFetchReceiver;)V")
    native public void fetch(system.Object p0, IDataFetchReceiver p1);
}
