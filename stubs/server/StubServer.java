/*
 * Stand-in for the app's server, which cannot be had: a small working replacement on the JDK's
 * HttpServer. It loads seed.json (beside this file) into memory, and computes every reply from
 * that data; what the app posts changes it. Every call carries the signed-in user's token in the
 * "token" header; an unknown token gets 401. Run: java server.StubServer [port] [seed file].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StubServer {
    public static final String SEED = "stubs/server/seed.json";
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final String[] PLAN_FIELDS = {"zhou", "ri_qi", "kai_shi", "jie_shu"};

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** The tables of seed.json: users, companies, stores, jia_ban, qing_jia, can_shu, ji_hua, xun_dian. */
    private final Map<String, List<Map<String, Object>>> db;

    /** Port 0 takes a free one (getPort tells which). */
    public StubServer(int port, String seed) throws IOException {
        db = gson.fromJson(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {
                }.getType());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : SEED);
        System.out.println("stub server on http://127.0.0.1:" + stubServer.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The seeded user with this token, as the sign-in would keep it; null for none. */
    public synchronized Map<String, Object> user(String token) {
        return find("users", "token", token);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = form(exchange);
        int code = 200;
        String reply;
        synchronized (this) {
            Map<String, Object> user = find("users", "token", exchange.getRequestHeaders().getFirst("token"));
            reply = user == null ? null : reply(endpoint, user, form);
            if (user == null) {
                code = 401;
                reply = "请重新登录";
            } else if (reply == null) {
                code = 404;
                reply = "没有这个接口";
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply to an endpoint, or null when there is no such endpoint. */
    private String reply(String endpoint, Map<String, Object> user, Map<String, String> form) {
        String gsid = s(user, "gsid");
        switch (endpoint) {
            case "UserDataQuanXian":
                return ((List<?>) user.get("quan_xian")).contains(form.get("name")) ? "有" : "无";
            case "gong_si_lie_biao":
                return json(rows("companies"));
            case "ren_yuan_lie_biao":
                return json(where("users", u -> s(u, "gsid").equals(form.get("gsid"))).stream()
                        .map(u -> pick(u, "id", "name")).collect(Collectors.toList()));
            case "pin_pai_lie_biao":
                return json(distinct(companyStores(gsid, ""), "men_dian_ping_pai"));
            case "men_dian_lei_xing":
                return json(distinct(companyStores(gsid, form.get("pin_pai")), "lei_xing"));
            case "men_dian_lie_biao": {
                List<Map<String, Object>> stores = companyStores(empty(form.get("gsid")) ? gsid : form.get("gsid"), form.get("pin_pai"));
                int limit = Integer.parseInt(form.getOrDefault("limit", "20"));
                int from = Math.min(stores.size(), (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * limit);
                return json(stores.subList(from, Math.min(stores.size(), from + limit)));
            }
            case "jia_ban_shen_he":
                return json(shenHe("jia_ban", gsid, form.get("zhuang_tai")));
            case "qing_jia_shen_he":
                return json(shenHe("qing_jia", gsid, form.get("zhuang_tai")));
            case "XDJD_shou_ye":
                return json(progress(null, "2".equals(form.get("is")) ? rows("stores") : companyStores(form.get("gsid"), ""),
                        "", form.get("date")));
            case "XDJD_ren_yuan":
                return peopleProgress(form);
            case "XDJD_jin_du_xiaolv": {
                if (!"2".equals(form.get("is"))) {
                    return peopleProgress(form);
                }
                Map<String, Object> company = find("companies", "id", form.get("gsid"));
                return table(Stream.of(progress(company == null ? "" : s(company, "name"),
                        companyStores(form.get("gsid"), ""), form.get("uid"), form.get("date"))));
            }
            case "XDJD_men_dian":
                return table(companyStores(form.get("gsid"), "").stream()
                        .filter(st -> empty(form.get("mdid")) || s(st, "id").equals(form.get("mdid")))
                        .map(st -> progress(s(st, "name"), Collections.singletonList(st), form.get("uid"), form.get("date"))));
            case "cha_xun_kao":
                return json(where("jia_ban", r -> s(r, "uid").equals(s(user, "id"))
                        && s(r, "qian_dao_time").substring(0, 10).compareTo(form.get("start")) >= 0
                        && s(r, "qian_dao_time").substring(0, 10).compareTo(form.get("end")) <= 0));
            case "shen_qing_jia_ban":
                return shenQingJiaBan(user, form);
            case "wo_de_ri_cheng":
                return week(user, form.get("date"));
            case "jin_ri_ji_hua":
                return json(plans(user, p -> s(p, "ri_qi").equals(form.get("date")) && !s(p, "zhuang_tai").equals("已驳回")));
            case "bo_hui_ji_hua":
                return json(plans(user, p -> s(p, "zhuang_tai").equals("已驳回")));
            case "ti_jiao_ji_hua": {
                Map<String, Object> plan = new LinkedHashMap<>();
                String refusal = setPlan(plan, form);
                if (refusal != null) {
                    return refusal;
                }
                plan.put("uid", s(user, "id"));
                plan.put("gsid", gsid);
                plan.put("zhuang_tai", "待审核");
                plan.put("bo_hui", "");
                insert("ji_hua", plan);
                return "提交成功";
            }
            case "xiu_gai_ji_hua":
            case "chong_xin_ti_jiao": {
                Map<String, Object> plan = ownPlan(user, form.get("id"));
                String refusal = plan == null ? "计划不存在" : setPlan(plan, form);
                if (refusal != null) {
                    return refusal;
                }
                if (endpoint.equals("xiu_gai_ji_hua")) {
                    return "修改成功";
                }
                plan.put("zhuang_tai", "待审核");
                return "重新提交成功";
            }
            case "shan_chu_ji_hua": {
                Map<String, Object> plan = ownPlan(user, form.get("id"));
                if (plan == null) {
                    return "计划不存在";
                }
                rows("ji_hua").remove(plan);
                return "删除成功";
            }
            case "xun_dian_cha_xun":
                return xunDianChaXun(form);
            case "CanShuShenHe":
                return canShuShenHe(gsid, form);
            case "ge_ren_xin_xi": {
                Map<String, Object> profile = pick(user, "name", "phone", "gong_si", "bu_men", "zhi_wei");
                profile.put("jia_ban", "待审核 " + where("jia_ban", r -> s(r, "uid").equals(s(user, "id")) && "待审核".equals(s(r, "zhuang_tai"))).size());
                profile.put("kao_qin_shen_he", "待审核 " + shenHe("jia_ban", gsid, "0").size());
                profile.put("xun_dian_shen_cha", "审查 " + where("can_shu", r -> s(r, "gsid").equals(gsid) && "审查".equals(s(r, "shen_cha"))).size());
                return json(profile);
            }
            default:
                return null;
        }
    }

    /** The company's rows of the table waiting for review (zhuang_tai "0") or reviewed ("1"). */
    private List<Map<String, Object>> shenHe(String table, String gsid, String zhuangTai) {
        return where(table, r -> s(r, "gsid").equals(gsid) && "待审核".equals(s(r, "zhuang_tai")) == "0".equals(zhuangTai));
    }

    private String shenQingJiaBan(Map<String, Object> user, Map<String, String> form) {
        Map<String, Object> row = new LinkedHashMap<>(pick(user, "gsid", "name"));
        row.put("uid", s(user, "id"));
        for (String key : new String[]{"qian_dao_time", "qian_tui_time", "gps_lat", "gps_lng", "gps_addr"}) {
            if (empty(form.get(key))) {
                return "缺少参数" + key;
            }
            row.put(key, form.get(key));
        }
        if (form.get("qian_tui_time").compareTo(form.get("qian_dao_time")) < 0) {
            return "签退时间不能早于签到时间";
        }
        row.put("zhuang_tai", "待审核");
        insert("jia_ban", row);
        return "申请成功";
    }

    // ---- plans (ji_hua) and visits (xun_dian) ----

    /** The user's plans passing the test, by day and start, each with its day's label (zhouStr). */
    private List<Map<String, Object>> plans(Map<String, Object> user, Predicate<Map<String, Object>> test) {
        return where("ji_hua", p -> s(p, "uid").equals(s(user, "id")) && test.test(p)).stream()
                .sorted(Comparator.comparing(p -> s(p, "ri_qi") + s(p, "kai_shi"))).map(p -> {
                    Map<String, Object> plan = new LinkedHashMap<>(p);
                    LocalDate day = LocalDate.parse(s(p, "ri_qi"));
                    plan.put("zhouStr", s(p, "ri_qi").substring(5) + " 周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
                    return plan;
                }).collect(Collectors.toList());
    }

    /** The week (Monday to Sunday) of date: the user's plans, visits outside any plan, and [week number, monday, sunday]. */
    private String week(Map<String, Object> user, String date) {
        LocalDate monday = LocalDate.parse(date).with(DayOfWeek.MONDAY);
        String from = monday.toString();
        String to = monday.plusDays(6).toString();
        Predicate<String> inWeek = day -> day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", plans(user, p -> inWeek.test(s(p, "ri_qi"))));
        reply.put("data_wai", where("xun_dian", v -> s(v, "uid").equals(s(user, "id")) && empty(s(v, "ji_hua_id"))
                && inWeek.test(s(v, "xun_kai_si_time").substring(0, 10))));
        reply.put("riqi", Arrays.asList(String.valueOf(monday.get(WeekFields.ISO.weekOfWeekBasedYear())), from, to));
        return json(reply);
    }

    private Map<String, Object> ownPlan(Map<String, Object> user, String id) {
        Map<String, Object> plan = find("ji_hua", "id", id);
        return plan != null && s(plan, "uid").equals(s(user, "id")) ? plan : null;
    }

    /** Writes the form's plan into the row; the refusal (nothing written) when a field is missing or it ends before it starts. */
    private String setPlan(Map<String, Object> plan, Map<String, String> form) {
        Map<String, Object> store = find("stores", "id", form.get("mdid"));
        if (store == null || Arrays.stream(PLAN_FIELDS).anyMatch(key -> empty(form.get(key)))) {
            return "请填写完整";
        }
        if (form.get("jie_shu").compareTo(form.get("kai_shi")) < 0) {
            return "结束时间不能早于开始时间";
        }
        for (String key : PLAN_FIELDS) {
            plan.put(key, form.get(key));
        }
        plan.put("pin_pai", s(store, "men_dian_ping_pai"));
        plan.put("mdid", s(store, "id"));
        plan.put("men_dian", s(store, "name"));
        return null;
    }

    /** 巡店查询: the visit parameters matching the filters, a page of them; no data past the last page. */
    private String xunDianChaXun(Map<String, String> form) {
        String start = form.getOrDefault("start_time", "");
        String end = form.getOrDefault("end_time", "");
        List<Map<String, Object>> found = where("can_shu", r -> {
            String day = s(r, "time").substring(0, 10);
            return (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0)
                    && Stream.of("pin_pai", "men_dian", "lei_xing", "gong_si").allMatch(k -> empty(form.get(k)) || s(r, k).equals(form.get(k)))
                    && Stream.of("ti_jiao_ren", "xiang_mu").allMatch(k -> s(r, k).contains(form.getOrDefault(k, "")))
                    && (!"1".equals(form.get("tu_pian")) || !empty(s(r, "tu_pian")));
        });
        int page = Integer.parseInt(form.get("page"));
        int limit = Integer.parseInt(form.get("limit"));
        int last = (found.size() + limit - 1) / limit;
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("current_page", page);
        reply.put("last_page", last);
        if (page <= Math.max(1, last)) {
            reply.put("data", found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit)));
        }
        return json(reply);
    }

    /**
     * Reviews a parameter of the company: TiJiaoMoShi 1 deletes it, 2 sets shen_cha and tu_xiugai_hon
     * ("1" for 审查), 3 sets the value.
     */
    private String canShuShenHe(String gsid, Map<String, String> form) {
        Map<String, Object> row = find("can_shu", "id", form.get("id"));
        if (row == null || !s(row, "gsid").equals(gsid)) {
            return "没有这条参数";
        }
        switch (form.getOrDefault("TiJiaoMoShi", "")) {
            case "1":
                rows("can_shu").remove(row);
                return "删除成功";
            case "2":
                row.put("shen_cha", form.get("shen_cha"));
                row.put("tu_xiugai_hon", "审查".equals(form.get("shen_cha")) ? "1" : "0");
                return "审核成功";
            case "3":
                row.put("value", form.get("value"));
                row.put("xiu_gai", "修改");
                return "修改成功";
            default:
                return "提交方式不对";
        }
    }

    private List<Map<String, Object>> companyStores(String gsid, String brand) {
        return where("stores", st -> s(st, "gsid").equals(gsid)
                && (empty(brand) || s(st, "men_dian_ping_pai").equals(brand)));
    }

    /**
     * The month's visit progress of the stores (pin_ci: visits each needs a month), by the plans and
     * visits of uid (everyone's when empty): planned (approved plans), actual, outside plan, and their
     * shares of the total. The total is missing with no stores, as a sum over none.
     */
    private Map<String, Object> progress(String name, List<Map<String, Object>> stores, String uid, String month) {
        List<String> ids = stores.stream().map(st -> s(st, "id")).collect(Collectors.toList());
        Predicate<Map<String, Object>> scope = r -> ids.contains(s(r, "mdid")) && (empty(uid) || s(r, "uid").equals(uid));
        int plan = where("ji_hua", r -> scope.test(r) && "已通过".equals(s(r, "zhuang_tai")) && s(r, "ri_qi").startsWith(month)).size();
        List<Map<String, Object>> visits = where("xun_dian", r -> scope.test(r) && s(r, "xun_kai_si_time").startsWith(month));
        int other = (int) visits.stream().filter(v -> empty(s(v, "ji_hua_id"))).count();
        int total = stores.stream().mapToInt(st -> Integer.parseInt(s(st, "pin_ci"))).sum();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("zon_ping_ci", stores.isEmpty() ? null : String.valueOf(total));
        row.put("yue_ping_ci", String.valueOf(plan));
        row.put("yue_ping_ci_bfb", percent(plan, total));
        row.put("yue_shi_ji", String.valueOf(visits.size()));
        row.put("yue_shi_ji_bfb", percent(visits.size(), total));
        row.put("ji_hua_wai_de", String.valueOf(other));
        row.put("ji_hua_wai_de_bfb", percent(other, total));
        return row;
    }

    private static String percent(int part, int total) {
        return (total == 0 ? 0 : Math.round(100.0 * part / total)) + "%";
    }

    /** The progress of each person of the company gsid (or of the one uid). */
    private String peopleProgress(Map<String, String> form) {
        String gsid = form.get("gsid");
        return table(where("users", u -> s(u, "gsid").equals(gsid) && (empty(form.get("uid")) || s(u, "id").equals(form.get("uid"))))
                .stream().map(u -> progress(s(u, "name"), companyStores(gsid, ""), s(u, "id"), form.get("date"))));
    }

    /** The rows with plans or visits in the month, or 没有数据 when none has. */
    private String table(Stream<Map<String, Object>> rows) {
        List<Map<String, Object>> list = rows.filter(r -> !"0".equals(r.get("yue_ping_ci")) || !"0".equals(r.get("yue_shi_ji")))
                .collect(Collectors.toList());
        return list.isEmpty() ? "没有数据" : json(list);
    }

    // ---- the data ----

    List<Map<String, Object>> rows(String table) {
        return db.get(table);
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return rows(table).stream().filter(test).collect(Collectors.toList());
    }

    Map<String, Object> find(String table, String key, String value) {
        return value == null ? null : rows(table).stream().filter(r -> value.equals(s(r, key))).findFirst().orElse(null);
    }

    /** Adds a row under the next free id and returns it. */
    Map<String, Object> insert(String table, Map<String, Object> row) {
        int id = rows(table).stream().mapToInt(r -> Integer.parseInt(s(r, "id"))).max().orElse(0) + 1;
        row.put("id", String.valueOf(id));
        rows(table).add(row);
        return row;
    }

    static String s(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : value.toString();
    }

    static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String key : keys) {
            picked.put(key, s(row, key));
        }
        return picked;
    }

    static List<String> distinct(List<Map<String, Object>> rows, String key) {
        return new ArrayList<>(rows.stream().map(r -> s(r, key)).collect(Collectors.toCollection(TreeSet::new)));
    }

    String json(Object value) {
        return gson.toJson(value);
    }

    /** The fields of a multipart or url-encoded form. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
                if (name.find()) {
                    form.put(name.group(1), part.substring(split + 4, part.length() - 2));
                }
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    private static String decode(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }
}
