// Stand-in for the CLR class behind the kratos_3.network.DocsOnDemandDataItem proxy: one XML item,
// its id and its named columns.
package clr.kratos_3.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocsOnDemandDataItem {
    private final String id;
    public final Map<String, String> columns = new LinkedHashMap<>();

    public DocsOnDemandDataItem(String id, String name) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void addColumn(String name, String value) {
        columns.put(name, value);
    }
}
