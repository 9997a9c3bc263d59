// Stand-in for the CLR class behind the kratos_3.network.BaseDataItem proxy: an id and its values.
package clr.kratos_3.network;

import java.util.ArrayList;
import java.util.List;

public class BaseDataItem {
    String id = "";
    char delimiter = ',';
    final List<String> values = new ArrayList<>();

    public BaseDataItem() {
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(id).append(':');
        for (int i = 0; i < values.size(); i++) b.append(i == 0 ? " " : String.valueOf(delimiter)).append(values.get(i));
        return b.toString();
    }
}
