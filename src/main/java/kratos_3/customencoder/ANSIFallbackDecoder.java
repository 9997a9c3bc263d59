/*
 * Java proxy, through jni4net, for a CLR decoder class that exposes nothing but construction. The
 * no-argument constructor has the CLR side build the object, and InitJNI records its CLR type once
 * the bridge registers the class.
 */
package kratos_3.customencoder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class ANSIFallbackDecoder extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected ANSIFallbackDecoder(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		@ClrConstructor("()V")
		
		public ANSIFallbackDecoder() { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			// super gets a null environment and a zero handle, so the proxy stays unbound until
			// this native call attaches a new CLR instance to it.
			__ctorANSIFallbackDecoder0(this); }
		
		
		@ClrMethod("()V")
		private native static void __ctorANSIFallbackDecoder0(net.sf.jni4net.inj.IClrProxy thiz); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
