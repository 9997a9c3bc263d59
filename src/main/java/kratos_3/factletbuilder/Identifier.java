/*
 * Java proxy for a CLR Identifier created from a symbol descriptor string. getSymbol returns a
 * string and getTypes returns a collection, both answered by the CLR instance.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class Identifier extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected Identifier(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		@ClrConstructor("(LSystem/String;)V")
		
		public Identifier(java.lang.String symbolDescriptor) { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			// super leaves the proxy unbound, with a null environment and a zero handle; this
			// native call then creates the CLR Identifier from the descriptor and attaches it.
			__ctorIdentifier0(this, symbolDescriptor); }
		
		
		@ClrMethod("(Ljava/lang/String;)V")
		private native static void __ctorIdentifier0(net.sf.jni4net.inj.IClrProxy thiz, java.lang.String symbolDescriptor); 
		
		/**
		 * Typed as system.Object on the Java side even though the signature names a generic List;
		 * cast before use.
		 */
		@ClrMethod("()[[LSystem/Collections/Generic/List`1;")
		public native system.Object getTypes(); 
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getSymbol(); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
