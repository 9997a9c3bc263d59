/*
 * Proxy for a CLR data item base type with only a no-argument constructor; DataItem extends it,
 * and DataFrameSummaryBuilder.LogDataItem accepts it.
 */
package kratos_3.network;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class BaseDataItem extends system.Object {
  private static Type staticType;
  
  protected BaseDataItem(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("()V")
  private static native void __ctorBaseDataItem0(IClrProxy instance);
  
  @ClrConstructor("()V")
  public BaseDataItem() {
    super(null, 0L);
    // Creates the CLR object for this proxy after super(null, 0L) left it without a handle.
    __ctorBaseDataItem0(this);
  }
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.BaseDataItem.staticType = type;
  }
}
