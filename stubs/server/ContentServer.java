/*
 * Stand-in for the content API's server (the example hosts the app's URLs name): a small HTTP
 * server on 127.0.0.1 that pages the data file stubs/server/content.json.
 *   GET /api/tag/getTagResourceList/<hashid>?page=P&pageSize=S -> JSON array of rows
 *       {name, desc, url, thumbUrl, createAt}, url and thumbUrl made absolute on this server
 *   GET /api/tag/getChildTagList/<hashid>?page=P&pageSize=S    -> JSON array of {name, hashid}
 *   GET /thumb/<n>.png   -> a solid-colour PNG thumbnail
 *   GET /page/<hashid>/<n> -> the row's page (name and description) for the web view
 * Pages count from 1; a page past the end (or an unknown hash id) is an empty array; an unknown
 * path is 404, a bad request (unknown page row, bad number) 400.
 * Run: java -cp <classes>:gson.jar server.ContentServer [port]   (default 18765)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class ContentServer {
    public static final int DEFAULT_PORT = 18765;
    private static final String DATA_FILE = "stubs/server/content.json";
    private static final int[] COLORS = {0x4E79A7, 0xF28E2B, 0xE15759, 0x76B7B2, 0x59A14F, 0xEDC948, 0xB07AA1, 0xFF9DA7};

    private final HttpServer http;
    private final JsonObject childTags;
    private final JsonObject resources;

    private ContentServer(int port) throws IOException {
        JsonObject data = new Gson().fromJson(openData(), JsonObject.class);
        childTags = data.getAsJsonObject("childTags");
        resources = data.getAsJsonObject("resources");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Content server on http://127.0.0.1:" + port);
    }

    // The data file is read from the project directory, else from the class path.
    private static Reader openData() throws IOException {
        File file = new File(DATA_FILE);
        InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : ContentServer.class.getResourceAsStream("content.json");
        if (in == null) {
            throw new IOException("data file not found: " + DATA_FILE);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.split("/");
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/api/tag/getTagResourceList/") && parts.length == 5) {
                JsonArray page = page(resources.getAsJsonArray(parts[4]), exchange);
                for (JsonElement row : page) {
                    JsonObject o = row.getAsJsonObject();
                    o.addProperty("url", base + o.get("url").getAsString());
                    o.addProperty("thumbUrl", base + o.get("thumbUrl").getAsString());
                }
                send(exchange, 200, "application/json; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/tag/getChildTagList/") && parts.length == 5) {
                JsonArray page = page(childTags.getAsJsonArray(parts[4]), exchange);
                send(exchange, 200, "application/json; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/thumb/\\d+\\.png")) {
                send(exchange, 200, "image/png", thumb(Integer.parseInt(parts[2].replace(".png", ""))));
            } else if (path.matches("/page/\\w+/\\d+")) {
                JsonObject row = resources.getAsJsonArray(parts[2]).get(Integer.parseInt(parts[3]) - 1).getAsJsonObject();
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + row.get("name").getAsString()
                        + "</title></head><body><h1>" + row.get("name").getAsString() + "</h1><p>"
                        + row.get("desc").getAsString() + "</p><p>" + row.get("createAt").getAsString() + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // Copies the rows of the asked page (page counts from 1) out of the list.
    private static JsonArray page(JsonArray all, HttpExchange exchange) {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        JsonArray out = new JsonArray();
        int from = Math.max(page - 1, 0) * pageSize;
        for (int i = from; all != null && i < all.size() && i < from + pageSize; i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }

    private static byte[] thumb(int n) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(COLORS[n % COLORS.length]).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
