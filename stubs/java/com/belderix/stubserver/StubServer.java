/*
 * Stand-in for the app's back end, which can't be had here: the ad positions' switch lists
 * (r.aYT), the ad config (libads' AdvertisementManager) and the statistics endpoints, whose answers
 * come from a data file, stubs/server-data.json by default; and the reading platform's order page
 * (CMRead.getOrderUrl()), whose billing is not rebuilt: it always answers unpaid.
 * Start: mvn -q compile exec:java -Dexec.mainClass=com.belderix.stubserver.StubServer [-Dexec.args="PORT DATAFILE"]
 */
package com.belderix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    private final HttpServer server;

    private volatile JsonObject data;

    /** One line for each statistics POST: its path and its fields, as printed. */
    public final List<String> statistics = Collections.synchronizedList(new ArrayList<String>());

    public StubServer(int port, String dataJson) throws IOException {
        setData(dataJson);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ad/positions", this::positions);
        server.createContext("/ad/config", this::config);
        server.createContext("/statistics", this::statistics);
        server.createContext("/cmread/order", this::order);
        server.start();
    }

    public void setData(String dataJson) {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers each requested position that the data holds, in the requested order. */
    private void positions(HttpExchange exchange) throws IOException {
        String requested = readForm(exchange).get("positionlist");
        if (requested == null) {
            reply(exchange, 400, "positionlist missing");
            return;
        }
        JsonObject held = data.getAsJsonObject("positions");
        JsonArray answer = new JsonArray();
        for (JsonElement name : JsonParser.parseString(requested).getAsJsonArray()) {
            if (held.has(name.getAsString())) {
                JsonObject position = new JsonObject();
                position.add("position", name);
                position.add("switchInfo", held.get(name.getAsString()));
                answer.add(position);
            }
        }
        reply(exchange, 200, answer.toString());
    }

    private void config(HttpExchange exchange) throws IOException {
        readForm(exchange);
        reply(exchange, 200, data.get("adConfig").toString());
    }

    private void statistics(HttpExchange exchange) throws IOException {
        String line = exchange.getRequestURI().getPath() + " " + readForm(exchange);
        System.out.println(line);
        statistics.add(line);
        reply(exchange, 200, "");
    }

    /** The order page for the form's book and chapter: never paid, its one button closes it through the bridge. */
    private void order(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String book = escape(form.get("bookId"));
        String chapter = escape(form.get("chapterId"));
        reply(exchange, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>Order</title></head>"
                + "<body><p>Book " + book + ", chapter " + chapter + "</p><p>This chapter is not paid.</p>"
                + "<button onclick=\"window.cmread.close()\">Close</button></body></html>");
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<String, String>();
        InputStream in = exchange.getRequestBody();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        reply(exchange, code, "application/json", body);
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String file = args.length > 1 ? args[1] : "stubs/server-data.json";
        new StubServer(port, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }
}
