/*
 * Java view of a CLR event log that keeps an output text buffer alongside a list of events. Events
 * are read back one by one through getEvent, bounded by getNumberOfEvents, or all at once as a
 * single string.
 */
package kratos_3.interfaces;

import kratos_3.logging.Event;

import net.sf.jni4net.attributes.ClrInterface;
import net.sf.jni4net.attributes.ClrMethod;

@ClrInterface
public interface IEventLogger
{
    
    @ClrMethod("(LSystem/String;)V")
    void addToOutputBuffer(String text);
    
    @ClrMethod("()LSystem/String;")
    String getOutputBuffer();
    
    @ClrMethod("(LSystem/String;)V")
    void addEvent(String description);
    
    @ClrMethod("(LSystem/String;)V")
    void addVerboseEvent(String description);
    
    @ClrMethod("()LSystem/String;")
    String getEventLogAsString();
    
    @ClrMethod("(I)LKratos_3/Logging/Event;")
    Event getEvent(int index);
    
    @ClrMethod("()I")
    int getNumberOfEvents();
}
