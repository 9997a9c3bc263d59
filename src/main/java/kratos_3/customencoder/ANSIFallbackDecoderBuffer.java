/*
 * Java proxy, through jni4net, for a CLR buffer class that exposes only construction. Calling the
 * public constructor creates a CLR object, while the protected handle constructor wraps a CLR
 * object that already exists.
 */
package kratos_3.customencoder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class ANSIFallbackDecoderBuffer extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected ANSIFallbackDecoderBuffer(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		@ClrConstructor("()V")
		
		public ANSIFallbackDecoderBuffer() { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			__ctorANSIFallbackDecoderBuffer0(this); }
		
		
		@ClrMethod("()V")
		private native static void __ctorANSIFallbackDecoderBuffer0(net.sf.jni4net.inj.IClrProxy thiz); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		/**
		 * The bridge calls this when it registers the class, not Java code; before that,
		 * staticType is unset and typeof() returns null.
		 */
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
