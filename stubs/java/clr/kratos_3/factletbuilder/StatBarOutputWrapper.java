// Stand-in for the CLR class behind the StatBarOutputWrapper proxy: the formula bar's output.
// The one syntax that Identifier, Argument, FqlCode, Formula and this wrapper read:
//   identifier  SYMBOL[:TYPE[+TYPE...]]      AAA-US:EQUITY, SPX:BENCHMARK, T26:FIXED_INCOME+BOND
//   argument    [label=]value                0, start=-2D
//   code        NAME[(argument,...)]         P_PRICE(start=-2D,0)
//   formula     code[;code...]               P_PRICE(0);P_VOLUME
//   dates       start:end                    2026-01-01:2026-01-31
//   main code   identifier[ identifier...][;dates]
package clr.kratos_3.factletbuilder;

import java.util.ArrayList;
import java.util.List;

import clr.Runtime;
import kratos_3.factletbuilder.Identifier;

public class StatBarOutputWrapper {
    private final boolean fqlMode;
    private final String mainFqlCode, mainFormula;
    private final List<Identifier> ids = new ArrayList<>();
    private final String[] dates;
    final Formula formula;

    public StatBarOutputWrapper(boolean isFqlMode, String mainFqlCode, String mainFormula) {
        this.fqlMode = isFqlMode;
        this.mainFqlCode = mainFqlCode;
        this.mainFormula = mainFormula;
        List<String> parts = Formula.splitTop(mainFqlCode, ';');
        for (String id : parts.get(0).trim().split("\\s+")) {
            if (!id.isEmpty()) ids.add(new Identifier(id));
        }
        dates = parts.size() > 1 ? parts.get(1).trim().split(":", 2) : new String[] {"", ""};
        formula = (Formula) Runtime.obj(new kratos_3.factletbuilder.Formula(mainFormula));
    }

    public boolean IsFQLMode() {
        return fqlMode;
    }

    public String getMainFQLCode() {
        return mainFqlCode;
    }

    public String getMainFormula() {
        return mainFormula;
    }

    public List<String> getFormulaNames() {
        List<String> names = new ArrayList<>();
        for (FqlCode c : formula.codes) names.add(c.getName());
        return names;
    }

    public int GetNumberOfFormulas() {
        return formula.codes.size();
    }

    private boolean hasType(String type) {
        for (Identifier id : ids) {
            if (((clr.kratos_3.factletbuilder.Identifier) Runtime.obj(id)).types.contains(type)) return true;
        }
        return false;
    }

    public boolean HasBenchmarkIds() {
        return hasType("BENCHMARK");
    }

    public boolean HasFixedIncomeIds() {
        return hasType("FIXED_INCOME");
    }

    /** The value of the first argument with that label, or "". */
    public String LookUpArgValue(String label) {
        for (FqlCode c : formula.codes) {
            for (Argument a : c.arguments) if (a.getLabel().equals(label)) return a.getOutputValue();
        }
        return "";
    }

    /** The value of the first code's argument at index, or "". */
    public String GetArgIndexValue(int index) {
        List<Argument> args = formula.codes.isEmpty() ? new ArrayList<>() : formula.codes.get(0).arguments;
        return index >= 0 && index < args.size() ? args.get(index).getOutputValue() : "";
    }

    public String StartDate() {
        return dates[0];
    }

    public String EndDate() {
        return dates.length > 1 ? dates[1] : "";
    }

    public String GetFullDateString() {
        return StartDate().isEmpty() && EndDate().isEmpty() ? "" : StartDate() + ":" + EndDate();
    }

    public List<String> GetIdsAsStrings() {
        List<String> symbols = new ArrayList<>();
        for (Identifier id : ids) symbols.add(id.getSymbol());
        return symbols;
    }
}
