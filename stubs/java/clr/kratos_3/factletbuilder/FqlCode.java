// Stand-in for the CLR class behind the FqlCode proxy: NAME[(argument,...)] (syntax: see
// StatBarOutputWrapper).
package clr.kratos_3.factletbuilder;

import java.util.ArrayList;
import java.util.List;

import kratos_3.kratosexception.InvalidInputException;

public class FqlCode {
    private final String name;
    final List<Argument> arguments = new ArrayList<>();

    public FqlCode(String code) {
        code = code.trim();
        int open = code.indexOf('(');
        if (open < 0) {
            name = code;
            return;
        }
        if (!code.endsWith(")")) throw new InvalidInputException("unbalanced parentheses in " + code);
        name = code.substring(0, open).trim();
        String inner = code.substring(open + 1, code.length() - 1);
        if (!inner.trim().isEmpty()) {
            for (String a : Formula.splitTop(inner, ',')) arguments.add(new Argument(a));
        }
    }

    public String getName() {
        return name;
    }

    public List<Argument> getArguments() {
        return arguments;
    }

    /** As the query takes it: NAME(value,...) with labels written. */
    String output() {
        if (arguments.isEmpty()) return name;
        StringBuilder b = new StringBuilder(name).append('(');
        for (int i = 0; i < arguments.size(); i++) b.append(i > 0 ? "," : "").append(arguments.get(i).getDisplayValue());
        return b.append(')').toString();
    }
}
