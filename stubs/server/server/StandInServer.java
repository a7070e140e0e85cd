// Stand-in for every web server the app calls: its own backend (the *.example hosts, https on port 9090) and the
// web APIs and pages it reaches over http (80) and https (443). stubs/server/hosts points their names at
// 127.0.0.1; this server answers by Host and path, keeps real state (accounts, tokens, diaries, uploads) in memory
// and computes its answers from the request and the small data files under stubs/server/www/<host>/<path> (the
// backend's under www/backend); pictures, sound and video are the tiny files in stubs/server/media.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInServer {
    private static StandInServer running;
    /** The certificate the https port shows; the device's platform trust store takes it (stubs/device). */
    private static java.security.cert.X509Certificate certificate;

    /** Data files: stubs/server in the source tree (the start), or the copy on the test class path. */
    static final Path DATA = Files.isDirectory(Paths.get("stubs/server/www")) ? Paths.get("stubs/server")
            : Paths.get("target/test-classes/server");

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    /** username -> account fields (id, username, password, phone, user_nick, avatar, brief, sex, birthday) */
    final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** token -> username */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** username -> diaries */
    final Map<String, List<Map<String, Object>>> diaries = new ConcurrentHashMap<>();
    private final AtomicLong diaryIds = new AtomicLong();
    private final AtomicLong userIds = new AtomicLong(10000);
    /** host + path -> uploaded file (avatars, pictures sent to the image search), served back at that address */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Turns through the entries of the "random" APIs, so that each call gives the next one. */
    private final AtomicInteger turn = new AtomicInteger();
    /** The task unlock password: random, sent only inside the app's task config (to compare), shown nowhere. */
    private final String taskKey = UUID.randomUUID().toString();

    public static synchronized StandInServer start() {
        if (running == null) {
            running = new StandInServer();
            try {
                running.listen();
            } catch (IllegalStateException e) {
                // Robolectric loads this class once per test configuration in the same JVM: the first copy's
                // server, already on the ports, answers for all of them.
                if (!(e.getCause() instanceof java.net.BindException)) throw e;
            }
        }
        return running;
    }

    public static java.security.cert.X509Certificate certificate() {
        return certificate;
    }

    private void listen() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            http.createContext("/", this::handle);
            http.start();
            // The certificate names every host in stubs/server/hosts, as a real host's names it.
            HeldCertificate.Builder names = new HeldCertificate.Builder();
            for (String name : Files.readString(DATA.resolve("hosts")).replaceAll("#.*", "").trim().split("\\s+")) {
                if (!name.equals("127.0.0.1")) names.addSubjectAlternativeName(name);
            }
            HeldCertificate certificate = names.build();
            StandInServer.certificate = certificate.certificate();
            HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
            // Under Robolectric Conscrypt becomes the first provider, and the JDK's own TLS then fails on Conscrypt's
            // EC parameters: the server uses Conscrypt's TLS as well.
            javax.net.ssl.SSLContext context =
                    javax.net.ssl.SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
            context.init(new javax.net.ssl.KeyManager[] {tls.keyManager()}, null, null);
            for (int port : new int[] {9090, 443}) {
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(context));
                https.createContext("/", this::handle);
                https.start();
            }
            trustServer();
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("stand-in server could not listen", e);
        }
    }

    /** The platform's trust store holds this server's certificate, as a phone's holds a real host's CA. */
    private static void trustServer() throws IOException, java.security.GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in-server", certificate);
        File file = File.createTempFile("stand-in-truststore", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "device".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "device");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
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
            } else if (answer instanceof Body) {
                body = ((Body) answer).bytes();
                type = ((Body) answer).type();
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
        Object answer = uploads.containsKey(r.host + r.path) ? uploads.get(r.host + r.path) : api(r);
        if (answer == NOT_FOUND) return null;
        if (answer == null) answer = file(r);
        return answer != null ? answer : fallback(r);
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
            case "/user/retrievePassword":
                return retrieve(r);
            case "/diary":
                return listDiaries(r);
            case "/diary/save":
                return saveDiary(r);
            case "/info/pay":
                // Billing is not rebuilt: the pay endpoint answers with a page and never marks anyone paid.
                return ok("https://admin.example:9090/pay.html?goodsName=" + enc(r.param("goodsName"))
                        + "&goodsSum=" + enc(r.param("goodsSum")) + "&typeName=" + enc(r.param("typeName")));
            default:
        }
        if (p.startsWith("/diary/del/")) return deleteDiary(r, p.substring("/diary/del/".length()));
        if (p.startsWith("/info/") || p.equals("/goods") || p.equals("/asmr")) {
            if (user(r) == null) return result(401, "请先登录");
            Path data = DATA.resolve("www/backend" + p + ".json");
            return Files.exists(data) ? ok(gson.fromJson(Files.readString(data), JsonElement.class)) : null;
        }
        return null;
    }

    private Object register(Request r) {
        String username = r.param("username");
        String password = r.param("password");
        if (username.isEmpty() || password.isEmpty()) return result(400, "账号和密码不能为空");
        if (accounts.containsKey(username)) return result(409, "账号已存在");
        long id = userIds.incrementAndGet();
        Map<String, Object> account = map("id", id, "username", username, "password", password,
                "phone", r.param("phone"), "user_nick", r.param("user_nick").isEmpty() ? username : r.param("user_nick"),
                "avatar", "https://admin.example:9090/avatar/" + id + ".png", "brief", "", "sex", r.param("sex"),
                "birthday", r.param("birthday"));
        if (accounts.putIfAbsent(username, account) != null) return result(409, "账号已存在");
        keepAvatar(r, account);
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
        for (String key : new String[] {"user_nick", "brief", "sex", "birthday"}) {
            if (!r.param(key).isEmpty()) account.put(key, r.param(key));
        }
        keepAvatar(r, account);
        return result(200, "保存成功");
    }

    /** An uploaded "avatar" part is kept and served at the account's avatar address. */
    private void keepAvatar(Request r, Map<String, Object> account) {
        Part avatar = r.files.get("avatar");
        if (avatar == null) return;
        String address = "admin.example/avatar/" + account.get("id") + "-" + turn.incrementAndGet()
                + extension(avatar.name());
        uploads.put(address, avatar.bytes());
        account.put("avatar", "https://" + address.replaceFirst("/", ":9090/"));
    }

    private Object retrieve(Request r) {
        Map<String, Object> account = accounts.get(r.param("username"));
        if (account == null || r.param("phone").isEmpty() || !account.get("phone").equals(r.param("phone"))) {
            return result(404, "账号或手机号不正确");
        }
        if (r.param("newpassword").isEmpty()) return result(400, "新密码不能为空");
        account.put("password", r.param("newpassword"));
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
            diary.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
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

    /** An api() answer for a page that does not exist (no file or fallback page then). */
    private static final Object NOT_FOUND = new Object();

    /** Web APIs and pages that take a parameter: the answer is computed from the request. */
    private Object api(Request r) throws IOException {
        String p = r.path;
        return switch (r.host) {
            case "api.usuuu.com" -> p.startsWith("/qq/") ? qqName(p.substring(4)) : null;
            // The real host serves the account's own avatar; here any nk maps to one of the four
            // stock pictures.
            case "q1.qlogo.cn" -> p.equals("/g") ? picture(r.param("nk")) : null;
            case "api.iyk0.com" -> p.equals("/mtt") ? picture("mtt" + turn.incrementAndGet())
                    : p.startsWith("/qqgj") ? qqValue(r.param("qq")) : null;
            case "v1.hitokoto.cn" -> p.equals("/") ? hitokoto(r.param("c")) : null;
            case "api.example", "tools.example" -> p.equals("/lovetalk/") ? loveTalk(r.param("type"), r.param("keyword"))
                    : p.equals("/60s/") ? picture("60s") : text(r);
            case "translate.googleapis.com" -> p.equals("/translate_a/single") ? translate(r.param("q"), r.param("tl")) : null;
            case "jzw.m.supfree.net" -> p.equals("/xbox.asp") ? riddle(r.param("id")) : null;
            case "www.sapi.run" -> p.equals("/pic/getHero.php") ? heroCard(r.param("hero"), r.param("type")) : null;
            case "api.spapi.cn" -> p.equals("/get") ? videoLink(r.param("url")) : null;
            case "api.uomg.com" -> p.equals("/api/rand.img3") ? randomPicture(r.param("sort"))
                    : p.equals("/api/rand.music") ? randomMusic(r.param("sort")) : null;
            case "pic.sogou.com" -> p.equals("/pic/upload_pic.jsp") ? imageUpload(r) : null;
            case "www.lanzouw.com" -> lanzou(r);
            case "m.woyaogexing.com" -> p.startsWith("/touxiang/") ? avatars(p) : null;
            // Answers with the sound file itself, where the real address redirects to the song's
            // file.
            case "music.163.com" -> p.equals("/song/media/outer/url") ? media("tiny.mp3") : null;
            default -> null;
        };
    }

    /** A QQ number's nickname: from the small name list, else made from the number. */
    private Object qqName(String qq) throws IOException {
        if (!qq.matches("[1-9][0-9]{4,10}")) return map("code", 201, "msg", "QQ号格式不正确");
        Object name = ((Map<?, ?>) data("api.usuuu.com/qq.json")).get(qq);
        return map("code", 200, "msg", "获取成功", "data", map("qq", qq, "name", name != null ? name : "QQ用户" + qq,
                "avatar", "https://q1.qlogo.cn/g?b=qq&nk=" + qq + "&s=640"));
    }

    /** The QQ number valuation: worked out from the number's digits. */
    private static Object qqValue(String qq) {
        if (!qq.matches("[1-9][0-9]{4,10}")) return map("code", 201, "msg", "请输入正确的QQ号");
        long distinct = qq.chars().distinct().count();
        return map("code", 200, "qq", qq, "位数", qq.length() + "位",
                "估价", (12 - qq.length()) * (11 - distinct) * 88 + "元", "评价", qq.length() <= 6 ? "稀有短号" : distinct <= 4 ? "靓号" : "普通号码");
    }

    /** One sentence a call, taking turns; "c" keeps to one sentence type. */
    private Object hitokoto(String type) throws IOException {
        List<Object> all = (List<Object>) data("v1.hitokoto.cn/hitokoto.json");
        List<Object> some = all.stream().filter(s -> ((Map<?, ?>) s).get("type").equals(type)).toList();
        return next(some.isEmpty() ? all : some);
    }

    /** The copywriting APIs: a line of the kind the path or the "type" parameter names, as plain text. */
    private Object text(Request r) throws IOException {
        String kind = switch (r.path) {
            case "/djt/api.php" -> r.param("type");
            case "/duanzi/" -> "duanzi";
            case "/twqh" -> "twqh";
            default -> "";
        };
        List<Object> lines = (List<Object>) ((Map<?, ?>) data("api.example/texts.json")).get(kind);
        if (lines == null) return null;
        return new Body(((String) next(lines)).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** Love talk lines of a kind ("type" 1 or 2), those with the keyword if one is given. */
    private Object loveTalk(String type, String keyword) throws IOException {
        List<?> lines = (List<?>) ((Map<?, ?>) data("api.example/lovetalk.json")).get(type);
        if (lines == null) return map("code", 201, "msg", "未知的分类：" + type);
        return map("code", 200, "data", lines.stream().filter(l -> ((String) l).contains(keyword)).toList());
    }

    /** Chinese to English ("tl" en) or back, from the small word list (other text comes back as it was), in Google's
     *  form: [[[translated, original]]]. */
    private Object translate(String q, String to) throws IOException {
        Map<?, ?> words = (Map<?, ?>) data("translate.googleapis.com/words.json");
        Object out = to.equals("en") ? words.get(q) : words.entrySet().stream().filter(e -> e.getValue().equals(q))
                .map(Map.Entry::getKey).findFirst().orElse(null);
        // Google's reply also carries more, such as the detected source language after the
        // translations; only the translation pair is built here.
        return List.of(List.of(List.of(out != null ? out : q, q)));
    }

    /** The riddle page for an id: the question in the shown div, the answer in the hidden one. */
    private Object riddle(String id) throws IOException {
        List<?> riddles = (List<?>) data("jzw.m.supfree.net/riddles.json");
        List<?> riddle = (List<?>) riddles.get(Math.floorMod(number(id, 0), riddles.size()));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>脑筋急转弯 " + number(id, 0)
                + "</title></head><body><div class=\"xbox\"><div style=\"display:block\">" + riddle.get(0)
                + "</div><div style=\"display:none\">" + riddle.get(1) + "</div></div></body></html>";
    }

    /** A hero's power card: found by name in the hero list; "type" is the game area (qq, wx, ios_qq, ios_wx). */
    private Object heroCard(String hero, String type) throws IOException {
        boolean known = ((List<?>) data("pvp.qq.com/web201605/js/herolist.json")).stream()
                .anyMatch(h -> hero.equals(((Map<?, ?>) h).get("cname")));
        if (!known) return map("code", 201, "msg", "未找到英雄：" + hero);
        String area = type.isEmpty() ? "qq" : type;
        return map("code", 200, "msg", "获取成功", "name", hero, "type", area,
                "data", "https://www.sapi.run/pic/card/" + enc(hero) + "_" + enc(area) + ".png");
    }

    /** Short-video parsing: the link's video and cover, named after the link. */
    private static Object videoLink(String url) {
        if (url.isEmpty()) return map("code", 201, "msg", "请输入视频链接");
        String id = Integer.toHexString(url.hashCode());
        return map("code", 200, "msg", "解析成功", "data", map("url", url,
                "title", "来自 " + url.replaceFirst("^\\w+://([^/:]+).*", "$1") + " 的视频",
                "cover", "https://api.spapi.cn/cover/" + id + ".png", "video", "https://api.spapi.cn/video/" + id + ".mp4"));
    }

    private Object randomPicture(String sort) {
        if (sort.isEmpty()) return map("code", -1, "msg", "缺少sort参数");
        return map("code", 1, "imgurl", "https://api.uomg.com/img3/" + enc(sort) + "/" + turn.incrementAndGet() + ".png");
    }

    /** A song from the chart the "sort" parameter names, taking turns. */
    private Object randomMusic(String sort) throws IOException {
        List<Object> songs = (List<Object>) ((Map<?, ?>) data("api.uomg.com/music.json")).get(sort);
        if (songs == null) return map("code", -1, "msg", "未知的榜单：" + sort);
        List<?> song = (List<?>) next(songs);
        String address = "https://api.uomg.com/music/" + enc(sort) + "/" + songs.indexOf(song);
        return map("code", 1, "data", map("name", song.get(0), "artistsname", song.get(1),
                "url", address + ".mp3", "picurl", address + ".png"));
    }

    /** The image search upload: keeps the "image" part and answers with the address it is served at. */
    private Object imageUpload(Request r) {
        Part image = r.files.get("image");
        if (image == null) return null;
        String address = "pic.sogou.com/pic/upload/" + turn.incrementAndGet() + extension(image.name());
        uploads.put(address, image.bytes());
        return new Body(("https://" + address).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** The file share: folder pages (sub-folders and the file() script), the file list POST, file pages. */
    private Object lanzou(Request r) throws IOException {
        Map<?, ?> site = (Map<?, ?>) data("www.lanzouw.com/folders.json");
        Map<?, ?> folders = (Map<?, ?>) site.get("folders");
        Map<?, ?> files = (Map<?, ?>) site.get("files");
        String name = r.path.substring(1);
        if (name.equals("filemoreajax.php")) {
            if (!r.param("k").equals(lanzouKey(r.param("fid")))) {
                return map("zt", 0, "info", "请刷新，重试", "text", "no file");
            }
            List<?> rows = (List<?>) files.get(r.param("fid"));
            int from = (number(r.param("pg"), 1) - 1) * 3;
            if (rows == null || from < 0 || from >= rows.size()) return map("zt", 2, "info", "没有了", "text", "no file");
            return map("zt", 1, "info", "sucess", "text", rows.subList(from, Math.min(rows.size(), from + 3)));
        }
        Map<?, ?> folder = (Map<?, ?>) folders.get(name);
        if (folder != null) {
            long fid = ((Number) folder.get("fid")).longValue();
            StringBuilder s = page(folder.get("name")).append("<div id=\"folder\">\n");
            for (Object sub : (List<?>) folder.get("sub")) {
                s.append("""
                        <div class="mbx mbxfolder"><a href="/%s"><div class="fileimg" \
                        style="background:url(https://image.woozooo.com/image/ico/folder.png);"></div>\
                        <div class="filename">%s</div><div class="filesize">文件夹</div></a></div>
                        """.formatted(sub, ((Map<?, ?>) folders.get(sub)).get("name")));
            }
            return s.append("""
                    </div>
                    <script type="text/javascript">
                    var pgs;
                    var ib8c = '%d';
                    var _h2k = '%s';
                    pgs =1;
                    function file(){
                      $.ajax({type:'post', url:'/filemoreajax.php', data:{ 'lx':2, 'fid':%d, 'uid':'1024', 'pg':pgs, \
                    'rep':'0', 't':ib8c, 'k':_h2k, 'up':1, 'vip':'0' }, dataType:'json'});
                    }
                    //隐藏
                    </script>
                    </body></html>""".formatted(fid * 7919, lanzouKey(String.valueOf(fid)), fid)).toString();
        }
        // A file's page, its download page (/fn?ID, with the download link) and the file itself (/down/ID.apk).
        String id = name.equals("fn") ? String.join("", r.params.keySet()) : name.replaceFirst("^down/(.*)\\.apk$", "$1");
        for (Object list : files.values()) {
            for (Object o : (List<?>) list) {
                Map<?, ?> f = (Map<?, ?>) o;
                if (!id.equals(f.get("id"))) continue;
                if (name.equals("fn")) return page(f.get("name_all")).append(
                        "<a href=\"https://www.lanzouw.com/down/%s.apk\">普通下载</a>\n</body></html>".formatted(id)).toString();
                if (!name.equals(id)) return new Body(("APK " + f.get("name_all")).getBytes(StandardCharsets.UTF_8),
                        "application/vnd.android.package-archive");
                return page(f.get("name_all")).append("""
                        <div class="appico" style="background:url(https://image.woozooo.com/image/ico/%s)"></div>
                        <div class="appdes">@%s<br />大小：%s，更新：%s@</div>
                        <div class="appimg">#https://image.woozooo.com/image/shot/%s.png#</div>
                        <iframe src="https://www.lanzouw.com/fn?%s"></iframe>
                        </body></html>""".formatted(f.get("ico"), f.get("desc"), f.get("size"), f.get("time"), name, name))
                        .toString();
            }
        }
        return null;
    }

    private static String lanzouKey(String fid) {
        return Integer.toHexString(("k" + fid).hashCode());
    }

    private static final Map<String, String> AVATAR_KINDS = Map.of("qinglv", "情侣", "nan", "男生", "nv", "女生",
            "katong", "卡通", "fengjing", "风景", "weixin", "微信");

    /** Avatar pages: a category's list pages 1 to 3 (four entries each), and an entry's page with its pictures. */
    private static Object avatars(String path) {
        Matcher m = Pattern.compile("/touxiang/(\\w+)/(?:index(?:_(\\d+))?|p(\\d+)-(\\d+))\\.html").matcher(path);
        String kind = m.matches() ? AVATAR_KINDS.get(m.group(1)) : null;
        if (kind == null) return null;
        String pictures = "//m.woyaogexing.com/img/" + m.group(1) + "/";
        if (m.group(3) == null) {
            int page = number(m.group(2), 1);
            if (page > 3) return NOT_FOUND;
            StringBuilder s = page(kind + "头像").append("<ul class=\"list\">\n");
            for (int i = 1; i <= 4; i++) {
                String id = page + "-" + i;
                s.append("""
                        <div class="m-pic-list"><a href="/touxiang/%s/p%s.html" title="%s头像 %s"><img data-src="%s%s.png" /></a>
                        <div class="f-flex u-img-user-info">
                        <p>作者%d号</p>
                        <p>第%d页</p>
                        </div></div>
                        """.formatted(m.group(1), id, kind, id, pictures, id, i, page));
            }
            return s.append("</ul>\n</body></html>").toString();
        }
        String id = m.group(3) + "-" + m.group(4);
        StringBuilder s = page(kind + "头像 " + id).append("""
                <h1 class="m-page-title">%s头像 %s</h1>
                <img class="u-userhd" src="//m.woyaogexing.com/img/user/%s.png" />
                <p class="u-username">作者%s号</p>
                <ul>
                """.formatted(kind, id, m.group(4), m.group(4)));
        for (int i = 1; i <= 4; i++) {
            s.append("<li class=\"tx-box size big\"><img data-src=\"%s%s-%d.png\" /></li>\n".formatted(pictures, id, i));
        }
        return s.append("</ul>\n</body></html>").toString();
    }

    /** Anything else: a picture, sound or video by the path's extension, else a small page naming what was asked. */
    private Object fallback(Request r) throws IOException {
        // Real hosts answer such paths with their own content or an error; here every picture path
        // gets a stock picture and every page path a made-up page, both with status 200.
        String p = r.path.toLowerCase(Locale.ROOT);
        if (p.matches(".*\\.(png|jpe?g|gif|webp)") || r.host.equals("image.woozooo.com")) {
            return picture(r.host + r.path);
        }
        if (p.endsWith(".mp3") || p.endsWith(".mp4")) return media("tiny" + p.substring(p.length() - 4));
        String last = p.substring(p.lastIndexOf('/') + 1);
        if (last.contains(".") && !last.matches(".*\\.(html?|jsp|asp)")) return null;
        StringBuilder s = page(r.host).append("<h1>%s</h1>\n<p>%s</p>\n".formatted(esc(r.host), esc(r.path)));
        r.params.forEach((k, v) -> s.append("<p>%s：%s</p>\n".formatted(esc(k), esc(v))));
        return s.append("</body></html>").toString();
    }

    private static StringBuilder page(Object title) {
        return new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>%s</title></head>\n<body>\n"
                .formatted(esc(String.valueOf(title))));
    }

    /** One of the small solid-colour pictures, the same one for the same key. */
    private static Body picture(String key) throws IOException {
        Path picture = DATA.resolve("media/" + Math.floorMod(key.hashCode(), 4) + ".png");
        return new Body(Files.readAllBytes(picture), "image/png");
    }

    private static Body media(String name) throws IOException {
        return new Body(Files.readAllBytes(DATA.resolve("media/" + name)), contentType(name));
    }

    /**
     * One counter serves every turn-taking answer and every upload address, so which entry comes
     * depends on all earlier calls rather than on chance as with the real services: with three
     * entries and the counter at 7, floorMod(7, 3) gives 1, the second entry.
     */
    private Object next(List<Object> list) {
        return list.get(Math.floorMod(turn.getAndIncrement(), list.size()));
    }

    private Object data(String name) throws IOException {
        return gson.fromJson(Files.readString(DATA.resolve("www/" + name)), Object.class);
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? ".png" : fileName.substring(dot).toLowerCase(Locale.ROOT);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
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

    /** An answer with its own content type. */
    record Body(byte[] bytes, String type) {
    }

    /** An uploaded file part of a multipart request. */
    record Part(String name, byte[] bytes) {
    }

    /**
     * One request: host without port, path, and its parameters from the query, a form body, a JSON body or the
     * fields of a multipart body (whose file parts go to files).
     */
    static final class Request {
        final String host;
        final int port;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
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
                byte[] raw = in.readAllBytes();
                String body = new String(raw, StandardCharsets.UTF_8);
                if (type.contains("multipart/form-data")) {
                    parseMultipart(new String(raw, StandardCharsets.ISO_8859_1),
                            type.substring(type.indexOf("boundary=") + 9));
                } else if (type.contains("json") || body.startsWith("{")) {
                    Map<String, Object> json = new Gson().fromJson(body,
                            new TypeToken<Map<String, Object>>() {}.getType());
                    if (json != null) json.forEach((k, v) -> params.put(k, v instanceof Double && (Double) v % 1 == 0
                            ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)));
                } else if (type.contains("form-urlencoded")) {
                    parseForm(body);
                }
            }
        }

        private void parseMultipart(String body, String boundary) {
            for (String part : body.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) continue;
                byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2))
                        .getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                if (file.find()) files.put(name.group(1), new Part(file.group(1), content));
                else params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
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
