// Stand-in for the CLR class behind the kratos_3.network.XmlDataFrame proxy: an XML reply turned into
// a table by its parse strategy (table getters from BaseDataFrame).
package clr.kratos_3.network;

import java.util.List;

import clr.Runtime;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.kratosexception.FactSetQueryError;
import kratos_3.kratosexception.InvalidInputException;
import kratos_3.network.xmlparsestrategy.XmlParseStrategy;

public class XmlDataFrame extends BaseDataFrame {
    private final XmlParseStrategy strategy;

    public XmlDataFrame(IEventLogger logger, IConfigManager config, XmlParseStrategy strategy) {
        super(logger, ",", config);
        this.strategy = strategy;
    }

    public void ReceiveData(String data, boolean isLast) {
        receiveData(data);
        if (isLast) Parse(getInput());
    }

    public void ErrorOnFetch(system.Exception e) {
        MarkException(e);
    }

    @Override
    public void checkForErrors() {
        String text = getInput().trim();
        if (text.startsWith("ERROR:")) MarkException(new FactSetQueryError(text.substring(6).trim(), text));
    }

    @Override
    public void Parse(String xml) {
        if (input.length() == 0) input.append(xml);
        rows.clear();
        checkForErrors();
        if (error != null) return;
        try {
            strategy.ParseXml(xml);
        } catch (system.Exception e) {
            MarkException(new InvalidInputException("malformed XML: " + e.getMessage()));
            return;
        }
        clr.kratos_3.network.xmlparsestrategy.XmlParseStrategy s = (clr.kratos_3.network.xmlparsestrategy.XmlParseStrategy) Runtime.obj(strategy);
        names = s.columnNames.toArray(new String[0]);
        for (List<String> r : s.rows) rows.add(r.toArray(new String[0]));
        types = new DataFrame.dataTypes[names.length];
        for (int c = 0; c < names.length; c++) types[c] = infer(c);
        done = true;
    }

    private String cell(int row, int c, String missingValue) {
        String v = rows.get(row)[c];
        if (missing(v)) return missingValue;
        return types[c] == DataFrame.dataTypes.INT || types[c] == DataFrame.dataTypes.DOUBLE ? v : "'" + v.replace("'", "''") + "'";
    }

    /** The named column's value in row index, quoted where it is text. */
    public String getColumnForIndexAsMatlabString(String columnName, int index, String missingValue, String separator) {
        int c = java.util.Arrays.asList(names).indexOf(columnName);
        return c < 0 ? missingValue : cell(index, c, missingValue);
    }

    /** Every column of row index: [v1<separator>v2...]. */
    public String getColumnForIndexAsMatlabString(int index, String missingValue, String separator) {
        StringBuilder b = new StringBuilder("[");
        for (int c = 0; c < names.length; c++) b.append(c > 0 ? separator : "").append(cell(index, c, missingValue));
        return b.append(']').toString();
    }
}
