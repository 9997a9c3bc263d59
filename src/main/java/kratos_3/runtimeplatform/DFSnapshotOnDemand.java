/*
 * Proxy for a CLR service that extracts data-frame snapshots for an entity. It is built from a
 * config manager, an event logger, an OTPGenerator and a FactSetOnDemand. Both ExtractDFSnapshot
 * overloads run natively and return a BaseDataFrame proxy.
 */
package kratos_3.runtimeplatform;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public class DFSnapshotOnDemand extends system.Object {
	
	private static system.Type staticType;
	
	protected DFSnapshotOnDemand(net.sf.jni4net.inj.INJEnv __env, long __handle) {
		super(__env, __handle);
	}
	
	@net.sf.jni4net.attributes.ClrConstructor("(LKratos_3/IConfigManager;LKratos_3/Interfaces/IEventLogger;LKratos_3/OTP/OTPGenerator;LKratos_3/RunTimePlatform/FactSetOnDemand;)V")
	public DFSnapshotOnDemand(kratos_3.IConfigManager configManager, kratos_3.interfaces.IEventLogger eventLogger, kratos_3.otp.OTPGenerator otpGenerator, kratos_3.runtimeplatform.FactSetOnDemand factSetOnDemand) {
		super((net.sf.jni4net.inj.INJEnv)null, 0);
		// The four collaborators go to the CLR constructor in this order; the Java proxy itself
		// holds no reference to them.
		__ctorDFSnapshotOnDemand0(this, configManager, eventLogger, otpGenerator, factSetOnDemand);
	}
	
	@net.sf.jni4net.attributes.ClrMethod("(Lkratos_3/IConfigManager;Lkratos_3/interfaces/IEventLogger;Lkratos_3/otp/OTPGenerator;Lkratos_3/runtimeplatform/FactSetOnDemand;)V")
	private native static void __ctorDFSnapshotOnDemand0(net.sf.jni4net.inj.IClrProxy thiz, kratos_3.IConfigManager configManager, kratos_3.interfaces.IEventLogger eventLogger, kratos_3.otp.OTPGenerator otpGenerator, kratos_3.runtimeplatform.FactSetOnDemand factSetOnDemand);
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/String;)LKratos_3/Network/BaseDataFrame;")
	public native kratos_3.network.BaseDataFrame ExtractDFSnapshot(String entityID);
	
	@net.sf.jni4net.attributes.ClrMethod("(LSystem/String;[LSystem/Object;)LKratos_3/Network/BaseDataFrame;")
	public native kratos_3.network.BaseDataFrame ExtractDFSnapshot(String fsdEntity, system.Object[] startNumbers);
	
	public static system.Type typeof() {
		return staticType;
	}
	
	@SuppressWarnings("unused")
	private static void InitJNI(net.sf.jni4net.inj.INJEnv __env, system.Type __type) {
		staticType = __type;
	}
}
