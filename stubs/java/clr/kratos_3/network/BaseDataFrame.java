// Stand-in for the CLR class behind the kratos_3.network.BaseDataFrame proxy, and the table logic
// that the DataFrame, DFSnapshotDataFrame and NoParseDataFrame stand-ins share. Text: first line the
// column names, then a row a line, split by the frame's delimiter; the first column is the id.
// "NA" and empty cells are missing. A reply whose first line starts with "ERROR:" is the server's
// error form.
package clr.kratos_3.network;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

import clr.Runtime;
import clr.kratos_3.network.DataFrame.dataTypes;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IEventLogger;
import kratos_3.kratosexception.FactSetQueryError;
import kratos_3.kratosexception.InvalidInputException;

public class BaseDataFrame {
    final IEventLogger logger;
    final IConfigManager config;
    String delimiter;
    boolean verbose, allNAIsEmpty, done;
    final StringBuilder input = new StringBuilder();
    String[] names = new String[0];
    dataTypes[] types = new dataTypes[0];
    final List<String[]> rows = new ArrayList<>();
    system.Exception error;

    public BaseDataFrame(IEventLogger logger, char delimiter, IConfigManager config) {
        this(logger, String.valueOf(delimiter), config);
    }

    public BaseDataFrame(IEventLogger logger, String delimiter, IConfigManager config) {
        this.logger = logger;
        this.delimiter = delimiter;
        this.config = config;
    }

    public void receiveData(String data) {
        input.append(data);
    }

    public String getInput() {
        return input.toString();
    }

    public boolean isDoneParsing() {
        return done;
    }

