// Stand-in for the CLR class behind the MatlabFactletBuilder proxy: Matlab code calling this library.
package clr.kratos_3.factletbuilder;

import kratos_3.IConfigManager;

public class MatlabFactletBuilder extends FactletBuilder {
    public MatlabFactletBuilder(String isWindows, IConfigManager config) {
        super(isWindows, config);
    }

    private static String q(String s) {
        return "'" + s.replace("'", "''") + "'";
    }

    @Override
    String code(String url, String method, String ids, String formula, String dates) {
        return "fs = kratos_3.runtimeplatform.FactSetOnDemand(" + (url.isEmpty() ? "" : q(url)) + ");" + newline
                + "data = fs." + method + "(" + q(ids) + ", " + q(formula) + ", " + q(dates) + ");" + newline;
    }
}
