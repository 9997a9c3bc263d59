/*
 * Checks the sidebar hand-over path. A request written to an opened sidebar address is picked up
 * by a SideBarCommunicator and turned into script code in the event logger's output buffer. A
 * sidebar with nothing written to it leaves that buffer empty and logs why. The CLR is started and
 * one FactSetOnDemand is built once, before both tests, which share its configuration.
 */
package kratos_3;

import static org.junit.Assert.*;

import clr.sidebar.SideBar;
import kratos_3.customencoder.ANSIFallbackDecoder;
import kratos_3.customencoder.ANSIFallbackDecoderBuffer;
import kratos_3.logging.EventLogger;
import kratos_3.runtimeplatform.FactSetOnDemand;
import kratos_3.sidebar.SendToApplication;
import kratos_3.sidebar.SideBarCommunicator;
import kratos_3.sidebar.SideBarInstance;
import org.junit.BeforeClass;
import org.junit.Test;

public class SideBarTest {
    static FactSetOnDemand fs;

    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
        fs = new FactSetOnDemand();
    }

    @Test
    public void sideBarOutputBecomesCodeInTheOutputBuffer() throws Exception {
        EventLogger log = new EventLogger(fs.getConfig());
        String address = SideBarInstance.OpenSideBar(log, "Matlab", fs.getConfig());
        // The third argument joins the id and the date range with ';'. The expected code passes
        // them as separate quoted arguments of ExtractFormulaHistory, with the formula from the
        // fourth argument between them.
        SideBar.write(address, true, "AAA;2026-01-01:2026-01-02", "PRICE");
        SideBarInstance.runCommunicator(new SideBarCommunicator(address, "Matlab", "false", fs.getConfig(), log));
        String code = log.getOutputBuffer();
        assertTrue(code.startsWith("fs = kratos_3.runtimeplatform.FactSetOnDemand("));
        assertTrue(code.endsWith("data = fs.ExtractFormulaHistory('AAA', 'PRICE', '2026-01-01:2026-01-02');\n"));
        // A zero window handle must answer false.
        assertFalse(SendToApplication.SetForegroundWindow(0));
        assertNotNull(new ANSIFallbackDecoder());
        assertNotNull(new ANSIFallbackDecoderBuffer());
    }

    @Test
    public void nothingToHandOver() {
        EventLogger log = new EventLogger(fs.getConfig());
        String address = SideBarInstance.OpenSideBar(log, "R", fs.getConfig());
        new SideBarCommunicator(address, "R", "false", fs.getConfig(), log).execute();
        assertEquals("", log.getOutputBuffer());
        // Nothing was written to this sidebar, so the logged event at index 1 must say so,
        // matching the empty buffer above.
        assertTrue(log.getEvent(1).getMessage().contains("nothing to hand over"));
    }
}
