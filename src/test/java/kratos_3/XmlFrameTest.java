/*
 * Feeds one XML document of three doc elements through XmlDataFrame with each parse strategy and
 * checks the resulting table. That table holds either one row per document, indexed by id and with
 * converted times, or one row per category or source. The strategy object is queried after
 * parsing, since it holds the rows, indexed items and column names it built. The second test
 * checks that unparseable XML and a failed fetch are stored as the frame's error, not thrown at
 * once.
 */
package kratos_3;

import static org.junit.Assert.*;

import kratos_3.kratosexception.InvalidInputException;
import kratos_3.network.XmlDataFrame;
import kratos_3.network.xmlparsestrategy.CategoriesParseStrategy;
import kratos_3.network.xmlparsestrategy.SourcesParseStrategy;
import kratos_3.network.xmlparsestrategy.TimezoneParseStrategy;
import kratos_3.network.xmlparsestrategy.XmlParseStrategy;
import kratos_3.runtimeplatform.FactSetOnDemand;
import net.sf.jni4net.Bridge;
import org.junit.BeforeClass;
import org.junit.Test;
import system.collections.IDictionary;
import system.collections.IList;

public class XmlFrameTest {
    static FactSetOnDemand fs;

    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
        fs = new FactSetOnDemand();
    }

    /**
     * Only N1 has a title and only F1 a pages element, and Wire is the source of two documents, so
     * missing cells, counts and shared indices all show up.
     */
    static final String XML = "<docs>"
            + "<doc id='N1' time='2026-03-01T23:30:00' category='News' source='Wire'><title>One</title></doc>"
            + "<doc id='N2' time='2026-03-02T08:00:00' category='News' source='Desk'/>"
            + "<doc id='F1' time='2026-03-02T12:00:00' category='Filing' source='Wire'><pages>12</pages></doc>"
            + "</docs>";

    static XmlDataFrame frame(XmlParseStrategy strategy, String xml) {
        XmlDataFrame df = new XmlDataFrame(fs.GetEventLogger(), fs.getConfig(), strategy);
        df.ReceiveData(xml, true);
        return df;
    }

    @Test
    public void strategies() {
        TimezoneParseStrategy zone = new TimezoneParseStrategy("Asia/Tokyo");
        XmlDataFrame docs = frame(zone, XML);
        docs.throwErrorIfAnyIsPresent();
        assertArrayEquals(new String[] {"id", "category", "source", "time", "title", "pages"}, docs.getColumnNames());
        assertArrayEquals(new String[] {"N1", "N2", "F1"}, docs.getIndices());
        // The expected times are the inputs moved nine hours on, the zone's offset from UTC, so a
        // late-evening time lands on the next day.
        assertEquals("2026-03-02T08:30", docs.getColumnAsStrings(3)[0]);
        // Documents without a pages element give NaN in that column.
        assertArrayEquals(new double[] {Double.NaN, Double.NaN, 12}, docs.getColumnAsDoubles(5), 0);
        assertEquals("INT", docs.getColumnTypesAsStrings()[5]);
        assertEquals("'One'", docs.getColumnForIndexAsMatlabString("title", 0, "NaN", ";"));
        // Row F1 as a column vector: strings are quoted, the missing title becomes the given NaN
        // text, the number stays unquoted, and cells are joined by ';'.
        assertEquals("['F1';'Filing';'Wire';'2026-03-02T21:00';NaN;12]", docs.getColumnForIndexAsMatlabString(2, "NaN", ";"));
        IList rows = Bridge.cast(zone.getRows(), IList.class);
        assertEquals(3, rows.getCount());
        assertEquals("N2", Bridge.cast(rows.getItem(1), IList.class).getItem(0).toString());
        IDictionary items = Bridge.cast(zone.getIndexedItems(), IDictionary.class);
        assertEquals("Desk", Bridge.cast(items.getItem(Bridge.convert("N2")), IDictionary.class).getItem(Bridge.convert("source")).toString());
        assertEquals(6, Bridge.cast(zone.getColumnNames(), IList.class).getCount());

        XmlDataFrame categories = frame(new CategoriesParseStrategy(), XML);
        assertArrayEquals(new String[] {"News", "Filing"}, categories.getIndices());
        // News appears twice and Filing once, in first-seen order.
        assertArrayEquals(new int[] {2, 1}, new int[] {(int) categories.getColumnAsDoubles(1)[0], (int) categories.getColumnAsDoubles(1)[1]});
        XmlDataFrame sources = frame(new SourcesParseStrategy(), XML);
        assertArrayEquals(new String[] {"Wire", "Desk"}, sources.getIndices());
        assertTrue(sources.IsMatrixData());
        assertNotNull(new SourcesParseStrategy().ParseXmlMethod(XML));
    }

    @Test
    public void malformedXmlMarksAnError() {
        XmlDataFrame df = frame(new CategoriesParseStrategy(), "<docs><doc id='x'></docs>");
        assertTrue(df.hasError());
        try {
            df.throwErrorIfAnyIsPresent();
            fail();
        } catch (InvalidInputException e) {
            assertTrue(e.getMessage().startsWith("malformed XML"));
        }
        // This frame never receives data, so the fetch error alone is recorded and returned
        // unchanged.
        XmlDataFrame failed = new XmlDataFrame(fs.GetEventLogger(), fs.getConfig(), new SourcesParseStrategy());
        failed.ErrorOnFetch(new system.Exception("connection lost"));
        assertEquals("connection lost", failed.getError().getMessage());
    }
}
