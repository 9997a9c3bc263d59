// Stand-in for the CLR class behind the kratos_3.network.DataItem proxy: the values come from a CLR
// list (e.g. what Util.delimiterSplit returns).
package clr.kratos_3.network;

import java.util.List;

public class DataItem extends BaseDataItem {
    public DataItem(system.Object values, String id, char delimiter, boolean flag) {
        this.id = id;
        this.delimiter = delimiter;
        for (Object v : (List<?>) clr.Runtime.obj(values)) this.values.add(String.valueOf(v));
    }
}
