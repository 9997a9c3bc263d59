/*
 * Wraps a CLR object implementing IDataTable. jni4net routes each native call, matched by its
 * ClrMethod signature, to the .NET object behind the handle. The bridge creates instances through
 * the protected constructor when a CLR table is handed to Java.
 */
package kratos_3.interfaces;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrProxy
class __IDataTable extends system.Object implements IDataTable
{
    
    protected __IDataTable(INJEnv env, long handle)
    {
        super(env, handle);
    }
    
    @Override
    @ClrMethod("(LSystem/String;)V")
    public native void receiveData(String input);

    @Override
    @ClrMethod("()[LSystem/String;")
    public native String[] getColumnNames();

    /**
     * Results come back as system.Enum, since Java has no type for the CLR enum the signature
     * names.
     */
    @Override
    @ClrMethod("()[LKratos_3/Network/DataFrame+dataTypes;")
    public native system.Enum[] getColumnTypes();

    @Override
    @ClrMethod("()[LSystem/String;")
    public native String[] getColumnTypesAsStrings();

    @Override
    @ClrMethod("()I")
    public native int getNumberOfColumns();

    @Override
    @ClrMethod("()Z")
    public native boolean isDoneParsing();

    @Override
    @ClrMethod("()LSystem/String;")
    public native String getInput();

    @Override
    @ClrMethod("(LSystem/Exception;)V")
    public native void MarkException(system.Exception ex);

    @Override
    @ClrMethod("()Z")
    public native boolean hasError();

    @Override
    @ClrMethod("()LSystem/Exception;")
    public native system.Exception getError();

    @Override
    @ClrMethod("()V")
    public native void throwErrorIfAnyIsPresent();
}
