// Stand-in for the remote data server the library talks to: a small HTTP server on localhost that
// answers from stubs/data/server-data.csv (read at start; uploads add to what it holds).
//   POST /login     user, password, passcode, key -> session cookie
//   POST /otpkey    user, password, passcode -> the user's OTP key (no session needed)
//   POST /query/N   ids, items, dates (start:end) -> table "id,date,<items>", a row per id and date
//   POST /upload/N  data (a table "id,date,<items>") -> "OK <rows>"
//   POST /documents/N  ids, dates -> XML of the documents
// Every answer but login needs the session cookie. Errors answer "ERROR: <message>".
package clr.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class DataServer {
    private final HttpServer http;
    private final Map<String, String[]> users = new HashMap<>();
    // id -> date -> item -> value
    private final Map<String, TreeMap<String, Map<String, String>>> values = new TreeMap<>();
    private final List<String[]> documents = new ArrayList<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    public DataServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split(",", -1);
            if (f[0].equals("user")) users.put(f[1], f);
            if (f[0].equals("value")) put(f[1], f[2], f[3], f[4]);
            if (f[0].equals("document")) documents.add(f);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void put(String id, String date, String item, String value) {
        values.computeIfAbsent(id, k -> new TreeMap<>()).computeIfAbsent(date, k -> new HashMap<>()).put(item, value);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            if (path.equals("/login")) {
                String[] u = check(p);
                String session = UUID.randomUUID().toString();
                sessions.add(session);
                ex.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
                body = "OK " + u[1];
            } else if (path.equals("/otpkey")) {
                body = check(p)[4];
            } else if (!hasSession(ex)) {
                status = 401;
                body = "ERROR: no valid session";
            } else if (path.startsWith("/query/")) {
                body = query(p);
            } else if (path.startsWith("/upload/")) {
                body = upload(p.getOrDefault("data", ""));
            } else if (path.startsWith("/documents/")) {
                body = documents(p);
            } else {
                status = 404;
                body = "ERROR: no such request " + path;
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = "ERROR: " + e.getMessage();
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        }
        String all = (q == null ? "" : q) + "&" + new String(b.toByteArray(), StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    private boolean hasSession(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("session") && sessions.contains(kv[1])) return true;
            }
        }
        return false;
    }

    /** The user record when user, password and the passcode (and key, where given) match. */
    private String[] check(Map<String, String> p) {
        String[] u = users.get(p.getOrDefault("user", ""));
        if (u == null || !u[2].equals(p.get("password")) || !u[3].equals(p.get("passcode"))
                || (p.containsKey("key") && !u[4].equals(p.get("key")))) {
            throw new IllegalArgumentException("login refused");
        }
        return u;
    }

    private static List<String> list(Map<String, String> p, String name) {
        String v = p.getOrDefault(name, "").trim();
        return v.isEmpty() ? null : Arrays.asList(v.split("\\s*,\\s*"));
    }

    private static boolean inRange(String date, String range) {
        if (range == null || range.trim().isEmpty()) return true;
        String[] r = range.split(":", -1);
        String end = r.length > 1 ? r[1] : r[0];
        return date.compareTo(r[0]) >= 0 && (end.isEmpty() || date.compareTo(end) <= 0);
    }

    private synchronized String query(Map<String, String> p) {
        List<String> ids = list(p, "ids");
        List<String> items = list(p, "items");
        if (ids == null) ids = new ArrayList<>(values.keySet());
        if (items == null) {
            Set<String> all = new TreeSet<>();
            for (String id : ids) {
                for (Map<String, String> v : values.getOrDefault(id, new TreeMap<>()).values()) all.addAll(v.keySet());
            }
            items = new ArrayList<>(all);
        }
        StringBuilder b = new StringBuilder("id,date");
        for (String item : items) b.append(',').append(item);
        b.append('\n');
        for (String id : ids) {
            for (Map.Entry<String, Map<String, String>> d : values.getOrDefault(id, new TreeMap<>()).entrySet()) {
                if (!inRange(d.getKey(), p.get("dates"))) continue;
                b.append(id).append(',').append(d.getKey());
                for (String item : items) b.append(',').append(d.getValue().getOrDefault(item, "NA"));
                b.append('\n');
            }
        }
        return b.toString();
    }

    private String upload(String data) {
        String[] lines = data.trim().split("\r?\n");
        String[] head = lines[0].split(",", -1);
        if (lines.length < 2 || head.length < 3 || !head[0].equals("id") || !head[1].equals("date")) {
            throw new IllegalArgumentException("an upload is a table id,date,<items>");
        }
        for (int i = 1; i < lines.length; i++) {
            String[] f = lines[i].split(",", -1);
            if (f.length != head.length) throw new IllegalArgumentException("upload line " + (i + 1) + " has " + f.length + " cells");
            for (int c = 2; c < f.length; c++) put(f[0], f[1], head[c], f[c]);
        }
        return "OK " + (lines.length - 1);
    }

    private String documents(Map<String, String> p) {
        List<String> ids = list(p, "ids");
        StringBuilder b = new StringBuilder("<documents>\n");
        for (String[] d : documents) {
            if ((ids == null || ids.contains(d[1])) && inRange(d[2].substring(0, 10), p.get("dates"))) {
                b.append("  <document id=\"").append(xml(d[1])).append("\" time=\"").append(xml(d[2]))
                        .append("\" category=\"").append(xml(d[3])).append("\" source=\"").append(xml(d[4]))
                        .append("\"><title>").append(xml(d[5])).append("</title></document>\n");
            }
        }
        return b.append("</documents>\n").toString();
    }

    /** Text as XML character data or attribute value. */
    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Runs the server alone: DataServer [data file]. */
    public static void main(String[] args) throws Exception {
        DataServer s = new DataServer(args.length > 0 ? args[0] : "stubs/data/server-data.csv");
        System.out.println("data server at " + s.url());
    }
}
