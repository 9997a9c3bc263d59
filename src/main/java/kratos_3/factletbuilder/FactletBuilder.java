/*
 * Java proxy for the CLR base class of the factlet builders. Given a StatBarOutputWrapper proxy,
 * generateFactletString returns a string from the CLR object, and getFactletString reads a string
 * back from it. There is no public constructor, so instances come from the subclasses or from
 * wrapped CLR handles.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class FactletBuilder extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected FactletBuilder(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		/**
		 * No native constructor runs here, so an object made this way has no CLR instance behind
		 * it; the subclasses shown go through the handle constructor instead and run their own
		 * native constructor.
		 */
		protected FactletBuilder() { super((net.sf.jni4net.inj.INJEnv)null, 0); 
		}
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getFactletString(); 
		
		
		/**
		 * The wrapper is passed as a proxy, and the CLR method receives the CLR object behind it.
		 */
		@ClrMethod("(LKratos_3/FactletBuilder/StatBarOutputWrapper;)LSystem/String;")
		public native java.lang.String generateFactletString(kratos_3.factletbuilder.StatBarOutputWrapper sOutputWrapper); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
