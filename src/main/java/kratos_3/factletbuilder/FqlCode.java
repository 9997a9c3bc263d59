/*
 * Java proxy for a CLR FqlCode created from a code string. getName returns a string and
 * getArguments returns a collection, both read from the CLR instance on each call. The constructor
 * passes the code string across the bridge once, at creation.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class FqlCode extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected FqlCode(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		@ClrConstructor("(LSystem/String;)V")
		
		public FqlCode(java.lang.String code) { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			__ctorFqlCode0(this, code); }
		
		
		@ClrMethod("(Ljava/lang/String;)V")
		private native static void __ctorFqlCode0(net.sf.jni4net.inj.IClrProxy thiz, java.lang.String code); 
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getName(); 
		
		
		/**
		 * Declared as system.Object although the CLR signature names a generic List, so the caller
		 * must cast the result before it can iterate over it.
		 */
		@ClrMethod("()[[LSystem/Collections/Generic/List`1;")
		public native system.Object getArguments(); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
