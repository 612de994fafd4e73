package server;

import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.function.Predicate;

/** The news calls (gdmmArticle hotList, detail, search), from news.json. */
public class NewsRoutes {

    /** Public so that a test that changed a rule can put the news back. */
    public static void register(AppServer server) {
        JsonArray articles = AppServer.data("news.json", new TypeToken<JsonArray>() { });
        server.invoke("gdmmArticle", "hotList", call -> ok(find(articles, article -> article.has("hot"))));
        server.invoke("gdmmArticle", "detail", call -> {
            JsonArray found = find(articles, article -> article.get("articleId").getAsString().equals(call.param("articleId")));
            if (found.size() == 0) {
                return AppServer.fail(4004, "文章不存在");
            }
            JsonObject item = found.get(0).getAsJsonObject().deepCopy();
            JsonElement related = item.has("related") ? item.get("related") : new JsonArray();
            item.add("relatedNewsList", find(articles, article -> related.getAsJsonArray().contains(article.get("articleId"))));
            item.addProperty("serverTime", String.valueOf(System.currentTimeMillis()));
            return ok(item);
        });
        server.invoke("gdmmArticle", "search", call ->
                ok(find(articles, article -> article.get("title").getAsString().contains(call.param("keyword")))));
    }

    private static JsonArray find(JsonArray rows, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        rows.forEach(row -> {
            if (test.test(row.getAsJsonObject())) {
                found.add(row);
            }
        });
        return found;
    }
}
