/*
 * Java proxy for a CLR Formula created from a formula string. getFullOutput returns a string built
 * by the CLR object, and getFqlCodes returns a collection. Both calls cross into the CLR instance
 * each time.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class Formula extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected Formula(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		@ClrConstructor("(LSystem/String;)V")
		
		public Formula(java.lang.String formulaString) { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			__ctorFormula0(this, formulaString); }
		
		
		@ClrMethod("(Ljava/lang/String;)V")
		private native static void __ctorFormula0(net.sf.jni4net.inj.IClrProxy thiz, java.lang.String formulaString); 
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getFullOutput(); 
		
		
		/**
		 * The CLR signature names a generic List, but the Java return type is a plain
		 * system.Object, so callers must cast it to the bridged list type before they use it.
		 */
		@ClrMethod("()[[LSystem/Collections/Generic/List`1;")
		public native system.Object getFqlCodes(); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
