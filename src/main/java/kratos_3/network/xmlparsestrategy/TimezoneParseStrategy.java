/*
 * Wraps a CLR parse strategy that is built with a timezone string; parsing and the result getters
 * are inherited from XmlParseStrategy.
 */
package kratos_3.network.xmlparsestrategy;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class TimezoneParseStrategy extends kratos_3.network.xmlparsestrategy.XmlParseStrategy {
	
	private static system.Type staticType;
	
	protected TimezoneParseStrategy(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("(LSystem/String;)V")
	public TimezoneParseStrategy(String timezone) {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		// The timezone string goes straight to the CLR constructor; no Java-side field checks or
		// keeps it.
		__ctorTimezoneParseStrategy0(this, timezone);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(Ljava/lang/String;)V")
	private native static void __ctorTimezoneParseStrategy0(net.sf.jni4net.inj.IClrProxy thiz, String timezone);
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
