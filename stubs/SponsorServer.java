/*
 * Stand-in for the app's server, which cannot be had here. GET /sponsored answers the JSON array that
 * SponsoredActivity loads, written at each request from the rows of a tab-separated data file (id, name, money, date
 * and, if the sponsor has one, a picture file name); the pictures are served from this folder.
 * Start it from the project's root: java stubs/SponsorServer.java [data file, default stubs/sponsors.tsv]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SponsorServer {
    public static final int PORT = 8787;

    public static HttpServer start(final Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/sponsored", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StringBuilder json = new StringBuilder();
                for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
                    String[] row = line.split("\t");
                    if (row.length < 4) {
                        continue;
                    }
                    json.append(json.length() == 0 ? "[" : ",");
                    json.append("{\"id\":").append(quote(row[0])).append(",\"name\":").append(quote(row[1]))
                            .append(",\"money\":").append(quote(row[2])).append(",\"date\":").append(quote(row[3]));
                    if (row.length > 4) {
                        json.append(",\"image_url\":").append(quote("http://localhost:" + PORT + "/" + row[4]));
                    }
                    json.append("}");
                }
                send(exchange, 200, (json.length() == 0 ? "[" : json) + "]");
            }
        });
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Path picture = Paths.get("stubs", exchange.getRequestURI().getPath());
                if (Files.isRegularFile(picture)) {
                    exchange.sendResponseHeaders(200, Files.size(picture));
                    try (OutputStream body = exchange.getResponseBody()) {
                        Files.copy(picture, body);
                    }
                } else {
                    send(exchange, 404, "Not found");
                }
            }
        });
        server.start();
        return server;
    }

    static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/sponsors.tsv"));
        System.out.println("Sponsors served at http://localhost:" + PORT + "/sponsored");
    }
}
