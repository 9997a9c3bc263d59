/*
 * Wraps a .NET (CLR) object behind a Java proxy through jni4net. The public constructor builds the
 * CLR object via a native call, and the native methods forward to it. The CLR type is kept in one
 * static field, which is set when the bridge calls InitJNI.
 */
package kratos_3.sidebar;

import kratos_3.factletbuilder.FactletBuilder;
import kratos_3.interfaces.IEventLogger;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class SendToApplication extends system.Object {
  @ClrConstructor("(LSystem/String;LKratos_3/Interfaces/IEventLogger;)V")
  public SendToApplication(String name, IEventLogger logger) {
    // Starts the proxy with a null env and handle 0; the native constructor call below receives
    // this proxy to bind it.
    super((INJEnv)null, 0);
    __ctorSendToApplication0(this, name, logger);
  }

  @ClrMethod("(LKratos_3/FactletBuilder/FactletBuilder;)Z")
  public native boolean handleSideBarFactletInput(FactletBuilder builder);

  /**
   * The window handle is a Java long because the CLR signature expects System.IntPtr.
   */
  @ClrMethod("(LSystem/IntPtr;)Z")
  public static native boolean SetForegroundWindow(long windowHandle);

  /**
   * Wraps an existing CLR object from its env and handle without creating a new one.
   */
  protected SendToApplication(INJEnv env, long handle) {
    super(env, handle);
  }

  @ClrMethod("(Ljava/lang/String;Lkratos_3/interfaces/IEventLogger;)V")
  private static native void __ctorSendToApplication0(IClrProxy proxy, String name, IEventLogger logger);

  public static Type typeof() {
    return staticType;
  }

  /**
   * Nothing in Java calls this private method; until it runs, typeof returns null.
   */
  private static void InitJNI(INJEnv env, Type type) {
    staticType = type;
  }

  private static Type staticType;
}
