/*
 * Proxy for a CLR document query service, built from the same four collaborators as
 * DFSnapshotOnDemand. The search, count, timezone, category and source queries share one shape:
 * one overload takes no arguments and one takes a system.Object parameter array. Every overload
 * runs natively and returns an XmlDataFrame proxy.
 */
package kratos_3.runtimeplatform;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class DocumentsOnDemand extends system.Object {
	
	private static system.Type staticType;
	
	protected DocumentsOnDemand(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("(LKratos_3/IConfigManager;LKratos_3/Interfaces/IEventLogger;LKratos_3/OTP/OTPGenerator;LKratos_3/RunTimePlatform/FactSetOnDemand;)V")
	public DocumentsOnDemand(kratos_3.IConfigManager configManager, kratos_3.interfaces.IEventLogger eventLogger, kratos_3.otp.OTPGenerator otp, kratos_3.runtimeplatform.FactSetOnDemand factSetOnDemand) {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		// Arguments are forwarded to the CLR constructor in declaration order; no Java field keeps
		// them.
		__ctorDocumentsOnDemand0(this, configManager, eventLogger, otp, factSetOnDemand);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(Lkratos_3/IConfigManager;Lkratos_3/interfaces/IEventLogger;Lkratos_3/otp/OTPGenerator;Lkratos_3/runtimeplatform/FactSetOnDemand;)V")
	private native static void __ctorDocumentsOnDemand0(net.sf.jni4net.inj.IClrProxy thiz, kratos_3.IConfigManager configManager, kratos_3.interfaces.IEventLogger eventLogger, kratos_3.otp.OTPGenerator otp, kratos_3.runtimeplatform.FactSetOnDemand factSetOnDemand);
	
	@net.sf.jni4net.attributes.ClrMethod("()LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsSearch();
	
	@net.sf.jni4net.attributes.ClrMethod("([LSystem/Object;)LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsSearch(system.Object[] parameters);
	
	@net.sf.jni4net.attributes.ClrMethod("()LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsCount();
	
	@net.sf.jni4net.attributes.ClrMethod("([LSystem/Object;)LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsCount(system.Object[] parameters);
	
	@net.sf.jni4net.attributes.ClrMethod("()LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsTimezones();
	
	@net.sf.jni4net.attributes.ClrMethod("([LSystem/Object;)LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsTimezones(system.Object[] parameters);
	
	@net.sf.jni4net.attributes.ClrMethod("()LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsCategories();
	
	@net.sf.jni4net.attributes.ClrMethod("([LSystem/Object;)LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsCategories(system.Object[] parameters);
	
	@net.sf.jni4net.attributes.ClrMethod("()LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsSources();
	
	@net.sf.jni4net.attributes.ClrMethod("([LSystem/Object;)LKratos_3/Network/XmlDataFrame;")
	public native kratos_3.network.XmlDataFrame DocumentsSources(system.Object[] parameters);
	
	public static system.Type typeof() {
		// Returns null until InitJNI has stored the CLR type for this class.
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
