/*
 * Intermediate Java proxy class between FactletBuilder and the Matlab and R builders. It adds no
 * methods of its own and only passes construction up to FactletBuilder.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class StatPackageFactletBuilder extends FactletBuilder 
{
	
	
		@SuppressWarnings("unused")
		
		protected StatPackageFactletBuilder(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		/**
		 * Creates no CLR instance, in the same way as the parent's protected no-argument
		 * constructor.
		 */
		protected StatPackageFactletBuilder() { super((net.sf.jni4net.inj.INJEnv)null, 0); 
		}
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