    public void Parse(String text) {
        if (input.length() == 0) input.append(text);
        if (verbose && logger != null) logger.addEvent(text);
        rows.clear();
        checkForErrors();
        if (error != null) return;
        String[] lines = text.trim().split("\r?\n");
        names = split(lines[0]);
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].trim().isEmpty()) continue;
            String[] cells = split(lines[i]);
            if (cells.length != names.length) {
                MarkException(new InvalidInputException("line " + (i + 1) + " has " + cells.length
                        + " cells where the header has " + names.length));
                return;
            }
            rows.add(cells);
        }
        types = new dataTypes[names.length];
        boolean allMissing = true;
        for (int c = 0; c < names.length; c++) {
            types[c] = infer(c);
            if (c > 0 && types[c] != dataTypes.NAN) allMissing = false;
        }
        if (allNAIsEmpty && allMissing) rows.clear();
        done = true;
    }

    public void Parse(String text, String delimiter) {
        this.delimiter = delimiter;
        Parse(text);
    }

    /** Parses text, then hands each row to the given CLR list as a list of its cells. */
    @SuppressWarnings("unchecked")
    public void Parse(String text, system.Object rowList) {
        Parse(text);
        if (rowList != null) {
            for (String[] r : rows) ((List<Object>) Runtime.obj(rowList)).add(java.util.Arrays.asList(r));
        }
    }

    /** Marks the server's error form, or text that is no table. */
    public void checkForErrors() {
        String text = getInput().trim();
        if (text.startsWith("ERROR:")) {
            MarkException(new FactSetQueryError(text.split("\r?\n")[0].substring(6).trim(), text));
        } else if (text.isEmpty() || !text.split("\r?\n")[0].contains(delimiter)) {
            MarkException(new InvalidInputException("the reply is no table: " + abbreviate(text)));
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 60 ? s.substring(0, 60) + "..." : s;
    }

    private String[] split(String line) {
        String[] cells = line.split(Pattern.quote(delimiter), -1);
        for (int i = 0; i < cells.length; i++) cells[i] = cells[i].trim();
        return cells;
    }

    static boolean missing(String s) {
        return s.isEmpty() || s.equals("NA");
    }

    dataTypes infer(int c) {
        dataTypes t = dataTypes.NAN;
        for (String[] r : rows) {
            String s = r[c];
            if (missing(s)) continue;
            dataTypes v = isInt(s) ? dataTypes.INT : isDouble(s) ? dataTypes.DOUBLE : isDate(s) ? dataTypes.DATE : dataTypes.STRING;
            if (t == dataTypes.NAN || (t == dataTypes.INT && v == dataTypes.DOUBLE)) {
                t = v;
            } else if (t != v && !(t == dataTypes.DOUBLE && v == dataTypes.INT)) {
                t = dataTypes.STRING;
            }
        }
        return t;
    }

    private static boolean isInt(String s) {
        return s.matches("[-+]?\\d{1,9}");
    }

    private static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
            return !s.matches(".*[dDfF]");  // a type suffix ("5D") makes it text
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isDate(String s) {
        try {
            LocalDate.parse(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void MarkException(system.Exception e) {
        error = e;
        done = true;
    }

    public boolean hasError() {
        return error != null;
    }

    public system.Exception getError() {
        return error;
    }

    public void throwErrorIfAnyIsPresent() {
        if (error != null) throw error;
    }

    public String[] getColumnNames() {
        return names;
    }

    public dataTypes[] getColumnTypes() {
        return types;
    }

    public String[] getColumnTypesAsStrings() {
        String[] s = new String[types.length];
        for (int i = 0; i < s.length; i++) s[i] = types[i].name();
        return s;
    }

    public int getNumberOfColumns() {
        return names.length;
    }

    public int getNumberOfRows() {
        return rows.size();
    }

    /** Every column but the id is numeric (a column with no value counts as numeric). */
    public boolean IsMatrixData() {
        for (int c = 1; c < types.length; c++) {
            if (types[c] != dataTypes.INT && types[c] != dataTypes.DOUBLE && types[c] != dataTypes.NAN) return false;
        }
        return true;
    }

    List<String[]> rowsFor(String index) {
        List<String[]> out = new ArrayList<>();
        for (String[] r : rows) {
            if (index == null || r[0].equals(index)) out.add(r);
        }
        return out;
    }

    static double toDouble(String s) {
        return missing(s) || !isDouble(s) ? Double.NaN : Double.parseDouble(s);
    }

    /** Missing and non-numeric values are 0. */
    static int toInt(String s) {
        double d = toDouble(s);
        return Double.isNaN(d) ? 0 : (int) d;
    }

    static double[] doubles(List<String[]> rs, int c) {
        double[] d = new double[rs.size()];
        for (int i = 0; i < d.length; i++) d[i] = toDouble(rs.get(i)[c]);
        return d;
    }

    static int[] ints(List<String[]> rs, int c) {
        int[] d = new int[rs.size()];
        for (int i = 0; i < d.length; i++) d[i] = toInt(rs.get(i)[c]);
        return d;
    }

    static String[] strings(List<String[]> rs, int c) {
        String[] d = new String[rs.size()];
        for (int i = 0; i < d.length; i++) d[i] = rs.get(i)[c];
        return d;
    }

    /** name = [v1;v2]; with the given delimiter between values; strings quoted, missing numbers NaN. */
    String matlab(List<String[]> rs, int c, String name, String delim) {
        boolean numeric = types[c] == dataTypes.INT || types[c] == dataTypes.DOUBLE || types[c] == dataTypes.NAN;
        StringBuilder b = new StringBuilder(name).append(" = [");
        for (int i = 0; i < rs.size(); i++) {
            String v = rs.get(i)[c];
            if (i > 0) b.append(delim);
            b.append(numeric ? (missing(v) ? "NaN" : v) : "'" + v.replace("'", "''") + "'");
        }
        return b.append("];").toString();
    }

    public double[] getColumnAsDoubles(int c) {
        return doubles(rows, c);
    }

    public String[] getColumnAsStrings(int c) {
        return strings(rows, c);
    }

    public String getColumnAsMatlabString(int c, String name, String delim) {
        return matlab(rows, c, name, delim);
    }

    /** The ids in first-seen order. */
    public String[] getIndices() {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (String[] r : rows) ids.add(r[0]);
        return ids.toArray(new String[0]);
    }
}
