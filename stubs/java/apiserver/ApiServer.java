/*
 * Stand-in replacement of the app's own server, for runs and tests on this machine (the real one
 * can't be had here). It serves the calls of NetworkRequest/API/HomeAPI.java and LoginApi.java as
 * shared/api.md sets them out, doing the work on in-memory state loaded fresh from
 * /apiserver/seed.json at every start, and serves the placeholder images and uploaded avatars.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Start it with {@link #start()} (a free port of 127.0.0.1) or {@link #start(int)}, read
 * {@link #baseUrl()}, and {@link #stop()} it; main(args) serves on the port args[0] until killed.
 */
public class ApiServer {
    /** Utils/CityList without its first entry "全部": the app sends the index in it, less one. */
    static final String[] CITIES = {"乌鲁木齐", "克拉玛依", "吐鲁番", "哈密", "昌吉回族自治州", "博尔塔拉蒙古自治州",
            "巴音郭楞蒙古自治州", "克孜勒苏柯尔克孜自治州", "阿克苏", "喀什", "和田", "塔城", "伊拉哈萨克自治州", "阿勒泰",
            "石河子", "阿拉尔市", "图木舒克市", "五家渠市"};
    static final int PAGE_SIZE = 10;
    static final long HOUR = 3600 * 1000L;
    /** Hours of a coach's day; the 12 o'clock hour is not open (courseType "0"). */
    static final int FIRST_HOUR = 8, LAST_HOUR = 17, REST_HOUR = 12;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject seed;
    private final List<JsonObject> students, schools, coaches, reviews, orders, complaints, recharges;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final byte[] placeholder;
    private int nextId = 1;

