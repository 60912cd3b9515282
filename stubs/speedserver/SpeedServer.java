/*
 * Stand-in for the app's server, which is not part of this repository. It answers the requests the
 * app makes, each as {"err_code":100,"msg":..,"data":..} (any other err_code is a failure):
 * startPage (the operator's startpage.json; err_code 404 while it is missing), ip (the caller's
 * address looked up in ip-ranges.txt), and the sign-in stand-in: verify (a random code, told in msg
 * instead of a text message) and login (that phone and code give a new token).
 */
package speedserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SpeedServer {
    private final HttpServer server;
    private final Path startPageFile;
    private final Path rangeFile;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The parameters of the last request, as the server received them. */
    public volatile Map<String, String> lastParams;

    public SpeedServer(int port, Path startPageFile, Path rangeFile) throws IOException {
        this.startPageFile = startPageFile;
        this.rangeFile = rangeFile;
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        lastParams = params;
        String path = exchange.getRequestURI().getPath().substring(1);
        System.out.println(exchange.getRequestMethod() + " /" + path + " " + params);
        JsonObject reply;
        switch (path) {
            case "startPage":
                reply = Files.exists(startPageFile)
                        ? reply(100, "ok", JsonParser.parseString(new String(Files.readAllBytes(startPageFile), StandardCharsets.UTF_8)))
                        : reply(404, "no start page: " + startPageFile, null);
                break;
            case "ip":
                reply = reply(100, "ok", lookUp(exchange.getRemoteAddress().getAddress()));
                break;
            case "verify":
                reply = verify(params.getOrDefault("phone", ""));
                break;
            case "login":
                reply = login(params.getOrDefault("phone", ""), params.getOrDefault("code", ""));
                break;
            default:
                reply = reply(404, "no such request: " + path, null);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject verify(String phone) {
        if (phone.isEmpty()) {
            return reply(101, "请输入手机号", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return reply(100, "验证码：" + code, null);
    }

    private JsonObject login(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return reply(102, "验证码错误", null);
        }
        codes.remove(phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", UUID.randomUUID().toString());
        return reply(100, "登录成功", data);
    }

    /**
     * Loopback and private addresses answer as such; others are looked up in the range table,
     * whose lines read "first-address last-address region isp".
     */
    private JsonObject lookUp(InetAddress address) throws IOException {
        String region = "未知";
        String isp = "未知";
        if (address.isLoopbackAddress()) {
            region = "本机";
            isp = "回环地址";
        } else if (address.isSiteLocalAddress()) {
            region = "局域网";
            isp = "内网地址";
        } else {
            long ip = toLong(address);
            for (String line : Files.readAllLines(rangeFile, StandardCharsets.UTF_8)) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length == 4 && !line.startsWith("#")
                        && toLong(InetAddress.getByName(cols[0])) <= ip && ip <= toLong(InetAddress.getByName(cols[1]))) {
                    region = cols[2];
                    isp = cols[3];
                    break;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("ip", address.getHostAddress());
        data.addProperty("region", region);
        data.addProperty("isp", isp);
        return data;
    }

    private static long toLong(InetAddress address) {
        long value = 0;
        for (byte b : address.getAddress()) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("err_code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        new SpeedServer(port, Paths.get("stubs/speedserver/startpage.json"), Paths.get("stubs/speedserver/ip-ranges.txt")).start();
        System.out.println("SpeedServer listening on port " + port);
    }
}
