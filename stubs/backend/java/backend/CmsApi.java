// CMS and FAQ endpoints of the backend stand-in: pages and questions from cms.json, in the request's language.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CmsApi implements Routes.Api {

    /** Key in cms.json of the pages GET cms answers (terms and policies). */
    static final String POLICIES = "policies";

    private final JsonObject cms;
    private final JsonArray faqServices;

    public CmsApi(State state) {
        JsonObject seed = State.seed("cms.json");
        this.cms = seed.getAsJsonObject("cms");
        this.faqServices = seed.getAsJsonArray("faq_services");
    }

    @Override
    public void register(Routes routes) {
        routes.get("cms", call -> pages(call, POLICIES));
        routes.get("cms/{page}", call -> pages(call, call.pathParam("page")));
        routes.get("faq-services", this::faqServices);
        routes.get("faq-service-contents/{id}", this::faqContents);
    }

    /** A top-level array of CMSObject {title, content}; an unknown page is HTTP 404. */
    private Reply pages(Call call, String page) {
        if (!cms.has(page)) throw new Reply.Failure(Reply.error(404, 404, "No page " + page));
        String lang = language(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : cms.getAsJsonArray(page)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("title", text(p.get("title"), lang));
            o.addProperty("content", text(p.get("content"), lang));
            list.add(o);
        }
        return Reply.raw(list);
    }

    /** FaqServiceResponse: faq_services [{id, name}]. */
    private Reply faqServices(Call call) {
        String lang = language(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : faqServices) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", s.get("id"));
            o.addProperty("name", text(s.get("name"), lang));
            list.add(o);
        }
        return Reply.ok("FAQ services.").with("faq_services", list);
    }

    /** FaqContentResponse: faq_services_content [{question, answer}]; an unknown service is HTTP 404. */
    private Reply faqContents(Call call) {
        String id = call.pathParam("id");
        String lang = language(call);
        for (JsonElement e : faqServices) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("id").getAsString().equals(id)) continue;
            JsonArray list = new JsonArray();
            for (JsonElement c : s.getAsJsonArray("contents")) {
                JsonObject q = c.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("question", text(q.get("question"), lang));
                o.addProperty("answer", text(q.get("answer"), lang));
                list.add(o);
            }
            return Reply.ok("FAQ contents.").with("faq_services_content", list);
        }
        throw new Reply.Failure(Reply.error(404, 404, "No FAQ service " + id));
    }

    /** "ar" when the app's lang (or language) header asks for it, else "en". */
    private static String language(Call call) {
        String lang = call.header("lang");
        if (lang == null) lang = call.header("language");
        return "ar".equals(lang) ? "ar" : "en";
    }

    /** The text in the language, falling back to English. */
    private static String text(JsonElement texts, String lang) {
        JsonObject o = texts.getAsJsonObject();
        return (o.has(lang) ? o.get(lang) : o.get("en")).getAsString();
    }
}
