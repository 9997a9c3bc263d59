// Stand-in for the CLR class behind the FactletBuilder proxy: code in a statistics package's
// language that runs the wrapper's ids, formula and dates through this library's on-demand query
// (ExtractFormulaHistory with dates, ExtractDataSnapshot without).
package clr.kratos_3.factletbuilder;

import clr.Runtime;
import clr.kratos_3.ConfigOptions;
import kratos_3.IConfigManager;

public abstract class FactletBuilder {
    final String newline;
    final IConfigManager config;
    private String last = "";

    FactletBuilder(String isWindows, IConfigManager config) {
        this.newline = Boolean.parseBoolean(isWindows) ? "\r\n" : "\n";
        this.config = config;
    }

    public String getFactletString() {
        return last;
    }

    public String generateFactletString(kratos_3.factletbuilder.StatBarOutputWrapper proxy) {
        StatBarOutputWrapper w = (StatBarOutputWrapper) Runtime.obj(proxy);
        String url = config == null ? "" : config.getConfigString(ConfigOptions.SERVER_URL.proxy());
        String dates = w.GetFullDateString();
        String method = dates.isEmpty() ? "ExtractDataSnapshot" : "ExtractFormulaHistory";
        last = code(url, method, String.join(",", w.GetIdsAsStrings()), w.formula.getFullOutput(), dates);
        return last;
    }

    /** The lines of code, each ended by the newline. */
    abstract String code(String url, String method, String ids, String formula, String dates);
}
