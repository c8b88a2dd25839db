/*
 * Stand-in for the app's backend server (not part of the app): a small in-memory replacement that
 * answers the app's REST paths and web pages from stubs/server/seed.json plus what clients post.
 * Run from the repo root: java -cp <test classes>:<fastjson jar> com.ellalio.stubserver.StubServer 8099
 * Tests: StubServer s = StubServer.start(0); ... s.getPort() / s.getRoot() ... s.stop();
 */
package com.ellalio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer implements HttpHandler {

    /** Seed data, read relative to the working directory (the repo root for the README run and Maven tests). */
    public static final String SEED = "stubs/server/seed.json";

    private final HttpServer server;
    private final JSONObject seed;
    private int nextId = 1;

    // What clients post, kept in memory.
    private final List<JSONObject> collections = new ArrayList<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, JSONObject> files = new HashMap<>();
    private final Map<String, byte[]> fileBytes = new HashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private final Map<String, JSONObject> finished = new LinkedHashMap<>(); // uuid|testId -> latest answers
    private final List<JSONObject> cloudRecords = new ArrayList<>();
    private final Map<String, JSONObject> cloudUsers = new HashMap<>();
    private final Map<String, String> pushIds = new HashMap<>();

    /** Paths that answer HTTP 500 while listed, as a server that is down for them (tests set it). */
    public final Set<String> failing = Collections.synchronizedSet(new HashSet<>());

    private StubServer(int port) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8), Feature.OrderedField);
        for (Object m : seed.getJSONArray("messages")) messages.add((JSONObject) m);
        for (Object r : seed.getJSONArray("reports")) reports.add((JSONObject) r);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts the server on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The server root for the zxwl.server property, e.g. http://127.0.0.1:8099/ */
    public String getRoot() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** How many files clients have uploaded. */
    public synchronized int getFileCount() {
        return files.size();
    }

    /** The push registration id last sent for the device (jwQuestionApp/doPush), or null. */
    public synchronized String getPushId(String uuid) {
        return pushIds.get(uuid);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Stub server at " + s.getRoot());
    }

    /** An answer that is not code 200. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A web page answer. */
    static class Page {
        final String title, text;

        Page(String title, String text) {
            this.title = title;
            this.text = text;
        }
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String root = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        try {
            if (failing.contains(path)) throw new IllegalStateException("failing: " + path);
            if (path.startsWith("files/")) {
                String id = path.split("/")[1];
                if (fileBytes.containsKey(id)) send(ex, 200, URLConnection.guessContentTypeFromName(path), fileBytes.get(id));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data = route(path, p, body, type);
            if (data instanceof Page) {
                Page page = (Page) data;
                String html = "<html><head><meta charset=\"utf-8\"><title>" + esc(page.title) + "</title></head><body><h3>"
                        + esc(page.title) + "</h3><p>" + esc(page.text) + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.replace("{root}", root).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject resp = new JSONObject(true);
            resp.put("code", 200);
            resp.put("message", "ok");
            resp.put("data", data);
            sendJson(ex, 200, resp, root);
        } catch (Fail f) {
            JSONObject resp = new JSONObject(true);
            resp.put("code", f.code);
            resp.put("message", f.getMessage());
            sendJson(ex, 200, resp, root);
        } catch (RuntimeException e) {
            JSONObject resp = new JSONObject(true);
            resp.put("code", 500);
            resp.put("message", String.valueOf(e));
            sendJson(ex, 500, resp, root);
        }
    }

    private Object route(String path, Map<String, String> p, byte[] body, String type) {
        String uuid = p.getOrDefault("uuid", "");
        switch (path) {
            // web pages
            case "jwOurApp/viewOur": {
                JSONObject page = need(seed.getJSONObject("pages").getJSONObject(p.get("type")));
                return new Page(page.getString("title"), page.getString("text"));
            }
            case "jwEductionApp/view": {
                JSONObject a = need(article(p.get("id")));
                return new Page(a.getString("title"), a.getString("description"));
            }
            case "jwOpenPolicyApp/view": {
                JSONObject a = need(policy(p.get("id")));
                return new Page(a.getString("title"), a.getString("description"));
            }
            case "jwOurApp/view": {
                JSONObject a = need(find(seed.getJSONArray("leaders"), "id", p.get("id")));
                return new Page(a.getString("title"), a.getString("description"));
            }
            case "jwOurApp/orgView": {
                JSONObject a = need(find(seed.getJSONArray("orgs"), "id", p.get("id")));
                return new Page(a.getString("fullName"), a.getString("description"));
            }
            case "jwQuestionApp/view": {
                JSONObject a = need(test(p.get("id")));
                return new Page(a.getString("name"), a.getString("description"));
            }
            case "jwVideoApp/viewVideo": {
                JSONObject a = need(find(seed.getJSONArray("videos"), "link", p.get("path")));
                return new Page(a.getString("title"), a.getString("description"));
            }
            // about us
            case "jwOurApp/ourLeader":
                return seed.getJSONArray("leaders");
            case "jwOurApp/orgOur":
                return seed.getJSONArray("orgs");
            // education and videos
            case "jwEductionApp/doList":
                return page(seed.getJSONObject("articles").getJSONArray(p.get("type")), p);
            case "jwVideoApp/doList":
                return page(seed.getJSONArray("videos"), p);
            // collections
            case "jwCollectionApp/doIsCollection":
                return String.valueOf(collection(uuid, p) != null);
            case "jwCollectionApp/doSaveCollection": {
                if (collection(uuid, p) == null) {
                    JSONObject info = need("1".equals(p.get("type")) ? article(p.get("infoId")) : policy(p.get("infoId")));
                    JSONObject c = obj("id", newId("c"), "type", p.get("type"), "infoId", p.get("infoId"),
                            "title", info.getString("title"), "uuid", uuid, "titleImage", info.getString("titleImage"),
                            "link", "", "description", info.getString("description"), "stauts", "0", "isDel", "0", "createTime", now());
                    collections.add(0, c);
                }
                return "success";
            }
            case "jwCollectionApp/doCancelCollection":
                collections.remove(collection(uuid, p));
                return "success";
            case "jwCollectionApp/doList":
                return page(filter(collections, uuid), p);
            // policy tree and follows
            case "jwOpenPolicyApp/doOrgList": {
                JSONArray out = new JSONArray();
                for (Object o : seed.getJSONArray("policyOrgs")) {
                    JSONObject org = copy((JSONObject) o);
                    org.put("status", followed(uuid).contains(org.getString("id")) ? 1 : 0);
                    out.add(org);
                }
                return out;
            }
            case "jwOpenPolicyApp/doList":
                return page(seed.getJSONObject("policies").getJSONArray(p.get("orgId")), p);
            case "jwAttentionApp/attention": {
                need(find(seed.getJSONArray("policyOrgs"), "id", p.get("orgId")));
                Set<String> f = followed(uuid);
                if (!f.remove(p.get("orgId"))) f.add(p.get("orgId"));
                return "success";
            }
            case "jwAttentionApp/doOrgList": {
                JSONArray out = new JSONArray();
                for (String orgId : followed(uuid)) {
                    String name = find(seed.getJSONArray("policyOrgs"), "id", orgId).getString("name");
                    out.add(obj("id", orgId, "orgId", orgId, "uuid", uuid, "orgName", name));
                }
                return out;
            }
            case "jwQuestionApp/doPush":
                pushIds.put(uuid, p.get("registrationId"));
                return "success";
            // uploads, messages, reports
            case "jwFilePhotoApp/uploadFile":
                return upload(body, type, 1);
            case "jwFileApp/uploadFile":
                return upload(body, type, Integer.parseInt(p.getOrDefault("type", "1")));
            case "jwMessageApp/saveMessage":
                messages.add(0, obj("id", newId("m"), "type", "1", "photos", fileList(p.get("filePhotoIds")), "uuid", uuid,
                        "phoneModel", p.get("phoneModel"), "description", p.get("description"), "status", "0", "isDel", "0",
                        "isRelease", "1", "createTime", now(), "fileInfoIds", p.getOrDefault("filePhotoIds", "")));
                return "success";
            case "jwMessageApp/doMessageList":
                return page(messages, p);
            case "jwReportApp/doSave":
                reports.add(0, obj("id", newId("r"), "sfzh", p.get("sfzh"), "realName", p.get("realName"), "content", p.get("content"),
                        "dealerName", "", "dealerSfzh", "", "reportedName", p.get("reportedName"), "reportedOrgName", p.get("reportedOrgName"),
                        "reportedPhoneNum", p.get("reportedPhoneNum"), "surveyResults", "", "disposalResult", "", "textContent", p.get("content"),
                        "phoneNumber", p.get("phoneNumber"), "createTime", now(), "petitionStatus", 0, "acceptableStatus", 0,
                        "fileList", fileList(p.get("fileInfoIds")), "fileInfoIds", p.getOrDefault("fileInfoIds", ""), "uuid", uuid, "idDel", false));
                return "success";
            case "jwReportApp/doList": {
                List<JSONObject> mine = filter(reports, uuid);
                mine.addAll(filter(reports, "")); // seed reports without a uuid are samples shown to every user
                return page(mine, p);
            }
            case "jwReportApp/doGet":
                return need(find(reports, "id", p.get("id")));
            // online tests
            case "jwQuestionApp/doList":
                return testList(seed.getJSONArray("tests"), uuid, p);
            case "jwQuestionApp/doListCloud":
                return testList(Collections.singletonList(seed.getJSONObject("cloudTest")), uuid, p);
            case "jwQuestionApp/doGet":
                return testEntity(need(test(p.get("id"))), null);
            case "jwCloudTestApp/doGet":
                return testEntity(seed.getJSONObject("cloudTest"), null);
            case "jwQuestionApp/doGetFinished":
                return testEntity(need(test(p.get("id"))), need(finished.get(uuid + "|" + p.get("id"))));
            case "jwCloudTestApp/doGetFinished":
                return testEntity(need(test(p.get("cloudTestId"))), need(finished.get(uuid + "|" + p.get("cloudTestId"))));
            case "jwQuestionApp/doSave":
                save(uuid, need(test(p.get("id"))), p.get("result"));
                return "success";
            case "jwQuestionApp/doListFinished": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject r : finished.values()) {
                    JSONObject t = find(seed.getJSONArray("tests"), "id", r.getString("testId"));
                    if (uuid.equals(r.getString("uuid")) && t != null) {
                        JSONObject item = listItem(t, "2");
                        item.put("id", r.getString("id"));
                        item.put("createTime", r.getString("createTime"));
                        out.add(0, item);
                    }
                }
                return page(out, p);
            }
            case "jwQuestionApp/doSaveCloud":
                cloudUsers.put(uuid, obj("name", p.get("name"), "sfzh", p.get("sfzh"), "orgName", p.get("orgName"), "phoneNumber", p.get("phoneNumber")));
                return "success";
            case "jwQuestionApp/doVerify":
                return String.valueOf(cloudUsers.containsKey(uuid));
            case "jwCloudTestApp/doSave": {
                JSONObject t = need(test(p.get("id")));
                JSONObject r = save(uuid, t, p.get("result"));
                JSONObject user = cloudUsers.getOrDefault(uuid, new JSONObject());
                JSONObject org = find(seed.getJSONArray("orgs"), "name", user.getString("orgName"));
                cloudRecords.add(0, obj("id", r.getString("id"), "name", t.getString("name"), "type", t.getString("type"), "status", "2",
                        "score", r.getDouble("score"), "uuid", uuid, "createTime", r.getString("createTime"), "cloudTestId", t.getString("id"),
                        "userName", user.getString("name"), "sfzh", user.getString("sfzh"), "orgId", org == null ? "" : org.getString("id"),
                        "orgName", user.getString("orgName"), "phoneNumber", user.getString("phoneNumber"), "isDel", "0"));
                JSONObject score = copy(cloudRecords.get(0));
                for (String k : Arrays.asList("status", "createTime", "isDel")) score.remove(k);
                return score;
            }
            case "jwCloudTestApp/doListFinished":
                return page(filter(cloudRecords, uuid), p);
            default:
                throw new Fail(404, "no such path: " + path);
        }
    }

    // ---- tests ----

    private JSONObject test(String id) {
        JSONObject cloud = seed.getJSONObject("cloudTest");
        return cloud.getString("id").equals(id) ? cloud : find(seed.getJSONArray("tests"), "id", id);
    }

    private JSONObject listItem(JSONObject t, String status) {
        return obj("id", t.getString("id"), "name", t.getString("name"), "type", t.getString("type"), "status", status,
                "fullTitle", t.getString("fullTitle"), "image", t.getString("image"), "description", t.getString("description"),
                "createTime", t.getString("createTime"), "questionId", t.getString("id"));
    }

    /** Tests as MycsFragItemEntity: status "2" once this uuid saved them, else "1". */
    private JSONArray testList(List<?> tests, String uuid, Map<String, String> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : tests) {
            JSONObject t = (JSONObject) o;
            out.add(listItem(t, finished.containsKey(uuid + "|" + t.getString("id")) ? "2" : "1"));
        }
        return page(out, p);
    }

    /**
     * The test as MycsTestEntity; with a record, options carry the user's isSelected, a text item
     * its answer (description and answerText), and each item's score is the score earned.
     */
    private JSONObject testEntity(JSONObject test, JSONObject record) {
        JSONObject t = copy(test);
        t.remove("createTime");
        t.put("isWinning", record != null && test.getBooleanValue("isWinning"));
        if (record == null) return t;
        for (Object o : t.getJSONArray("items")) {
            JSONObject item = (JSONObject) o;
            JSONObject a = record.getJSONObject("answers").getJSONObject(item.getString("id"));
            JSONArray options = item.getJSONArray("options");
            Set<String> chosen = new HashSet<>(split(a == null ? "" : a.getString("selectedOptionId")));
            if (chosen.isEmpty() && a != null) {
                for (String i : split(a.getString("selectedIndex"))) {
                    if (Integer.parseInt(i) < options.size()) chosen.add(options.getJSONObject(Integer.parseInt(i)).getString("id"));
                }
            }
            Set<String> right = new HashSet<>();
            for (Object x : options) {
                JSONObject option = (JSONObject) x;
                option.put("isSelected", chosen.contains(option.getString("id")));
                if (option.getDoubleValue("score") > 0) right.add(option.getString("id"));
            }
            boolean correct = !"3".equals(item.getString("type")) && !chosen.isEmpty() && chosen.equals(right);
            item.put("score", correct ? item.getDoubleValue("score") : 0.0);
            if (a != null) {
                item.put("answerOptions", a.getString("selectedIndex") == null ? "" : a.getString("selectedIndex"));
                if ("3".equals(item.getString("type"))) {
                    item.put("description", a.getString("content"));
                    item.put("answerText", a.getString("content"));
                }
            }
        }
        return t;
    }

    /** Keeps the posted answers (a JSON array of the app's cached answers, each with the item id) and scores them. */
    private JSONObject save(String uuid, JSONObject test, String result) {
        JSONObject answers = new JSONObject();
        JSONArray list = result == null || result.isEmpty() ? new JSONArray() : JSON.parseArray(result);
        for (Object o : list) answers.put(((JSONObject) o).getString("id"), o);
        JSONObject r = obj("id", newId("d"), "uuid", uuid, "testId", test.getString("id"), "answers", answers, "createTime", now());
        double score = 0;
        for (Object o : testEntity(test, r).getJSONArray("items")) score += ((JSONObject) o).getDoubleValue("score");
        r.put("score", score);
        finished.remove(uuid + "|" + test.getString("id"));
        finished.put(uuid + "|" + test.getString("id"), r);
        return r;
    }

    // ---- other stored data ----

    private JSONObject article(String id) {
        for (Object list : seed.getJSONObject("articles").values()) {
            JSONObject a = find((JSONArray) list, "id", id);
            if (a != null) return a;
        }
        return null;
    }

    private JSONObject policy(String id) {
        for (Object list : seed.getJSONObject("policies").values()) {
            JSONObject a = find((JSONArray) list, "id", id);
            if (a != null) return a;
        }
        return null;
    }

    private JSONObject collection(String uuid, Map<String, String> p) {
        for (JSONObject c : filter(collections, uuid)) {
            if (c.getString("type").equals(p.get("type")) && c.getString("infoId").equals(p.get("infoId"))) return c;
        }
        return null;
    }

    private Set<String> followed(String uuid) {
        return follows.computeIfAbsent(uuid, k -> new LinkedHashSet<>());
    }

    private JSONArray fileList(String ids) {
        JSONArray out = new JSONArray();
        for (String id : split(ids)) {
            if (files.containsKey(id)) out.add(files.get(id));
        }
        return out;
    }

    /** Keeps the multipart part "file"; the answer's path serves it back. */
    private JSONObject upload(byte[] body, String type, int fileType) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = new String(part.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!head.contains("name=\"file\"")) continue;
            String name = head.contains("filename=\"") ? head.substring(head.indexOf("filename=\"") + 10) : "file";
            name = name.contains("\"") ? name.substring(0, name.indexOf('"')) : name;
            byte[] content = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String id = newId("f");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            JSONObject f = obj("id", id, "localUrl", "", "path", "{root}files/" + id + "/" + enc(name), "name", name, "type", fileType,
                    "fileExtension", ext, "size", String.valueOf(content.length), "status", 0, "associatedName", "", "associatedId", "",
                    "createTime", now());
            files.put(id, f);
            fileBytes.put(id, content);
            return f;
        }
        throw new Fail(400, "没有上传文件");
    }

    // ---- helpers ----

    private static JSONObject need(JSONObject o) {
        if (o == null) throw new Fail(404, "数据不存在");
        return o;
    }

    private static JSONObject find(List<?> list, String key, String value) {
        for (Object o : list) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    private static List<JSONObject> filter(List<JSONObject> list, String uuid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            if (uuid.equals(o.getString("uuid"))) out.add(o);
        }
        return out;
    }

    /** page from 1, limit 10 by default. */
    private static JSONArray page(List<?> list, Map<String, String> p) {
        if (list == null) throw new Fail(404, "数据不存在");
        int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
        int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * limit;
        return new JSONArray(new ArrayList<Object>(list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size()))));
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    private static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString(), Feature.OrderedField);
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String x : s.split(",")) {
                if (!x.trim().isEmpty()) out.add(x.trim());
            }
        }
        return out;
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void parseForm(String s, Map<String, String> out) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JSONObject resp, String root) throws IOException {
        String json = JSON.toJSONString(resp, SerializerFeature.WriteMapNullValue).replace("{root}", root);
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
