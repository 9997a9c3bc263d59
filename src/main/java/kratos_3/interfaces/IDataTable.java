/*
 * Java view of a CLR table that parses a text input into typed columns and records any error. A
 * caller feeds receiveData, checks isDoneParsing and hasError, then reads names and types, or
 * rethrows through throwErrorIfAnyIsPresent.
 */
package kratos_3.interfaces;

import net.sf.jni4net.attributes.ClrInterface;
import net.sf.jni4net.attributes.ClrMethod;

@ClrInterface
public interface IDataTable
{
    
    @ClrMethod("(LSystem/String;)V")
    void receiveData(String input);
    
    @ClrMethod("()[LSystem/String;")
    String[] getColumnNames();
    
    /**
     * The CLR signature names a nested enum, which Java holds only as system.Enum.
     */
    @ClrMethod("()[LKratos_3/Network/DataFrame+dataTypes;")
    system.Enum[] getColumnTypes();
    
    @ClrMethod("()[LSystem/String;")
    String[] getColumnTypesAsStrings();
    
    @ClrMethod("()I")
    int getNumberOfColumns();
    
    @ClrMethod("()Z")
    boolean isDoneParsing();
    
    @ClrMethod("()LSystem/String;")
    String getInput();
    
    @ClrMethod("(LSystem/Exception;)V")
    void MarkException(system.Exception ex);
    
    @ClrMethod("()Z")
    boolean hasError();
    
    @ClrMethod("()LSystem/Exception;")
    system.Exception getError();
    
    @ClrMethod("()V")
    void throwErrorIfAnyIsPresent();
}
