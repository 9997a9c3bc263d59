/*
 * Wraps a CLR object implementing IDataFetchReceiver. Each native method is forwarded by jni4net
 * to the .NET object the handle names, using the CLR signature in its ClrMethod string. Only the
 * bridge builds instances, through the protected constructor.
 */
package kratos_3.interfaces;

import kratos_3.IDataFetch;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrProxy
class __IDataFetchReceiver extends system.Object implements IDataFetchReceiver
{
    
    protected __IDataFetchReceiver(INJEnv env, long handle)
    {
        super(env, handle);
    }
    
    @Override
    @ClrMethod("(LSystem/String;Z)V")
    public native void ReceiveData(String data, boolean forceClose);

    @Override
    @ClrMethod("(LSystem/Exception;)V")
    public native void ErrorOnFetch(system.Exception ex);

    @Override
    @ClrMethod("()I")
    public native int GetNumberOfTries();

    /**
     * fetcher and dataTable cross to the CLR side as bridged objects, so both must be CLR-backed
     * or bridge-wrapped.
     */
    @Override
    @ClrMethod("(LKratos_3/IDataFetch;LKratos_3/Interfaces/IDataTable;)V")
    public native void Fetch(IDataFetch fetcher, IDataTable dataTable);

    @Override
    @ClrMethod("(LKratos_3/IDataFetch;)V")
    public native void Retry(IDataFetch fetcher);

    @Override
    @ClrMethod("()LKratos_3/Interfaces/IDataTable;")
    public native IDataTable getDataTable();
}
