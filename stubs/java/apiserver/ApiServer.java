/*
 * Stand-in for the app's backend (BaseConfig.BASE_URL), which can't be had here: a small in-memory HTTP server on this
 * machine (JDK com.sun.net.httpserver) that answers the ApiService endpoints as {code, message, data}, computed from what
 * was stored or sent. The start and the tests run it and point BaseConfig.BASE_URL at baseUrl().
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    /** A route's work: returns the answer's data, or throws ApiError for another code. */
    public interface Handler {
        Object handle(Call call);
    }

    /** An answer with a code other than 200 (401: no user for the token). */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private ApiServer(HttpServer http) {
        this.http = http;
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on host:port (port 0: any free port). */
    public static ApiServer start(String host, int port) throws IOException {
        return new ApiServer(HttpServer.create(new InetSocketAddress(host, port), 0));
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a route; the path is written without its leading slash ("user/car"). */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        int code = 200;
        String message = "success";
        Object data = null;
        byte[] raw = null;
        try {
            Call call = new Call(this, ex);
            Handler h = routes.get(call.method + " " + call.path);
            if (h == null) {
                code = 404;
                message = "no such endpoint: " + call.method + " " + call.path;
            } else {
                data = h.handle(call);
                if (data instanceof byte[]) raw = (byte[]) data;
            }
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
        } catch (RuntimeException e) {
            code = 500;
            message = String.valueOf(e);
        }
        byte[] body;
        if (raw != null) {
            body = raw;
            ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        } else {
            answer.put("code", code);
            answer.put("message", message);
            answer.put("msg", message);
            answer.put("data", data);
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its method, path, query/form parameters, headers, body and multipart files. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final byte[] body;
        private final ApiServer server;
        private final HttpExchange ex;

        Call(ApiServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            while (p.startsWith("/")) p = p.substring(1);
            path = p;
            parseForm(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            }
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A parameter, or null. */
        public String param(String name) {
            return params.get(name);
        }

        /** A required parameter: 400 when it is missing or blank. */
        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, "缺少参数 " + name);
            return v;
        }

        public int intParam(String name, int otherwise) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误 " + name);
            }
        }

        /** The JSON body as the given model class. */
        public <T> T body(Class<T> type) {
            T t = server.gson.fromJson(new String(body, StandardCharsets.UTF_8), type);
            if (t == null) throw new ApiError(400, "缺少请求体");
            return t;
        }

        /** The user of the `token` header; 401 when it is missing or unknown. */
        public Store.User user() {
            Store.User u = server.store.userByToken(header("token"));
            if (u == null) throw new ApiError(401, "请重新登录");
            return u;
        }

        /** One page of a list (parameters page from 1 and pageSize, or all). */
        public <T> List<T> page(List<T> all) {
            int size = intParam("pageSize", intParam("size", 0));
            if (size <= 0) return all;
            int from = Math.max(0, (intParam("page", intParam("pageNum", 1)) - 1) * size);
            return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        }

        private void parseForm(String q) throws IOException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void parseMultipart(String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String name = between(headers, "name=\"", "\"");
                if (name == null) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) files.put(name, bytes);
                else params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static String between(String s, String a, String b) {
            int i = s.indexOf(a);
            if (i < 0) return null;
            int j = s.indexOf(b, i + a.length());
            return j < 0 ? null : s.substring(i + a.length(), j);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
