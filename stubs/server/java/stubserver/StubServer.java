// Stand-in for the app's backend (its real server can't be had): JSON-RPC style answers computed from an in-memory state.
package stubserver;

import static java.nio.charset.StandardCharsets.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/*
 * Start: java -cp gson-2.8.9.jar:<classes> stubserver.StubServer [port]   (default 8990; port 0 = any free port).
 * The app's base URL is <baseUrl>/api (any path is accepted for the method-hash POST). State starts from
 * <stubserver.dir>/seed.json (system property, default stubs/server); documents are served from its files/ folder.
 * SMS gateway stand-in: codes are printed on the console as "SMS code for <phone>: <code>".
 * Admin step: an application to list a company stays under review (apply_status 0) until
 * GET /admin/approve?mobile=<phone> (or StubServer.approve(phone)) creates the company and sets apply_status -1.
 * Payments never complete; only tests call StubServer.markPaid(out_trade_no).
 * New operations (their method strings are in the app's AppConfig): user.my_posts {session_key, type 1|2, page},
 * goods.my_list {session_key, page}, goods.delete {session_key, id}, doc.detail {type 1 agreement, 2 privacy, 3 about us, 4 community rules}.
 */
public class StubServer {
    /** `mobile` in the auth calls: AES/ECB/PKCS5Padding with these UTF-8 key bytes, ciphertext as standard Base64 without line breaks. */
    public static final String AES_KEY = "B2xDhoYimkRia052";
    public static JsonObject S;
    public static String baseUrl;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Op> OPS = new HashMap<>();
    static final Map<String, byte[]> UPLOADS = new HashMap<>();
    static final Path DIR = Paths.get(System.getProperty("stubserver.dir", "stubs/server"));
    static HttpServer http;

    interface Op { JsonElement run(JsonObject q) throws Exception; }

    static class Fail extends RuntimeException { final int code; Fail(int c, String m) { super(m); code = c; } }

    public static void main(String[] a) throws Exception {
        start(a.length > 0 ? Integer.parseInt(a[0]) : 8990);
        System.out.println("Backend stand-in listening on " + baseUrl + " (app base URL " + baseUrl + "/api)");
    }

    public static synchronized String start(int port) throws IOException {
        S = JsonParser.parseString(Files.readString(DIR.resolve("seed.json"))).getAsJsonObject();
        for (String k : new String[]{"sessions", "codes"}) S.add(k, new JsonObject());
        UPLOADS.clear();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", StubServer::handle);
        http.start();
        return baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // Not synchronized: stopping waits for a request in hand, which takes the lock to answer.
    public static void stop() { http.stop(0); }

    public static synchronized JsonObject approve(String mobile) {
        JsonObject u = o("users").getAsJsonObject(mobile), ap = u == null ? null : u.getAsJsonObject("application");
        if (ap == null) throw fail("没有待审核的入驻申请");
        JsonObject f = obj("id", nextId(), "name", ap.get("company_name"), "logo", "", "views", 0, "main_products", "", "cate_id", 0,
                "region", ap.get("company_region"), "address", ap.get("company_address"), "remark", ap.get("company_remark"),
                "mobile", ap.get("mobile"), "weChat", "", "qq", "", "user_name", ap.get("name"), "status_privilege", 0);
        arr("factories").add(f);
        u.add("company", f.get("id"));
        u.addProperty("apply_status", -1);
        u.remove("application");
        return obj("company_id", f.get("id"));
    }

    public static synchronized void markPaid(String outTradeNo) {
        JsonObject o = st(arr("orders")).filter(x -> s(x, "out_trade_no").equals(outTradeNo)).findFirst().get();
        JsonObject u = o("users").getAsJsonObject(s(o, "mobile"));
        o.addProperty("status", "paid");
        if (s(o, "product").equals("check")) u.addProperty("number_last", n(u, "number_last") + n(o("check"), "number_config"));
        else {
            u.addProperty("level", 2);
            u.addProperty("vip_expire_time", LocalDate.now().plusDays(n(find(arr("vip"), s(o, "product")), "days")).toString());
        }
    }

    static void handle(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath(), host = "http://" + x.getRequestHeaders().getFirst("Host");
        byte[] in = x.getRequestBody().readAllBytes();
        if (x.getRequestMethod().equals("GET") && p.matches("/(img|files|uploads)/.*")) {
            Path f = DIR.resolve("files" + p.substring(6));
            byte[] b = p.startsWith("/img/") ? png(p) : p.startsWith("/uploads/") ? UPLOADS.get(p) : Files.exists(f) ? Files.readAllBytes(f) : null;
            send(x, b == null ? 404 : 200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(p), "application/octet-stream"), b == null ? new byte[0] : b);
            return;
        }
        JsonObject r;
        try {
            JsonElement d;
            synchronized (StubServer.class) { d = answer(x, p, host, in); }
            r = obj("code", 200, "msg", "成功", "data", fix(d, v -> v.matches("/(img|files|uploads)/.*") ? host + v : v));
        } catch (Fail e) {
            r = obj("code", e.code, "msg", e.getMessage());
        } catch (Exception e) {
            r = obj("code", 500, "msg", "服务器错误: " + e);
        }
        send(x, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes(UTF_8));
    }

