/*
 * Starts the stub provider, points the service's subscribe and query URLs at it, then for each
 * tracking number given on the command line subscribes it and prints both the subscribe result and
 * the trace as fastjson text, stopping the server at the end.
 */
package com.velvolor.common.logistics;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;

// 示例：向本机替身服务订阅并查询参数中的快递单号
public class LogisticsExample {

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next line.
        HttpServer server = LogisticsStubServer.start(0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        LogisticsServiceImpl service = new LogisticsServiceImpl();
        service.setPollingURL(url + "/poll");
        service.setLogsticsURL(url + "/query");
        for (String logisticsNo : args) {
            LogisticsSubscriptionLogExt ext = new LogisticsSubscriptionLogExt();
            ext.setLogisticsNo(logisticsNo);
            ext.setFrom("example");
            System.out.println(logisticsNo + " subscribe: " + service.pollingLogisticsNo(ext));
            // The query comes after the subscribe because the stub only holds a trace for a number
            // that /poll accepted.
            System.out.println(logisticsNo + " trace: " + JSON.toJSONString(service.queryLogisticsInfo(ext)));
        }
        server.stop(0);
    }
}
