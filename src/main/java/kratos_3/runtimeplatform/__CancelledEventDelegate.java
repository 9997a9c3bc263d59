/*
 * Concrete proxy that lets Java call a CLR CancelledEventDelegate. Invoke runs it synchronously,
 * while BeginInvoke starts an asynchronous call whose IAsyncResult is later passed to EndInvoke.
 */
package kratos_3.runtimeplatform;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

/**
 * Package-private, so other code sees only CancelledEventDelegate; instances wrap an existing CLR
 * delegate through the handle constructor.
 */
@ClrProxy
class __CancelledEventDelegate extends CancelledEventDelegate {

    protected __CancelledEventDelegate(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @Override
    @ClrMethod("(LSystem/Object;LSystem/EventArgs;)V")
    public native void Invoke(system.Object sender, system.Object e);

    /**
     * The IAsyncResult returned here is the value EndInvoke expects.
     */
    @Override
    @ClrMethod("(LSystem/Object;LSystem/EventArgs;LSystem/AsyncCallback;LSystem/Object;)LSystem/IAsyncResult;")
    public native system.IAsyncResult BeginInvoke(system.Object sender, system.Object e, system.AsyncCallback callback, system.Object object);

    @Override
    @ClrMethod("(LSystem/IAsyncResult;)V")
    public native void EndInvoke(system.IAsyncResult result);
}
