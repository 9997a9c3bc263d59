/*
 * Java proxy for a CLR object created from a mode flag, a main FQL code and a main formula. Its
 * accessors read back those values and further data held on the CLR side: formula names and their
 * count, benchmark and fixed-income flags, argument values, dates, and ids. A FactletBuilder takes
 * this object as the input to generateFactletString.
 */
package kratos_3.factletbuilder;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;

@ClrType
public  class StatBarOutputWrapper extends system.Object 
{
	
	
		@SuppressWarnings("unused")
		
		protected StatBarOutputWrapper(net.sf.jni4net.inj.INJEnv __env, long __handle) { super(__env, __handle); } 
		
		/**
		 * The CLR descriptor is (Z, String, String), so the boolean maps to a CLR bool and the
		 * strings map to System.String.
		 */
		@ClrConstructor("(ZLSystem/String;LSystem/String;)V")
		
		public StatBarOutputWrapper(boolean isFqlMode, java.lang.String mainFqlCode, java.lang.String mainFormula) { super((net.sf.jni4net.inj.INJEnv)null, 0); 
	
			__ctorStatBarOutputWrapper0(this, isFqlMode, mainFqlCode, mainFormula); }
		
		
		@ClrMethod("(ZLjava/lang/String;Ljava/lang/String;)V")
		private native static void __ctorStatBarOutputWrapper0(net.sf.jni4net.inj.IClrProxy thiz, boolean isFqlMode, java.lang.String mainFqlCode, java.lang.String mainFormula); 
		
		@ClrMethod("()Z")
		public native boolean IsFQLMode(); 
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getMainFQLCode(); 
		
		
		/**
		 * Returned as a plain system.Object although the signature names a generic List; callers
		 * must cast.
		 */
		@ClrMethod("()[[LSystem/Collections/Generic/List`1;")
		public native system.Object getFormulaNames(); 
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String getMainFormula(); 
		
		
		@ClrMethod("()Z")
		public native boolean HasBenchmarkIds(); 
		
		
		@ClrMethod("()Z")
		public native boolean HasFixedIncomeIds(); 
		
		
		/**
		 * The CLR object finds the value by the argument's label, and the result is whatever the
		 * CLR method returns for that label.
		 */
		@ClrMethod("(LSystem/String;)LSystem/String;")
		public native java.lang.String LookUpArgValue(java.lang.String argLabel); 
		
		
		/**
		 * Looks the value up by numeric position instead of by label; the range of valid indexes
		 * is decided on the CLR side.
		 */
		@ClrMethod("(I)LSystem/String;")
		public native java.lang.String GetArgIndexValue(int index); 
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String StartDate(); 
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String EndDate(); 
		
		
		@ClrMethod("()LSystem/String;")
		public native java.lang.String GetFullDateString(); 
		
		
		/**
		 * Like getFormulaNames, this hands back an untyped system.Object for a CLR generic List.
		 */
		@ClrMethod("()[[LSystem/Collections/Generic/List`1;")
		public native system.Object GetIdsAsStrings(); 
		
		
		@ClrMethod("()I")
		public native int GetNumberOfFormulas(); 
		
		
	
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static system.Type staticType;
		
		public static system.Type typeof(){ return staticType; }
		
		@SuppressWarnings({"UnusedDeclaration"})
		private static void InitJNI(net.sf.jni4net.inj.INJEnv env, system.Type sType) { staticType = sType;  }

}
