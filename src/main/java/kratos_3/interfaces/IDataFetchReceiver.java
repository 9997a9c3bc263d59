/*
 * Java view of a CLR object that runs a fetch into an IDataTable and takes its outcome. Fetch
 * starts the work, ReceiveData takes the text and a close flag, ErrorOnFetch takes a failure, and
 * Retry with GetNumberOfTries covers repeated attempts.
 */
package kratos_3.interfaces;

import kratos_3.IDataFetch;

import net.sf.jni4net.attributes.ClrInterface;
import net.sf.jni4net.attributes.ClrMethod;

@ClrInterface
public interface IDataFetchReceiver
{
    
    @ClrMethod("(LSystem/String;Z)V")
    void ReceiveData(String data, boolean forceClose);
    
    @ClrMethod("(LSystem/Exception;)V")
    void ErrorOnFetch(system.Exception ex);
    
    @ClrMethod("()I")
    int GetNumberOfTries();
    
    @ClrMethod("(LKratos_3/IDataFetch;LKratos_3/Interfaces/IDataTable;)V")
    void Fetch(IDataFetch fetcher, IDataTable dataTable);
    
    @ClrMethod("(LKratos_3/IDataFetch;)V")
    void Retry(IDataFetch fetcher);
    
    @ClrMethod("()LKratos_3/Interfaces/IDataTable;")
    IDataTable getDataTable();
}
