package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The portal's news: the hot list (gdmmArticle/hotList), an article in full (gdmmArticle/detail,
 * by articleId) and the search by word in the titles (gdmmArticle/search, keyword), answering
 * from the articles of news.json.
 */
public class NewsRoutes {

    public static final int NO_ARTICLE = 4004;

    /** An article of the data file; the list calls answer its summary (without the detail part). */
    static class Article {
        String articleId;
        int type;
        String title;
        String previewImage;
        int displayMode;
        int isSource;
        String source;
        String sourceImgUrl;
        int isClickNum;
        String viewed;
        int isHighLight;
        String createTime;
        boolean hot;
        String content;
        String audioUrl;
        String videoUrl;
        String videoImgUrl;
        int isShowNews;
        List<String> related = new ArrayList<>();
        String shareUrl;
    }

    private static final String[] DETAIL_FIELDS = {"hot", "content", "audioUrl", "videoUrl", "videoImgUrl",
            "isShowNews", "related", "shareUrl"};

    private final Map<String, Article> articles = new LinkedHashMap<>();

    /** Public so that a test that changed a rule can put the news back. */
    public static void register(AppServer server) {
        NewsRoutes routes = new NewsRoutes();
        List<Article> data = AppServer.data("news.json", new TypeToken<List<Article>>() { });
        for (Article article : data) {
            routes.articles.put(article.articleId, article);
        }
        server.invoke("gdmmArticle", "hotList", routes::hotList);
        server.invoke("gdmmArticle", "detail", routes::detail);
        server.invoke("gdmmArticle", "search", routes::search);
    }

    private AppServer.Answer hotList(AppServer.Call call) {
        JsonArray list = new JsonArray();
        for (Article article : articles.values()) {
            if (article.hot) {
                list.add(summary(article));
            }
        }
        return ok(list);
    }

    private AppServer.Answer detail(AppServer.Call call) {
        Article article = articles.get(call.param("articleId"));
        if (article == null) {
            return fail(NO_ARTICLE, "文章不存在");
        }
        JsonObject item = summary(article);
        item.addProperty("formatHtml", article.content);
        item.addProperty("audioUrl", article.audioUrl);
        item.addProperty("videoUrl", article.videoUrl);
        item.addProperty("videoImgUrl", article.videoImgUrl);
        item.addProperty("isShowNews", article.isShowNews);
        item.addProperty("shareUrl", article.shareUrl);
        item.addProperty("serverTime", String.valueOf(System.currentTimeMillis()));
        JsonArray related = new JsonArray();
        for (String id : article.related) {
            Article other = articles.get(id);
            if (other != null) {
                related.add(summary(other));
            }
        }
        item.add("relatedNewsList", related);
        return ok(item);
    }

    private AppServer.Answer search(AppServer.Call call) {
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        JsonArray list = new JsonArray();
        if (!keyword.isEmpty()) {
            for (Article article : articles.values()) {
                if (article.title.contains(keyword)) {
                    list.add(summary(article));
                }
            }
        }
        return ok(list);
    }

    private static JsonObject summary(Article article) {
        JsonObject json = AppServer.GSON.toJsonTree(article).getAsJsonObject();
        for (String field : DETAIL_FIELDS) {
            json.remove(field);
        }
        return json;
    }
}
