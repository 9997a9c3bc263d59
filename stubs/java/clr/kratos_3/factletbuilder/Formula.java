// Stand-in for the CLR class behind the Formula proxy: code[;code...] (syntax: see
// StatBarOutputWrapper).
package clr.kratos_3.factletbuilder;

import java.util.ArrayList;
import java.util.List;

public class Formula {
    final List<FqlCode> codes = new ArrayList<>();

    public Formula(String formula) {
        for (String c : splitTop(formula, ';')) {
            if (!c.trim().isEmpty()) codes.add(new FqlCode(c));
        }
    }

    /** The codes as a query's items: comma-separated. */
    public String getFullOutput() {
        StringBuilder b = new StringBuilder();
        for (FqlCode c : codes) b.append(b.length() > 0 ? "," : "").append(c.output());
        return b.toString();
    }

    public List<FqlCode> getFqlCodes() {
        return codes;
    }

    /** Splits at sep outside parentheses. */
    static List<String> splitTop(String s, char sep) {
        List<String> parts = new ArrayList<>();
        int depth = 0, start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '(') depth++;
            if (c == ')') depth--;
            if (c == sep && depth == 0) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }
}
