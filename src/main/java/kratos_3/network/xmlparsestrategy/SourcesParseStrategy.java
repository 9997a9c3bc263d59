/*
 * Java handle for a CLR XmlParseStrategy subtype reached through jni4net; it is built with the
 * no-argument constructor, and all parsing and result access comes from the inherited native
 * methods.
 */
package kratos_3.network.xmlparsestrategy;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class SourcesParseStrategy extends kratos_3.network.xmlparsestrategy.XmlParseStrategy {
	
	/**
	 * Written only by InitJNI, so typeof returns null before the bridge has registered this type.
	 */
	private static system.Type staticType;
	
	protected SourcesParseStrategy(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("()V")
	public SourcesParseStrategy() {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		__ctorSourcesParseStrategy0(this);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("()V")
	private native static void __ctorSourcesParseStrategy0(net.sf.jni4net.inj.IClrProxy thiz);
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
