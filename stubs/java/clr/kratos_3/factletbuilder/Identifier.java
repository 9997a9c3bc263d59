// Stand-in for the CLR class behind the Identifier proxy: SYMBOL[:TYPE[+TYPE...]] (syntax: see
// StatBarOutputWrapper).
package clr.kratos_3.factletbuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Identifier {
    private final String symbol;
    final List<String> types = new ArrayList<>();

    public Identifier(String descriptor) {
        String[] parts = descriptor.trim().split(":", 2);
        symbol = parts[0];
        if (parts.length > 1 && !parts[1].isEmpty()) types.addAll(Arrays.asList(parts[1].toUpperCase().split("\\+")));
    }

    public String getSymbol() {
        return symbol;
    }

    public List<String> getTypes() {
        return types;
    }
}
