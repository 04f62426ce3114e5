// Stands in for the logistics provider's HTTP API: /poll subscribes a number, /query answers its trace.
package com.velvolor.common.logistics;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

public class LogisticsStubServer {

    public static HttpServer start(int port) throws IOException {
        Map<String, JSONObject> traces = new HashMap<String, JSONObject>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<String, String>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", UTF_8));
            }
            JSONObject param = JSONObject.parseObject(form.getOrDefault("param", "{}"));
            String no = param.getString("logisticsNo");
            String path = exchange.getRequestURI().getPath();
            String reply = null;
            if (path.endsWith("/poll")) {
                boolean success = "json".equals(form.get("schema")) && no != null && !no.isEmpty();
                if (success) {
                    String format = param.getString("logisticsTimeFormatStr");
                    traces.put(no, new JSONObject()
                            .fluentPut("time", new SimpleDateFormat(format == null ? "yyyy-MM-dd HH:mm:ss" : format).format(new Date()))
                            .fluentPut("context", "subscribed by " + param.getString("from")));
                }
                reply = new JSONObject().fluentPut("success", success)
                        .fluentPut("result", (success ? "subscribed " : "refused ") + no).toJSONString();
            } else if (path.endsWith("/query") && traces.containsKey(no)) {
                reply = "{\"traces\":[" + traces.get(no) + "]}";
            }
            byte[] body = reply == null ? new byte[0] : reply.getBytes(UTF_8);
            exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
