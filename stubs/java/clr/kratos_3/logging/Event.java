// Stand-in for the CLR class behind the kratos_3.logging.Event proxy.
package clr.kratos_3.logging;

import java.time.LocalDateTime;

import system.DateTime;

public class Event {
    final String message;
    final LocalDateTime time;

    public Event(String message, DateTime time) {
        this(message, (LocalDateTime) clr.Runtime.obj(time));
    }

    Event(String message, LocalDateTime time) {
        this.message = message;
        this.time = time;
    }

    /** Its size in characters. */
    public int SizeTakenUp() {
        return message.length();
    }

    public String getMessage() {
        return message;
    }
}
