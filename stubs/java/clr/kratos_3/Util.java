// Stand-in for the CLR class behind the kratos_3.Util proxy.
package clr.kratos_3;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sf.jni4net.Out;

public class Util {
    public Util() {
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    public static int CompareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    public static String StringArrayJoin(String[] parts, String separator) {
        return String.join(separator, parts);
    }

    public static double convertToDoubleOrNan(String s) {
        try {
            // Java's parser also reads a type suffix ("2d", "5F"): such text is junk here
            return s.trim().matches(".*[dDfF]") ? Double.NaN : Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    public static boolean tryConvertToDoubleOrNan(String s, Out<Double> out) throws Exception {
        double d = convertToDoubleOrNan(s);
        Field value = Out.class.getDeclaredField("value");
        value.setAccessible(true);
        value.set(out, d);
        return !Double.isNaN(d) || s.trim().equalsIgnoreCase("NaN");
    }

    public static List<String> delimiterSplit(String s, char delimiter) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= s.length(); i++) {
            if (i == s.length() || s.charAt(i) == delimiter) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        return parts;
    }
}
