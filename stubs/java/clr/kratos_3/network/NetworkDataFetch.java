// Stand-in for the CLR class behind the kratos_3.network.NetworkDataFetch proxy: posts a request's
// parameters to the configured server with the session cookie and hands the reply to the receiver;
// a failed connection is retried up to the configured number of tries, then ends in ErrorOnFetch
// (at once when CancelAllRequests cut it).
package clr.kratos_3.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import clr.Runtime;
import clr.kratos_3.ConfigOptions;
import kratos_3.IConfigManager;
import kratos_3.IDataFetch;
import kratos_3.interfaces.IDataFetchReceiver;
import kratos_3.interfaces.IEventLogger;
import kratos_3.otp.OTPGenerator;

public class NetworkDataFetch {
    private String url;
    private final IEventLogger log;
    private final IConfigManager config;
    private final OTPGenerator otp;
    private final Map<String, String> urlParameters = new LinkedHashMap<>();
    private final Set<HttpURLConnection> open = ConcurrentHashMap.newKeySet();
    private volatile int cancels;

    public NetworkDataFetch(String url, IEventLogger log, String grammar, IConfigManager config, OTPGenerator otp) {
        this(url, log, grammar, false, config, otp);
    }

    public NetworkDataFetch(String url, IEventLogger log, String grammar, boolean verbose, IConfigManager config, OTPGenerator otp) {
        this.url = url;
        this.log = log;
        this.config = config;
        this.otp = otp;
    }

    /** Extra parameters for every request; a non-empty url replaces the server's. */
    @SuppressWarnings("unchecked")
    public void setUrlParameters(system.Object parameters, String url) {
        urlParameters.clear();
        urlParameters.putAll((Map<String, String>) Runtime.obj(parameters));
        if (url != null && !url.isEmpty()) this.url = url;
    }

    public void CancelAllRequests(system.Object sender, system.Object e) {
        cancels++;
        for (HttpURLConnection c : open) c.disconnect();
    }

    @SuppressWarnings("unchecked")
    public void fetch(system.Object paramList, IDataFetchReceiver receiver) throws Exception {
        int cancelsBefore = cancels;
        Map<String, String> params = new LinkedHashMap<>((Map<String, String>) Runtime.obj(paramList));
        params.putAll(urlParameters);
        Object r = Runtime.obj(receiver);
        String base = url != null && !url.isEmpty() ? url : config.getConfigString(ConfigOptions.SERVER_URL.proxy());
        String path = r instanceof DataRequest ? ((DataRequest) r).location : "";
        String target = base.replaceAll("/+$", "") + "/" + path;
        String body;
        try {
            body = post(target, params);
        } catch (IOException e) {
            log.addEvent("fetch of " + target + " failed (try " + receiver.GetNumberOfTries() + "): " + e);
            if (cancels == cancelsBefore && receiver.GetNumberOfTries() < config.getConfigInt(ConfigOptions.NUMBER_OF_TRIES.proxy())) {
                receiver.Retry((IDataFetch) Runtime.wrap(this, IDataFetch.class));
            } else {
                receiver.ErrorOnFetch(new system.Exception("fetch of " + target + " failed: " + e.getMessage()));
            }
            return;
        }
        log.addVerboseEvent("fetched " + target);
        receiver.ReceiveData(body, true);
    }

    private String post(String target, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
        open.add(c);
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(config.getConfigInt(ConfigOptions.TIMEOUT.proxy()));
            c.setReadTimeout(config.getConfigInt(ConfigOptions.TIMEOUT.proxy()));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder cookies = new StringBuilder();
            for (HttpCookie k : ((CookieManager) Runtime.obj(otp.getOTPCookieJar(false))).getCookieStore().getCookies()) {
                cookies.append(cookies.length() > 0 ? "; " : "").append(k.getName()).append('=').append(k.getValue());
            }
            c.setRequestProperty("Cookie", cookies.toString());
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            if (status >= 500) throw new IOException("server answered " + status);
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                return read(in);
            }
        } finally {
            open.remove(c);
        }
    }

    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }
}
