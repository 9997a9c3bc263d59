/*
 * Exposes CLR static operations to Java through jni4net. OpenSideBar takes a logger, a name and a
 * config manager and returns a string. runCommunicator accepts any CLR object. The no-argument
 * constructor creates a CLR instance, though neither bridged operation needs one.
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
public class SideBarInstance extends system.Object {
  @ClrConstructor("()V")
  public SideBarInstance() {
    super((INJEnv)null, 0);
    __ctorSideBarInstance0(this);
  }

  @ClrMethod("(LKratos_3/Interfaces/IEventLogger;LSystem/String;LKratos_3/IConfigManager;)LSystem/String;")
  public static native String OpenSideBar(IEventLogger logger, String name, IConfigManager configManager);

  /**
   * The parameter is system.Object, so a SideBarCommunicator proxy, which extends it, can be
   * passed.
   */
  @ClrMethod("(LSystem/Object;)V")
  public static native void runCommunicator(system.Object communicator);

  /**
   * Wraps an existing CLR object from an env and handle.
   */
  protected SideBarInstance(INJEnv env, long handle) {
    super(env, handle);
  }

  @ClrMethod("()V")
  private static native void __ctorSideBarInstance0(IClrProxy proxy);

  public static Type typeof() {
    return staticType;
  }

  /**
   * typeof returns null until this sets staticType.
   */
  private static void InitJNI(INJEnv env, Type type) {
    staticType = type;
  }

  private static Type staticType;
}
