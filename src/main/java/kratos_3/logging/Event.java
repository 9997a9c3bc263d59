/*
 * Java-side jni4net proxy for a CLR logging event object: the public constructor creates the CLR
 * object from a message and a DateTime, and native methods read its message and size back across
 * the bridge.
 */
package kratos_3.logging;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.DateTime;
import system.Type;

@ClrType
public class Event extends system.Object {
  private static Type staticType;
  
  protected Event(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  @ClrMethod("(Ljava/lang/String;Lsystem/DateTime;)V")
  private static native void __ctorEvent0(IClrProxy instance, String message, DateTime time);
  
  @ClrConstructor("(LSystem/String;LSystem/DateTime;)V")
  public Event(String message, DateTime time) {
    super(null, 0L);
    // Creates the CLR-side event for this proxy; super(null, 0L) only supplies an empty handle
    // beforehand.
    __ctorEvent0(this, message, time);
  }
  
  @ClrMethod("()I")
  public native int SizeTakenUp();
  
  @ClrMethod("()LSystem/String;")
  public native String getMessage();
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    kratos_3.logging.Event.staticType = type;
  }
}
