/*
 * Java base for a CLR event-handler delegate that takes a sender and event arguments: a subclass
 * supplies Invoke as the handler body, while the asynchronous Begin/End pair is not available from
 * Java.
 */
package kratos_3.runtimeplatform;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public abstract class CancelledEventDelegate extends system.MulticastDelegate {
	
	private static system.Type staticType;
	
	protected CancelledEventDelegate(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	protected CancelledEventDelegate() {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/Object;LSystem/EventArgs;)V")
	public abstract void Invoke(system.Object sender, system.Object e);
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/Object;LSystem/EventArgs;LSystem/AsyncCallback;LSystem/Object;)LSystem/IAsyncResult;")
	public system.IAsyncResult BeginInvoke(system.Object sender, system.Object e, system.AsyncCallback callback, system.Object obj) {
		// Throws on every call, so callers have to use Invoke directly.
		throw new system.NotImplementedException();
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/IAsyncResult;)V")
	public void EndInvoke(system.IAsyncResult result) {
		throw new system.NotImplementedException();
	}
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
