/*
 * Base proxy for the CLR XML parse strategies, with every operation declared native so that it
 * runs on the bound CLR object. ParseXml returns nothing, while ParseXmlMethod returns an
 * XmlParseStrategyResults proxy; the three getters return CLR collections as plain system.Object.
 */
package kratos_3.network.xmlparsestrategy;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class XmlParseStrategy extends system.Object {
	
	private static system.Type staticType;
	
	protected XmlParseStrategy(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	protected XmlParseStrategy() {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/String;)V")
	public native void ParseXml(String xmlString);
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/String;)LKratos_3/Network/XmlParseStrategy/XmlParseStrategyResults;")
	public native kratos_3.network.xmlparsestrategy.XmlParseStrategyResults ParseXmlMethod(String xmlString);
	
	@net.sf.jni4net.attributes.ClrMethod("()[[LSystem/Collections/Generic/List`1;")
	public native system.Object getRows();
	
	@net.sf.jni4net.attributes.ClrMethod("()[[LSystem/Collections/Generic/List`1;")
	public native system.Object getColumnNames();
	
	@net.sf.jni4net.attributes.ClrMethod("()[[[[[LSystem/Collections/Generic/Dictionary`2;")
	public native system.Object getIndexedItems();
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
