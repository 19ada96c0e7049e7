// Stand-in for the app's content server, which cannot be had: answers from seed.json, keeps the contest
// codes sent to it while it runs, and serves images/.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {

    private static final Path DIR = Path.of("stubs/server/contentserver");

    public static HttpServer start(int port) throws IOException {
        JsonObject seed = new Gson().fromJson(Files.readString(DIR.resolve("seed.json")), JsonObject.class);
        JsonArray codes = new JsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, seed, codes));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject seed, JsonArray codes) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject form = new JsonObject();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.addProperty(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject json = new JsonObject();
        switch (path) {
            case "manage-all-news-detail-api.php":
            case "manage-all-news-cricket-api.php":
            case "manage-all-news-football-api.php":
                String list = path.contains("detail") ? "news" : path.split("-")[3];
                json.add(list, seed.get(list));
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
                codes.add(form);
                break;
            case "display-contest-code-api.php":
                json.addProperty("message", codes.size() == 0 ? "Contest Codes Not Available" : "Contest Codes Available");
                json.add("contestCodes", codes.size() == 0 ? null : codes);
                break;
            default:
                Path image = DIR.resolve(path);
                boolean found = path.startsWith("images/") && Files.exists(image);
                send(exchange, found ? 200 : 404, found ? Files.readAllBytes(image) : new byte[0]);
                return;
        }
        send(exchange, 200, new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
