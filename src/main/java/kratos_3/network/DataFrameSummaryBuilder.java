/*
 * Proxy for a CLR summary builder built over an IDataTable with two flags and a FactSetOnDemand;
 * items are fed in through LogDataItem, and counts, column names and a summary string are read
 * back natively. DataFrame.getSummaryBuilder returns an instance of this type.
 */
package kratos_3.network;

import kratos_3.interfaces.IDataTable;
import kratos_3.runtimeplatform.FactSetOnDemand;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class DataFrameSummaryBuilder extends system.Object {
  private static Type staticType;
  
  protected DataFrameSummaryBuilder(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("(Lkratos_3/interfaces/IDataTable;ZZLkratos_3/runtimeplatform/FactSetOnDemand;)V")
  private static native void __ctorDataFrameSummaryBuilder0(IClrProxy instance, IDataTable table, boolean firstFlag, boolean secondFlag, FactSetOnDemand factSet);
  
  @ClrConstructor("(LKratos_3/Interfaces/IDataTable;ZZLKratos_3/RunTimePlatform/FactSetOnDemand;)V")
  public DataFrameSummaryBuilder(IDataTable table, boolean firstFlag, boolean secondFlag, FactSetOnDemand factSet) {
    super(null, 0L);
    __ctorDataFrameSummaryBuilder0(this, table, firstFlag, secondFlag, factSet);
  }
  
  /**
   * Accepts any BaseDataItem proxy, including DataItem, since the descriptor names the base CLR
   * type.
   */
  @ClrMethod("(LKratos_3/Network/BaseDataItem;)V")
  public native void LogDataItem(BaseDataItem item);
  
  @ClrMethod("()I")
  public native int numDates();
  
  @ClrMethod("()I")
  public native int numIds();
  
  @ClrMethod("()[LSystem/String;")
  public native String[] getColumns();
  
  @ClrMethod("()LSystem/String;")
  public native String createSummaryString();
  
  public static Type typeof()
  {
    return staticType;
  }
  
  /**
   * Stores the CLR Type in the static field so typeof can return it; until this runs, typeof
   * returns null.
   */
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.DataFrameSummaryBuilder.staticType = type;
  }
}
