// Stand-in for the CLR class behind the kratos_3.logging.EventLogger proxy: an event log that keeps
// its newest events within the configured size, and the output buffer for the target application.
package clr.kratos_3.logging;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import clr.kratos_3.ConfigOptions;
import kratos_3.IConfigManager;

public class EventLogger {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final IConfigManager config;
    private final List<Event> events = new ArrayList<>();
    private final StringBuilder output = new StringBuilder();

    public EventLogger(IConfigManager config) {
        this.config = config;
    }

    public synchronized void addToOutputBuffer(String text) {
        output.append(text);
    }

    public synchronized String getOutputBuffer() {
        return output.toString();
    }

    public synchronized void resetOutputBuffer() {
        output.setLength(0);
    }

    public synchronized void addEvent(String message) {
        events.add(new Event(message, LocalDateTime.now()));
        int size = 0;
        for (Event e : events) size += e.SizeTakenUp();
        int limit = config.getConfigInt(ConfigOptions.LOG_SIZE.proxy());
        while (size > limit && !events.isEmpty()) {
            size -= events.remove(0).SizeTakenUp();
        }
    }

    public void addVerboseEvent(String message) {
        if (config.getConfigBool(ConfigOptions.VERBOSE_LOGGING.proxy())) addEvent(message);
    }

    public synchronized String getEventLogAsString() {
        StringBuilder b = new StringBuilder();
        for (Event e : events) {
            b.append(e.time.format(STAMP)).append(' ').append(e.message).append('\n');
        }
        return b.toString();
    }

    public synchronized Event getEvent(int index) {
        return events.get(index);
    }

    public synchronized int getNumberOfEvents() {
        return events.size();
    }
}
