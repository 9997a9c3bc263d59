/*
 * Proxy for a CLR data item, a BaseDataItem subtype built from a values object, an id, a char
 * delimiter and a flag.
 */
package kratos_3.network;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class DataItem extends BaseDataItem {
  private static Type staticType;
  
  protected DataItem(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("(Lsystem/Object;Ljava/lang/String;CZ)V")
  private static native void __ctorDataItem0(IClrProxy instance, system.Object values, String id, char delimiter, boolean flag);
  
  /**
   * The CLR constructor takes a generic List`1 array type, so the values argument is an untyped
   * system.Object that must wrap a CLR value of that type.
   */
  @ClrConstructor("([[LSystem/Collections/Generic/List`1;LSystem/String;CZ)V")
  public DataItem(system.Object values, String id, char delimiter, boolean flag) {
    super(null, 0L);
    __ctorDataItem0(this, values, id, delimiter, flag);
  }
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.DataItem.staticType = type;
  }
}
