/*
 * Checks DataFrame parsing, typed reads and error reporting on small comma-separated tables. The
 * frame helper repeats the sequence every caller needs: construct with the shared logger and
 * configuration, call receiveData, then call Parse on getInput. The tests cover column type
 * inference with NA and empty cells and grouping by the first-column id. They also cover Matlab
 * string output, snapshot frames with another delimiter, summaries, and bad input being recorded
 * on the frame instead of thrown by Parse.
 */
package kratos_3;

import static org.junit.Assert.*;

import kratos_3.kratosexception.FactSetQueryError;
import kratos_3.kratosexception.InvalidInputException;
import kratos_3.network.DFSnapshotDataFrame;
import kratos_3.network.DataFrame;
import kratos_3.network.DataFrameSummaryBuilder;
import kratos_3.network.DataItem;
import kratos_3.network.NoParseDataFrame;
import kratos_3.network.UnknownTypeDataItem;
import kratos_3.runtimeplatform.FactSetOnDemand;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataFrameTest {
    static FactSetOnDemand fs;

    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
        fs = new FactSetOnDemand();
    }

    /**
     * allNAIsEmpty is passed straight through; when it is true, rows whose data cells are all NA
     * are dropped, as typeInferenceWithMissingValues shows.
     */
    static DataFrame frame(String text, boolean allNAIsEmpty) {
        DataFrame df = new DataFrame(fs.GetEventLogger(), false, ',', allNAIsEmpty, fs.getConfig(), fs);
        df.receiveData(text);
        df.Parse(df.getInput());
        return df;
    }

    /**
     * The NA in price and the empty last count cell drive the DOUBLE and INT inference and the NaN
     * and 0 read-backs below.
     */
    static final String TABLE = "id,date,price,name,count\n"
            + "AAA,2026-01-01,10.5,Alpha,1\n"
            + "BBB,2026-01-01,NA,Beta,2\n"
            + "AAA,2026-01-02,11,Alpha,\n";

    @Test
    public void parseAndReadBack() {
        DataFrame df = frame(TABLE, false);
        assertTrue(df.isDoneParsing());
        assertFalse(df.hasError());
        assertArrayEquals(new String[] {"id", "date", "price", "name", "count"}, df.getColumnNames());
        // Columns are typed from their values: dates become DATE, a mix of 10.5, NA and 11 becomes
        // DOUBLE, and whole numbers with a blank become INT.
        assertArrayEquals(new String[] {"STRING", "DATE", "DOUBLE", "STRING", "INT"}, df.getColumnTypesAsStrings());
        assertEquals("DOUBLE", df.getColumnTypes()[2].toString());
        assertEquals("System.Int32", df.getDotNetColumnTypes()[4].getFullName());
        assertEquals(3, df.getNumberOfRows());
        assertEquals(5, df.getNumberOfColumns());
        assertArrayEquals(new double[] {10.5, Double.NaN, 11}, df.getColumnAsDoubles(2), 0);
        // The empty count cell reads back as 0 in the int view, while NA reads as NaN in the
        // double view.
        assertArrayEquals(new int[] {1, 2, 0}, df.getColumnAsInts(4));
        assertArrayEquals(new String[] {"Alpha", "Beta", "Alpha"}, df.getColumnAsStrings(3));
        assertEquals("Beta", df.getCellString(1, 3));
        assertEquals(10.5, df.getCellFloat(0, 2), 0);
        // getCellAt returns the typed value, so the 11 in a DOUBLE column prints as 11.0.
        assertEquals("11.0", df.getCellAt(2, 2).toString());
        // Indices are the distinct first-column ids in order of first appearance.
        assertArrayEquals(new String[] {"AAA", "BBB"}, df.getIndices());
        assertArrayEquals(new double[] {10.5, 11}, df.getColumnForIndexAsDoubles("AAA", 2), 0);
        assertEquals("p = [10.5;11];", df.getColumnForIndexAsMatlabString("AAA", 2, "p", ";"));
        DFSnapshotDataFrame snap = new DFSnapshotDataFrame(fs.GetEventLogger(), "|", fs.getConfig());
        snap.Parse("id|name\nA|it's\nB|NA\n");
        // Single quotes inside values are doubled for Matlab, and NA in a string column stays the
        // text 'NA'.
        assertEquals("n = ['it''s' 'NA'];", snap.getColumnAsMatlabString(1, "n", " "));
        assertFalse(df.IsMatrixData());
        // TABLE is not matrix data, whereas a frame made only of an id column and numeric-or-NA
        // columns is.
        assertTrue(frame("id,a,b\nX,1,NA\n", false).IsMatrixData());
        DataFrameSummaryBuilder summary = df.getSummaryBuilder();
        summary.LogDataItem(new DataItem(Util.delimiterSplit("1;2", ';'), "AAA", ';', false));
        UnknownTypeDataItem unknown = new UnknownTypeDataItem("BBB", ';', 2);
        // A fresh UnknownTypeDataItem is typed NAN. changeNaNToNA then makes position 1 print as
        // NA while position 0 stays NaN, as the summary line for BBB shows.
        assertEquals("NAN", unknown.GetTypeAt(0).toString());
        unknown.changeNaNToNA(1);
        summary.LogDataItem(unknown);
        // The summary gives the id and date counts and the column names, then one line per logged
        // item with its values joined by ';'.
        assertEquals("2 ids, 2 dates, columns: id, date, price, name, count\nAAA: 1;2\nBBB: NaN;NA",
                summary.createSummaryString());
    }

    @Test
    public void typeInferenceWithMissingValues() {
        DataFrame df = frame("id,empty,mixed,ints\nA,NA,1,1\nB,,x,NA\nC,NA,2.5,3\n", false);
        // A column of only NA and blanks infers as NAN, a single x among numbers forces STRING,
        // and NA among integers keeps INT.
        assertArrayEquals(new String[] {"STRING", "NAN", "STRING", "INT"}, df.getColumnTypesAsStrings());
        assertTrue(Double.isNaN(df.getColumnAsDoubles(1)[0]));
        assertEquals("x = [NaN];", df.getColumnForIndexAsMatlabString("B", 3, "x", ";"));
        DataFrame periods = frame("id,h\nA,1D\nB,5D\n", false);
        assertEquals("STRING", periods.getColumnTypesAsStrings()[1]);
        // Period-like values such as 5D stay STRING and are quoted in Matlab output.
        assertEquals("h = ['5D'];", periods.getColumnForIndexAsMatlabString("B", 1, "h", ";"));
        // Both data rows are all NA, so true leaves no rows and false keeps both.
        assertEquals(0, frame("id,a\nA,NA\nB,NA\n", true).getNumberOfRows());
        assertEquals(2, frame("id,a\nA,NA\nB,NA\n", false).getNumberOfRows());
    }

    @Test
    public void errorForms() {
        // A reply starting with ERROR: is stored, not thrown. throwErrorIfAnyIsPresent raises it
        // as FactSetQueryError with the prefix stripped from the message.
        DataFrame err = frame("ERROR: unknown item PRICEX\n", false);
        assertTrue(err.hasError());
        try {
            err.throwErrorIfAnyIsPresent();
            fail();
        } catch (FactSetQueryError e) {
            assertEquals("unknown item PRICEX", e.getMessage());
        }
        DataFrame junk = frame("no table here", false);
        // Text without a header row records an InvalidInputException instead.
        assertTrue(junk.getError() instanceof InvalidInputException);
        DataFrame ragged = frame("id,a\nA,1,2\n", false);
        try {
            ragged.throwErrorIfAnyIsPresent();
            fail();
        } catch (InvalidInputException e) {
            assertTrue(e.getMessage().contains("line 2"));
        }
        // NoParseDataFrame keeps its input unchanged and reports no error, even for text that is
        // not a table.
        NoParseDataFrame raw = new NoParseDataFrame(fs.GetEventLogger(), fs.getConfig(), fs);
        raw.receiveData("not;a;table");
        raw.Parse(raw.getInput());
        assertFalse(raw.hasError());
        assertEquals("not;a;table", raw.getInput());
    }
}
