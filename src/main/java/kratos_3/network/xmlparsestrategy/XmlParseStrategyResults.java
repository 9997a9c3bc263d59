/*
 * Proxy for the CLR results object that ParseXmlMethod returns; addItem hands DocsOnDemandDataItem
 * proxies to the bound CLR object through jni4net.
 */
package kratos_3.network.xmlparsestrategy;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class XmlParseStrategyResults extends system.Object {
	
	private static system.Type staticType;
	
	protected XmlParseStrategyResults(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("()V")
	public XmlParseStrategyResults() {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		// Creates the CLR instance and binds it to this proxy, which the super call left with a
		// zero handle.
		__ctorXmlParseStrategyResults0(this);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("()V")
	private native static void __ctorXmlParseStrategyResults0(net.sf.jni4net.inj.IClrProxy thiz);
	
	@net.sf.jni4net.attributes.ClrMethod("(LKratos_3/Network/DocsOnDemandDataItem;)V")
	public native void addItem(kratos_3.network.DocsOnDemandDataItem item);
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
