/*
 * Proxy for a CLR subtype of BaseDataFrame that takes the same logger, delimiter and
 * config-manager arguments and inherits every native query method from BaseDataFrame. It declares
 * its own staticType and typeof, hiding the base versions, so DFSnapshotDataFrame.typeof() returns
 * this subtype's CLR Type.
 */
package kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class DFSnapshotDataFrame extends BaseDataFrame
{
  private static Type staticType;
  
  protected DFSnapshotDataFrame(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("(Lkratos_3/interfaces/IEventLogger;CLkratos_3/IConfigManager;)V")
  private static native void __ctorDFSnapshotDataFrame0(IClrProxy instance, IEventLogger logger, char delimiter, IConfigManager configManager);
  
  @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;CLKratos_3/IConfigManager;)V")
  public DFSnapshotDataFrame(IEventLogger logger, char delimiter, IConfigManager configManager) {
    // super(null, 0L) picks BaseDataFrame's handle-wrapping constructor, so no BaseDataFrame CLR
    // object is created; only the native call below builds the snapshot object.
    super(null, 0L);
    __ctorDFSnapshotDataFrame0(this, logger, delimiter, configManager);
  }
  
  @ClrMethod("(Lkratos_3/interfaces/IEventLogger;Ljava/lang/String;Lkratos_3/IConfigManager;)V")
  private static native void __ctorDFSnapshotDataFrame1(IClrProxy instance, IEventLogger logger, String delimiter, IConfigManager configManager);
  
  /**
   * String-delimiter overload, mapped to its own CLR constructor through
   * __ctorDFSnapshotDataFrame1.
   */
  @ClrConstructor("(LKratos_3/Interfaces/IEventLogger;LSystem/String;LKratos_3/IConfigManager;)V")
  public DFSnapshotDataFrame(IEventLogger logger, String delimiter, IConfigManager configManager) {
    super(null, 0L);
    __ctorDFSnapshotDataFrame1(this, logger, delimiter, configManager);
  }
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.network.DFSnapshotDataFrame.staticType = type;
  }
}
