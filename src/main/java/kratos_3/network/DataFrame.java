/*
 * Proxy for a CLR data frame that implements IDataTable, parses delimited text, and returns
 * columns or cells as strings, ints, doubles or CLR objects, either whole or for a given index
 * string. Construction takes a logger, two flags, a char or String delimiter, a config manager and
 * a FactSetOnDemand, all passed straight to the CLR constructor. The frame also hands out a
 * FactSetOnDemand and a DataFrameSummaryBuilder, and errors cross as system.Exception proxies. It
 * is a sibling of BaseDataFrame, not a subclass.
 */
package kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IDataTable;
import kratos_3.interfaces.IEventLogger;
import kratos_3.runtimeplatform.FactSetOnDemand;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class DataFrame extends system.Object implements IDataTable {
  private static Type staticType;
  
  protected DataFrame(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  /**
   * Descriptor order Z, String, Z matches firstFlag, delimiter, secondFlag; swapping the two
   * boolean arguments would still compile, so keep this order when calling.
   */
  @ClrMethod("(Lkratos_3/interfaces/IEventLogger;ZLjava/lang/String;ZLkratos_3/IConfigManager;Lkratos_3/runtimeplatform/FactSetOnDemand;)V")
  private static native void __ctorDataFrame0(IClrProxy instance, IEventLogger logger, boolean firstFlag, String delimiter, boolean secondFlag, IConfigManager configManager, FactSetOnDemand factSet);
  
  @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;ZLSystem/String;ZLKratos_3/IConfigManager;LKratos_3/RunTimePlatform/FactSetOnDemand;)V")
  public DataFrame(IEventLogger logger, boolean firstFlag, String delimiter, boolean secondFlag, IConfigManager configManager, FactSetOnDemand factSet) {
    super(null, 0L);
    __ctorDataFrame0(this, logger, firstFlag, delimiter, secondFlag, configManager, factSet);
  }
  
  /**
   * Same as __ctorDataFrame0 except that C marks a char delimiter, selecting the CLR overload for
   * a single-character delimiter.
   */
  @ClrMethod("(Lkratos_3/interfaces/IEventLogger;ZCZLkratos_3/IConfigManager;Lkratos_3/runtimeplatform/FactSetOnDemand;)V")
  private static native void __ctorDataFrame1(IClrProxy instance, IEventLogger logger, boolean firstFlag, char delimiter, boolean secondFlag, IConfigManager configManager, FactSetOnDemand factSet);
  
  @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;ZCZLKratos_3/IConfigManager;LKratos_3/RunTimePlatform/FactSetOnDemand;)V")
  public DataFrame(IEventLogger logger, boolean firstFlag, char delimiter, boolean secondFlag, IConfigManager configManager, FactSetOnDemand factSet) {
    super(null, 0L);
    __ctorDataFrame1(this, logger, firstFlag, delimiter, secondFlag, configManager, factSet);
  }
  
  @Override
  @ClrMethod("(LSystem/String;)V")
  public native void receiveData(String data);
  
  @Override
  @ClrMethod("()[LSystem/String;")
  public native String[] getColumnNames();
  
  /**
   * Elements are CLR DataFrame+dataTypes enum values, surfaced only through their base type
   * system.Enum.
   */
  @Override
  @ClrMethod("()[LKratos_3/Network/DataFrame+dataTypes;")
  public native system.Enum[] getColumnTypes();
  
  @Override
  @ClrMethod("()[LSystem/String;")
  public native String[] getColumnTypesAsStrings();
  
  @Override
  @ClrMethod("()I")
  public native int getNumberOfColumns();
  
  @Override
  @ClrMethod("()Z")
  public native boolean isDoneParsing();
  
  @Override
  @ClrMethod("()LSystem/String;")
  public native String getInput();
  
  @Override
  @ClrMethod("(LSystem/Exception;)V")
  public native void MarkException(system.Exception exception);
  
  @Override
  @ClrMethod("()Z")
  public native boolean hasError();
  
  @Override
  @ClrMethod("()LSystem/Exception;")
  public native system.Exception getError();
  
  @Override
  @ClrMethod("()V")
  public native void throwErrorIfAnyIsPresent();
  
  @ClrMethod("()LKratos_3/RunTimePlatform/FactSetOnDemand;")
  public native FactSetOnDemand getFSOD();
  
  @ClrMethod("()Z")
  public native boolean IsMatrixData();
  
  @ClrMethod("(LSystem/String;)V")
  public native void Parse(String input);
  
  /**
   * The CLR parameter is a generic List`1 array type that the proxy has no Java mapping for, so it
   * is passed as a plain system.Object that must already wrap the matching CLR value.
   */
  @ClrMethod("(LSystem/String;[[LSystem/Collections/Generic/List`1;)V")
  public native void Parse(String input, system.Object rows);
  
  @ClrMethod("()LKratos_3/Network/DataFrameSummaryBuilder;")
  public native DataFrameSummaryBuilder getSummaryBuilder();
  
  /**
   * The three Parse overloads differ by Java signature: input only, input with rows, input with a
   * String delimiter; Java picks the overload and each descriptor binds the matching CLR method.
   */
  @ClrMethod("(LSystem/String;LSystem/String;)V")
  public native void Parse(String input, String delimiter);
  
  @ClrMethod("()V")
  public native void checkForErrors();
  
  @ClrMethod("()[LSystem/String;")
  public native String[] getIndices();
  
  @ClrMethod("()[LSystem/Type;")
  public native Type[] getDotNetColumnTypes();
  
  @ClrMethod("()I")
  public native int getNumberOfRows();
  
  /**
   * Index-keyed variants take a String index before the int column; the plain variants further
   * down take only the column.
   */
  @ClrMethod("(LSystem/String;ILSystem/String;LSystem/String;)LSystem/String;")
  public native String getColumnForIndexAsMatlabString(String index, int column, String name, String delimiter);
  
  @ClrMethod("(LSystem/String;I)[D")
  public native double[] getColumnForIndexAsDoubles(String index, int column);
  
  @ClrMethod("(LSystem/String;I)[I")
  public native int[] getColumnForIndexAsInts(String index, int column);
  
  @ClrMethod("(LSystem/String;I)[LSystem/String;")
  public native String[] getColumnForIndexAsStrings(String index, int column);
  
  @ClrMethod("(I)[D")
  public native double[] getColumnAsDoubles(int column);
  
  @ClrMethod("(I)[LSystem/String;")
  public native String[] getColumnAsStrings(int column);
  
  @ClrMethod("(I)[I")
  public native int[] getColumnAsInts(int column);
  
  /**
   * Cell accessors take row before column; getCellAt returns an untyped system.Object proxy while
   * the others return the CLR String, int or double directly.
   */
  @ClrMethod("(II)LSystem/String;")
  public native String getCellString(int row, int column);
  
  @ClrMethod("(II)I")
  public native int getCellInt(int row, int column);
  
  @ClrMethod("(II)D")
  public native double getCellFloat(int row, int column);
  
  @ClrMethod("(II)LSystem/Object;")
  public native system.Object getCellAt(int row, int column);
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.DataFrame.staticType = type;
  }
}
