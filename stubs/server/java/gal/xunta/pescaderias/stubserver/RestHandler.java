// Stand-in for the app's REST backend: news and recipes as JSON, and a tiny PNG for their images.
package gal.xunta.pescaderias.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers GET /{gl|es}/rest/novas_ws?page=N and receitas_ws?page=N with one page of list items,
 * nova_ws?nid=ID and receita_ws?nid=ID with a one-element array, and /img/... with a PNG. Items come
 * from news.json and recipes.json: an id, a date and per language [title, summary, html...], the
 * html being the body of a news item, or the ingredients and the elaboration of a recipe.
 */
public class RestHandler implements HttpHandler {
    private static final int PAGE_SIZE = 5;
    private static final Pattern REST_PATH = Pattern.compile("/(gl|es)/rest/(nova|receita)(s?)_ws");
    private static final Pattern NUMBER = Pattern.compile("(?:^|&)(page|nid)=(-?\\d+)");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final JsonArray news = load("news.json");
    private final JsonArray recipes = load("recipes.json");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Matcher rest = REST_PATH.matcher(path);
        Matcher number = NUMBER.matcher(query == null ? "" : query);
        boolean isGet = "GET".equals(exchange.getRequestMethod());
        if (isGet && path.startsWith("/img/")) {
            send(exchange, 200, "image/png", PNG);
        } else if (isGet && rest.matches()) {
            String language = rest.group(1);
            boolean isNews = rest.group(2).equals("nova");
            boolean isList = rest.group(3).equals("s");
            JsonArray items = isNews ? news : recipes;
            String imageBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
            JsonArray answer = new JsonArray();
            int asked = number.find() && number.group(1).equals(isList ? "page" : "nid") ? Integer.parseInt(number.group(2)) : 0;
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (isList ? i / PAGE_SIZE == asked : item.get("id").getAsInt() == asked) {
                    answer.add(isList ? listItem(item, language, imageBase) : detail(item, language, imageBase, isNews));
                }
            }
            if (!isList && answer.isEmpty()) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /**
     * A GenericItemList: id, imx_resumo, url_imaxe_listado, titular, fecha, resumo.
     */
    private static JsonObject listItem(JsonObject item, String language, String imageBase) {
        JsonArray texts = item.getAsJsonArray(language);
        JsonObject out = common(item, texts, imageBase, "imx_resumo", "url_imaxe_listado");
        out.add("resumo", texts.get(1));
        return out;
    }

    /**
     * A SingleNews (noticia) or SingleRecipe (ingredientes, elaboracion), with its site path in url.
     */
    private static JsonObject detail(JsonObject item, String language, String imageBase, boolean isNews) {
        JsonArray texts = item.getAsJsonArray(language);
        JsonObject out = common(item, texts, imageBase, "imx_detalle", "url_imaxe_detalle");
        if (isNews) {
            out.add("noticia", texts.get(2));
        } else {
            out.add("ingredientes", texts.get(2));
            out.add("elaboracion", texts.get(3));
        }
        out.addProperty("url", "/" + language + (isNews ? "/novas/" : "/receitas/") + item.get("id"));
        return out;
    }

    /**
     * The id, title, date and image (as an ImageDetail under imageKey and as a URL under urlKey).
     */
    private static JsonObject common(JsonObject item, JsonArray texts, String imageBase, String imageKey, String urlKey) {
        String url = imageBase + item.get("id") + ".png";
        JsonObject image = new JsonObject();
        image.addProperty("fid", item.get("id").getAsString());
        image.addProperty("filename", item.get("id") + ".png");
        image.addProperty("uri", url);
        image.addProperty("filemime", "image/png");
        image.add("alt", texts.get(0));
        image.add("title", texts.get(0));
        image.addProperty("width", "1");
        image.addProperty("height", "1");
        JsonObject out = new JsonObject();
        out.add("id", item.get("id"));
        out.add(imageKey, image);
        out.addProperty(urlKey, url);
        out.add("titular", texts.get(0));
        out.add("fecha", item.get("date"));
        return out;
    }

    private static JsonArray load(String file) {
        try (Reader reader = new InputStreamReader(RestHandler.class.getResourceAsStream("/stubserver/" + file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