    private ApiServer(int port) throws IOException {
        seed = gson.fromJson(new InputStreamReader(resource("/apiserver/seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        placeholder = readAll(resource("/apiserver/placeholder.png"));
        students = list("students");
        schools = list("schools");
        coaches = list("coaches");
        reviews = list("reviews");
        orders = list("orders");
        complaints = list("complaints");
        recharges = new ArrayList<>();
        // Seed orders give their times as days from today, start hour and hours; each was made
        // the evening before it starts, and before now.
        long now = System.currentTimeMillis();
        for (JsonObject o : orders) {
            long start = today() + o.get("day").getAsInt() * 24 * HOUR + o.get("hour").getAsInt() * HOUR;
            JsonArray slots = new JsonArray();
            for (int h = 0; h < o.get("hours").getAsInt(); h++) {
                slots.add(start + h * HOUR);
            }
            o.add("slots", slots);
            o.addProperty("created", Math.min(start - 16 * HOUR, now - (orders.size() - orders.indexOf(o)) * 60000L));
        }
        for (JsonObject r : reviews) {
            r.addProperty("created", parseDate(r.get("createDate").getAsString()));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1 with fresh seed data. */
    public static ApiServer start() throws IOException {
        return new ApiServer(0);
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** "http://127.0.0.1:PORT/", the base address to give RetrofitService. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(Integer.parseInt(args.length > 0 ? args[0] : "8080"));
        System.out.println("api server at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- dispatch

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder);
                return;
            }
            if (path.startsWith("/upload/")) {
                byte[] data = uploads.get(path.substring("/upload/".length()));
                send(ex, data == null ? 404 : 200, "image/jpeg", data == null ? new byte[0] : data);
                return;
            }
            String call = path.substring(1);
            JsonObject user = null;
            int i = call.indexOf(";JSESSIONID=");
            if (i >= 0) {
                user = sessions.get(URLDecoder.decode(call.substring(i + ";JSESSIONID=".length()), "UTF-8"));
                call = call.substring(0, i);
                if (user == null) {
                    reply(ex, fail("0", "没有登录!"));
                    return;
                }
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            JsonObject out = call(call, user, p, base, type, body);
            if (out == null) {
                send(ex, 404, "application/json;charset=UTF-8", gson.toJson(fail("1", "no such call: " + call)).getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(String call, JsonObject user, Map<String, String> p, String base, String type, byte[] body) {
        switch (call) {
            case "a/login":
                return login(p, base);
            case "a/sys/user/info":
                return ok(obj("user", userInfo(user, base)));
            case "a/sys/user/infoEdit":
                return editUser(user, p);
            case "a/sys/user/imageUpload":
                return upload(user, type, body, base);
            case "a/jt_trade_account/jtTradeAccount":
                return ok(obj("jtTradeAccount", obj("id", "acc-" + str(user, "id"), "userId", str(user, "id"),
                        "leftmoney", user.get("balance").getAsDouble(), "state", "0", "createDate", "2017-07-14 10:00:00",
                        "lastOrderId", str(user, "lastOrderId"), "alipay", null, "wechat", null)));
            case "a/jt_trade_order/jtTradeOrder/save":
                if ("0".equals(p.get("jyType"))) {
                    return recharge(user, p);
                }
                if ("1".equals(p.get("jyType"))) {
                    return book(user, p);
                }
                return fail("1", "交易类型错误");
            case "a/jt_trade_order/jtTradeOrder/list":
                return orderPage(user, p, base, "4");
            case "a/jt_trade_acceptedorder/jtTradeAcceptedOrdor/acceptedList":
                return orderPage(user, p, base, "2");
            case "a/jt_trade_pendingorder/jtTradePendingOrder/list":
                return orderPage(user, p, base, "5");
            case "a/jt_trade_finishedorder/jtTradeFinishedOrder/finishedList":
                return orderPage(user, p, base, "6", "9", "10", "11");
            case "a/jt_trade_historyorder/jtTradeHistoryOrder/HistoryList":
                return orderPage(user, p, base, "1", "3", "6", "9", "10", "11");
            case "a/jt_appraise_coach/jtAppraiseCoach/save":
                return appraise(user, p);
            case "a/jt_rec_complaint/jtRecComplaint/save":
                return complain(user, p);
            case "a/jt_appraise_coach/jtAppraiseCoach/list":
                return reviewPage(p, base);
            case "a/jt_user_coach/jtUserCoach/list":
                return coachPage(p, base);
            case "a/jt_rec_course/jtRecCourse/list":
                return slots(p);
            case "a/jt_user_school/jtUserSchool/listByStudent":
                return schoolPage(p, base, true);
            case "a/jt_user_school/jtUserSchool/list":
                return schoolPage(p, base, false);
            case "a/sys/ad/student": {
                JsonArray photos = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("banners")) {
                    photos.add(abs(base, e.getAsString()));
                }
                return ok(obj("adPhoto", photos));
            }
            case "a/jt_rec_message/jtRecMessage/list":
                return ok(obj("page", page(list("notices"), 1)));
            case "a/jt_app_version/jtAppVersion/list":
                for (JsonObject v : list("versions")) {
                    if (v.get("sysType").getAsString().equals(p.get("id"))) {
                        JsonObject version = copy(v);
                        version.addProperty("downloadUrl", abs(base, str(v, "downloadUrl")));
                        return ok(obj("jtAppVersion", version, "company_address", str(seed, "company_address"),
                                "company_telephone", str(seed, "company_telephone")));
                    }
                }
                return fail("1", "没有版本信息");
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject login(Map<String, String> p, String base) {
        for (JsonObject s : students) {
            if (str(s, "username").equals(p.get("username")) && str(s, "password").equals(p.get("password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(token, s);
                JsonObject school = find(schools, "sysUserId", str(s, "schoolId"));
                String photo = abs(base, str(s, "photo"));
                return ok(obj("JSESSIONID", token, "mobileLogin", true, "userid", str(s, "id"), "name", str(s, "name"),
                        "username", str(s, "username"), "photo", photo, "stuPhoto", photo, "stuPhone", str(s, "mobile"),
                        "schoolName", school == null ? "" : str(school, "name"), "schoolID", str(s, "schoolId"),
                        "enrollTime", str(s, "enrollTime"), "enrollType", str(s, "enrollType"), "STARLEV", str(s, "starLev")));
            }
        }
        return fail("1", "用户名或密码错误, 请重试.");
    }

    private JsonObject userInfo(JsonObject s, String base) {
        return obj("id", str(s, "id"), "loginName", str(s, "username"), "name", str(s, "name"), "mobile", str(s, "mobile"),
                "gender", str(s, "gender"), "photo", abs(base, str(s, "photo")), "registrationID", str(s, "registrationID"));
    }

    private JsonObject editUser(JsonObject s, Map<String, String> p) {
        String name = p.get("name"), gender = p.get("gender"), registrationID = p.get("registrationID");
        if (name != null && !name.trim().isEmpty()) {
            s.addProperty("name", name.trim());
        } else if ("0".equals(gender) || "1".equals(gender)) {
            s.addProperty("gender", gender);
        } else if (registrationID != null) {
            s.addProperty("registrationID", registrationID);
        } else {
            return fail("1", "修改失败");
        }
        return ok(new JsonObject());
    }

    /** Takes the first part of a multipart body that carries a file (or else the first part). */
    private JsonObject upload(JsonObject s, String type, byte[] body, String base) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return fail("1", "没有上传图片");
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").split(";")[0];
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] image = null;
        int at = indexOf(body, dash, 0);
        while (at >= 0) {
            int head = at + dash.length + 2;
            int next = indexOf(body, dash, head);
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            if (next < 0 || split < 0 || split > next) {
                break;
            }
            byte[] data = new byte[Math.max(0, next - 2 - (split + 4))];
            System.arraycopy(body, split + 4, data, 0, data.length);
            String headers = new String(body, head, split - head, StandardCharsets.ISO_8859_1).toLowerCase(Locale.US);
            boolean file = headers.contains("filename=") || headers.contains("content-type: image/");
            if (image == null || file) {
                image = data;
            }
            if (file) {
                break;
            }
            at = next;
        }
        if (image == null || image.length == 0) {
            return fail("1", "没有上传图片");
        }
        String name = str(s, "id") + "-" + (nextId++) + ".jpg";
        uploads.put(name, image);
        s.addProperty("photo", "upload/" + name);
        return ok(obj("photo", abs(base, "upload/" + name)));
    }

    // ---------------------------------------------------------------- schools, coaches, reviews

    private JsonObject schoolPage(Map<String, String> p, String base, boolean byDistance) {
        String city = p.get("city");
        String cityName = null;
        if (city != null && !city.isEmpty()) {
            int c = parseInt(city, -1);
            cityName = c >= 0 && c < CITIES.length ? CITIES[c] : "-";
        }
        String name = p.get("schoolName");
        boolean located = p.containsKey("long1") && p.containsKey("lat1");
        double lng = located ? Double.parseDouble(p.get("long1")) : 0, lat = located ? Double.parseDouble(p.get("lat1")) : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : schools) {
            if (cityName != null && !cityName.equals(str(s, "city"))) {
                continue;
            }
            if (!byDistance && name != null && !str(s, "name").contains(name)) {
                continue;
            }
            rows.add(schoolRow(s, base, located ? metres(lng, lat, s.get("long1").getAsDouble(), s.get("lat1").getAsDouble()) : 0));
        }
        if (byDistance) {
            rows.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            return ok(obj("page", page(rows, parseInt(p.get("pageNo"), 1))));
        }
        JsonObject page = page(rows, 1);
        page.add("list", toArray(rows));
        return ok(obj("page", page));
    }

    private JsonObject schoolRow(JsonObject s, String base, double distance) {
        JsonObject row = copy(s);
        row.remove("photos");
        StringBuilder photos = new StringBuilder();
        for (JsonElement e : s.getAsJsonArray("photos")) {
            photos.append(photos.length() == 0 ? "" : "#----#").append(abs(base, e.getAsString()));
        }
        row.addProperty("photo", photos.toString());
        row.addProperty("headPhoto", abs(base, str(s, "headPhoto")));
        row.addProperty("distance", String.format(Locale.US, "%.1f", distance));
        int coachNum = 0, reviewNum = 0;
        for (JsonObject c : coaches) {
            if (str(c, "schoolId").equals(str(s, "sysUserId"))) {
                coachNum++;
                for (JsonObject r : reviews) {
                    if (str(r, "coachId").equals(str(c, "sysUserId"))) {
                        reviewNum++;
                    }
                }
            }
        }
        row.addProperty("coachNum", coachNum);
        row.addProperty("score", reviewNum);
        row.addProperty("appraiseNum", reviewNum);
        return row;
    }

    private JsonObject coachPage(Map<String, String> p, String base) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : coaches) {
            if (str(c, "schoolId").equals(p.get("schoolId"))) {
                JsonObject row = copy(c);
                row.addProperty("photo", abs(base, str(c, "photo")));
                rows.add(row);
            }
        }
        return ok(obj("page", page(rows, parseInt(p.get("pageNo"), 1))));
    }

    private JsonObject reviewPage(Map<String, String> p, String base) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : reviews) {
            if (str(r, "coachId").equals(p.get("coachId"))) {
                rows.add(reviewRow(r, base));
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        for (JsonObject r : rows) {
            r.remove("created");
        }
        return ok(obj("page", page(rows, parseInt(p.get("pageNo"), 1))));
    }

    private JsonObject reviewRow(JsonObject r, String base) {
        JsonObject row = copy(r);
        JsonObject s = find(students, "id", str(r, "appraiserId"));
        row.addProperty("stuName", s == null ? "" : str(s, "name"));
        row.addProperty("stuHeadPhoto", s == null ? "" : abs(base, str(s, "photo")));
        row.addProperty("appdate", str(r, "createDate"));
        return row;
    }

    // ---------------------------------------------------------------- slots and orders

    /** The coach's hour slots of today ("0") or tomorrow ("1"); booked ones show their learners. */
    private JsonObject slots(Map<String, String> p) {
        JsonObject coach = find(coaches, "sysUserId", p.get("coachid"));
        if (coach == null) {
            return fail("1", "没有该教练");
        }
        long day = today() + parseInt(p.get("QueryByDay"), 0) * 24 * HOUR;
        JsonArray list = new JsonArray();
        for (int h = FIRST_HOUR; h <= LAST_HOUR; h++) {
            list.add(slot(coach, day + h * HOUR));
        }
        return ok(obj("list", list, "nowTime", System.currentTimeMillis()));
    }

    private JsonObject slot(JsonObject coach, long start) {
        int fact = 0, together = 0;
        for (JsonObject o : bookings(str(coach, "sysUserId"), start)) {
            fact++;
            together = o.get("togetherpeople").getAsInt();
        }
        int hour = (int) ((start - dayOf(start)) / HOUR);
        return obj("id", str(coach, "sysUserId") + "-" + start, "coachid", str(coach, "sysUserId"), "schoolid", str(coach, "schoolId"),
                "courseType", hour == REST_HOUR ? "0" : str(coach, "section"), "createDate", null, "starttime", start,
                "factpeople", String.valueOf(fact), "togetherpeople", String.valueOf(together),
                "yesNo", fact > 0 && fact >= together ? "1" : "0");
    }

    /** Orders still to be taught (states 4, 2, 5) that hold the coach's slot at start. */
    private List<JsonObject> bookings(String coachId, long start) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            String state = str(o, "orderState");
            if (str(o, "coachId").equals(coachId) && (state.equals("4") || state.equals("2") || state.equals("5"))
                    && o.getAsJsonArray("slots").contains(gson.toJsonTree(start))) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject book(JsonObject user, Map<String, String> p) {
        JsonObject coach = find(coaches, "sysUserId", p.get("coachId"));
        if (coach == null) {
            return fail("1", "没有该教练");
        }
        int people = parseInt(p.get("togetherpeople"), 0);
        if (people < 1 || people > 4) {
            return fail("1", "请选择学车类型");
        }
        String times = p.get("startTimeArray");
        if (times == null || times.trim().isEmpty()) {
            return fail("1", "请选择课时");
        }
        List<Long> starts = new ArrayList<>();
        for (String t : times.split(";")) {
            long start = parseDate(t.trim());
            int hour = (int) ((start - dayOf(start)) / HOUR);
            if (start < 0 || (start - dayOf(start)) % HOUR != 0 || hour < FIRST_HOUR || hour > LAST_HOUR || hour == REST_HOUR) {
                return fail("1", "没有该课时: " + t);
            }
            if (start < System.currentTimeMillis()) {
                return fail("1", "课时已开始: " + t);
            }
            List<JsonObject> held = bookings(str(coach, "sysUserId"), start);
            for (JsonObject o : held) {
                if (str(o, "stuId").equals(str(user, "id"))) {
                    return fail("1", "您已预约该课时: " + t);
                }
            }
            if (!held.isEmpty() && (held.get(0).get("togetherpeople").getAsInt() != people || held.size() >= people)) {
                return fail("1", "该课时已约满: " + t);
            }
            if (!starts.contains(start)) {
                starts.add(start);
            }
        }
        Collections.sort(starts);
        double price = coach.get("unitprice").getAsDouble() * starts.size();
        double balance = user.get("balance").getAsDouble();
        if (balance < price) {
            return fail("1", "余额不足！");
        }
        user.addProperty("balance", balance - price);
        JsonArray slots = new JsonArray();
        for (Long s : starts) {
            slots.add(s);
        }
        String id = "order-n" + (nextId++);
        orders.add(obj("id", id, "stuId", str(user, "id"), "coachId", str(coach, "sysUserId"), "schoolId", str(coach, "schoolId"),
                "chargeType", "1".equals(p.get("chargeType")) ? "1" : "2", "togetherpeople", people, "orderState", "4",
                "totalPrice", money(price), "slots", slots, "created", System.currentTimeMillis()));
        user.addProperty("lastOrderId", id);
        return ok(new JsonObject());
    }

    /** A WeChat Pay request for the amount; the payment is a billing service, so nothing is credited. */
    private JsonObject recharge(JsonObject user, Map<String, String> p) {
        double amount;
        try {
            amount = Double.parseDouble(p.get("totalPrice"));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (!(amount >= 0.01)) {
            return fail("1", "充值金额不正确");
        }
        long timestamp = System.currentTimeMillis() / 1000;
        // The prepay id is built here from the clock and a counter, and no WeChat Pay order exists
        // for it, whereas a real payment backend gets its prepay_id from WeChat Pay's unified
        // order call.
        String prepay = "wx" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + (nextId++);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String appid = "wx0000000000000000", partner = "1900000000";
        // The sign has the shape of WeChat Pay's app-payment signature, an uppercase MD5 of the
        // fields in name order followed by &key=, but it uses a fixed app id, merchant id and key.
        String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + timestamp + "&key=stand-in");
        recharges.add(obj("stuId", str(user, "id"), "prepayid", prepay, "totalPrice", money(amount), "paid", false));
        return ok(obj("appid", appid, "partnerid", partner, "prepayid", prepay, "noncestr", nonce, "timestamp", timestamp,
                "package", "Sign=WXPay", "sign", sign));
    }

    private JsonObject orderPage(JsonObject user, Map<String, String> p, String base, String... states) {
        String id = p.get("id");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>(orders);
        mine.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        for (JsonObject o : mine) {
            if (!str(o, "stuId").equals(str(user, "id")) || (id != null && !id.isEmpty() && !id.equals(str(o, "id")))) {
                continue;
            }
            for (String state : states) {
                if (state.equals(str(o, "orderState"))) {
                    rows.add(orderRow(o, user, base));
                }
            }
        }
        return ok(obj("page", page(rows, parseInt(p.get("pageNo"), 1))));
    }

    private JsonObject orderRow(JsonObject o, JsonObject user, String base) {
        JsonObject coach = find(coaches, "sysUserId", str(o, "coachId"));
        JsonObject school = find(schools, "sysUserId", str(o, "schoolId"));
        JsonArray slots = o.getAsJsonArray("slots");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return obj("id", str(o, "id"), "stuId", str(o, "stuId"), "stuName", str(user, "name"), "coachId", str(o, "coachId"),
                "coachName", str(coach, "name"), "coachPhone", str(coach, "phone"), "coachAddDetail", str(coach, "addDetail"),
                "coachSeniority", String.valueOf(coach.get("seniority").getAsLong()), "coachStarLev", str(coach, "starLev"),
                "coachPhoto", abs(base, str(coach, "photo")), "schoolId", str(o, "schoolId"), "schoolName", str(school, "name"),
                "chargeType", str(o, "chargeType"), "togetherpeople", o.get("togetherpeople").getAsInt(),
                "totalPrice", str(o, "totalPrice"), "orderState", str(o, "orderState"),
                "createDate", f.format(new Date(o.get("created").getAsLong())), "starttime", slots.get(0).getAsLong(),
                "endtime", slots.get(slots.size() - 1).getAsLong() + HOUR);
    }

    /** A review of a finished order (state 6, then 9 for 3 stars or more, else 10); with id only, the student declines to complain. */
    private JsonObject appraise(JsonObject user, Map<String, String> p) {
        if (p.get("orderId") == null && p.get("id") != null) {
            JsonObject r = find(reviews, "id", p.get("id"));
            if (r == null || !str(r, "appraiserId").equals(str(user, "id"))) {
                return fail("1", "没有该评价");
            }
            r.addProperty("spare1", "0");
            return ok(obj("jtAppraiseCoachId", str(r, "id")));
        }
        JsonObject o = find(orders, "id", p.get("orderId"));
        if (o == null || !str(o, "stuId").equals(str(user, "id"))) {
            return fail("1", "没有该订单");
        }
        if (!str(o, "orderState").equals("6")) {
            return fail("1", "该订单不能评价");
        }
        float star;
        try {
            star = Float.parseFloat(p.get("starlev"));
        } catch (RuntimeException e) {
            star = -1;
        }
        if (star < 0 || star > 5) {
            return fail("1", "请选择评分");
        }
        String id = "rev-n" + (nextId++);
        long now = System.currentTimeMillis();
        reviews.add(obj("id", id, "coachId", str(o, "coachId"), "orderId", str(o, "id"), "appraiserId", str(user, "id"),
                "starlev", star == (int) star ? String.valueOf((int) star) : String.valueOf(star),
                "content", p.containsKey("content") ? p.get("content") : "", "phoneType", p.get("phoneType"), "appertype", "1",
                "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now)), "created", now));
        o.addProperty("orderState", star >= 3 ? "9" : "10");
        return ok(obj("jtAppraiseCoachId", id));
    }

    private JsonObject complain(JsonObject user, Map<String, String> p) {
        JsonObject o = find(orders, "id", p.get("orderid"));
        if (o == null || !str(o, "stuId").equals(str(user, "id"))) {
            return fail("1", "没有该订单");
        }
        String state = str(o, "orderState");
        if (!state.equals("6") && !state.equals("9") && !state.equals("10")) {
            return fail("1", "该订单不能投诉");
        }
        complaints.add(obj("id", "comp-n" + (nextId++), "orderid", str(o, "id"), "complaintType", p.get("complaintType"),
                "content", p.get("content"), "stuId", str(user, "id")));
        o.addProperty("orderState", "11");
        return ok(new JsonObject());
    }

    // ---------------------------------------------------------------- helpers

    /** One page of 10 rows; a page past the end echoes pageNo with an empty list. */
    private JsonObject page(List<JsonObject> rows, int pageNo) {
        pageNo = Math.max(1, pageNo);
        int from = Math.min(rows.size(), (pageNo - 1) * PAGE_SIZE);
        return obj("count", rows.size(), "pageNo", pageNo, "pageSize", PAGE_SIZE,
                "list", toArray(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    private JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A copy whose top-level members can be replaced without touching the stored row. */
    private static JsonObject copy(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            c.add(e.getKey(), e.getValue());
        }
        return c;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject r : rows) {
            if (str(r, key).equals(value)) {
                return r;
            }
        }
        return null;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private JsonObject ok(JsonObject body) {
        return obj("success", true, "errorCode", "-1", "msg", "操作成功", "body", body);
    }

    private JsonObject fail(String code, String msg) {
        return obj("success", false, "errorCode", code, "msg", msg);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Seed image paths are relative to the server; replies carry them absolute. */
    private static String abs(String base, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long parseDate(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    private static long today() {
        return dayOf(System.currentTimeMillis());
    }

    private static long dayOf(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static double metres(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02X", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing resource " + name);
        }
        return in;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private void reply(HttpExchange ex, JsonObject out) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }
}
