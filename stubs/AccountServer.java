/*
 * A plain stand-in for the SDK's sign-in server, and for the SMS and WeChat sides behind it, which
 * cannot be had here. It keeps accounts in memory and answers the SDK's account requests on this
 * machine. Start it by hand with `java stubs/AccountServer.java 8600`; tests start it in-process.
 *
 * Requests are form posts; answers are JSON: {"code":0,"msg":"...","data":{...}}, code 0 on success.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountServer {
    private static final String LETTERS = "abcdefghjkmnpqrstuvwxyz23456789";

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>(); // by uname
    private final Map<String, String> tokens = new ConcurrentHashMap<>();                // token -> uname
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();              // phone -> code
    private final Map<String, String> wxStates = new ConcurrentHashMap<>();              // state -> uname
    private int nextUid = 10001;

    public AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        AccountServer accountServer = new AccountServer(args.length > 0 ? Integer.parseInt(args[0]) : 8600);
        accountServer.start();
        System.out.println("account server on " + accountServer.address());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The SMS side: the last code sent to this phone, as its owner would read it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/age/icon")) {
            send(exchange, 200, "image/png", Files.readAllBytes(Path.of("src/main/res/drawable-xhdpi/test_age.png")));
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer;
        synchronized (this) {
            answer = switch (path) {
                case "/login" -> login(form.getOrDefault("uname", ""), form.getOrDefault("upwd", ""));
                case "/autoname" -> autoName();
                case "/reg" -> register(form.getOrDefault("uname", ""), form.getOrDefault("upwd", ""));
                case "/phone/code" -> sendCode(form.getOrDefault("phone", ""));
                case "/phone/reg" -> phoneRegister(form.getOrDefault("phone", ""), form.getOrDefault("code", ""));
                case "/wx/bind" -> wxBind(form.getOrDefault("token", ""));
                default -> null;
            };
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String login(String name, String pwd) {
        Map<String, String> account = accounts.get(name);
        if (account == null) {
            account = accounts.values().stream().filter(a -> name.equals(a.get("alias"))).findFirst().orElse(null);
        }
        if (account == null) {
            return fail(1, "账号不存在");
        }
        if (!account.get("upwd").equals(pwd)) {
            return fail(2, "密码错误");
        }
        return ok(session(account));
    }

    private String autoName() {
        String name;
        do {
            name = "sq" + (100000 + random.nextInt(900000));
        } while (accounts.containsKey(name));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("uname", name);
        data.put("upwd", randomText(8));
        return ok(data);
    }

    private String register(String name, String pwd) {
        if (name.isEmpty() || pwd.isEmpty()) {
            return fail(3, "账号和密码不能为空");
        }
        if (accounts.containsKey(name) || accounts.values().stream().anyMatch(a -> name.equals(a.get("alias")))) {
            return fail(4, "该账号已被注册");
        }
        Map<String, String> data = session(create(name, pwd, ""));
        data.put("qr_msg", "扫码关注，账号 " + name + " 可找回密码");
        data.put("qr_url", address() + "/qr?uid=" + data.get("uid"));
        return ok(data);
    }

    private String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return fail(5, "手机号格式不正确");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok(new LinkedHashMap<>());
    }

    private String phoneRegister(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return fail(6, "验证码错误");
        }
        if (accounts.values().stream().anyMatch(a -> phone.equals(a.get("alias")))) {
            return fail(4, "该手机号已注册");
        }
        smsCodes.remove(phone);
        String name;
        do {
            name = "sqp" + (100000 + random.nextInt(900000));
        } while (accounts.containsKey(name));
        Map<String, String> account = create(name, randomText(8), phone);
        Map<String, String> data = session(account);
        data.put("upwd", account.get("upwd"));
        return ok(data);
    }

    /** The WeChat side: hands out the address where WeChat binds to the account of this token. */
    private String wxBind(String token) {
        String name = tokens.get(token);
        if (name == null) {
            return fail(7, "未登录");
        }
        String state = randomText(16);
        wxStates.put(state, name);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("url", address() + "/wx/auth?state=" + state);
        return ok(data);
    }

    private Map<String, String> create(String name, String pwd, String alias) {
        Map<String, String> account = new HashMap<>();
        account.put("uid", String.valueOf(nextUid++));
        account.put("uname", name);
        account.put("upwd", pwd);
        account.put("alias", alias);
        accounts.put(name, account);
        return account;
    }

    private Map<String, String> session(Map<String, String> account) {
        String token = randomText(24);
        tokens.put(token, account.get("uname"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("uid", account.get("uid"));
        data.put("uname", account.get("uname"));
        data.put("alias", account.get("alias"));
        data.put("token", token);
        return data;
    }

    private String randomText(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        return text.toString();
    }

    private static String ok(Map<String, String> data) {
        StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            json.append(quote(entry.getKey())).append(':').append(quote(entry.getValue())).append(',');
        }
        if (!data.isEmpty()) {
            json.setLength(json.length() - 1);
        }
        return json.append("}}").toString();
    }

    private static String fail(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
