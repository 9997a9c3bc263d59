/*
 * Exercises login, fetching, uploading, retries and cancellation against a local data server that
 * is started once for the class and stopped afterwards. The config helper builds a fresh
 * configuration aimed at that server with the given credentials. Requests go through an
 * OTPGenerator that has completed the passcode login, and NetworkDataFetch carries out each
 * request with it. Factlets collect a path and parameters, Fetch runs them through a
 * NetworkDataFetch, and getDataFrame turns the stored reply, or a recorded failure, into a
 * DataFrame.
 */
package kratos_3;

import static org.junit.Assert.*;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import clr.server.DataServer;
import kratos_3.config.ConfigManager;
import kratos_3.kratosexception.FactSetQueryError;
import kratos_3.logging.EventLogger;
import kratos_3.network.DataFrame;
import kratos_3.network.Factlet;
import kratos_3.network.NetworkDataFetch;
import kratos_3.network.UploadFactlet;
import kratos_3.otp.OTPCredentialsNotSetException;
import kratos_3.otp.OTPGenerator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetworkTest {
    static DataServer server;

    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
        server = new DataServer("stubs/data/server-data.csv");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Each call gets its own in-memory store, so settings written in one test never reach another.
     */
    static ConfigManager config(String user, String password) {
        ConfigAndLogTest.MapAccess access = new ConfigAndLogTest.MapAccess();
        ConfigManager config = new ConfigManager(access);
        config.setConfig(Clr.option("SERVER_URL"), server.url());
        config.setConfig(Clr.option("USER_NAME"), user);
        config.setConfig(Clr.option("PASSWORD"), password);
        return config;
    }

    @Test
    public void loginFetchAndUpload() throws Exception {
        ConfigManager config = config("alice", "wonderland");
        EventLogger log = new EventLogger(config);
        // otpKeyRequest with the passcode stores the OTP key in the configuration, and the fetch
        // built below depends on it.
        OTPGenerator otp = new OTPGenerator(null, config);
        otp.otpKeyRequest("", "4711");
        assertEquals("K3Y-ALICE", config.getConfigString(Clr.option("OTP_KEY")));
        NetworkDataFetch fetch = new NetworkDataFetch("", log, "csv", config, otp);

        Factlet f = new Factlet("query/ExtractFormulaHistory");
        // Before Fetch a factlet holds no reply, so getDataFrame returns null.
        assertNull(f.getDataFrame(log, false, false, config, null));
        f.addStringParameter("ids", "AAA");
        f.addStringParameter("items", "PRICE");
        // Passing true appends a second items value. The if-not-present call on the next line
        // leaves items alone because it is already set, and the PRICE and VOLUME columns below
        // confirm both behaviours.
        f.addStringParameter("items", "VOLUME", true);
        f.addStringParameterIfNotCurrentlyPresent("items", "ignored");
        f.addStringParameter("dates", "2026-01-01:2026-01-03");
        f.Fetch(fetch, null);
        DataFrame df = f.getDataFrame(log, false, false, config, null);
        df.throwErrorIfAnyIsPresent();
        assertArrayEquals(new String[] {"id", "date", "PRICE", "VOLUME"}, df.getColumnNames());
        assertArrayEquals(new double[] {10.5, 10.75, 11}, df.getColumnAsDoubles(2), 0);
        // The missing VOLUME value for the second date arrives as NaN.
        assertArrayEquals(new double[] {1200, Double.NaN, 900}, df.getColumnAsDoubles(3), 0);

        // Column names and types are declared up front, and addDataPoint fills cells in that
        // order, so the three calls below make one row.
        UploadFactlet up = new UploadFactlet("upload/scores", new String[] {"id", "date", "SCORE"}, new String[] {"STRING", "DATE", "DOUBLE"});
        up.addDataPoint("CCC");
        up.addDataPoint("2026-01-05");
        up.addDataPoint(3.5);
        up.Fetch(fetch, null);
        // Reading the uploaded row back by its id confirms the server kept it.
        Factlet back = new Factlet("query/Scores");
        back.addStringParameter("ids", "CCC");
        back.Fetch(fetch, null);
        assertEquals(3.5, back.getDataFrame(log, false, false, config, null).getCellFloat(0, 2), 0);
    }

    @Test
    public void refusedLogins() throws Exception {
        // A request made without any login is answered with 401 by the server.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/query/X").openConnection();
        assertEquals(401, c.getResponseCode());
        ConfigManager wrong = config("alice", "guess");
        try {
            // With a wrong password the login step raises FactSetQueryError carrying the refusal
            // text.
            new OTPGenerator(null, wrong).getOTPCookieJar(true);
            fail();
        } catch (FactSetQueryError e) {
            assertEquals("login refused", e.getMessage());
        }
        ConfigManager none = config("", "");
        try {
            // With empty credentials the fetch raises OTPCredentialsNotSetException instead of a
            // query error.
            new NetworkDataFetch("", new EventLogger(none), "csv", none, new OTPGenerator(null, none)).fetch(new Factlet("query/X").getParameterList(), new Factlet("query/X"));
            fail();
        } catch (OTPCredentialsNotSetException e) {
            assertTrue(e.getMessage().contains("not set"));
        }
    }

    /** Alice's OTP login for config, done. */
    static OTPGenerator loggedIn(ConfigManager config) {
        // Completes the passcode login once, so the tests that use this helper start with an
        // authenticated generator.
        config.setConfig(Clr.option("OTP_PASSCODE"), "4711");
        OTPGenerator otp = new OTPGenerator(null, config);
        otp.getOTPCookieJar(false);
        return otp;
    }

    @Test
    public void failedConnectionsAreRetriedThenReported() throws Exception {
        ConfigManager config = config("alice", "wonderland");
        config.setConfig(Clr.option("NUMBER_OF_TRIES"), 2);
        EventLogger log = new EventLogger(config);
        OTPGenerator otp = loggedIn(config);
        // Starting and then stopping a server yields an address where nothing listens, so every
        // try fails to connect.
        DataServer gone = new DataServer("stubs/data/server-data.csv");
        gone.stop();
        NetworkDataFetch fetch = new NetworkDataFetch("", log, "csv", config, otp);
        // Points the fetch at that dead address in place of the configured one.
        fetch.setUrlParameters(new Factlet("x").getParameterList(), gone.url());
        Factlet f = new Factlet("query/X");
        f.Fetch(fetch, null);
        // NUMBER_OF_TRIES 2 gives exactly two attempts, each logging one event. The failure then
        // ends up in the DataFrame instead of being thrown.
        assertEquals(2, f.GetNumberOfTries());
        assertEquals(2, log.getNumberOfEvents());
        DataFrame df = f.getDataFrame(log, false, false, config, null);
        assertTrue(df.hasError());
        assertTrue(df.getError().getMessage().contains("failed"));
    }

    @Test
    public void aCancelledRequestIsNotRetried() throws Exception {
        ConfigManager config = config("alice", "wonderland");
        config.setConfig(Clr.option("TIMEOUT"), 1000);
        EventLogger log = new EventLogger(config);
        OTPGenerator otp = loggedIn(config);
        // This socket accepts the connection but never answers, which keeps the request blocked
        // while it waits for a reply; port 0 lets the system pick a free port.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            NetworkDataFetch fetch = new NetworkDataFetch("", log, "csv", config, otp);
            fetch.setUrlParameters(new Factlet("x").getParameterList(), "http://127.0.0.1:" + silent.getLocalPort());
            Factlet f = new Factlet("query/X");
            // Fetch runs on another thread because it blocks until a reply arrives or the request
            // is cancelled.
            Thread running = new Thread(() -> f.Fetch(fetch, null));
            running.start();
            try (Socket request = silent.accept()) {
                // cancel once the request waits for its answer
                while (!java.util.Arrays.toString(running.getStackTrace()).contains("parseHTTP")) Thread.sleep(1);
                fetch.CancelAllRequests(null, null);
                running.join();
            }
            // A cancelled request counts as one try and is not repeated, and the factlet still
            // yields a DataFrame that holds an error.
            assertEquals(1, f.GetNumberOfTries());
            assertTrue(f.getDataFrame(log, false, false, config, null).hasError());
        }
    }
}
