// Stand-in for the CLR class behind the kratos_3.otp.OTPGenerator proxy: logs in at the configured
// server with user, password, OTP passcode and key, and keeps the session's cookie container.
package clr.kratos_3.otp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import clr.kratos_3.ConfigOptions;
import kratos_3.IConfigManager;
import kratos_3.interfaces.IClientConfigAccess;
import kratos_3.kratosexception.FactSetQueryError;
import kratos_3.otp.OTPCredentialsNotSetException;

public class OTPGenerator {
    private final IConfigManager config;
    private CookieManager jar;

    public OTPGenerator(IClientConfigAccess clientConfig, IConfigManager config) {
        this.config = config;
    }

    private String get(ConfigOptions o) {
        return config.getConfigString(o.proxy());
    }

    public void passCodeRequest(String code) {
        config.setConfig(ConfigOptions.OTP_PASSCODE.proxy(), code);
    }

    /** Fetches the OTP key for the configured user with the given passcode (at apiBase, where given) and stores both. */
    public void otpKeyRequest(String apiBase, String otpCode) throws IOException {
        String base = apiBase != null && !apiBase.isEmpty() ? apiBase : get(ConfigOptions.SERVER_URL);
        String key = post(base, "otpkey", "user", get(ConfigOptions.USER_NAME), "password", get(ConfigOptions.PASSWORD),
                "passcode", otpCode).trim();
        passCodeRequest(otpCode);
        config.setConfig(ConfigOptions.OTP_KEY.proxy(), key);
    }

    public synchronized Object getOTPCookieJar(boolean force) throws IOException {
        if (jar == null || force) {
            String user = get(ConfigOptions.USER_NAME), password = get(ConfigOptions.PASSWORD);
            if (user.isEmpty() || password.isEmpty()) {
                throw new OTPCredentialsNotSetException("user name and password are not set");
            }
            jar = (CookieManager) requestSessionCookieJar(user, password, get(ConfigOptions.OTP_PASSCODE), get(ConfigOptions.OTP_KEY));
        }
        return jar;
    }

    public Object requestSessionCookieJar(String user, String password, String passCode, String key) throws IOException {
        CookieManager cookies = new CookieManager();
        String base = get(ConfigOptions.SERVER_URL);
        HttpURLConnection c = connect(base, "login", "user", user, "password", password, "passcode", passCode, "key", key);
        for (java.util.Map.Entry<String, java.util.List<String>> h : c.getHeaderFields().entrySet()) {
            if (!"Set-Cookie".equalsIgnoreCase(h.getKey())) continue;
            for (String header : h.getValue()) {
                for (HttpCookie k : HttpCookie.parse(header)) cookies.getCookieStore().add(URI.create(base), k);
            }
        }
        return cookies;
    }

    /** Posts the name/value pairs (empty values left out); a refusal throws the server's message. */
    private static HttpURLConnection connect(String base, String path, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] == null || params[i + 1].isEmpty()) continue;
            form.append(form.length() > 0 ? "&" : "").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            String body = read(c.getErrorStream());
            throw new FactSetQueryError(body.replaceFirst("^ERROR:\\s*", "").trim(), body);
        }
        return c;
    }

    private static String post(String base, String path, String... params) throws IOException {
        return read(connect(base, path, params).getInputStream());
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream i = in) {
            return clr.kratos_3.network.NetworkDataFetch.read(i);
        }
    }
}
