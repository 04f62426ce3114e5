/*
 * Sends the entries of a map as one URL-encoded form body in a single POST and returns the
 * response body, decoding it with the same charset that encoded the form.
 */
package com.velvolor.common.logistics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * HTTP 表单（application/x-www-form-urlencoded）提交工具
 */
public class HttpRequest {

    public static String postData(String url, Map<String, String> params, String charset) throws IOException {
        Charset cs = Charset.forName(charset);
        String form = params.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), cs) + "=" + URLEncoder.encode(e.getValue(), cs))
                .collect(Collectors.joining("&"));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Turning on output makes HttpURLConnection send a POST, which is what carries the form
        // body.
        conn.setDoOutput(true);
        conn.getOutputStream().write(form.getBytes(cs));
        // Integer division keeps only the status class, so 204 gives 2 and passes, while 404 gives
        // 4 and throws "HTTP 404".
        if (conn.getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        return new String(conn.getInputStream().readAllBytes(), cs);
    }
}
