// Stands in for the app's back ends (10010 gateway, content server index.php, live list, weather) on one loopback port.
package com.briravio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * In-memory replacement back end. Content comes from seed.json beside this class; members, points,
 * wallet, posts, likes, comments and usage records are built by the calls. Every URL it hands out
 * starts with "http://" + the request's Host header.
 */
public class StubServer {

    public static class Member {
        public String memberId, phoneNumber, password, alias, avatar, username = "", invitationCode, invitedBy, ftoken;
        public int credit;
        public double balance;
        public boolean deleted;
        public List<Integer> follows = new ArrayList<>();
    }

    public static class Post {
        public int ugcId, ugcTypeId;
        public String memberId, textContent, picUrl, videoUrl, thumb, position;
        public long createTime;
    }

    public static class Comment {
        public int id, contributionId, rootId;
        public String creatorId, creatorName, parentName = "", content;
        public long createTime;
    }

    public static class Like {
        public String memberId;
        public int ugcId;
    }

    public static class ScoreRecord {
        public String memberId, type, remark, day;
        public int credit;
        public long time;
    }

    public static class MoneyRecord {
        public String memberId, payType, fromName, toName;
        public double moneyNum;
        public long time;
    }

    public static class Stat {
        public String kind, equipmentId, memberId;
        public int readDuration;
        public long time;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final JSONObject seed;
    public final List<Member> members = new ArrayList<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Like> likes = new ArrayList<>();
    public final List<ScoreRecord> scores = new ArrayList<>();
    public final List<MoneyRecord> money = new ArrayList<>();
    public final List<Stat> stats = new ArrayList<>();
    /** "loginType:openId" -> memberId */
    public final Map<String, String> openIds = new HashMap<>();
    /** path under /files/ -> bytes (uploads and generated media) */
    public final Map<String, byte[]> files = new HashMap<>();

    private HttpServer server;
    private String base;
    private int seq = 10000;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stub server on " + s.getUrl());
    }

    StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        long now = System.currentTimeMillis();
        for (JSONObject m : objs(seed, "members")) {
            newMember(m.getString("phoneNumber"), m.getString("password"), m.getString("alias"), m.getString("avatar"), "");
        }
        for (JSONObject p : objs(seed, "posts")) {
            Post post = newPost(findMemberByPhone(p.getString("by")).memberId, p.getIntValue("ugcTypeId"), p.getString("textContent"),
                    p.containsKey("pictures") ? p.getJSONArray("pictures").toJSONString() : "", p.getString("videoUrl"),
                    p.getString("thumb"), p.getString("position"));
            post.createTime = now - p.getLongValue("ago") * 60000;
            for (Object phone : p.getJSONArray("likes") == null ? new JSONArray() : p.getJSONArray("likes")) {
                like(findMemberByPhone((String) phone).memberId, post.ugcId, true);
            }
            List<Comment> made = new ArrayList<>();
            for (JSONObject c : objs(p, "comments")) {
                Member by = findMemberByPhone(c.getString("by"));
                made.add(comment(post, by, by.alias, c.getString("content"), c.containsKey("reply") ? made.get(c.getIntValue("reply")) : null));
            }
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets the released version the content server reports (the app's versionCode is 1). */
    public synchronized void setVersion(int versionNo) {
        seed.getJSONObject("version").put("version_no", String.valueOf(versionNo));
    }

    public synchronized Member findMemberByPhone(String phone) {
        return first(members, m -> !m.deleted && m.phoneNumber.equals(phone));
    }

    public synchronized Member findMember(String memberId) {
        return first(members, m -> !m.deleted && m.memberId.equals(memberId));
    }

    public synchronized Post findPost(int ugcId) {
        return first(posts, p -> p.ugcId == ugcId);
    }

    public synchronized boolean signedInToday(String memberId) {
        String today = LocalDate.now().toString();
        return first(scores, r -> r.memberId.equals(memberId) && "11".equals(r.type) && today.equals(r.day)) != null;
    }

    // ---------------------------------------------------------------- transport

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        base = host != null ? "http://" + host : getUrl();
        byte[] body = ex.getRequestBody().readAllBytes();
        Object out;
        int status = 200;
        try {
            JSONObject p = params(ex.getRequestURI().getRawQuery(), path.endsWith("/file/upload") ? null : body);
            p.put("bytes", body);
            if (path.startsWith("/files/")) {
                send(ex, 200, contentType(path), file(path.substring(7)));
                return;
            } else if (path.endsWith("/index.php")) {
                out = abs(cms(p));
            } else if (path.equals("/v3/weather/weatherInfo")) {
                JSONObject live = seed.getJSONObject("weather").getJSONObject(p.getString("city"));
                out = obj("lives", live == null ? List.of() : List.of(live));
            } else if (path.equals("/api/qukan/qukan/lives")) {
                out = obj("success", true, "message", "", "data", lives(i(p, "page", 1)));
            } else if (path.startsWith("/api/")) {
                out = api(path.substring(5), p);
            } else {
                throw new Fail(404, "no such path: " + path);
            }
        } catch (Fail f) {
            status = f.code == 404 ? 404 : 200;
            out = obj("code", f.code, "success", false, "message", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            out = obj("code", 500, "success", false, "message", String.valueOf(e), "data", null);
        }
        send(ex, status, "application/json;charset=UTF-8", JSON.toJSONString(out, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    /** Query string, then a JSON or form body, with a nested "params" (object or "{k=v, ...}" text) lifted to the top. */
    private static JSONObject params(String rawQuery, byte[] body) {
        JSONObject p = new JSONObject();
        query(p, rawQuery);
        String text = body == null ? "" : new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            p.putAll(JSON.parseObject(text));
        } else {
            query(p, text);
        }
        Object nested = p.remove("params");
        if (nested instanceof Map) {
            p.putAll((Map<String, Object>) nested);
        } else if (nested instanceof String && ((String) nested).startsWith("{")) {
            for (String kv : ((String) nested).substring(1, ((String) nested).length() - 1).split(", ")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    p.put(kv.substring(0, i), kv.substring(i + 1));
                }
            }
        }
        return p;
    }

    private static void query(JSONObject p, String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String contentType(String path) {
        return path.endsWith(".png") || path.endsWith(".jpg") ? "image/png" : path.endsWith(".html") ? "text/html;charset=UTF-8"
                : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    /** Uploaded bytes, or a small file made from the name: a PNG, an HTML page or a byte blob. */
    private byte[] file(String name) throws IOException {
        byte[] b = files.get(name);
        if (b == null) {
            if (name.endsWith(".png") || name.endsWith(".jpg")) {
                BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(name.hashCode() & 0xFFFFFF));
                g.fillRect(0, 0, 240, 160);
                g.setColor(Color.WHITE);
                g.fillRect(20, 110, 200, 30);
                g.dispose();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", bos);
                b = bos.toByteArray();
            } else if (name.endsWith(".html")) {
                b = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name + "</h3></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            } else {
                b = ("stub media " + name).getBytes(StandardCharsets.UTF_8);
            }
            files.put(name, b);
        }
        return b;
    }

    // ---------------------------------------------------------------- 10010 gateway

    private Object api(String path, JSONObject p) {
        if (path.startsWith("usercenter/member/app/info/")) {
            Member m = member(path.substring(27));
            List<JSONObject> invited = members.stream().filter(o -> !o.deleted && m.memberId.equals(o.invitedBy))
                    .map(o -> obj("alias", o.alias, "avatar", avatar(o))).collect(Collectors.toList());
            return ok(obj("credit", m.credit, "signIn", signedInToday(m.memberId), "ftoken", m.ftoken, "member", vip(m),
                    "invitationList", invited), "查询成功");
        }
        if (path.startsWith("usercenter/member/app/query/score/info/")) {
            String id = member(path.substring(39)).memberId;
            return ok(page(scores.stream().filter(r -> r.memberId.equals(id)).sorted(Comparator.comparingLong((ScoreRecord r) -> r.time).reversed())
                    .map(r -> obj("remark", r.remark, "updateTime", time(r.time), "credit", r.credit)).collect(Collectors.toList()),
                    i(p, "page", 1), i(p, "rows", 10)), "查询成功");
        }
        switch (path) {
            case "usercenter/member/app/check/phone":
                return ok(findMemberByPhone(s(p, "phone")) != null, "查询成功");
            case "usercenter/member/app/registEncry": {
                JSONObject d = desc(s(p, "desc"));
                return ok(vip(register(d.getString("phoneNumber"), d.getString("password"), d.getString("alias"), "", d.getString("invitationCode"))), "注册成功");
            }
            case "usercenter/member/app/login": {
                Member m = findMemberByPhone(s(p, "username"));
                if (m == null) {
                    throw new Fail(400, "该用户不存在");
                }
                if (!m.password.equals(plain(s(p, "password")))) {
                    throw new Fail(400, "用户名或密码错误");
                }
                return ok(vip(m), "登录成功");
            }
            case "usercenter/member/app/add/scoreEncry": {
                JSONObject d = desc(s(p, "desc"));
                Member m = member(d.getString("memberId"));
                String type = d.getString("type");
                if ("11".equals(type) && signedInToday(m.memberId)) {
                    throw new Fail(400, "今日已签到");
                }
                if ("3".equals(type) && first(scores, r -> r.memberId.equals(m.memberId) && "3".equals(r.type)) != null) {
                    throw new Fail(400, "注册积分已领取");
                }
                if (!"11".equals(type) && !"3".equals(type)) {
                    throw new Fail(400, "未知的积分类型");
                }
                int credit = seed.getJSONObject("points").getIntValue("11".equals(type) ? "signIn" : "register");
                ScoreRecord r = new ScoreRecord();
                r.memberId = m.memberId;
                r.type = type;
                r.remark = "11".equals(type) ? "签到" : "注册";
                r.credit = credit;
                r.time = System.currentTimeMillis();
                r.day = LocalDate.now().toString();
                scores.add(r);
                m.credit += credit;
                return ok(obj("credit", credit), "11".equals(type) ? "签到成功" : "积分已发放");
            }
            case "usercenter/member/app/load_login_info":
            case "usercenter/member/app/load_read_duration": {
                Stat st = new Stat();
                st.kind = path.endsWith("login_info") ? "open" : "duration";
                st.equipmentId = s(p, "equipmentId");
                st.memberId = s(p, "memberId");
                st.readDuration = i(p, "readDuration", 0);
                st.time = System.currentTimeMillis();
                stats.add(st);
                return ok(null, "记录成功");
            }
            case "usercenter/member/app/app/out/del": {
                Member m = member(s(p, "id"));
                m.deleted = true;
                openIds.values().removeIf(m.memberId::equals);
                return ok(null, "注销成功");
            }
            case "usercenter/member/app/update": {
                Member m = member(s(p, "id"));
                if (!s(p, "alias").isEmpty()) {
                    m.alias = s(p, "alias");
                }
                if (!s(p, "avatar").isEmpty()) {
                    m.avatar = s(p, "avatar");
                }
                return ok(vip(m), "修改成功");
            }
            case "usercenter/member/app/updatePwd": {
                Member m = member(s(p, "id"));
                if (!m.password.equals(plain(s(p, "oldPassword")))) {
                    throw new Fail(400, "原密码错误");
                }
                m.password = plain(s(p, "newPassword"));
                return ok(null, "修改成功");
            }
            case "usercenter/member/app/resetPwd": {
                Member m = findMemberByPhone(s(p, "phoneNumber"));
                if (m == null) {
                    throw new Fail(400, "该手机号未注册");
                }
                m.password = plain(s(p, "password"));
                return ok(null, "密码已重置");
            }
            case "usercenter/memberLogin/openLogin": {
                String id = openIds.get(s(p, "loginType") + ":" + s(p, "openId"));
                return ok(id == null ? null : vip(findMember(id)), id == null ? "未绑定" : "登录成功");
            }
            case "usercenter/memberLogin/addOpenIdNo": {
                Member m = register(s(p, "phoneNumber"), s(p, "password"), s(p, "alias"), s(p, "avatar"), s(p, "invitationCode"));
                openIds.put(s(p, "loginType") + ":" + s(p, "openId"), m.memberId);
                return ok(vip(m), "绑定成功");
            }
            case "usercenter/memberLogin/addOpenId": {
                Member m = findMemberByPhone(s(p, "phoneNumber"));
                if (m == null) {
                    throw new Fail(400, "没有该账号信息");
                }
                openIds.put(s(p, "loginType") + ":" + s(p, "openId"), m.memberId);
                return ok(vip(m), "绑定成功");
            }
            case "virtual/memberinfo/getMemberBalanceByPhone": {
                Member m = first(members, o -> !o.deleted && (o.memberId.equals(s(p, "id")) || o.memberId.equals(s(p, "memberId"))
                        || o.phoneNumber.equals(s(p, "memberPhone"))));
                if (m == null) {
                    throw new Fail(400, "用户不存在");
                }
                JSONObject w = seed.getJSONObject("wallet");
                return ok(obj("dealMoney", m.balance, "total", num(m.balance),
                        "packagingList", List.of(obj("name", w.getString("name"), "totalMoney", num(m.balance)))), "查询成功");
            }
            case "virtual/memberinfo/queryMemberMoneyPayInfoNew": {
                Member m = findMemberByPhone(s(p, "phone"));
                if (m == null) {
                    throw new Fail(400, "用户不存在");
                }
                return ok(page(money.stream().filter(r -> r.memberId.equals(m.memberId)).sorted(Comparator.comparingLong((MoneyRecord r) -> r.time).reversed())
                        .map(r -> obj("createTime", time(r.time), "payType", r.payType, "moneyNum", num(r.moneyNum), "fromName", r.fromName,
                                "toName", r.toName)).collect(Collectors.toList()), i(p, "page", 1), i(p, "rows", 10)), "查询成功");
            }
            case "contribution/ugc/app/type_list":
                return ok(abs(seed.getJSONArray("ugcTypes")), "查询成功");
            case "contribution/ugc/app/get/list":
            case "contribution/ugc/app/get/my-ugc": {
                boolean mine = path.endsWith("my-ugc");
                String type = s(p, "ugcTypeId");
                String viewer = mine ? s(p, "id") : s(p, "memberId");
                List<JSONObject> l = posts.stream().filter(o -> mine ? o.memberId.equals(viewer) : type.isEmpty() || type.equals(String.valueOf(o.ugcTypeId)))
                        .sorted(Comparator.comparingLong((Post o) -> o.createTime).reversed())
                        .map(o -> ugc(o, viewer, i(p, "size", 5))).collect(Collectors.toList());
                return ok(page(l, i(p, "page", 1), i(p, "rows", 10)), "查询成功");
            }
            case "contribution/ugc/app/get": {
                Post o = findPost(i(p, "id", 0));
                return ok(o == null ? null : ugc(o, s(p, "memberId"), i(p, "size", 5)), "查询成功");
            }
            case "contribution/ugc/app/insert": {
                Member m = member(s(p, "memberId"));
                Post o = newPost(m.memberId, i(p, "ugcTypeId", 0), s(p, "textContent"), s(p, "picUrl"), s(p, "videoUrl"), s(p, "thumb"), s(p, "position"));
                return ok(ugc(o, m.memberId, 5), "发布成功");
            }
            case "contribution/file/upload": {
                String name = (files.size() + 1) + "-" + s(p, "name").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put("up/" + name, (byte[]) p.get("bytes"));
                return ok(base + "/files/up/" + name, "上传成功");
            }
            case "contribution/ContributionOperation/givePraiseUGC":
            case "contribution/ContributionOperation/removePraiseUGC": {
                Member m = member(s(p, "memberId"));
                boolean give = path.endsWith("givePraiseUGC");
                like(m.memberId, post(i(p, "contributionId", 0)).ugcId, give);
                return ok(null, give ? "点赞成功" : "取消点赞成功");
            }
            case "contribution/ContributionOperation/memberIsPraiseUGC":
                return ok(liked(s(p, "memberId"), i(p, "contributionId", 0)), "查询成功");
            case "contribution/ContributionOperation/getPraisCountbyIdUGC": {
                int id = i(p, "contributionId", 0);
                return ok((int) likes.stream().filter(l -> l.ugcId == id).count(), "查询成功");
            }
            case "contribution/comment/queryComment": {
                int id = i(p, "contributionId", 0);
                List<JSONObject> l = comments.stream().filter(c -> c.contributionId == id && c.rootId == 0)
                        .sorted(Comparator.comparingLong((Comment c) -> c.createTime).thenComparingInt(c -> c.id).reversed()).map(c -> {
                            Member author = findMember(c.creatorId);
                            List<JSONObject> replies = comments.stream().filter(r -> r.rootId == c.id).map(r -> obj("creatorName", r.creatorName,
                                    "parentName", r.parentName, "content", r.content)).collect(Collectors.toList());
                            return obj("id", c.id, "photo", author == null ? "" : avatar(author), "creatorName", c.creatorName,
                                    "content", c.content, "createTime", time(c.createTime), "commentEntityList", replies);
                        }).collect(Collectors.toList());
                return ok(page(l, i(p, "page", 1), i(p, "rows", 10)), "查询成功");
            }
            case "contribution/comment/memberInsert": {
                Member m = member(s(p, "creatorId"));
                Post o = post(i(p, "contributionId", 0));
                String parentId = s(p, "parentId");
                Comment parent = parentId.isEmpty() || parentId.equals("0") ? null : first(comments, c -> String.valueOf(c.id).equals(parentId));
                if (s(p, "content").isEmpty()) {
                    throw new Fail(400, "请输入评论内容");
                }
                comment(o, m, s(p, "creatorName").isEmpty() ? m.alias : s(p, "creatorName"), s(p, "content"), parent);
                return ok(null, "评论成功");
            }
            case "contribution/focus/list": {
                Member m = s(p, "uid").isEmpty() ? null : findMember(s(p, "uid"));
                int pg = i(p, "page", 1);
                if (m == null || m.follows.isEmpty()) {
                    return ok(obj("currentPage", pg, "totalPage", 0, "total", 0, "items", List.of()), "查询成功");
                }
                List<JSONObject> articles = objs(seed, "news").stream().filter(n -> m.follows.contains(n.getInteger("matrix")))
                        .sorted(Comparator.comparingLong(n -> n.getLongValue("ago"))).map(this::news).collect(Collectors.toList());
                JSONObject data = page(articles, pg, i(p, "rows", 10));
                List<JSONObject> matrix = objs(seed, "matrices").stream().filter(x -> m.follows.contains(x.getInteger("id"))).collect(Collectors.toList());
                data.put("items", List.of(obj("matrix", matrix, "article", data.get("items"))));
                return ok(abs(data), "查询成功");
            }
            default:
                throw new Fail(404, "no such path: /api/" + path);
        }
    }

    private static JSONObject ok(Object data, String message) {
        return obj("code", 200, "success", true, "message", message, "data", data);
    }

    private Member member(String id) {
        Member m = findMember(id);
        if (m == null) {
            throw new Fail(401, "用户不存在，请先登录");
        }
        return m;
    }

    private Post post(int id) {
        Post o = findPost(id);
        if (o == null) {
            throw new Fail(400, "内容不存在");
        }
        return o;
    }

    private Member register(String phone, String password, String alias, String avatar, String invitationCode) {
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            throw new Fail(400, "手机号和密码不能为空");
        }
        if (findMemberByPhone(phone) != null) {
            throw new Fail(400, "手机号已经注册");
        }
        return newMember(phone, password, alias, avatar, invitationCode);
    }

    /** A new member gets the seed's default follows and starting bean balance (one INCOME record). */
    private Member newMember(String phone, String password, String alias, String avatar, String invitationCode) {
        Member m = new Member();
        m.memberId = String.valueOf(++seq);
        m.phoneNumber = phone;
        m.password = password;
        m.alias = alias == null || alias.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : alias;
        m.avatar = avatar == null ? "" : avatar;
        m.invitationCode = "YQ" + m.memberId;
        Member inviter = invitationCode == null || invitationCode.isEmpty() ? null : first(members, o -> !o.deleted && invitationCode.equals(o.invitationCode));
        m.invitedBy = inviter == null ? null : inviter.memberId;
        m.ftoken = UUID.randomUUID().toString().replace("-", "");
        m.follows.addAll(seed.getJSONArray("focusDefault").toJavaList(Integer.class));
        JSONObject w = seed.getJSONObject("wallet");
        m.balance = w.getDoubleValue("start");
        MoneyRecord r = new MoneyRecord();
        r.memberId = m.memberId;
        r.payType = "INCOME";
        r.moneyNum = m.balance;
        r.fromName = w.getString("fromName");
        r.toName = m.alias;
        r.time = System.currentTimeMillis();
        money.add(r);
        members.add(m);
        return m;
    }

    private JSONObject vip(Member m) {
        return obj("memberId", m.memberId, "phoneNumber", m.phoneNumber, "alias", m.alias, "avatar", avatar(m), "username", m.username,
                "invitation_code", m.invitationCode, "credit", m.credit, "ftoken", m.ftoken);
    }

    private String avatar(Member m) {
        return url(m.avatar.isEmpty() ? "/files/img/avatar-" + m.memberId + ".png" : m.avatar);
    }

    private Post newPost(String memberId, int type, String text, String picUrl, String videoUrl, String thumb, String position) {
        Post o = new Post();
        o.ugcId = posts.size() + 1;
        o.memberId = memberId;
        o.ugcTypeId = type;
        o.textContent = text == null ? "" : text;
        o.picUrl = picUrl == null ? "" : picUrl;
        o.videoUrl = videoUrl == null ? "" : videoUrl;
        o.thumb = thumb == null ? "" : thumb;
        o.position = position == null ? "" : position;
        o.createTime = System.currentTimeMillis();
        posts.add(o);
        return o;
    }

    private JSONObject ugc(Post o, String viewer, int size) {
        Member author = first(members, m -> m.memberId.equals(o.memberId));
        JSONObject type = first(objs(seed, "ugcTypes"), t -> t.getIntValue("id") == o.ugcTypeId);
        String pics = o.picUrl;
        if (pics.startsWith("[")) {
            pics = JSON.toJSONString(JSON.parseArray(pics, String.class).stream().map(this::url).collect(Collectors.toList()));
        }
        List<JSONObject> likers = likes.stream().filter(l -> l.ugcId == o.ugcId).map(l -> first(members, m -> m.memberId.equals(l.memberId)))
                .map(m -> obj("alias", m.alias, "avatar", avatar(m))).collect(Collectors.toList());
        List<Comment> postComments = comments.stream().filter(c -> c.contributionId == o.ugcId).collect(Collectors.toList());
        List<JSONObject> preview = postComments.stream().limit(size).map(c -> obj("creatorName", c.creatorName, "content", c.content))
                .collect(Collectors.toList());
        return obj("ugcId", o.ugcId, "ugcTypeName", type == null ? "" : type.getString("ugcTypeName"),
                "textContent", o.textContent, "picUrl", pics, "videoUrl", url(o.videoUrl), "thumb", url(o.thumb), "position", o.position,
                "createTime", o.createTime, "alias", author.alias, "avatar", avatar(author), "sharedUrl", base + "/files/page/ugc-" + o.ugcId + ".html",
                "isParse", liked(viewer, o.ugcId), "parseCount", likers.size(), "memberList", likers, "commentList", preview,
                "commentNumber", postComments.size());
    }

    private boolean liked(String memberId, int ugcId) {
        return first(likes, l -> l.ugcId == ugcId && l.memberId.equals(memberId)) != null;
    }

    private void like(String memberId, int ugcId, boolean give) {
        likes.removeIf(l -> l.ugcId == ugcId && l.memberId.equals(memberId));
        if (give) {
            Like l = new Like();
            l.memberId = memberId;
            l.ugcId = ugcId;
            likes.add(l);
        }
    }

    private Comment comment(Post o, Member by, String name, String content, Comment parent) {
        Comment c = new Comment();
        c.id = comments.size() + 1;
        c.contributionId = o.ugcId;
        c.creatorId = by.memberId;
        c.creatorName = name;
        c.content = content;
        c.createTime = System.currentTimeMillis();
        if (parent != null) {
            c.rootId = parent.rootId == 0 ? parent.id : parent.rootId;
            c.parentName = parent.creatorName;
        }
        comments.add(c);
        return c;
    }

    private JSONObject lives(int pg) {
        long now = System.currentTimeMillis();
        List<JSONObject> l = objs(seed, "lives").stream().map(o -> {
            JSONObject x = abs(o);
            x.put("startTime", now + o.getLongValue("startIn") * 60000);
            x.put("endTime", String.valueOf(now + o.getLongValue("endIn") * 60000));
            x.remove("startIn");
            x.remove("endIn");
            return x;
        }).collect(Collectors.toList());
        JSONObject paged = page(l, pg, 10);
        return obj("pageIndex", paged.get("currentPage"), "pageTotal", paged.get("totalPage"), "data", paged.get("items"));
    }

    // ---------------------------------------------------------------- content server (index.php)

    private JSONObject cms(JSONObject p) {
        String c = s(p, "c"), f = s(p, "f"), id = s(p, "id"), cate = s(p, "cate");
        int pg = Math.max(1, i(p, "pageid", 1));
        List<JSONObject> news = objs(seed, "news");
        news.sort(Comparator.comparingLong(n -> n.getLongValue("ago")));
        if (f.equals("version")) {
            return obj("content", List.of(seed.getJSONObject("version")));
        } else if (c.equals("index") && f.equals("tipsimg")) {
            return obj("newxmlbList_arr", seed.get("tipsimg"));
        } else if (c.equals("data") && s(p, "data").equals("closeshare")) {
            return obj("content", seed.get("closeshare"));
        } else if (c.equals("index") && f.equals("channel")) {
            return obj("content", seed.get("channels"));
        } else if (c.equals("index") && f.equals("yingyong")) {
            return obj("content", seed.get("yingyong"));
        } else if (c.equals("index") && f.equals("tv")) {
            return obj("channel", seed.getJSONObject("tv").get("channel"), "lanmu", seed.getJSONObject("tv").get("lanmu"));
        } else if (c.equals("index") && f.equals("tvlanmu")) {
            return obj("content", cmsPage(filter(objs(seed.getJSONObject("tv"), "videos"), v -> id.equals(v.getString("lanmu"))), pg, "rslist"));
        } else if (c.equals("comment") && f.equals("index")) {
            List<JSONObject> l = filter(objs(seed, "newsComments"), o -> id.equals(o.getString("newsId"))).stream()
                    .map(o -> obj("alias", o.get("alias"), "avatar", o.get("avatar"), "content", o.get("content"),
                            "addtime", String.valueOf(System.currentTimeMillis() / 1000 - o.getLongValue("ago") * 60))).collect(Collectors.toList());
            JSONObject content = cmsPage(l, pg, "rslist");
            content.put("totalpage", content.get("total"));
            return obj("content", content);
        } else if (c.equals("logout")) {
            return obj("status", "ok");
        }
        switch (id) {
            case "tuijian": {
                JSONObject o = cmsPage(filter(news, n -> !n.getBooleanValue("stick")), pg, "newslist");
                o.put("hds_list", filter(news, n -> n.getBooleanValue("banner")));
                o.put("stickList", filter(news, n -> n.getBooleanValue("stick")));
                o.put("newxmlbList", seed.get("xm"));
                o.put("newsAdList_arr", seed.get("ads"));
                return o;
            }
            case "news": {
                Predicate<JSONObject> in = n -> n.getJSONArray("cates").contains(cate);
                JSONObject content = cmsPage(filter(news, in.and(n -> !n.getBooleanValue("stick"))), pg, "rs_lists");
                content.put("rslist", content.get("rs_lists"));
                return obj("content", content, "hds_list", filter(news, in.and(n -> n.getBooleanValue("banner"))),
                        "moduleArray", filter(news, in.and(n -> n.getBooleanValue("stick"))));
            }
            case "department":
                return obj("livesList_arr", seed.get("departments"));
            case "zhuanti":
                return obj("content", cmsPage(objs(seed, "topics"), pg, "rs_lists"));
            case "shipin":
                return obj("content", cmsPage(filter(news, n -> n.getJSONArray("cates").contains(cate.isEmpty() ? "shipin" : cate)), pg, "rs_lists"),
                        "video_column", cate.isEmpty() ? seed.get("videoColumns") : List.of());
            case "zhibo":
                return obj("content", seed.get("liveHeader"));
            case "zhibohuif":
                return obj("content", seed.get("replayCates"));
            case "wukongshouye": {
                List<JSONObject> l = filter(objs(seed, "replays"), r -> cate.equals("zhibohuikan") || cate.equals(r.getString("cate"))).stream().map(r -> {
                    JSONObject x = (JSONObject) r.clone();
                    x.put("cate_name", first(objs(seed, "replayCates"), k -> k.getString("cate").equals(r.getString("cate"))).getString("title"));
                    return x;
                }).collect(Collectors.toList());
                return obj("content", cmsPage(l, pg, "rs_lists"));
            }
            case "manzhibo":
                return obj("content", cmsPage(objs(seed, "manzhibo"), pg, "rslist"));
            case "xianchangzhibo": {
                long now = System.currentTimeMillis() / 1000;
                return obj("content", cmsPage(objs(seed, "xczb").stream().map(o -> {
                    JSONObject x = (JSONObject) o.clone();
                    x.put("starttimes", now + o.getLongValue("startIn") * 60);
                    x.remove("startIn");
                    return x;
                }).collect(Collectors.toList()), pg, "rslist"));
            }
            case "douyin":
                return obj("content", cmsPage(objs(seed, "douyin"), pg, "rslist"));
            case "fuwuss":
                return obj("severList", seed.get("services"));
            default:
                throw new Fail(404, "no such content: c=" + c + " f=" + f + " id=" + id);
        }
    }

    /** A seed news item as the app reads it: dateline in Unix seconds, medid_id for the focus feed. */
    private JSONObject news(JSONObject n) {
        JSONObject x = (JSONObject) n.clone();
        for (String k : new String[]{"cates", "ago", "banner", "stick", "matrix"}) {
            x.remove(k);
        }
        x.put("dateline", String.valueOf(System.currentTimeMillis() / 1000 - n.getLongValue("ago") * 60));
        x.put("medid_id", n.get("id"));
        x.putIfAbsent("pictures", List.of());
        x.putIfAbsent("video", "");
        x.putIfAbsent("linkerapp", "");
        return x;
    }

    private List<JSONObject> filter(List<JSONObject> l, Predicate<JSONObject> f) {
        return l.stream().filter(f).map(o -> o.containsKey("cates") ? news(o) : o).collect(Collectors.toList());
    }

    /** CMS paging: pageid = the page asked for, total = number of pages. */
    private static JSONObject cmsPage(List<?> all, int pg, String key) {
        JSONObject o = page(all, pg, 10);
        return obj("pageid", pg, "total", o.get("totalPage"), "count", all.size(), key, o.get("items"));
    }

    /** Gateway paging: empty items past the end. */
    private static JSONObject page(List<?> all, int pg, int rows) {
        pg = Math.max(1, pg);
        rows = rows > 0 ? rows : 10;
        int from = Math.min(all.size(), (pg - 1) * rows);
        return obj("currentPage", pg, "totalPage", (all.size() + rows - 1) / rows, "total", all.size(),
                "items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows))));
    }

    // ---------------------------------------------------------------- helpers

    /** Copy of a JSON value with every string that starts with "/" made absolute on this server. */
    private <T> T abs(T v) {
        Object r = v;
        if (v instanceof Map) {
            JSONObject o = new JSONObject(true);
            ((Map<String, Object>) v).forEach((k, x) -> o.put(k, abs(x)));
            r = o;
        } else if (v instanceof List) {
            JSONArray a = new JSONArray();
            ((List<Object>) v).forEach(x -> a.add(abs(x)));
            r = a;
        } else if (v instanceof String) {
            r = url((String) v);
        }
        return (T) r;
    }

    private String url(String s) {
        return s != null && s.startsWith("/") ? base + s : s;
    }

    /** Caesar shift back by 3 over letters, then Base64, then JSON. */
    static JSONObject desc(String d) {
        StringBuilder b = new StringBuilder();
        for (char ch : d.toCharArray()) {
            b.append(ch >= 'a' && ch <= 'z' ? (char) ('a' + (ch - 'a' + 23) % 26) : ch >= 'A' && ch <= 'Z' ? (char) ('A' + (ch - 'A' + 23) % 26) : ch);
        }
        return JSON.parseObject(new String(Base64.getDecoder().decode(b.toString()), StandardCharsets.UTF_8));
    }

    /** Login password: Base64 of "<millis>-<plain>". */
    static String plain(String enc) {
        String s = new String(Base64.getDecoder().decode(enc), StandardCharsets.UTF_8);
        return s.replaceFirst("^\\d+-", "");
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private static String num(double d) {
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    private static String s(JSONObject p, String k) {
        Object v = p.get(k);
        return v == null ? "" : v.toString();
    }

    private static int i(JSONObject p, String k, int def) {
        String v = s(p, k);
        return v.isEmpty() ? def : Integer.parseInt(v);
    }

    private static List<JSONObject> objs(JSONObject o, String k) {
        JSONArray a = o.getJSONArray(k);
        return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class);
    }

    private static <T> T first(List<T> l, Predicate<T> f) {
        return l.stream().filter(f).findFirst().orElse(null);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int k = 0; k < kv.length; k += 2) {
            o.put((String) kv[k], kv[k + 1]);
        }
        return o;
    }
}
