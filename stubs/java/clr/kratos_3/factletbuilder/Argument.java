// Stand-in for the CLR class behind the Argument proxy: [label=]value (syntax: see StatBarOutputWrapper).
package clr.kratos_3.factletbuilder;

public class Argument {
    private final String label, value;

    public Argument(String text) {
        int eq = text.indexOf('=');
        label = eq < 0 ? "" : text.substring(0, eq).trim();
        value = text.substring(eq + 1).trim();
    }

    public String getLabel() {
        return label;
    }

    /** The value as it goes into a query. */
    public String getOutputValue() {
        return value;
    }

    /** As written: label=value, or the value alone. */
    public String getDisplayValue() {
        return label.isEmpty() ? value : label + "=" + value;
    }
}
