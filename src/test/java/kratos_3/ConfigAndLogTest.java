/*
 * Checks the configuration manager against an in-memory key/value store and the event logger's
 * size-bounded history. MapAccess stores every value as a string and answers int, bool and object
 * reads with the supplied default, so only string reads consult its map. The tests cover bounds
 * correction, typed and name-based access, rejection of out-of-range values and unknown names, and
 * how the logger drops old events to stay within LOG_SIZE.
 */
package kratos_3;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import kratos_3.config.ConfigManager;
import kratos_3.interfaces.IClientConfigAccess;
import kratos_3.logging.Event;
import kratos_3.logging.EventLogger;
import org.junit.BeforeClass;
import org.junit.Test;
import system.ValueType;

public class ConfigAndLogTest {
    /** The caller's key/value store. */
    static class MapAccess implements IClientConfigAccess {
        /**
         * Package-visible so tests can seed values before the manager reads them and inspect
         * exactly what it wrote.
         */
        final Map<String, String> values = new HashMap<>();
        /**
         * Numbers and booleans are stored through string concatenation, so 5 becomes "5" and true
         * becomes "true".
         */
        public void SetValue(String key, int value) { values.put(key, "" + value); }
        public void SetValue(String key, String value) { values.put(key, value); }
        public void SetValue(String key, boolean value) { values.put(key, "" + value); }
        public void SetValue(String key, long value) { values.put(key, "" + value); }
        /**
         * Typed reads ignore the map and return the caller's default, so only string values make a
         * real round trip through this store.
         */
        public ValueType GetValueInt(String key, ValueType d) { return d; }
        public String GetValueString(String key, String d) { return values.getOrDefault(key, d); }
        public ValueType GetValueBool(String key, ValueType d) { return d; }
        public system.Object GetValueObject(String key, system.Object d) { return d; }
    }

    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
    }

    @Test
    public void configuration() {
        MapAccess access = new MapAccess();
        access.values.put("NUMBER_OF_TRIES", "99");
        ConfigManager config = new ConfigManager(access);
        // The stored 99 is out of range and is replaced with 3, and the missing TIME_ZONE is
        // filled in as UTC, as the next two assertions show.
        config.VerifyAndFixDatabaseState();
        assertEquals("3", access.values.get("NUMBER_OF_TRIES"));
        assertEquals("UTC", access.values.get("TIME_ZONE"));
        ConfigOptions tries = Clr.option("NUMBER_OF_TRIES");
        config.setConfig(tries, 5);
        assertEquals(5, config.getConfigInt(tries));
        assertEquals(1, config.getMinValue(tries));
        config.setConfig(Clr.option("SERVER_URL"), "http://localhost:1");
        // The R_ methods address options by string name instead of by ConfigOptions value.
        assertEquals("http://localhost:1", config.R_getConfigObject("SERVER_URL").toString());
        // Copies the value of WAIT_UNTIL_DONE into VERBOSE_LOGGING; the assertion holds only while
        // WAIT_UNTIL_DONE is true.
        config.R_setConfig("VERBOSE_LOGGING", config.getConfigObject(Clr.option("WAIT_UNTIL_DONE")));
        assertTrue(config.R_getConfigBool("VERBOSE_LOGGING"));
    }

    @Test
    public void outOfBoundsAndUnknownNamesThrow() {
        MapAccess access = new MapAccess();
        ConfigManager config = new ConfigManager(access);
        ConfigOptions tries = Clr.option("NUMBER_OF_TRIES");
        try {
            // One above the maximum is rejected with the option's name in the message, and the
            // check after the catch shows nothing reached the store.
            config.setConfig(tries, config.getMaxValue(tries) + 1);
            fail();
        } catch (ValueNotWithinBoundsException e) {
            assertTrue(e.getMessage().contains("NUMBER_OF_TRIES"));
        }
        assertNull(access.values.get("NUMBER_OF_TRIES"));
        try {
            config.R_getConfigObject("NO_SUCH_OPTION");
            fail();
        } catch (kratos_3.kratosexception.InvalidInputException e) {
            assertTrue(e.getMessage().contains("NO_SUCH_OPTION"));
        }
    }

    @Test
    public void eventLog() {
        ConfigManager config = new ConfigManager(new MapAccess());
        config.setConfig(Clr.option("LOG_SIZE"), 100);
        EventLogger log = new EventLogger(config);
        // Verbose events are dropped while VERBOSE_LOGGING is off, so the count stays 0.
        log.addVerboseEvent("hidden");
        assertEquals(0, log.getNumberOfEvents());
        // With LOG_SIZE 100 the 60- and 30-character messages fit (90 in total). Adding 20 more
        // would make 110, so the oldest event is dropped and the count stays at 2.
        log.addEvent(repeat('a', 60));
        log.addEvent(repeat('b', 30));
        assertEquals(2, log.getNumberOfEvents());
        log.addEvent(repeat('c', 20));
        assertEquals(2, log.getNumberOfEvents());
        // Index 0 holds the oldest event still kept.
        Event first = log.getEvent(0);
        assertEquals(repeat('b', 30), first.getMessage());
        assertEquals(30, first.SizeTakenUp());
        // Each event prints as a timestamp, a space and its message, followed by a newline.
        assertTrue(log.getEventLogAsString().matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d b+\n.* c+\n"));
        config.setConfig(Clr.option("VERBOSE_LOGGING"), true);
        log.addVerboseEvent("shown");
        assertEquals("shown", log.getEvent(2).getMessage());
        log.addToOutputBuffer("x <- 1;");
        assertEquals("x <- 1;", log.getOutputBuffer());
        log.resetOutputBuffer();
        assertEquals("", log.getOutputBuffer());
        // Size counts only the message characters, so hello takes 5 whatever its timestamp.
        assertEquals(5, new Event("hello", new system.DateTime(2026, 1, 2)).SizeTakenUp());
    }

    /**
     * Builds n copies of c by replacing the zero chars of a fresh array.
     */
    static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }
}
