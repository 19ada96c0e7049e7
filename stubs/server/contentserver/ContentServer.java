// Stand-in for the app's content server, which cannot be had: answers the app's calls as JSON from seed.json
// beside it, keeps the contest codes sent to it while it runs, and serves the PNGs in images/ beside it.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ContentServer {

    private static final String[] CODE_FIELDS = {"application_name", "contest_code", "entry_code",
            "winning_amount", "total_team", "total_winners"};

    /** Starts a server on localhost:port with the seed data and no contest codes; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        JsonObject seed = new Gson().fromJson(new InputStreamReader(
                ContentServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray codes = new JsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            synchronized (codes) {
                answer(exchange, seed, codes);
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject seed, JsonArray codes) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject form = new JsonObject();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.addProperty(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject json = new JsonObject();
        switch (path) {
            case "manage-all-news-detail-api.php":
                json.add("news", seed.get("news"));
                break;
            case "manage-all-news-cricket-api.php":
                json.add("cricket", seed.get("cricket"));
                break;
            case "manage-all-news-football-api.php":
                json.add("football", seed.get("football"));
                break;
            case "my-own-manage-all-news-cricket-team-banner-api.php":
                JsonArray banners = new JsonArray();
                for (JsonElement banner : seed.getAsJsonArray("cricketTeamBanner")) {
                    if (banner.getAsJsonObject().get("game_id").equals(form.get("id"))) {
                        banners.add(banner);
                    }
                }
                json.add("cricketTeamBanner", banners);
                break;
            case "insertcontestcodes":
                JsonObject code = new JsonObject();
                for (String field : CODE_FIELDS) {
                    code.add(field, form.get(field));
                }
                codes.add(code);
                break;
            case "display-contest-code-api.php":
                json.addProperty("message", codes.size() == 0 ? "Contest Codes Not Available" : "Contest Codes Available");
                if (codes.size() > 0) {
                    json.add("contestCodes", codes);
                }
                break;
            default:
                InputStream image = path.startsWith("images/") ? ContentServer.class.getResourceAsStream(path) : null;
                send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image.readAllBytes());
                return;
        }
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
