/*
 * Exercises the Util proxy through the CLR bridge: numeric comparison of dotted version strings,
 * string joining, text-to-double conversion that yields NaN for junk, and splitting that keeps
 * empty fields. It also checks that a failure on the CLR side reaches Java as a system.Exception
 * that carries its message.
 */
package kratos_3;

import static org.junit.Assert.*;

import net.sf.jni4net.Bridge;
import net.sf.jni4net.Out;
import org.junit.BeforeClass;
import org.junit.Test;
import system.collections.IList;

public class UtilTest {
    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
    }

    @Test
    public void startBindsProxiesAndExceptionsReachJava() {
        assertTrue(new Util().toString().contains("Util"));
        try {
            // A non-numeric part cannot be compared, so the call must throw rather than return.
            Util.CompareVersions("1.x", "1.0");
            fail();
        } catch (system.Exception e) {
            assertTrue(e.getMessage().contains("x"));
        }
    }

    @Test
    public void utilities() {
        // Parts compare as numbers, so 10 beats 9 and 2 loses to 10, the opposite of a plain text
        // comparison.
        assertTrue(Util.CompareVersions("1.10", "1.9") > 0);
        assertTrue(Util.CompareVersions("2.0", "10.0") < 0);
        assertEquals("a, b", Util.StringArrayJoin(new String[] {"a", "b"}, ", "));
        assertEquals(2.5, Util.convertToDoubleOrNan("2.5"), 0);
        Out<Double> out = new Out<>();
        assertTrue(Util.tryConvertToDoubleOrNan("-4", out));
        assertEquals(-4.0, out.getValue(), 0);
        IList parts = Bridge.cast(Util.delimiterSplit("a,,c", ','), IList.class);
        assertEquals(3, parts.getCount());
        assertEquals("", parts.getItem(1).toString());
        assertEquals("c", parts.getItem(2).toString());
    }

    @Test
    public void junkNumbersAreNaN() {
        assertTrue(Double.isNaN(Util.convertToDoubleOrNan("NA")));
        assertTrue(Double.isNaN(Util.convertToDoubleOrNan("")));
        assertTrue(Double.isNaN(Util.convertToDoubleOrNan("5D")));
        Out<Double> out = new Out<>();
        // A failed conversion returns false and still writes NaN into the out value.
        assertFalse(Util.tryConvertToDoubleOrNan("12abc", out));
        assertTrue(Double.isNaN(out.getValue()));
        assertFalse(Util.tryConvertToDoubleOrNan("2f", out));
    }

    @Test
    public void unequalVersionLengths() {
        assertEquals(0, Util.CompareVersions("1.2", "1.2.0"));
        assertTrue(Util.CompareVersions("1.2.1", "1.2") > 0);
        // A missing part counts as 0: 1 equals 1, 0 equals the missing 0, then the missing 0 is
        // below 1, so the result is negative.
        assertTrue(Util.CompareVersions("1", "1.0.1") < 0);
    }
}
