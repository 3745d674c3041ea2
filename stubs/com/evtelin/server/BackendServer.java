// Stand-in for the app's backend (the server behind com.evtelin.connect), which cannot be had: a small working
// replacement on com.sun.net.httpserver. It listens on 127.0.0.1, at the port of the setting connect.api.base
// (com/evtelin/connect/connect.properties) when run by main, or at the port it is given. It answers each path of
// ConnectApiEnum, under /ad or /wz (and /dev), with {status, level, msg, data} computed from the request: it knows
// the products it is given with their secrets, checks each request's sign with the client's own SignUtil, keeps the
// users it attributes with their accounts, assets and attributes, and takes the reports it is sent (eCPM, retain,
// conversion and task reports, ...). It holds no product setting items: those lists are empty. Payment orders stay
// unpaid.
package com.evtelin.server;

import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.enums.ConnectEnvEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.SignUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> userIdByDevice = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    static class User {
        String appUserId;
        String markId;
        String accountWzId;
        String weChat;
        String aliPay;
        String attr;
        final Map<String, BigDecimal> assets = new TreeMap<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    // Runs on the address of the setting; each argument is productId=secret
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(URI.create(ConnectEnvEnum.getBaseUrl()).getPort());
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            backend.addProduct(pair[0], pair.length > 1 ? pair[1] : "");
        }
        backend.start();
    }

    public void start() {
        server.start();
    }

    public void addProduct(String productId, String secretKey) {
        secrets.put(productId, secretKey);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        int code = 200;
        ConnectApiEnum api = route(exchange.getRequestURI().getPath());
        if (api == null) {
            code = 404;
            answer(result, 404, "error", "no such path", null);
        } else {
            TreeMap<String, Object> params = query(exchange.getRequestURI().getRawQuery());
            String secret = secrets.get(String.valueOf(params.get("productId")));
            if (secret == null) {
                answer(result, 403, "error", "unknown product", null);
            } else {
                try {
                    SignUtil.verify(new TreeMap<>(params), secret);
                    answer(result, 200, "info", "ok", serve(api, params));
                } catch (WarningException e) {
                    answer(result, e.getStatus(), "warn", e.getMessage(), null);
                }
            }
        }
        byte[] body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void answer(Map<String, Object> result, int status, String level, String msg, Object data) {
        result.put("status", status);
        result.put("level", level);
        result.put("msg", msg);
        result.put("data", data);
    }

    private static ConnectApiEnum route(String path) {
        if (path.startsWith("/dev/")) path = path.substring(4);
        ServeEnum serve = path.startsWith("/ad/") ? ServeEnum.AD : path.startsWith("/wz/") ? ServeEnum.WZ : null;
        if (serve == null) return null;
        for (ConnectApiEnum api : ConnectApiEnum.values()) {
            if (api.getServeEnum() == serve && path.substring(3).equals(api.getUrl())) return api;
        }
        return null;
    }

    private static TreeMap<String, Object> query(String raw) {
        TreeMap<String, Object> params = new TreeMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String str(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value == null || "".equals(value) || "null".equals(value) ? null : String.valueOf(value);
    }

    private User newUser(String productId, String markId) {
        User user = new User();
        user.appUserId = productId + "-u" + ids.incrementAndGet();
        user.markId = markId != null ? markId : "m" + ids.incrementAndGet();
        users.put(user.appUserId, user);
        return user;
    }

    private User user(Map<String, Object> params) {
        User user = users.get(String.valueOf(params.get("appUserId")));
        if (user == null) throw new WarningException(404, "unknown user");
        return user;
    }

    private static Map<String, Object> account(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appUserId", user.appUserId);
        data.put("accountWzId", user.accountWzId);
        return data;
    }

    private Object serve(ConnectApiEnum api, Map<String, Object> params) {
        String productId = String.valueOf(params.get("productId"));
        String name = api.name().substring(3);
        switch (name) {
            case "USER_ATTRIBUTION_API": {
                String device = productId + "/" + str(params, "deviceId");
                String userId = userIdByDevice.get(device);
                User user = userId != null ? users.get(userId) : newUser(productId, str(params, "markId"));
                userIdByDevice.put(device, user.appUserId);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("appUserId", user.appUserId);
                data.put("markId", user.markId);
                // a device that brings an advertising id is attributed to an ad, any other is natural
                data.put("type", str(params, "oaid") != null || str(params, "imei") != null ? 1 : 0);
                return data;
            }
            case "USER_ATTRIBUTION_ROUGH_API": {
                User found = null;
                for (User user : users.values()) {
                    if (user.markId.equals(str(params, "markId"))) found = user;
                }
                User user = found != null ? found : newUser(productId, str(params, "markId"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("appUserId", user.appUserId);
                data.put("markId", user.markId);
                return data;
            }
            case "USER_INFO_API": {
                User user = user(params);
                if (user.accountWzId == null) user.accountWzId = "a" + ids.incrementAndGet();
                return account(user);
            }
            case "USER_BIND_WE_CHAT": {
                User user = user(params);
                user.weChat = str(params, "code");
                if (user.accountWzId == null) user.accountWzId = "a" + ids.incrementAndGet();
                return account(user);
            }
            case "USER_BIND_ALI_PAY":
                user(params).aliPay = str(params, "code");
                return null;
            case "USER_AUTH_CLEAN":
                user(params).weChat = null;
                return null;
            case "USER_LOGOUT":
                user(params).accountWzId = null;
                return null;
            case "USER_ATTR_GET": {
                String attr = user(params).attr;
                return attr == null ? null : ConnectJsonUtil.toMap(attr);
            }
            case "USER_ATTR_REPORT":
                user(params).attr = str(params, "content");
                return null;
            case "USER_SCHEDULE_REWARD_GIFT_GIVING_API": {
                User user = user(params);
                List<Map<String, Object>> rewards = new ArrayList<>();
                List<Map<String, Object>> expected = ConnectJsonUtil.toListMap(str(params, "expectReward"));
                for (Map<String, Object> reward : expected == null ? new ArrayList<Map<String, Object>>() : expected) {
                    String assetCode = String.valueOf(reward.get("code"));
                    BigDecimal amount = new BigDecimal(String.valueOf(reward.get("reward")));
                    user.assets.merge(assetCode, amount, BigDecimal::add);
                    Map<String, Object> given = new LinkedHashMap<>();
                    given.put("assetCode", assetCode);
                    given.put("reward", amount);
                    rewards.add(given);
                }
                return rewards;
            }
            case "USER_ASSETS_API": {
                List<Map<String, Object>> assets = new ArrayList<>();
                for (Map.Entry<String, BigDecimal> asset : user(params).assets.entrySet()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("assetCode", asset.getKey());
                    item.put("amount", asset.getValue());
                    assets.add(item);
                }
                return assets;
            }
            case "USER_ASSETS_RESET":
                user(params).assets.remove(str(params, "assetCode"));
                return null;
            case "USER_WITHDRAWAL_API":
            case "USER_WITHDRAW_API": {
                User user = user(params);
                BigDecimal amount = str(params, "amount") == null ? BigDecimal.ZERO : new BigDecimal(str(params, "amount"));
                String assetCode = str(params, "withdrawCode");
                if (user.assets.getOrDefault(assetCode, BigDecimal.ZERO).compareTo(amount) < 0) {
                    throw new WarningException(409, "not enough " + assetCode);
                }
                user.assets.merge(assetCode, amount.negate(), BigDecimal::add);
                Map<String, Object> deduction = new LinkedHashMap<>();
                deduction.put("assetCode", assetCode);
                deduction.put("amount", amount);
                user.withdrawals.add(deduction);
                Map<String, Object> withdraw = new LinkedHashMap<>();
                withdraw.put("deductions", Collections.singletonList(deduction));
                return name.equals("USER_WITHDRAW_API") ? Collections.singletonList(withdraw) : null;
            }
            case "USER_WITHDRAW_LOG_API":
                return user(params).withdrawals;
            case "USER_PAY_ORDER_CREATE":
                user(params);
                return Collections.singletonMap("orderNo", "o" + ids.incrementAndGet());
            case "USER_PAY_ORDER_CHECK": {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("orderNo", str(params, "orderNo"));
                order.put("payState", 0);
                return order;
            }
            case "USER_TASK_INFO_API":
            case "USER_PAY_GEAR_POSITION":
                return Collections.emptyList();
            default:
                if (name.startsWith("PRODUCT_")) {
                    // no product setting items (ad codes, clouds, merchants, protocols, assets, tasks, custom menus)
                    return name.equals("PRODUCT_CUSTOM_MENU_API") ? null : Collections.emptyList();
                }
                if (!name.startsWith("USER_REPORT_") && !name.equals("USER_TASK_REPORT_API")) {
                    throw new WarningException(501, "not offered");
                }
                user(params);
                return null;
        }
    }
}
