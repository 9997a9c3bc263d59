/*
 * Proxy for a CLR one-time-password helper that is built from client configuration and a config
 * manager. Every request method runs on the CLR object. Two of them return CLR cookie containers
 * typed as system.Object: one takes a force flag, and the other is built from a user name,
 * password, pass code and key.
 */
package kratos_3.otp;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class OTPGenerator extends system.Object {
	
	private static system.Type staticType;
	
	protected OTPGenerator(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("(LKratos_3/Interfaces/IClientConfigAccess;LKratos_3/IConfigManager;)V")
	public OTPGenerator(kratos_3.interfaces.IClientConfigAccess clientConfig, kratos_3.IConfigManager configManager) {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		__ctorOTPGenerator0(this, clientConfig, configManager);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(Lkratos_3/interfaces/IClientConfigAccess;Lkratos_3/IConfigManager;)V")
	private native static void __ctorOTPGenerator0(net.sf.jni4net.inj.IClrProxy thiz, kratos_3.interfaces.IClientConfigAccess clientConfig, kratos_3.IConfigManager configManager);
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/String;)V")
	public native void passCodeRequest(String code);
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/String;LSystem/String;)V")
	public native void otpKeyRequest(String sessionKey, String otpCode);
	
	@net.sf.jni4net.attributes.ClrMethod("(Z)LSystem/Net/CookieContainer;")
	public native system.Object getOTPCookieJar(boolean force);
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LSystem/Net/CookieContainer;")
	public native system.Object requestSessionCookieJar(String userName, String password, String passCode, String key);
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
