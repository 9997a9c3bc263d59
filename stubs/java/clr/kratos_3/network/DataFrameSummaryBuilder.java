// Stand-in for the CLR class behind the kratos_3.network.DataFrameSummaryBuilder proxy: counts the
// ids and dates of a frame and lists its columns and the data items logged to it.
package clr.kratos_3.network;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import clr.Runtime;
import clr.kratos_3.network.DataFrame.dataTypes;
import kratos_3.interfaces.IDataTable;
import kratos_3.network.BaseDataItem;
import kratos_3.runtimeplatform.FactSetOnDemand;

public class DataFrameSummaryBuilder {
    private final BaseDataFrame frame;
    private final List<String> items = new ArrayList<>();

    public DataFrameSummaryBuilder(IDataTable table, boolean firstFlag, boolean secondFlag, FactSetOnDemand fsod) {
        this.frame = (BaseDataFrame) Runtime.obj(table);
    }

    public void LogDataItem(BaseDataItem item) {
        items.add(Runtime.obj(item).toString());
    }

    public int numIds() {
        return frame.getIndices().length;
    }

    /** Distinct values of the first date column. */
    public int numDates() {
        for (int c = 0; c < frame.types.length; c++) {
            if (frame.types[c] == dataTypes.DATE) {
                return new LinkedHashSet<>(java.util.Arrays.asList(frame.getColumnAsStrings(c))).size();
            }
        }
        return 0;
    }

    public String[] getColumns() {
        return frame.getColumnNames();
    }

    public String createSummaryString() {
        StringBuilder b = new StringBuilder();
        b.append(numIds()).append(" ids, ").append(numDates()).append(" dates, columns: ")
                .append(String.join(", ", getColumns()));
        for (String item : items) b.append('\n').append(item);
        return b.toString();
    }
}
