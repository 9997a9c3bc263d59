/*
 * Runs the FactSetOnDemand entry points against a local data server shared by the class, with the
 * login settings stored once in the configuration of one shared object. Tests cover the data
 * methods, extra URL parameters, the cache flags of executeFactlet, and running a factlet again.
 * They also cover the settings store shared by all instances, failure reporting for documents,
 * cancel-event delegates and the error for a missing user name. Because fs and its settings
 * outlive each test, tests that change SERVER_URL or USER_NAME restore them in finally blocks.
 */
package kratos_3;

import static org.junit.Assert.*;

import clr.server.DataServer;
import kratos_3.kratosexception.FactSetQueryError;
import kratos_3.kratosexception.InvalidInputException;
import kratos_3.kratosexception.ProjectSettingsNotConfiguredException;
import kratos_3.network.DataFrame;
import kratos_3.network.Factlet;
import kratos_3.runtimeplatform.CancelledEventDelegate;
import kratos_3.runtimeplatform.FactSetOnDemand;
import net.sf.jni4net.Bridge;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OnDemandTest {
    static DataServer server;
    static FactSetOnDemand fs;

    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
        server = new DataServer("stubs/data/server-data.csv");
        fs = new FactSetOnDemand(server.url());
        // Login settings go into fs's configuration once here, and every test that queries through
        // fs depends on them.
        IConfigManager config = fs.getConfig();
        config.setConfig(Clr.option("USER_NAME"), "alice");
        config.setConfig(Clr.option("PASSWORD"), "wonderland");
        config.setConfig(Clr.option("OTP_PASSCODE"), "4711");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void dataMethods() {
        DataFrame history = fs.ExtractFormulaHistory("AAA,BBB", "PRICE", "2026-01-01:2026-01-02");
        assertArrayEquals(new String[] {"AAA", "BBB"}, history.getIndices());
        // Values come grouped by id: both AAA dates first, then both BBB dates.
        assertArrayEquals(new double[] {10.5, 10.75, 20, 19.5}, history.getColumnAsDoubles(2), 0);
        assertEquals(300, fs.ExtractDataSnapshot("BBB", "VOLUME", "2026-01-02").getCellInt(0, 2));
        assertArrayEquals(new double[] {1.09, 1.1}, fs.FXRate("EURUSD", "RATE").getColumnAsDoubles(2), 0);
        assertEquals(2, fs.GetTickHistoryOnDemand().ExtractTickHistory("AAA", "2026-01-02", "2026-01-03", "", "", "").getNumberOfRows());
        assertArrayEquals(new String[] {"id", "date", "PRICE", "VOLUME"}, fs.GetDFSnapshotOnDemand().ExtractDFSnapshot("BBB").getColumnNames());
        // Document times are shown in the configured time zone, so this setting determines the
        // time expected in the next assertion.
        fs.getConfig().setConfig(Clr.option("TIME_ZONE"), "Europe/Berlin");
        assertEquals("2026-01-01T10:30", fs.GetDocumentsOnDemand().DocumentsSearch().getColumnAsStrings(3)[0]);
        assertEquals("Q&A: AAA buys CCC", fs.GetDocumentsOnDemand().DocumentsSearch().getColumnAsStrings(4)[2]);
        assertArrayEquals(new String[] {"Earnings", "Mergers"}, fs.GetDocumentsOnDemand().DocumentsCategories().getIndices());
        // Extra URL parameters are a flat array of name, value pairs, each converted to a proxy
        // object with Bridge.convert.
        assertArrayEquals(new double[] {1}, fs.GetDocumentsOnDemand().DocumentsSources(new system.Object[] {Bridge.convert("ids"), Bridge.convert("D2")}).getColumnAsDoubles(1), 0);
    }

    @Test
    public void customDataAndUrlParameters() {
        // The dates pair in the extra parameters takes effect despite the empty date argument, and
        // its open-ended range leaves only the last day.
        DataFrame last = fs.ExtractFormulaHistory("AAA", "PRICE", "", new system.Object[] {Bridge.convert("dates"), Bridge.convert("2026-01-03:")});
        assertArrayEquals(new double[] {11}, last.getColumnAsDoubles(2), 0);
        // An added URL parameter overrides the ids argument of later calls until it is removed.
        fs.AddUrlParameter("ids", "BBB");
        assertEquals("BBB", fs.ExtractFormulaHistory("AAA", "PRICE", "2026-01-01:2026-01-01").getCellString(0, 0));
        fs.RemoveUrlParameter("ids");
        assertEquals("AAA", fs.ExtractFormulaHistory("AAA", "PRICE", "2026-01-01:2026-01-01").getCellString(0, 0));
    }

    static Factlet request(String dates) {
        Factlet f = new Factlet("query/ExtractFormulaHistory");
        // The flat array is read as name, value pairs and added to the factlet.
        fs.addStringArrayParameters(f, new String[] {"ids", "BBB", "items", "VOLUME", "dates", dates});
        return f;
    }

    @Test
    public void cacheFlags() {
        try {
            // With flags false, true the call accepts only a cached result, so it fails while none
            // exists. After a plain run, the same call returns the identical DataFrame object.
            fs.executeFactlet(request("2026-01-02:"), false, true);
            fail();
        } catch (InvalidInputException e) {
            assertTrue(e.getMessage().startsWith("no cached result"));
        }
        DataFrame first = fs.executeFactlet(request("2026-01-02:"));
        assertEquals(first, fs.executeFactlet(request("2026-01-02:"), false, true));
        try {
            // Flags true, false, true refuse to run once a cached result exists for the same
            // request.
            fs.executeFactlet(request("2026-01-02:"), true, false, true);
            fail();
        } catch (InvalidInputException e) {
            assertTrue(e.getMessage().startsWith("a cached result exists"));
        }
        try {
            // An unknown path is reported as a FactSetQueryError whose message says there is no
            // such request.
            fs.executeFactlet(new Factlet("nosuch/X"));
            fail();
        } catch (FactSetQueryError e) {
            assertTrue(e.getMessage().contains("no such request"));
        }
    }

    @Test
    public void aRequestRunAgainGetsOnlyTheNewReply() {
        Factlet f = request("2026-01-02:2026-01-02");
        assertEquals(1, fs.executeFactlet(f).getNumberOfRows());
        // Setting dates again replaces the earlier value. The second run then yields only its own
        // reply, not rows from both runs.
        f.addStringParameter("dates", "2026-01-01:2026-01-01");
        DataFrame again = fs.executeFactlet(f);
        assertEquals(1, again.getNumberOfRows());
        assertEquals("2026-01-01", again.getCellString(0, 1));
    }

    @Test
    public void onDemandObjectsShareOneSettingsStore() {
        FactSetOnDemand a = new FactSetOnDemand(), b = new FactSetOnDemand();
        // The unique value ensures the check cannot pass on a value left over from an earlier run.
        String index = "index-" + System.nanoTime();
        a.getConfig().setConfig(Clr.option("INDEXING_STRING"), index);
        b.getConfig().setConfig(Clr.option("OUTPUT_FORMAT"), "csv");
        // A third new object sees the value written through a, so every instance reads and writes
        // one store.
        assertEquals(index, new FactSetOnDemand().getConfig().getConfigString(Clr.option("INDEXING_STRING")));
    }

    @Test
    public void documentsReportAFailedFetch() throws Exception {
        // The login is done first, so the failure below comes from the unreachable address rather
        // than from authentication.
        fs.PassCodeRequest();
        DataServer gone = new DataServer("stubs/data/server-data.csv");
        gone.stop();
        // Points fs at a stopped server's address; the finally block puts the working one back for
        // later tests.
        fs.getConfig().setConfig(Clr.option("SERVER_URL"), gone.url());
        try {
            fs.GetDocumentsOnDemand().DocumentsCount();
            fail();
        } catch (system.Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("failed"));
        } finally {
            fs.getConfig().setConfig(Clr.option("SERVER_URL"), server.url());
        }
    }

    /**
     * Static so the anonymous delegates can update it. The expected total of 1 means the kept
     * delegate ran once with fs as sender; a wrong sender would add 100 and the removed delegate
     * 1000.
     */
    static int calls;

    @Test
    public void cancelRaisesTheEventOnAddedDelegates() {
        CancelledEventDelegate kept = new CancelledEventDelegate() {
            public void Invoke(system.Object sender, system.Object e) {
                calls += sender.equals(fs) ? 1 : 100;
            }
        };
        CancelledEventDelegate removed = new CancelledEventDelegate() {
            public void Invoke(system.Object sender, system.Object e) {
                calls += 1000;
            }
        };
        fs.addCancelled(kept);
        fs.addCancelled(removed);
        fs.removeCancelled(removed);
        // Cancelling raises the event on each delegate still attached, passing fs as the sender.
        fs.CancelAllRequests();
        assertEquals(1, calls);
    }

    @Test
    public void notConfigured() {
        FactSetOnDemand other = new FactSetOnDemand(server.url());
        // All instances share one settings store, so clearing the user name here also affects fs,
        // which is why the finally block restores it.
        other.getConfig().setConfig(Clr.option("USER_NAME"), "");
        try {
            other.ExtractEconData("EURUSD", "");
            fail();
        } catch (ProjectSettingsNotConfiguredException e) {
            assertTrue(e.getMessage().contains("user name"));
        } finally {
            other.getConfig().setConfig(Clr.option("USER_NAME"), "alice");
        }
    }
}
