/*
 * Lets Java create a CLR-side object and then call its parameterless execute method through
 * jni4net. The object is built from an address, an application string, a Windows flag, a config
 * manager and a logger. The Java class keeps no instance state of its own, only the static CLR
 * type that typeof returns.
 */
package kratos_3.sidebar;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class SideBarCommunicator extends system.Object {
  /**
   * isWindows is System.String in the CLR signature, so callers pass text rather than a boolean.
   */
  @ClrConstructor("(LSystem/String;LSystem/String;LSystem/String;LKratos_3/IConfigManager;LKratos_3/Interfaces/IEventLogger;)V")
  public SideBarCommunicator(String address, String application, String isWindows, IConfigManager configManager, IEventLogger logger) {
    super((INJEnv)null, 0);
    __ctorSideBarCommunicator0(this, address, application, isWindows, configManager, logger);
  }

  @ClrMethod("()V")
  public native void execute();

  protected SideBarCommunicator(INJEnv env, long handle) {
    super(env, handle);
  }

  /**
   * This signature uses Java type names, unlike the CLR descriptor on the public constructor; the
   * proxy being built is passed first.
   */
  @ClrMethod("(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkratos_3/IConfigManager;Lkratos_3/interfaces/IEventLogger;)V")
  private static native void __ctorSideBarCommunicator0(IClrProxy proxy, String address, String application, String isWindows, IConfigManager configManager, IEventLogger logger);

  public static Type typeof() {
    return staticType;
  }

  /**
   * Until this runs, staticType keeps its default null.
   */
  private static void InitJNI(INJEnv env, Type type) {
    staticType = type;
  }

  private static Type staticType;
}
