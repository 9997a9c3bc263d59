/*
 * Java proxy for a CLR Argument object created from a label string. The three getters are native,
 * so each call goes to the CLR instance and returns what it holds. The Java object keeps no copy
 * of the label or of either value.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class Argument extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected Argument(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		@ClrConstructor("(LSystem/String;)V")
		
		public Argument(java.lang.String label) { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			__ctorArgument0(this, label); }
		
		
		/**
		 * The Java-side descriptor names java/lang/String while the constructor annotation names
		 * System/String; jni4net converts the label between the two string types.
		 */
		@ClrMethod("(Ljava/lang/String;)V")
		private native static void __ctorArgument0(net.sf.jni4net.inj.IClrProxy thiz, java.lang.String label); 
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getLabel(); 
		
		
		/**
		 * Output and display values are separate CLR properties, read independently on every call.
		 */
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getOutputValue(); 
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getDisplayValue(); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
