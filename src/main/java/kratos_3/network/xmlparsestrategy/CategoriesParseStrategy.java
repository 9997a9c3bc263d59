/*
 * Exposes a CLR parse strategy to Java over the jni4net bridge, adding only construction and a
 * type handle to the parsing inherited from XmlParseStrategy.
 */
package kratos_3.network.xmlparsestrategy;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class CategoriesParseStrategy extends kratos_3.network.xmlparsestrategy.XmlParseStrategy {
	
	private static system.Type staticType;
	
	protected CategoriesParseStrategy(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("()V")
	public CategoriesParseStrategy() {
		// A null environment and zero handle leave the proxy unbound until the native call below
		// creates the CLR instance and attaches it.
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		__ctorCategoriesParseStrategy0(this);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("()V")
	private native static void __ctorCategoriesParseStrategy0(net.sf.jni4net.inj.IClrProxy thiz);
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
