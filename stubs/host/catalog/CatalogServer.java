/*
 * Stand-in for the online field-number catalogues, which can't be reached here. One HTTP server on
 * a free loopback port, set as the JVM's HTTP proxy (http.proxyHost / http.proxyPort), answers the
 * catalogue URLs the app asks for, from the records in specimens.tsv beside this file:
 * - fnjson.asp and fnjson2.asp: a JSON array of the matching records, all JSON fields;
 * - jsonkram.asp: the same with the first seven fields only;
 * - fieldno.php: one <p><b>...</b></p> paragraph a match, or the not-found paragraph.
 * Matching is by the query's field number (Fn, or FieldNo for the HTML search), ignoring case.
 */
package catalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CatalogServer {

    private static final int JSON_FIELDS = 14;
    private static final int KRAM_FIELDS = 7;

    private final HttpServer server;
    private final String[] header;
    private final List<String[]> records = new ArrayList<>();

    private CatalogServer() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                CatalogServer.class.getResourceAsStream("specimens.tsv"), StandardCharsets.UTF_8))) {
            header = in.readLine().split("\t");
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                records.add(line.split("\t", -1));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
    }

    /** Starts the server and routes the JVM's HTTP traffic through it. */
    public static CatalogServer start() throws IOException {
        CatalogServer catalog = new CatalogServer();
        catalog.server.start();
        System.setProperty("http.proxyHost", catalog.server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(catalog.server.getAddress().getPort()));
        return catalog;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String page = uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
        String body;
        String type = "application/json";

        switch (page) {
            case "fnjson.asp":
            case "fnjson2.asp":
                body = json(matches(query(uri, "Fn")), JSON_FIELDS);
                break;
            case "jsonkram.asp":
                body = json(matches(query(uri, "Fn")), KRAM_FIELDS);
                break;
            case "fieldno.php":
                body = html(query(uri, "FieldNo"));
                type = "text/html";
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }

        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(URI uri, String name) {
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private List<String[]> matches(String fieldNumber) {
        List<String[]> found = new ArrayList<>();
        for (String[] record : records) {
            if (record[column("Fn")].equalsIgnoreCase(fieldNumber.trim())) {
                found.add(record);
            }
        }
        return found;
    }

    private int column(String name) {
        for (int i = 0; i < header.length; i++) {
            if (header[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    private String json(List<String[]> found, int fields) {
        JsonArray array = new JsonArray();
        for (String[] record : found) {
            JsonObject object = new JsonObject();
            for (int i = 0; i < fields; i++) {
                object.addProperty(header[i], record[i]);
            }
            array.add(object);
        }
        return array.toString();
    }

    private String html(String fieldNumber) {
        List<String[]> found = matches(fieldNumber);
        StringBuilder page = new StringBuilder("<html><body>\n<h2>Field Number Database</h2>\n");
        if (found.isEmpty()) {
            page.append("<p>Sorry, ").append(escape(fieldNumber))
                    .append(" was not found in the Field Number Database.</p>\n");
        }
        for (String[] r : found) {
            page.append("<p><b>Field number: ").append(escape(r[column("Fn")]))
                    .append("<br>Collector: ").append(escape(r[column("Collector")]))
                    .append("<br>Name: ").append(escape(r[column("Species")] + " " + r[column("Varieties")]))
                    .append("<br>Locality: ").append(escape(r[column("Locality")]))
                    .append("<br>Others: ").append(escape(r[column("Others")]))
                    .append("<br>Altitude: ").append(escape(r[column("Altitude")]))
                    .append("<br>Date: ").append(escape(r[column("Date")]))
                    .append("</b></p>\n");
        }
        return page.append("</body></html>\n").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
