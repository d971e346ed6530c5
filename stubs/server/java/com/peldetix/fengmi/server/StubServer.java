/*
 * Stand-in for the app's server (its maker's, not to be had here): serves every endpoint of
 * constants.ProtocolHttp on this machine's loopback. A request for path P is answered from the
 * data file server/P.json on the class path (stubs/server/data), or else the one whose path
 * parameters stand as in ProtocolHttp ({shopId}); the file holds a whole reply {"status":..,"msg":..,"data":..}. An
 * endpoint with no data file answers success with no data; a path that is no endpoint, 404. The
 * files hold the first page of a list: page 2 on answers the same with no rows. common/uploadFile
 * answers one address per file part, in order. The data's addresses http://127.0.0.1/... are
 * answered on this server's port: a picture img/NAME with one of the placeholders in img/ (by its
 * name), any other file from stubs/server/data (the update's apk).
 * Each request is logged (method, path, query, body).
 */
package com.peldetix.fengmi.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.peldetix.fengmi.constants.ProtocolHttp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.GET;
import retrofit2.http.POST;

public class StubServer {

    /** Every request served, as "METHOD path?query body". */
    public final List<String> requests = new ArrayList<>();
    private final Map<String, String> overrides = new ConcurrentHashMap<>();
    private final List<String[]> endpoints = new ArrayList<>();

    public StubServer() {
        for (Method method : ProtocolHttp.class.getMethods()) {
            GET get = method.getAnnotation(GET.class);
            POST post = method.getAnnotation(POST.class);
            if (get != null) endpoints.add(new String[]{"GET", get.value()});
            if (post != null) endpoints.add(new String[]{"POST", post.value()});
        }
    }

    /** Starts on a free loopback port and points the app at it (RetrofitUtils reads fengmi.host). */
    public StubServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("fengmi.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");
        return this;
    }

    /** Forgets the requests and the overrides. */
    public void reset() {
        synchronized (requests) {
            requests.clear();
        }
        overrides.clear();
    }

    /** The requests served so far whose line contains text. */
    public List<String> requests(String text) {
        List<String> found = new ArrayList<>();
        synchronized (requests) {
            for (String line : requests) if (line.contains(text)) found.add(line);
        }
        return found;
    }

    /** Answers the endpoint template with this whole reply instead of its data file. */
    public void override(String template, String reply) {
        overrides.put(template, reply);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/v1/", "");
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String line = method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        synchronized (requests) {
            requests.add(line);
        }
        System.out.println("[server] " + line);

        String template = match(method, path);
        int status = 200;
        String reply;
        if (template == null && path.startsWith("/")) {
            String file = path.startsWith("/img/") ? "img/" + Math.floorMod(path.hashCode(), 4) + ".png" : path.substring(1);
            InputStream in = StubServer.class.getResourceAsStream("/server/" + file);
            if (in != null) {
                String type = URLConnection.guessContentTypeFromName(file);
                send(exchange, 200, type == null ? "application/octet-stream" : type, readAll(in));
                return;
            }
        }
        if (template == null) {
            status = 404;
            reply = "{\"status\":404,\"msg\":\"no such endpoint\"}";
        } else if (overrides.containsKey(template)) {
            reply = overrides.get(template);
        } else if ("common/uploadFile".equals(template)) {
            JSONArray addresses = new JSONArray();
            Matcher part = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(body);
            for (int i = 1; part.find(); i++) {
                addresses.add("http://127.0.0.1/img/upload" + i + (part.group(1) == null ? "" : part.group(1)));
            }
            reply = "{\"status\":200,\"msg\":\"成功\",\"data\":" + addresses + "}";
        } else {
            InputStream in = StubServer.class.getResourceAsStream("/server/" + path + ".json");
            if (in == null) in = StubServer.class.getResourceAsStream("/server/" + template + ".json");
            reply = in == null ? "{\"status\":200,\"msg\":\"success\",\"data\":null}"
                    : new String(readAll(in), StandardCharsets.UTF_8);
        }
        reply = reply.replace("http://127.0.0.1/", "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/");
        if (status == 200 && query != null && query.matches("(.*&)?page=([2-9]|\\d\\d+)(&.*)?")) {
            reply = lastPage(reply);
        }
        send(exchange, status, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The data files hold one page: a later page is the same reply with no rows. */
    static String lastPage(String reply) {
        JSONObject json = JSON.parseObject(reply, Feature.OrderedField);
        Object data = json.get("data");
        if (data instanceof JSONArray) {
            json.put("data", new JSONArray());
        } else if (data instanceof JSONObject) {
            emptyRecords((JSONObject) data);
        }
        return json.toJSONString();
    }

    /** Empties the records list of this object and of the objects it holds (e.g. data.seckillList.records). */
    private static void emptyRecords(JSONObject object) {
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            if ("records".equals(entry.getKey()) && entry.getValue() instanceof JSONArray) {
                entry.setValue(new JSONArray());
            } else if (entry.getValue() instanceof JSONObject) {
                emptyRecords((JSONObject) entry.getValue());
            }
        }
    }

    /** The ProtocolHttp path that this request path fills in, or null. */
    String match(String method, String path) {
        String[] parts = path.split("/");
        for (String[] endpoint : endpoints) {
            if (!endpoint[0].equals(method)) continue;
            String[] template = endpoint[1].split("/");
            if (template.length != parts.length) continue;
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                same = template[i].startsWith("{") || template[i].equals(parts[i]);
            }
            if (same) return endpoint[1];
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
