// Stand-in for the recognition service, which can't be had here: a small HTTP server on this
// machine's loopback address. POST /oauth/token hands out a token for a client id and secret;
// POST /discern/{api} takes access_token, type and image (Base64) as form fields and answers
// with a plain result computed from the picture it received: the type's name, the byte size and
// the start of the SHA-256 digest. Start: java stubs/discern/DiscernServer.java [port]
package discern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The recognition service's stand-in. */
public final class DiscernServer {
    private static final Map<String, String> TYPE_NAMES = Map.of(
            "1", "植物", "2", "果蔬", "4", "动物", "5", "文字", "19", "银行卡");

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        DiscernServer service = new DiscernServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/token", service::token);
        server.createContext("/discern/", service::discern);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("discern.baseUrl=http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form.getOrDefault("client_id", "").isEmpty() || form.getOrDefault("client_secret", "").isEmpty()) {
            answer(exchange, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        answer(exchange, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":2592000}");
    }

    private void discern(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (!tokens.contains(form.getOrDefault("access_token", ""))) {
            answer(exchange, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        byte[] image = Base64.getDecoder().decode(form.getOrDefault("image", ""));
        String type = form.getOrDefault("type", "");
        String api = exchange.getRequestURI().getPath().substring("/discern/".length());
        String result = TYPE_NAMES.getOrDefault(type, "类型" + type) + " (" + api + "): 图片 " + image.length
                + " 字节, SHA-256 " + sha256(image).substring(0, 16);
        answer(exchange, 200, "{\"result\":\"" + result + "\"}");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
