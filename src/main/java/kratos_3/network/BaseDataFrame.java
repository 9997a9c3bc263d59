/*
 * Proxy for a CLR data-frame parser implementing IDataTable: it is built with an event logger, a
 * delimiter and a config manager, takes raw text through receiveData or Parse, and answers column,
 * row and error queries from the CLR object. The two constructors differ only in whether the
 * delimiter is a single char or a String, each mapped to its own CLR overload. Errors pass between
 * the sides as system.Exception proxies through MarkException, getError and
 * throwErrorIfAnyIsPresent.
 */
package kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IDataTable;
import kratos_3.interfaces.IEventLogger;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class BaseDataFrame extends system.Object implements IDataTable {
  private static Type staticType;
  
  protected BaseDataFrame(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  /**
   * The C in the descriptor is a char parameter, which selects the single-character delimiter
   * overload; __ctorBaseDataFrame1 takes a String instead.
   */
  @ClrMethod("(Lkratos_3/interfaces/IEventLogger;CLkratos_3/IConfigManager;)V")
  private static native void __ctorBaseDataFrame0(IClrProxy instance, IEventLogger logger, char delimiter, IConfigManager configManager);
  
  @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;CLKratos_3/IConfigManager;)V")
  public BaseDataFrame(IEventLogger logger, char delimiter, IConfigManager configManager) {
    super(null, 0L);
    __ctorBaseDataFrame0(this, logger, delimiter, configManager);
  }
  
  @ClrMethod("(Lkratos_3/interfaces/IEventLogger;Ljava/lang/String;Lkratos_3/IConfigManager;)V")
  private static native void __ctorBaseDataFrame1(IClrProxy instance, IEventLogger logger, String delimiter, IConfigManager configManager);
  
  @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;LSystem/String;LKratos_3/IConfigManager;)V")
  public BaseDataFrame(IEventLogger logger, String delimiter, IConfigManager configManager) {
    super(null, 0L);
    __ctorBaseDataFrame1(this, logger, delimiter, configManager);
  }
  
  @Override
  @ClrMethod("(LSystem/String;)V")
  public native void receiveData(String data);
  
  @Override
  @ClrMethod("()[LSystem/String;")
  public native String[] getColumnNames();
  
  /**
   * The CLR element type is the nested enum DataFrame+dataTypes; the proxy exposes it only through
   * its base type system.Enum, so Java code sees base-typed elements.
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
  
  /**
   * Parse and the methods below it are not on IDataTable and are reachable only through a
   * BaseDataFrame reference or a subclass.
   */
  @ClrMethod("(LSystem/String;)V")
  public native void Parse(String input);
  
  @ClrMethod("()I")
  public native int getNumberOfRows();
  
  @ClrMethod("()Z")
  public native boolean IsMatrixData();
  
  /**
   * Columns are addressed by int index here, as in getColumnAsStrings and getColumnAsMatlabString.
   */
  @ClrMethod("(I)[D")
  public native double[] getColumnAsDoubles(int column);
  
  @ClrMethod("(I)[LSystem/String;")
  public native String[] getColumnAsStrings(int column);
  
  @ClrMethod("(ILSystem/String;LSystem/String;)LSystem/String;")
  public native String getColumnAsMatlabString(int column, String name, String delimiter);
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.BaseDataFrame.staticType = type;
  }
}
