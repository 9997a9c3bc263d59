/*
 * Proxy for a CLR event logger that the Java side uses through IEventLogger; every interface
 * method and resetOutputBuffer is native and runs on the CLR object. The CLR object is created
 * from an IConfigManager, and typeof exposes the CLR Type recorded by InitJNI, which stays null
 * until InitJNI runs.
 */
package kratos_3.logging;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EventLogger extends system.Object implements IEventLogger {
  private static Type staticType;
  
  protected EventLogger(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("(Lkratos_3/IConfigManager;)V")
  private static native void __ctorEventLogger0(IClrProxy instance, IConfigManager configManager);
  
  @ClrConstructor("(LKratos_3/IConfigManager;)V")
  public EventLogger(IConfigManager configManager) {
    super(null, 0L);
    __ctorEventLogger0(this, configManager);
  }
  
  @Override
  @ClrMethod("(LSystem/String;)V")
  public native void addToOutputBuffer(String text);
  
  @Override
  @ClrMethod("()LSystem/String;")
  public native String getOutputBuffer();
  
  @Override
  @ClrMethod("(LSystem/String;)V")
  public native void addEvent(String message);
  
  @Override
  @ClrMethod("(LSystem/String;)V")
  public native void addVerboseEvent(String message);
  
  @Override
  @ClrMethod("()LSystem/String;")
  public native String getEventLogAsString();
  
  /**
   * The descriptor returns a Kratos_3.Logging.Event, so the result is typed as the Event proxy
   * that wraps the CLR instance.
   */
  @Override
  @ClrMethod("(I)LKratos_3/Logging/Event;")
  public native Event getEvent(int index);
  
  @Override
  @ClrMethod("()I")
  public native int getNumberOfEvents();
  
  /**
   * Not part of IEventLogger, so callers must hold an EventLogger rather than the interface to
   * reach it.
   */
  @ClrMethod("()V")
  public native void resetOutputBuffer();
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.logging.EventLogger.staticType = type;
  }
}
