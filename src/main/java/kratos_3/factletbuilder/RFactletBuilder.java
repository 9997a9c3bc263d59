/*
 * Java proxy for a CLR subclass of StatPackageFactletBuilder. Its only addition is a constructor
 * taking isWindows as a string and a config manager proxy; everything else is inherited from
 * FactletBuilder and runs on the CLR side.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class RFactletBuilder extends kratos_3.factletbuilder.StatPackageFactletBuilder 
{
	
	
		@SuppressWarnings("unused")
		
		protected RFactletBuilder(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		@ClrConstructor("(LSystem/String;LKratos_3/IConfigManager;)V")
		
		public RFactletBuilder(java.lang.String isWindows, kratos_3.IConfigManager config_manager) { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			// The object is unbound after super and becomes usable only after this native
			// constructor runs; the config manager goes across the bridge as the CLR object behind
			// its proxy.
			__ctorRFactletBuilder0(this, isWindows, config_manager); }
		
		
		@ClrMethod("(Ljava/lang/String;Lkratos_3/IConfigManager;)V")
		private native static void __ctorRFactletBuilder0(net.sf.jni4net.inj.IClrProxy thiz, java.lang.String isWindows, kratos_3.IConfigManager config_manager); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
