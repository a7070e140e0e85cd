// Stand-in for every web server the app calls: its own backend (the *.example hosts on port 9090) and the
// web APIs and pages it reaches over http (80) and https (443). stubs/server/hosts points their names at
// 127.0.0.1; this server answers by Host and path, keeps real state (accounts, tokens, diaries) in memory and
// computes its answers from the request and the small data files under stubs/server/www/<host>/<path>.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInServer {
    private static StandInServer running;

    /** Data files: stubs/server in the source tree (the start), or the copy on the test class path. */
    static final Path DATA = Files.isDirectory(Paths.get("stubs/server/www")) ? Paths.get("stubs/server")
            : Paths.get("target/test-classes/server");

    private final Gson gson = new Gson();
    /** username -> account fields (username, password, user_nick, avatar, brief, email) */
    final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** token -> username */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** username -> diaries */
    final Map<String, List<Map<String, Object>>> diaries = new ConcurrentHashMap<>();
    private final AtomicLong diaryIds = new AtomicLong();
    /** The task unlock password: held by the backend and never handed to anyone. */
    private final String taskKey = UUID.randomUUID().toString();

    public static synchronized StandInServer start() {
        if (running == null) {
            running = new StandInServer();
            running.listen();
        }
        return running;
    }

    private void listen() {
        try {
            for (int port : new int[] {9090, 80}) {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                http.createContext("/", this::handle);
                http.start();
            }
            HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
            HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls.sslContext()));
            https.createContext("/", this::handle);
            https.start();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not listen", e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Request request = new Request(exchange);
            Object answer = route(request);
            byte[] body;
            String type;
            int status = 200;
            if (answer == null) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = contentType(request.path);
            } else {
                body = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
                type = answer instanceof String ? contentType(request.path) : "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".json") || path.endsWith(".php")) return "application/json; charset=utf-8";
        return "text/html; charset=utf-8";
    }

    Object route(Request r) throws IOException {
        if (r.host.endsWith(".example") && r.port == 9090) {
            Object backend = backend(r);
            if (backend != null) return backend;
        }
        return file(r);
    }

    /** The app's own backend: every *.example host on port 9090 shares one state. */
    private Object backend(Request r) throws IOException {
        String p = r.path;
        switch (p) {
            case "/info":
                return ok(json("info.json"));
            case "/appTask": {
                Map<String, Object> task = json("appTask.json");
                task.put("key", taskKey);
                return ok(task);
            }
            case "/user/register":
                return register(r);
            case "/user/login":
                return login(r);
            case "/user/updatePassword":
                return updatePassword(r);
            case "/user/update":
                return updateUser(r);
            case "/user/retrieve":
                return retrieve(r);
            case "/diary":
                return listDiaries(r);
            case "/diary/save":
                return saveDiary(r);
            case "/info/pay":
                // Billing is not rebuilt: the pay endpoint answers with a page and never marks anyone paid.
                return ok("http://admin.example:9090/pay.html");
            default:
        }
        if (p.startsWith("/diary/del/")) return deleteDiary(r, p.substring("/diary/del/".length()));
        if (p.startsWith("/info/") || p.equals("/goods") || p.equals("/asmr")) {
            if (user(r) == null) return result(401, "请先登录");
            Path data = DATA.resolve("www/backend" + p + ".json");
            return Files.exists(data) ? ok(json(data)) : null;
        }
        return null;
    }

    private Object register(Request r) {
        String username = r.param("username");
        String password = r.param("password");
        if (username.isEmpty() || password.isEmpty()) return result(400, "账号和密码不能为空");
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("username", username);
        account.put("password", password);
        account.put("user_nick", r.param("user_nick").isEmpty() ? username : r.param("user_nick"));
        account.put("email", r.param("email"));
        account.put("avatar", "");
        account.put("brief", "");
        if (accounts.putIfAbsent(username, account) != null) return result(409, "账号已存在");
        return result(200, "注册成功");
    }

    private Object login(Request r) {
        Map<String, Object> account = accounts.get(r.param("username"));
        if (account == null || !account.get("password").equals(r.param("password"))) {
            return result(403, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, (String) account.get("username"));
        Map<String, Object> data = new LinkedHashMap<>(account);
        data.remove("password");
        data.put("token", token);
        // Sign-in carries no paid VIP time: nobody is paid here.
        data.put("vipTime", "");
        Map<String, Object> answer = result(200, "登录成功");
        answer.put("data", data);
        return answer;
    }

    private Object updatePassword(Request r) {
        Map<String, Object> account = user(r);
        if (account == null) return result(401, "请先登录");
        if (!account.get("password").equals(r.param("oldpassword"))) return result(403, "原密码错误");
        account.put("password", r.param("newpassword"));
        return result(200, "修改成功");
    }

    private Object updateUser(Request r) {
        Map<String, Object> account = user(r);
        if (account == null) return result(401, "请先登录");
        for (String key : new String[] {"user_nick", "avatar", "brief"}) {
            if (!r.param(key).isEmpty()) account.put(key, r.param(key));
        }
        return result(200, "保存成功");
    }

    private Object retrieve(Request r) {
        Map<String, Object> account = accounts.get(r.param("username"));
        if (account == null || !String.valueOf(account.get("email")).equals(r.param("email"))) {
            return result(404, "账号或邮箱不正确");
        }
        account.put("password", r.param("password"));
        return result(200, "密码已重置");
    }

    private Object listDiaries(Request r) {
        Map<String, Object> account = user(r);
        if (account == null) return result(401, "请先登录");
        Map<String, Object> answer = result(200, "ok");
        answer.put("data", diaries.getOrDefault((String) account.get("username"), new ArrayList<>()));
        return answer;
    }

    private Object saveDiary(Request r) {
        Map<String, Object> account = user(r);
        if (account == null) return result(401, "请先登录");
        if (r.param("title").isEmpty() || r.param("content").isEmpty()) return result(400, "标题和内容不能为空");
        List<Map<String, Object>> list =
                diaries.computeIfAbsent((String) account.get("username"), k -> new ArrayList<>());
        synchronized (list) {
            Map<String, Object> diary = null;
            for (Map<String, Object> d : list) {
                if (String.valueOf(d.get("id")).equals(r.param("id"))) diary = d;
            }
            if (diary == null) {
                diary = new LinkedHashMap<>();
                diary.put("id", diaryIds.incrementAndGet());
                list.add(0, diary);
            }
            diary.put("title", r.param("title"));
            diary.put("content", r.param("content"));
            diary.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return result(200, "保存成功");
    }

    private Object deleteDiary(Request r, String id) {
        Map<String, Object> account = user(r);
        if (account == null) return result(401, "请先登录");
        List<Map<String, Object>> list = diaries.getOrDefault((String) account.get("username"), new ArrayList<>());
        synchronized (list) {
            boolean removed = list.removeIf(d -> String.valueOf(d.get("id")).equals(id));
            return removed ? result(200, "删除成功") : result(404, "日记不存在");
        }
    }

    private Map<String, Object> user(Request r) {
        String username = tokens.get(r.header("token").isEmpty() ? r.param("token") : r.header("token"));
        return username == null ? null : accounts.get(username);
    }

    /** Web APIs and pages: the data file for host and path (path "/" or a directory serves index.html). */
    private Object file(Request r) throws IOException {
        Path base = DATA.resolve("www").resolve(r.host).normalize();
        Path f = base.resolve(r.path.substring(1)).normalize();
        if (!f.startsWith(base)) return null;
        if (Files.isDirectory(f)) f = f.resolve("index.html");
        return Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
    }

    private static Map<String, Object> result(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = result(200, "ok");
        m.put("data", data);
        return m;
    }

    private Map<String, Object> json(String name) throws IOException {
        return json(DATA.resolve("www/backend/" + name));
    }

    private Map<String, Object> json(Path path) throws IOException {
        return gson.fromJson(Files.readString(path), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
    }

    /** One request: host without port, path, and its parameters from the query, a form body or a JSON body. */
    static final class Request {
        final String host;
        final int port;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String h = exchange.getRequestHeaders().getFirst("Host");
            h = h == null ? "localhost" : h;
            int colon = h.lastIndexOf(':');
            host = colon < 0 ? h : h.substring(0, colon);
            port = exchange.getLocalAddress().getPort();
            path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (type.contains("json") || body.startsWith("{")) {
                    Map<String, Object> json = new Gson().fromJson(body,
                            new TypeToken<Map<String, Object>>() {}.getType());
                    if (json != null) json.forEach((k, v) -> params.put(k, v instanceof Double && (Double) v % 1 == 0
                            ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)));
                } else if (type.contains("form-urlencoded")) {
                    parseForm(body);
                }
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String param(String name) {
            return params.getOrDefault(name, "");
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }
    }
}
