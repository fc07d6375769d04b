package com.king.song.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the program's own server, which cannot be had: a plain HTTP server on 127.0.0.1
 * that answers what the start and the audit pages ask, from stubs/server/data.json. It pages the
 * ring list, gives the shield flags, builds an attribution result from the activation request,
 * takes device info and feedback, gives the game page's version and the ad positions' configs,
 * keeps the users of the login with their coins, Alipay binds and withdrawals,
 * and serves placeholder covers and audio from stubs/server/files and the stand-in game page from
 * stubs/server/h5.
 */
public final class StubServer {

    /** The port that res/values/env.xml points the program at. */
    public static final int PORT = 18321;

    private final JsonObject data;
    private final Path files;
    private final HttpServer server;
    /** The path and body of every POST, oldest first. */
    public final List<String[]> received = new CopyOnWriteArrayList<>();
    /** How many of the next requests for the game page fail (HTTP 503), as while the page is down. */
    public final java.util.concurrent.atomic.AtomicInteger failingPageLoads = new java.util.concurrent.atomic.AtomicInteger();

    public StubServer(Path dir) throws IOException {
        data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        files = dir.resolve("files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
    }

    /** Overrides a shield flag of the data file (advertShield or storeCheckHide). */
    public StubServer shield(String flag, boolean value) {
        data.getAsJsonObject("shield").addProperty(flag, value);
        return this;
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + PORT;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            }
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            received.add(new String[]{path, body});
            JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonObject answer;
            if (path.endsWith("/ring/v2/ring_list")) {
                answer = ringList(request);
            } else if (path.endsWith("/feature/shieldConfig")) {
                answer = ok();
                answer.add("data", data.getAsJsonObject("shield").deepCopy());
            } else if (path.endsWith("/user/active")) {
                answer = attribution(request);
            } else if (path.endsWith("/sys/confList")) {
                answer = ok();
                JsonObject config = new JsonObject();
                config.addProperty("h5Version", data.get("h5Version").getAsString());
                answer.add("data", config);
            } else if (path.endsWith("/user/loadAdSpace")) {
                answer = ok();
                String position = request.has("adPosId") ? request.get("adPosId").getAsString() : "";
                answer.add("data", data.getAsJsonObject("adPositions").get(position));
            } else if ((answer = accounts(path, request)) != null) {
                // the user's login, Alipay bind, coins and withdrawals
            } else if (path.endsWith("/user/middleGround/setDeviceInfo") || path.endsWith("/user/feedback")) {
                answer = ok();
            } else {
                send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Users by id: their coins, bound Alipay user, coin records and withdrawals. */
    private final java.util.Map<String, JsonObject> users = new java.util.concurrent.ConcurrentHashMap<>();

    private JsonObject user(JsonObject request) {
        String id = request.has("userId") && !request.get("userId").isJsonNull() ? request.get("userId").getAsString() : "";
        JsonObject user = users.get(id);
        if (user == null) {
            throw new IllegalArgumentException("no such user: " + id);
        }
        return user;
    }

    private static JsonObject failed(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.addProperty("", code);
        return answer;
    }

    /**
     * The login, Alipay and coin paths; null for any other. The program reads the coin answers'
     * data under its hidden key, which is "" here (StringDecoder decodes nothing), so the data
     * goes under "".
     */
    private JsonObject accounts(String path, JsonObject request) {
        JsonObject answer = ok();
        if (path.endsWith("/user/login/adHead")) {
            String id = "u" + Integer.toHexString(request.get("deviceId").getAsString().hashCode());
            users.computeIfAbsent(id, k -> {
                JsonObject user = new JsonObject();
                user.addProperty("userId", k);
                user.addProperty("coin", 0.0);
                user.addProperty("aliUserId", "");
                user.add("records", new JsonArray());
                user.add("withdrawals", new JsonArray());
                return user;
            });
            JsonObject login = new JsonObject();
            login.addProperty("userId", id);
            answer.add("data", login);
        } else if (path.endsWith("/aliPay/sign")) {
            JsonObject sign = new JsonObject();
            String auth = "apiname=com.alipay.account.auth&app_id=" + data.get("alipayAppId").getAsString()
                    + "&target_id=" + System.nanoTime() + "&auth_type=AUTHACCOUNT&scope=kuaijie";
            sign.addProperty("sign", java.util.Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
            answer.add("data", sign);
        } else if (path.endsWith("/aliPay/save")) {
            user(request).addProperty("aliUserId", request.get("aliUserId").getAsString());
            answer.add("data", new JsonObject());
        } else if (path.endsWith("/coin/userCoinInfo")) {
            JsonObject info = new JsonObject();
            info.addProperty("userId", user(request).get("userId").getAsString());
            info.addProperty("coin", user(request).get("coin").getAsDouble());
            answer.add("", info);
        } else if (path.endsWith("/coin/list")) {
            answer.add("", user(request).getAsJsonArray("records").deepCopy());
        } else if (path.endsWith("/coin/config")) {
            answer.add("", data.getAsJsonArray("coinConfigs").get(0).deepCopy());
        } else if (path.endsWith("/coin/configList")) {
            answer.add("", data.getAsJsonArray("coinConfigs").deepCopy());
        } else if (path.endsWith("/coin/taskInfo")) {
            int type = request.get("coinType").getAsInt();
            double today = 0;
            int count = 0;
            for (JsonElement record : user(request).getAsJsonArray("records")) {
                if (record.getAsJsonObject().get("operateType").getAsInt() == 1) {
                    today += record.getAsJsonObject().get("coin").getAsDouble();
                    count++;
                }
            }
            answer.addProperty("coinType", type);
            answer.addProperty("todayCoin", today);
            answer.addProperty("count", count);
        } else if (path.endsWith("/coin/operate")) {
            JsonObject user = user(request);
            int type = request.get("operateType").getAsInt();
            double coin = request.get("coin").getAsDouble();
            double balance = user.get("coin").getAsDouble();
            if (type == 2 && coin > balance) {
                // an HTTP error (400), which reaches the caller's error listener: the program reads
                // the operate answer's data where a refusal's code would stand
                throw new IllegalStateException("金币不足");
            }
            user.addProperty("coin", type == 1 ? balance + coin : balance - coin);
            JsonObject record = new JsonObject();
            record.addProperty("operateType", type);
            record.addProperty("coin", coin);
            user.getAsJsonArray("records").add(record);
            JsonObject info = new JsonObject();
            info.addProperty("userId", user.get("userId").getAsString());
            info.addProperty("coin", user.get("coin").getAsDouble());
            info.addProperty("", coin);
            answer.add("", info);
        } else if (path.endsWith("/withdraw/list")) {
            answer.add("", data.getAsJsonArray("withdrawOptions").deepCopy());
        } else if (path.endsWith("/withdraw/history")) {
            answer.add("", user(request).getAsJsonArray("withdrawals").deepCopy());
        } else if (path.endsWith("/withdraw/apply")) {
            return withdraw(user(request), request);
        } else {
            return null;
        }
        return answer;
    }

    /** Alipay withdrawals need a bound Alipay user (WeChat ones a WeChat user, which none has) and enough coins. */
    private JsonObject withdraw(JsonObject user, JsonObject request) {
        JsonObject option = null;
        for (JsonElement o : data.getAsJsonArray("withdrawOptions")) {
            if (o.getAsJsonObject().get("id").getAsString().equals(request.get("accountId").getAsString())) {
                option = o.getAsJsonObject();
            }
        }
        if (option == null) {
            return failed(1002, "没有这个提现档位");
        }
        if (request.get("withdrawType").getAsInt() != 2 || user.get("aliUserId").getAsString().isEmpty()) {
            return failed(2001, "未绑定提现账户");
        }
        double cost = option.get("coin").getAsDouble();
        if (cost > user.get("coin").getAsDouble()) {
            return failed(1001, "金币不足");
        }
        user.addProperty("coin", user.get("coin").getAsDouble() - cost);
        JsonObject withdrawal = option.deepCopy();
        withdrawal.addProperty("account", request.get("account").getAsString());
        user.getAsJsonArray("withdrawals").add(withdrawal);
        JsonObject answer = ok();
        answer.addProperty("", 0);
        return answer;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "");
        return answer;
    }

    /** One page of the rings: pages count from 1, and hasNext tells whether a later page has any. */
    private JsonObject ringList(JsonObject request) {
        int page = Math.max(1, request.has("page") ? request.get("page").getAsInt() : 1);
        int size = Math.max(1, request.has("size") ? request.get("size").getAsInt() : 20);
        JsonArray rings = data.getAsJsonArray("rings");
        int from = Math.min(rings.size(), (page - 1) * size);
        int to = Math.min(rings.size(), from + size);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject ring = rings.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("itemType", 0);
            item.addProperty("id", ring.get("id").getAsString());
            item.addProperty("title", ring.get("title").getAsString());
            item.addProperty("singer", ring.get("singer").getAsString());
            item.addProperty("duration", ring.get("duration").getAsInt());
            item.addProperty("listencount", ring.get("listencount").getAsString());
            item.addProperty("aword", ring.get("aword").getAsString());
            item.addProperty("audiourl", baseUrl() + ring.get("audio").getAsString());
            item.addProperty("imgurl", baseUrl() + ring.get("cover").getAsString());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("currPage", page);
        result.addProperty("pageSize", size);
        result.addProperty("hasNext", to < rings.size());
        result.addProperty("total", rings.size());
        result.add("list", list);
        JsonObject answer = ok();
        answer.add("data", result);
        return answer;
    }

    /** The install counts as natural when its channel is one of the data file's natural channels. */
    private JsonObject attribution(JsonObject request) {
        String channel = request.has("channel") ? request.get("channel").getAsString() : "";
        boolean nature = false;
        for (JsonElement c : data.getAsJsonArray("natureChannels")) {
            nature |= c.getAsString().equals(channel);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("activityChannel", channel);
        answer.addProperty("isNatureChannel", nature);
        answer.addProperty("attributionType", nature ? 0 : 1);
        answer.addProperty("isAttributionSuccess", true);
        answer.addProperty("status", 1);
        answer.add("packageNameList", new JsonArray());
        return answer;
    }

    /**
     * /audio/N.wav and /cover/N.png: the placeholder media of the data file's rings;
     * /h5/VERSION/index.html and game.js: the stand-in game page (stubs/server/h5).
     */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        Path file = null;
        String type = "application/octet-stream";
        if (path.startsWith("/audio/")) {
            file = files.resolve("audio.wav");
            type = "audio/wav";
        } else if (path.matches("/cover/[0-3]\\.png")) {
            file = files.resolve("cover" + path.charAt(7) + ".png");
            type = "image/png";
        } else if (path.matches("/h5/[^/]+/(index\\.html|game\\.js)")) {
            file = files.resolveSibling("h5").resolve(path.substring(path.lastIndexOf('/') + 1));
            type = path.endsWith(".js") ? "text/javascript; charset=utf-8" : "text/html; charset=utf-8";
        }
        if (path.endsWith("/index.html") && failingPageLoads.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            send(exchange, 503, "text/plain", "the page is down".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (file == null || !Files.exists(file)) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server by itself until it is stopped. */
    public static void main(String[] args) throws IOException {
        new StubServer(Path.of(args.length > 0 ? args[0] : "stubs/server")).start();
        System.out.println("stub server on http://127.0.0.1:" + PORT);
    }
}
