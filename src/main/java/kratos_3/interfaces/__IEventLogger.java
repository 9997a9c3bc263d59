/*
 * Wraps a CLR object implementing IEventLogger. Each native method is passed by jni4net to the
 * .NET object behind the handle, matched by the CLR signature in its ClrMethod string. Only the
 * bridge builds instances.
 */
package kratos_3.interfaces;

import kratos_3.logging.Event;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrProxy
class __IEventLogger extends system.Object implements IEventLogger
{
    
    protected __IEventLogger(INJEnv env, long handle)
    {
        super(env, handle);
    }
    
    @Override
    @ClrMethod("(LSystem/String;)V")
    public native void addToOutputBuffer(String text);

    @Override
    @ClrMethod("()LSystem/String;")
    public native String getOutputBuffer();

    @Override
    @ClrMethod("(LSystem/String;)V")
    public native void addEvent(String description);

    @Override
    @ClrMethod("(LSystem/String;)V")
    public native void addVerboseEvent(String description);

    @Override
    @ClrMethod("()LSystem/String;")
    public native String getEventLogAsString();

    /**
     * Java makes no range check; index goes unchanged to the CLR object.
     */
    @Override
    @ClrMethod("(I)LKratos_3/Logging/Event;")
    public native Event getEvent(int index);

    @Override
    @ClrMethod("()I")
    public native int getNumberOfEvents();
}
