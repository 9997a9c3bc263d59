/*
 * Declares one CLR-backed fetch call that takes a CLR object and an IDataFetchReceiver.
 */
package kratos_3;

import kratos_3.interfaces.IDataFetchReceiver;

import net.sf.jni4net.attributes.ClrInterface;
import net.sf.jni4net.attributes.ClrMethod;

@ClrInterface
public interface IDataFetch {
    
    /**
     * Per the descriptor, p0 is a three-level array of generic Dictionary objects.
     */
    @ClrMethod(value = 
            "([[[LSystem/Collections/Generic/Dictionary`2;LKratos_3/Interfa"
                + "ces/IDataFetchReceiver;)V")
    public void fetch(system.Object p0, IDataFetchReceiver p1);
}
