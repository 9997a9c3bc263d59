/*
 * Proxy for a CLR item built from an id and a name string, to which name/value column pairs are
 * added and whose id can be read back; it does not extend BaseDataItem.
 */
package kratos_3.network;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class DocsOnDemandDataItem extends system.Object {
  private static Type staticType;
  
  protected DocsOnDemandDataItem(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("(Ljava/lang/String;Ljava/lang/String;)V")
  private static native void __ctorDocsOnDemandDataItem0(IClrProxy instance, String id, String name);
  
  @ClrConstructor("(LSystem/String;LSystem/String;)V")
  public DocsOnDemandDataItem(String id, String name) {
    super(null, 0L);
    // Creates the CLR object with both strings; the (env, handle) constructor above instead wraps
    // an already existing CLR object.
    __ctorDocsOnDemandDataItem0(this, id, name);
  }
  
  @ClrMethod("()LSystem/String;")
  public native String getId();
  
  @ClrMethod("(LSystem/String;LSystem/String;)V")
  public native void addColumn(String name, String value);
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.DocsOnDemandDataItem.staticType = type;
  }
}
