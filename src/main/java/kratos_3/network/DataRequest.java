/*
 * Proxy for a CLR data request implementing IDataFetchReceiver: parameters are added as name/value
 * strings, Fetch passes an IDataFetch and an IDataTable to the CLR object, and the remaining
 * interface methods carry data, errors, retry and try-count calls across the bridge. Every method
 * except the constructor plumbing and typeof is native.
 */
package kratos_3.network;

import kratos_3.IDataFetch;
import kratos_3.interfaces.IDataFetchReceiver;
import kratos_3.interfaces.IDataTable;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class DataRequest extends system.Object implements IDataFetchReceiver {
  private static Type staticType;
  
  protected DataRequest(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("()V")
  private static native void __ctorDataRequest0(IClrProxy instance);
  
  @ClrConstructor("()V")
  public DataRequest() {
    super(null, 0L);
    __ctorDataRequest0(this);
  }
  
  @Override
  @ClrMethod("(LSystem/String;Z)V")
  public native void ReceiveData(String data, boolean forceClose);
  
  @Override
  @ClrMethod("(LSystem/Exception;)V")
  public native void ErrorOnFetch(system.Exception exception);
  
  @Override
  @ClrMethod("()I")
  public native int GetNumberOfTries();
  
  @Override
  @ClrMethod("(LKratos_3/IDataFetch;LKratos_3/Interfaces/IDataTable;)V")
  public native void Fetch(IDataFetch fetcher, IDataTable table);
  
  @Override
  @ClrMethod("(LKratos_3/IDataFetch;)V")
  public native void Retry(IDataFetch fetcher);
  
  @Override
  @ClrMethod("()LKratos_3/Interfaces/IDataTable;")
  public native IDataTable getDataTable();
  
  @ClrMethod("(LSystem/String;LSystem/String;)V")
  public native void addStringParameter(String name, String value);
  
  /**
   * Overload with an extra boolean, bound to a separate CLR method by its Z descriptor; the
   * two-argument form maps to its own CLR overload.
   */
  @ClrMethod("(LSystem/String;LSystem/String;Z)V")
  public native void addStringParameter(String name, String value, boolean append);
  
  @ClrMethod("(LSystem/String;LSystem/String;)V")
  public native void addStringParameterIfNotCurrentlyPresent(String name, String value);
  
  /**
   * The CLR return type is a generic Dictionary`2 array type without a Java mapping, so the result
   * comes back as an untyped system.Object.
   */
  @ClrMethod("()[[[LSystem/Collections/Generic/Dictionary`2;")
  public native system.Object getParameterList();
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.DataRequest.staticType = type;
  }
}
