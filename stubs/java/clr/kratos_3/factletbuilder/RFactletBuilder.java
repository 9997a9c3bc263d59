// Stand-in for the CLR class behind the RFactletBuilder proxy: R code (rJava) calling this library.
package clr.kratos_3.factletbuilder;

import kratos_3.IConfigManager;

public class RFactletBuilder extends FactletBuilder {
    public RFactletBuilder(String isWindows, IConfigManager config) {
        super(isWindows, config);
    }

    private static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    String code(String url, String method, String ids, String formula, String dates) {
        return "library(rJava)" + newline
                + ".jinit()" + newline
                + "fs <- .jnew(\"kratos_3/runtimeplatform/FactSetOnDemand\"" + (url.isEmpty() ? "" : ", " + q(url)) + ")" + newline
                + "data <- .jcall(fs, \"Lkratos_3/network/DataFrame;\", \"" + method + "\", " + q(ids) + ", " + q(formula) + ", " + q(dates) + ")" + newline;
    }
}
