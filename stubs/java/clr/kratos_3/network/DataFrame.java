// Stand-in for the CLR class behind the kratos_3.network.DataFrame proxy (table logic in BaseDataFrame).
package clr.kratos_3.network;

import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.network.DataFrameSummaryBuilder;
import kratos_3.runtimeplatform.FactSetOnDemand;

public class DataFrame extends BaseDataFrame {
    /** Column types, inferred per column. */
    public enum dataTypes { INT, DOUBLE, DATE, STRING, NAN }

    final FactSetOnDemand fsod;

    public DataFrame(IEventLogger logger, boolean verbose, String delimiter, boolean allNAIsEmpty, IConfigManager config, FactSetOnDemand fsod) {
        super(logger, delimiter, config);
        this.verbose = verbose;
        this.allNAIsEmpty = allNAIsEmpty;
        this.fsod = fsod;
    }

    public DataFrame(IEventLogger logger, boolean verbose, char delimiter, boolean allNAIsEmpty, IConfigManager config, FactSetOnDemand fsod) {
        this(logger, verbose, String.valueOf(delimiter), allNAIsEmpty, config, fsod);
    }

    public FactSetOnDemand getFSOD() {
        return fsod;
    }

    public DataFrameSummaryBuilder getSummaryBuilder() throws Exception {
        kratos_3.network.DataFrame self = (kratos_3.network.DataFrame) clr.Runtime.wrap(this, kratos_3.network.DataFrame.class);
        return new DataFrameSummaryBuilder(self, false, false, fsod);
    }

    /** CLR type names of the columns. */
    public String[] getDotNetColumnTypes() {
        String[] t = new String[types.length];
        for (int i = 0; i < t.length; i++) {
            t[i] = types[i] == dataTypes.INT ? "System.Int32" : types[i] == dataTypes.DATE ? "System.DateTime"
                    : types[i] == dataTypes.STRING ? "System.String" : "System.Double";
        }
        return t;
    }

    public String getColumnForIndexAsMatlabString(String index, int c, String name, String delim) {
        return matlab(rowsFor(index), c, name, delim);
    }

    public double[] getColumnForIndexAsDoubles(String index, int c) {
        return doubles(rowsFor(index), c);
    }

    public int[] getColumnForIndexAsInts(String index, int c) {
        return ints(rowsFor(index), c);
    }

    public String[] getColumnForIndexAsStrings(String index, int c) {
        return strings(rowsFor(index), c);
    }

    public int[] getColumnAsInts(int c) {
        return ints(rows, c);
    }

    public String getCellString(int row, int c) {
        return rows.get(row)[c];
    }

    public int getCellInt(int row, int c) {
        return toInt(rows.get(row)[c]);
    }

    public double getCellFloat(int row, int c) {
        return toDouble(rows.get(row)[c]);
    }

    /** The cell as its column's type: a number, or the text. */
    public Object getCellAt(int row, int c) {
        String s = rows.get(row)[c];
        if (missing(s)) return types[c] == dataTypes.INT || types[c] == dataTypes.DOUBLE ? Double.NaN : s;
        return types[c] == dataTypes.INT ? (Object) getCellInt(row, c) : types[c] == dataTypes.DOUBLE ? (Object) getCellFloat(row, c) : s;
    }
}
