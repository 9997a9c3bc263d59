/*
 * Java face of a CLR exception that carries a message and a query response, so it can be thrown
 * and caught across the jni4net bridge. The protected constructor adopts an existing CLR object by
 * handle, while the public one builds a new CLR instance.
 */
package kratos_3.kratosexception;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class FactSetQueryError extends system.Exception
{
    
    protected FactSetQueryError(INJEnv env, long handle)
    {
        super(env, handle);
    }
    
    @ClrConstructor("(LSystem/String;LSystem/String;)V")
    public FactSetQueryError(String message, String response)
    {
        // Java needs the superclass call first, so an empty proxy (null env, handle 0) is made,
        // then the native call creates the CLR exception and binds it to this.
        super((INJEnv)null, 0);
        __ctorFactSetQueryError0(this, message, response);
    }
    
    @ClrMethod("(Ljava/lang/String;Ljava/lang/String;)V")
    private native static void __ctorFactSetQueryError0(
        IClrProxy thiz, String message, String response);
    
    /**
     * Set by InitJNI; null before the type is registered.
     */
    private static Type staticType;
    
    public static Type typeof()
    {
        return FactSetQueryError.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType)
    {
        FactSetQueryError.staticType = staticType;
    }
}
