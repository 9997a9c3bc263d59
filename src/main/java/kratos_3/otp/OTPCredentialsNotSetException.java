/*
 * Java view of a CLR exception type that extends system.Exception, so it can be raised and caught
 * across the jni4net bridge; its public constructor takes a message for the CLR side.
 */
package kratos_3.otp;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class OTPCredentialsNotSetException extends system.Exception {
	
	private static system.Type staticType;
	
	protected OTPCredentialsNotSetException(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("(LSystem/String;)V")
	public OTPCredentialsNotSetException(String message) {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		// The message is forwarded unchanged to the CLR constructor; no Java-side field stores it.
		__ctorOTPCredentialsNotSetException0(this, message);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(Ljava/lang/String;)V")
	private native static void __ctorOTPCredentialsNotSetException0(net.sf.jni4net.inj.IClrProxy thiz, String message);
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
