// Stand-in for the public Bible verse web service the app calls, for local runs and tests.
// Serves King James Version verses (public domain) from kjv.txt: GET /{reference}?translation=kjv
package verseservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VerseServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** "Book Chapter[:spec]", where Book may start with a digit, e.g. "1 John 1:7". */
    private static final Pattern REFERENCE =
            Pattern.compile("^((?:\\d+\\s*)?[A-Za-z][A-Za-z.]*(?:\\s+[A-Za-z][A-Za-z.]*)*)\\s+(\\d+)(?::(.+))?$");
    private static final Pattern RANGE = Pattern.compile("^(\\d+)(?:-(\\d+))?$");

    static final class Verse {
        String book_id; String book_name; int chapter; int verse; String text;
    }

    static final class Answer {
        String reference; List<Verse> verses; String text;
        String translation_id = "kjv";
        String translation_name = "King James Version";
        String translation_note = "Public Domain";
    }

    private final HttpServer server;
    /** Book name -> (chapter:verse -> line); insertion order follows the file. */
    private final Map<String, Map<String, Verse>> books = new LinkedHashMap<>();

    private VerseServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStream in = VerseServer.class.getResourceAsStream("kjv.txt")) {
            if (in == null) throw new IOException("kjv.txt not found next to VerseServer.class");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\\|", 5);
                Verse v = new Verse();
                v.book_id = f[0]; v.book_name = f[1];
                v.chapter = Integer.parseInt(f[2]); v.verse = Integer.parseInt(f[3]);
                v.text = f[4] + "\n";
                books.computeIfAbsent(v.book_name, k -> new LinkedHashMap<>()).put(v.chapter + ":" + v.verse, v);
            }
        }
        server.createContext("/", this::handle);
    }

    public static VerseServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        VerseServer vs = new VerseServer(http);
        http.start();
        return vs;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        VerseServer vs = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Verse stand-in server at http://127.0.0.1:" + vs.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, Map.of("error", "method not allowed"));
                return;
            }
            Answer answer = null;
            try {
                String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
                if (isKjv(ex.getRequestURI().getRawQuery()) && path.startsWith("/")) {
                    answer = lookup(path.substring(1).trim().replaceAll("\\s+", " "));
                }
            } catch (IllegalArgumentException badEscape) {
                answer = null;
            }
            if (answer == null) send(ex, 404, Map.of("error", "not found"));
            else send(ex, 200, answer);
        }
    }

    /**
     * A missing translation parameter also counts as KJV here, and any other translation gets 404,
     * whereas the public service serves several translations.
     */
    private static boolean isKjv(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) return true;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals("translation")) {
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                return value.equalsIgnoreCase("kjv");
            }
        }
        return true;
    }

    /** Returns null when the reference cannot be parsed or any requested verse is missing. */
    private Answer lookup(String reference) {
        Matcher m = REFERENCE.matcher(reference);
        if (!m.matches()) return null;
        String book = findBook(m.group(1));
        if (book == null) return null;
        Map<String, Verse> verses = books.get(book);
        int chapter = Integer.parseInt(m.group(2));
        List<Verse> found = new ArrayList<>();
        String spec;
        if (m.group(3) == null) {
            spec = "";
            for (Verse v : verses.values()) if (v.chapter == chapter) found.add(v);
            if (found.isEmpty()) return null;
        } else {
            List<String> parts = new ArrayList<>();
            for (String part : m.group(3).split(",")) {
                Matcher r = RANGE.matcher(part.trim());
                if (!r.matches()) return null;
                int from = Integer.parseInt(r.group(1));
                int to = r.group(2) == null ? from : Integer.parseInt(r.group(2));
                if (to < from) return null;
                for (int n = from; n <= to; n++) {
                    Verse v = verses.get(chapter + ":" + n);
                    if (v == null) return null;
                    found.add(v);
                }
                parts.add(part.trim());
            }
            spec = ":" + String.join(", ", parts);
        }
        Answer a = new Answer();
        a.reference = book + " " + chapter + spec;
        a.verses = found;
        StringBuilder text = new StringBuilder();
        for (Verse v : found) text.append(v.text);
        a.text = text.toString();
        return a;
    }

    /** Case-insensitive: exact book name first, then prefix match ("Psalm" -> "Psalms", "Rom." -> "Romans"). */
    private String findBook(String query) {
        String q = query.replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
        for (String name : books.keySet()) if (name.toLowerCase(Locale.ROOT).equals(q)) return name;
        String prefix = q.endsWith(".") ? q.substring(0, q.length() - 1) : q;
        if (prefix.isEmpty()) return null;
        for (String name : books.keySet()) if (name.toLowerCase(Locale.ROOT).startsWith(prefix)) return name;
        return null;
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
