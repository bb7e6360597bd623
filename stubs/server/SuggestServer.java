// Stand-in for the suggestion server that api.example names: GET /api/getjsonsuggestthemeapk?uid=U
// answers JSON with every theme of data/themes.tsv but U; other paths serve files of data/.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SuggestServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data");
    }

    public static HttpServer start(int port, String dir) throws IOException {
        final Path data = Paths.get(dir);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/api/getjsonsuggestthemeapk")) {
                send(exchange, 200, themes(data, exchange), "application/json");
                return;
            }
            Path file = data.resolve(path.substring(1));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file), "application/octet-stream");
            } else {
                send(exchange, 404, new byte[0], "text/plain");
            }
        });
        server.start();
        return server;
    }

    static byte[] themes(Path data, HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String uid = query == null ? "" : query.replaceAll("^(.*&)?uid=([^&]*).*$", "$2");
        String host = exchange.getRequestHeaders().getFirst("Host");
        StringBuilder json = new StringBuilder("[");
        for (String line : Files.readAllLines(data.resolve("themes.tsv"))) {
            String[] theme = line.split("\t");
            if (theme.length < 3 || theme[0].equals(uid)) {
                continue;
            }
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"name\":\"").append(theme[1])
                    .append("\",\"image\":\"http://").append(host).append('/').append(theme[0])
                    .append(".png\",\"package\":\"").append(theme[2]).append("\"}");
        }
        return json.append(']').toString().getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