    static JsonElement answer(HttpExchange x, String p, String host, byte[] in) throws Exception {
        if (p.equals("/admin/approve")) return approve(x.getRequestURI().getQuery().replaceAll(".*mobile=([^&]*).*", "$1"));
        if (p.endsWith("/search/index")) return list(st(arr("factories")).map(StubServer::item));
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            Map<String, Object> m = multipart(ct, in);
            return p.endsWith("/exec/uploadFile") ? list(Stream.of(obj("url", save((String[]) m.get("files[]"))))) : obj("url", save((String[]) m.get("file")));
        }
        JsonObject q = fix(JsonParser.parseString(new String(in, UTF_8)), v -> v.startsWith(host + "/") ? v.substring(host.length()) : v).getAsJsonObject();
        if (p.endsWith("/feedback/save")) { a(S, "feedback").add(q); return new JsonObject(); }
        Op op = OPS.get(s(q, "method"));
        if (op == null) throw fail("未知接口: " + s(q, "method"));
        return op.run(q);
    }

    static {
        OPS.put("0459455e067bc94c1768075ba4bc129c", q -> { // auth.sms_code
            String m = mobile(q);
            if (n(q, "type") == 1 && o("users").has(m)) throw fail("该手机号已注册");
            if (n(q, "type") == 3 && !o("users").has(m)) throw fail("该手机号未注册");
            String c = String.format("%06d", new Random().nextInt(1000000));
            o("codes").addProperty(m, c);
            System.out.println("SMS code for " + m + ": " + c);
            return new JsonObject();
        });
        OPS.put("236ed9af63646b17885ae754c10c4b1e", q -> { // auth.register
            String m = code(q);
            if (o("users").has(m)) throw fail("该手机号已注册");
            JsonObject u = o("user_defaults").deepCopy();
            u.addProperty("mobile", m);
            u.addProperty("username", "用户" + m.substring(Math.max(0, m.length() - 4)));
            u.addProperty("password", s(q, "password"));
            o("users").add(m, u);
            return new JsonObject();
        });
        OPS.put("5bbe3cbf8ac54e8ef31b3e9a42bc7fc6", q -> { // auth.login
            JsonObject u = o("users").getAsJsonObject(mobile(q));
            if (u == null || !s(u, "password").equals(s(q, "password"))) throw fail("手机号或密码错误");
            String t = UUID.randomUUID().toString().replace("-", "");
            o("sessions").addProperty(t, s(u, "mobile"));
            JsonObject r = info(u);
            r.addProperty("session_key", t);
            return r;
        });
        OPS.put("fe754acb9a789c5f514b3000b8f54c37f162d457bd4f89a5", q -> { // auth.reset_password
            JsonObject u = o("users").getAsJsonObject(code(q));
            if (u == null) throw fail("该手机号未注册");
            u.addProperty("password", s(q, "password"));
            return new JsonObject();
        });
        OPS.put("4e25f8fd12383775a24814a26124ba91", q -> { user(q); o("sessions").remove(s(q, "session_key")); return new JsonObject(); }); // auth.logout
        OPS.put("94f43bfaeee079a2d3f13e456439e20498a0d8f8f352202a", q -> { // auth.delete_account
            String m = s(user(q), "mobile");
            o("users").remove(m);
            o("sessions").entrySet().removeIf(e -> e.getValue().getAsString().equals(m));
            return new JsonObject();
        });
        OPS.put("d0182708cb12c0e7dac33a6038cf1e07", q -> info(user(q))); // user.info
        OPS.put("d0182708cb12c0e7773dd1993531553df2e7a05eab6917d6", q -> { // user.update_profile
            JsonObject u = user(q);
            u.add("username", q.get("username"));
            u.add("avatar", q.get("avatar"));
            return new JsonObject();
        });
        OPS.put("4056c3253769094c611296aece9efc14", q -> obj("userInfo", info(user(q)), "list", arr("vip"))); // vip.page
        OPS.put("4056c3253769094c7f96fffd722e2db714e811bf4d11bc8b", q -> { // vip.buy
            JsonObject v = find(arr("vip"), s(q, "id"));
            return pay(user(q), n(q, "pay_type"), s(v, "money"), s(v, "id"));
        });
        OPS.put("4056c3253769094cc814070184ae9b0d8078b9e101283dd0", q -> page(rev(a(user(q), "views")).map(v -> { // user.view_records
            JsonObject r = item(find(arr("factories"), s(v.getAsJsonObject(), "company_id")));
            r.add("company_id", r.remove("id"));
            r.add("time", v.getAsJsonObject().get("time"));
            return r;
        }), q));
        OPS.put("0fbec1cf8b8b1a036f451df9c66cb6cf", q -> obj("banner", arr("banners"), // index.home
                "notice", list(strings(arr("notices")).map(t -> obj("title", t))),
                "category", list(st(arr("categories")).map(c -> pick(c, "id name pic"))),
                "number_view_history", st(arr("factories")).mapToInt(f -> n(f, "views")).sum(),
                "number_view_today", o("users").entrySet().stream().flatMap(e -> st(a(e.getValue().getAsJsonObject(), "views")))
                        .filter(v -> s(v, "time").startsWith(LocalDate.now().toString())).count()));
        OPS.put("a917a650a383914064f63551c1adaac5", q -> page(st(arr("ads")).map(ad -> { // index.ad_goods
            JsonObject r = pick(ad, "pic type value");
            r.add("goods", list(strings(ad.getAsJsonArray("companies")).flatMap(id -> goods(find(arr("factories"), id)))));
            return r;
        }), q));
        OPS.put("fba191f1054732d35e9801af4a4ac0a61d12db44ccea31a5", q -> arr("categories")); // category.tree
        OPS.put("8a7442eb7f8f62fe2fec0e67a3f07956", q -> list(o("cities").entrySet().stream() // city.list
                .map(e -> obj("initial", e.getKey(), "name", e.getKey(), "list",
                        list(strings(e.getValue().getAsJsonArray()).filter(c -> c.contains(s(q, "key"))).map(c -> obj("name", c)))))
                .filter(g -> g.getAsJsonArray("list").size() > 0)));
        OPS.put("fba191f1054732d384cb4aaee0a786d56789a56a09c7e75f", q -> grouped(q, false)); // factory.list_grouped
        OPS.put("fba191f1054732d384cb4aaee0a786d5d6f7300d9c6f595c", q -> grouped(q, true)); // factory.list_models
        OPS.put("fba191f1054732d384cb4aaee0a786d546347152ebc16dd2", q -> { // factory.search
            JsonObject u = userOpt(q);
            JsonPrimitive k = new JsonPrimitive(s(q, "key"));
            if (u != null && !k.getAsString().isEmpty()) { a(u, "history").remove(k); a(u, "history").add(k); }
            return page(factories(q).map(StubServer::item), q);
        });
        OPS.put("fba191f1054732d34740b9944224ced48fff8bbf8fece96d", q -> { // factory.detail
            JsonObject f = find(arr("factories"), s(q, "id")), u = userOpt(q);
            f.addProperty("views", n(f, "views") + 1);
            if (u != null) {
                for (Iterator<JsonElement> it = a(u, "views").iterator(); it.hasNext(); )
                    if (s(it.next().getAsJsonObject(), "company_id").equals(s(f, "id"))) it.remove();
                a(u, "views").add(obj("company_id", s(f, "id"), "time", now()));
            }
            JsonObject r = pick(f, "id name logo views main_products remark elegant address mobile weChat qq status_privilege");
            for (String k : new String[]{"mobile", "weChat", "qq"}) r.addProperty(k + "_secret", mask(s(f, k)));
            r.add("goods", list(Stream.concat(goods(f), strings(a(f, "pictures")).map(pic -> obj("pic", pic, "name", "", "price", "", "company_id", f.get("id"))))));
            r.addProperty("is_collection", u != null && a(u, "collects").contains(new JsonPrimitive(s(f, "id"))));
            return r;
        });
        OPS.put("fba191f1054732d3597db26d0c2072080b9be0033be594f7", q -> { // factory.collect_toggle
            JsonArray c = a(user(q), "collects");
            JsonPrimitive id = new JsonPrimitive(s(find(arr("factories"), s(q, "id")), "id"));
            boolean on = !c.remove(id);
            if (on) c.add(id);
            return obj("status", on);
        });
        OPS.put("fba191f1054732d39771e1ba6d5e9824d945d53a0820ff62", q -> { // factory.comment_add
            JsonObject u = user(q);
            a(find(arr("factories"), s(q, "id")), "comments").add(obj("username", u.get("username"), "avatar", u.get("avatar"), "content", q.get("content"), "time", now()));
            return new JsonObject();
        });
        OPS.put("fba191f1054732d39771e1ba6d5e982478cf394564271630a2a45f4f97ce65d3", q -> page(rev(a(find(arr("factories"), s(q, "id")), "comments")), q)); // factory.comments
        OPS.put("6b9280909dc647393e517a039da93a23eb5f37c00c2261a789ae6d3eafd99c62", q -> { // common.free_call
            JsonObject u = user(q);
            if (n(u, "call_num_free_last") <= 0) throw fail("免费拨打次数已用完");
            u.addProperty("call_num_free_last", n(u, "call_num_free_last") - 1);
            return page(Stream.empty(), q);
        });
        OPS.put("f03b0f67f465677d4d20c859b7e43a4366e6e2b7e14aca5b", q -> list(rev(a(user(q), "history")))); // search.history
        OPS.put("f03b0f67f465677d4d20c859b7e43a4334586c1ec293ba89", q -> { user(q).add("history", new JsonArray()); return new JsonObject(); }); // search.history_clear
        OPS.put("d289ca838745fca4fe44a03baef4d0636654eb9f81326479", q -> { // customer.list
            user(q);
            JsonArray rg = q.has("region") ? q.getAsJsonArray("region") : new JsonArray();
            return page(st(arr("customers")).filter(c -> inCate(c, n(q, "cate_id")))
                    .filter(c -> { for (int i = 0; i < rg.size(); i++) if (!rg.get(i).equals(c.getAsJsonArray("region").get(i))) return false; return true; })
                    .map(c -> pick(c, "name file")), q);
        });
        OPS.put("44841aa21bed1259187dcae7939e7194", q -> tree(S.get("areas"))); // area.tree
        OPS.put("133da5e6f5d77781ebfc62b4a9e348ab3dc4b8944e0e3081", q -> { // check.config
            JsonObject r = pick(o("check"), "money_config number_config");
            r.add("number_last", user(q).get("number_last"));
            return r;
        });
        OPS.put("133da5e6f5d77781ebfc62b4a9e348ab62fce566b39009d7", q -> { // check.search
            JsonObject u = user(q);
            if (n(u, "number_last") <= 0) throw fail("剩余查询次数不足");
            u.addProperty("number_last", n(u, "number_last") - 1);
            return list(st(o("check").getAsJsonArray("companies")).filter(c -> s(c, "companyName").contains(s(q, "key"))).map(c -> {
                JsonObject r = c.deepCopy();
                r.addProperty("mobileSecret", mask(s(c, "mobileInfo")));
                return r;
            }));
        });
        OPS.put("133da5e6f5d777816df9cfe39fa9956b55800ca6b6af03ff", q -> pay(user(q), n(q, "pay_type"), s(o("check"), "money_config"), "check")); // check.buy
        OPS.put("5a9babfc45f0dbfb86db403f40b56e25", q -> posts(q, p -> n(p, "kind") == 1)); // deals.list
        OPS.put("6b9280909dc647393e517a039da93a23107074498abe1d1c", q -> posts(q, p -> n(p, "kind") == 2 && n(p, "type") == n(q, "type"))); // twohands.list
        OPS.put("8dfc61ce0b47050d880e2b83a1f219dba4edba4cdcc116f0", /* user.my_posts */ q -> { String m = s(user(q), "mobile"); return posts(q, p -> n(p, "kind") == n(q, "type") && s(p, "owner").equals(m)); });
        OPS.put("057827004543bc7d540a73e5f6805e89", q -> savePost(q, 1, false)); // deals.add
        OPS.put("057827004543bc7db4bbc032bf34ebf8", q -> savePost(q, 1, true)); // deals.update
        OPS.put("057827004543bc7d8edd72a3a4137bfd3a3a55be1769ac02", q -> postDetail(q)); // deals.detail
        OPS.put("bd1125d80b3d7e225c417b4a5ce4b9db74bd2bffd7eba577", q -> savePost(q, 2, false)); // twohands.add
        OPS.put("bd1125d80b3d7e225c417b4a5ce4b9dbff3a9c00631ebfab7b090b07e745061b", q -> savePost(q, 2, true)); // twohands.update
        OPS.put("bd1125d80b3d7e225c417b4a5ce4b9db5816ab5f952b97ca1c4e7ef3180e8678", q -> postDetail(q)); // twohands.detail
        OPS.put("a78018bc55addcaf924c50752540df5bedf2f57ab6c7dd09", q -> pick(o("magazine"), "banner category")); // magazine.home
        OPS.put("a78018bc55addcaf1f6d5cde51d9caaf78c810a93926cffc", q -> page(st(o("magazine").getAsJsonArray("list")) // magazine.list
                .filter(m -> n(q, "cate_id") == 0 || n(q, "cate_id") == n(m, "cate_id")).map(m -> pick(m, "id pic title")), q));
        OPS.put("a78018bc55addcafbcfa0921cec9d9e7b5578d035b364a11", q -> pick(find(o("magazine").getAsJsonArray("list"), s(q, "id")), "title pic images")); // magazine.detail
        OPS.put("e9484b6864cd493b9e8fcde9f0f9daaf99618e164bc63004", /* doc.detail */ q -> o("docs").get(s(q, "type")));
        OPS.put("7197ea1e196def5dbec52f3475832c72bbf3eb98fd94b72b", q -> { // company.apply
            JsonObject u = user(q);
            u.add("application", pick(q, "name mobile company_name company_region company_address company_remark"));
            u.addProperty("apply_status", 0);
            return new JsonObject();
        });
        OPS.put("7197ea1e196def5d16272fb420386d71c86fc040ace27b48", q -> { // company.my_detail
            JsonObject f = company(q), r = pick(f, "logo name mobile qq weChat main_products region address cate_id label remark elegant user_name");
            r.addProperty("cate_name", cats().filter(c -> n(c, "id") == n(f, "cate_id")).map(c -> s(c, "name")).findFirst().orElse(""));
            return r;
        });
        OPS.put("7197ea1e196def5df4074e74f09aa39eeda9d7bea5b1eb77", q -> { // company.save
            JsonObject f = company(q);
            for (String k : "logo name mobile main_products region address remark cate_id weChat qq label elegant".split(" ")) if (q.has(k)) f.add(k, q.get(k));
            return new JsonObject();
        });
        OPS.put("7197ea1e196def5d420b373a5e90e29ec269f90f6d4c188285fcc94490b129ca", q -> pick(find(a(company(q), "goods"), s(q, "id")), "name price images")); // goods.detail
        OPS.put("7197ea1e196def5d420b373a5e90e29ec4a2061e38eef735", q -> { // goods.add; with an id it changes that product
            JsonObject g = q.has("id") ? find(a(company(q), "goods"), s(q, "id")) : obj("id", nextId());
            for (String k : "name price images".split(" ")) g.add(k, q.get(k));
            if (!q.has("id")) a(company(q), "goods").add(g);
            return new JsonObject();
        });
        OPS.put("adee951801e2d600c4a9df5c7665c1aa55d56de05453eb04", q -> page(goods(company(q)), q)); // goods.my_list
        OPS.put("1f3f1e5bd8e7d0ac0e35a0c37e1a04d7a8a3f3b0c6c2d0e9", q -> { a(company(q), "goods").remove(find(a(company(q), "goods"), s(q, "id"))); return new JsonObject(); }); // goods.delete
        OPS.put("7197ea1e196def5d420b373a5e90e29e4fc769556c6b58d5f2cb55dd059e77c0", q -> a(company(q), "pictures")); // company.goods_pics
        OPS.put("7197ea1e196def5d420b373a5e90e29e91b30f588552baac53858abb7cf8dd80", q -> { company(q).add("pictures", q.get("images")); return new JsonObject(); }); // company.goods_pics_save
        OPS.put("7197ea1e196def5d9c738e4bfb606d523ebb5c598910d747", q -> page(rev(a(user(q), "collects")).map(id -> item(find(arr("factories"), id.getAsString()))), q)); // collect.list
        OPS.put("7197ea1e196def5d9c738e4bfb606d524142f539bca375aa", q -> { a(user(q), "collects").remove(new JsonPrimitive(s(q, "id"))); return new JsonObject(); }); // collect.cancel
    }

    static JsonObject info(JsonObject u) { return pick(u, "username mobile avatar level vip_expire_time apply_status call_num_free call_num_free_last"); }

    static JsonObject item(JsonObject f) { return pick(f, "id name logo main_products"); }

    static Stream<JsonObject> goods(JsonObject f) {
        return st(a(f, "goods")).map(g -> obj("id", g.get("id"), "pic", a(g, "images").size() > 0 ? a(g, "images").get(0) : "",
                "name", g.get("name"), "price", g.get("price"), "company_id", f.get("id")));
    }

    static Stream<JsonObject> factories(JsonObject q) {
        return st(arr("factories")).filter(f -> s(q, "city_name").isEmpty() || s(q, "city_name").equals(f.getAsJsonArray("region").get(1).getAsString()))
                .filter(f -> inCate(f, n(q, "cate_id"))).filter(f -> (s(f, "name") + s(f, "main_products")).contains(s(q, "key")));
    }

    static JsonObject grouped(JsonObject q, boolean flat) {
        JsonObject pg = page(factories(q).map(StubServer::item), q);
        JsonArray l = pg.getAsJsonArray("list"), ads = arr("group_ads"), out = new JsonArray();
        for (int i = 0; i < l.size(); i += 4) {
            JsonObject ad = ads.get(i / 4 % ads.size()).getAsJsonObject().deepCopy();
            JsonArray g = new JsonArray();
            for (int j = i; j < Math.min(i + 4, l.size()); j++) { l.get(j).getAsJsonObject().addProperty("model", 2); g.add(l.get(j)); }
            ad.addProperty("model", 1);
            if (flat) { out.add(ad); out.addAll(g); } else out.add(obj("ad", ad, "list", g));
        }
        pg.add("list", out);
        return obj("list", pg, "bannerInfo", S.get("factory_banner"), "bannerInfoList", new JsonArray());
    }

    static boolean inCate(JsonObject x, int cate) {
        return cate == 0 || cate == n(x, "cate_id") || st(arr("categories")).anyMatch(c -> n(c, "id") == cate && st(a(c, "child")).anyMatch(k -> n(k, "id") == n(x, "cate_id")));
    }

    static Stream<JsonObject> cats() { return st(arr("categories")).flatMap(c -> Stream.concat(Stream.of(c), st(a(c, "child")))); }

    static JsonObject company(JsonObject q) {
        JsonObject u = user(q);
        if (!u.has("company")) throw fail("企业尚未入驻");
        return find(arr("factories"), s(u, "company"));
    }

    static JsonObject posts(JsonObject q, Predicate<JsonObject> which) {
        JsonObject u = user(q);
        return page(rev(arr("posts")).map(JsonElement::getAsJsonObject).filter(which).map(p -> {
            JsonObject r = pick(p, "id name create_time content price images mobile type"), owner = o("users").getAsJsonObject(s(p, "owner"));
            r.addProperty("username", owner == null ? s(p, "name") : s(owner, "username"));
            r.addProperty("avatar", owner == null ? "" : s(owner, "avatar"));
            r.add("pic", a(p, "images").size() > 0 ? a(p, "images").get(0) : new JsonPrimitive(""));
            r.add("level", u.get("level"));
            return r;
        }), q);
    }

    static JsonElement savePost(JsonObject q, int kind, boolean update) {
        JsonObject u = user(q), p = update ? find(arr("posts"), s(q, "id")) : obj("id", nextId(), "kind", kind, "owner", u.get("mobile"), "create_time", now());
        if (!s(p, "owner").equals(s(u, "mobile"))) throw fail("只能修改自己发布的信息");
        for (String k : "content price name mobile images type".split(" ")) if (q.has(k)) p.add(k, q.get(k));
        if (!update) arr("posts").add(p);
        return new JsonObject();
    }

    static JsonElement postDetail(JsonObject q) { user(q); return pick(find(arr("posts"), s(q, "id")), "content price name mobile images type"); }

    static JsonObject pay(JsonObject u, int payType, String money, String product) {
        String no = "NO" + System.currentTimeMillis() + nextId();
        a(S, "orders").add(obj("out_trade_no", no, "mobile", u.get("mobile"), "product", product, "pay_type", payType, "money", money, "status", "unpaid"));
        // partnerid and sign are fixed placeholders and prepayid is the local order number,
        // whereas WeChat App Pay needs a merchant id, a prepay id issued by WeChat and a signature
        // made with the merchant key.
        if (payType == 1) return obj("pay_info", obj("appid", S.get("wx_appid"), "partnerid", "stub", "prepayid", no,
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"));
        return obj("is_need_pay", true, "pay_type", payType, "pay_info", "out_trade_no=" + no + "&total_amount=" + money, "out_trade_no", no, "money", money);
    }

    static String mobile(JsonObject q) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(s(q, "mobile"))), UTF_8);
    }

    static String code(JsonObject q) throws Exception {
        String m = mobile(q), c = s(o("codes"), m);
        if (c.isEmpty() || !c.equals(s(q, "code"))) throw fail("验证码错误");
        o("codes").remove(m);
        return m;
    }

    static JsonObject user(JsonObject q) {
        JsonObject u = userOpt(q);
        if (u == null) throw new Fail(-100, "登录已失效，请重新登录");
        return u;
    }

    static JsonObject userOpt(JsonObject q) { return o("users").getAsJsonObject(s(o("sessions"), s(q, "session_key"))); }

    static Map<String, Object> multipart(String ct, byte[] in) {
        Map<String, Object> m = new HashMap<>();
        for (String part : new String(in, ISO_8859_1).split(Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]*).*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), v = part.substring(h + 4, part.length() - 2);
            Matcher nm = Pattern.compile("[ ;]name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (nm.find()) m.put(nm.group(1), fn.find() ? new String[]{fn.group(1), v} : new String(v.getBytes(ISO_8859_1), UTF_8));
        }
        return m;
    }

    static String save(String[] f) {
        String url = "/uploads/" + nextId() + (f[0].contains(".") ? f[0].substring(f[0].lastIndexOf('.')) : "");
        UPLOADS.put(url, f[1].getBytes(ISO_8859_1));
        return url;
    }

    static byte[] png(String name) throws IOException {
        BufferedImage im = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[240 * 160];
        Arrays.fill(px, Color.HSBtoRGB((name.hashCode() & 255) / 255f, .45f, .9f));
        im.setRGB(0, 0, 240, 160, px, 0, 240);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    static JsonElement fix(JsonElement e, UnaryOperator<String> f) {
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), fix(x.getValue(), f))); return o; }
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(fix(x, f))); return a; }
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? new JsonPrimitive(f.apply(e.getAsString())) : e;
    }

    static JsonArray tree(JsonElement e) {
        JsonArray r = new JsonArray();
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> r.add(obj("name", x.getKey(), "child", tree(x.getValue()))));
        else e.getAsJsonArray().forEach(x -> r.add(obj("name", x, "child", new JsonArray())));
        return r;
    }

    static JsonObject page(Stream<? extends JsonElement> s, JsonObject q) {
        List<? extends JsonElement> l = s.collect(Collectors.toList());
        int p = Math.max(1, n(q, "page"));
        return obj("list", list(l.stream().skip((p - 1) * 10L).limit(10)), "per_page", 10, "current_page", p, "total", l.size(), "last_page", Math.max(1, (l.size() + 9) / 10));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject pick(JsonObject src, String keys) {
        JsonObject r = new JsonObject();
        for (String k : keys.split(" ")) if (src.has(k)) r.add(k, src.get(k).deepCopy());
        return r;
    }

    static JsonObject find(JsonArray a, String id) { return st(a).filter(x -> s(x, "id").equals(id)).findFirst().orElseThrow(() -> fail("记录不存在")); }

    static JsonArray list(Stream<? extends JsonElement> s) { JsonArray a = new JsonArray(); s.forEach(a::add); return a; }

    static Stream<JsonObject> st(JsonArray a) { return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject); }

    static Stream<String> strings(JsonArray a) { return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsString); }

    static Stream<JsonElement> rev(JsonArray a) { List<JsonElement> l = new ArrayList<>(); a.forEach(l::add); Collections.reverse(l); return l.stream(); }

    static JsonArray a(JsonObject o, String k) { if (!o.has(k)) o.add(k, new JsonArray()); return o.getAsJsonArray(k); }

    static JsonArray arr(String k) { return S.getAsJsonArray(k); }

    static JsonObject o(String k) { return S.getAsJsonObject(k); }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    static int n(JsonObject o, String k) { return s(o, k).isEmpty() ? 0 : (int) Double.parseDouble(s(o, k)); }

    static int nextId() { S.addProperty("seq", n(S, "seq") + 1); return n(S, "seq"); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String mask(String v) { return v.length() < 7 ? v.replaceAll(".", "*") : v.substring(0, 3) + "****" + v.substring(v.length() - 4); }

    static Fail fail(String msg) { return new Fail(-1, msg); }
}
