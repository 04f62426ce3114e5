/*
 * Runs the service against a stub server started once for the class on a free port. Subscribing
 * succeeds for a real number, and fails for an empty number or when nothing is listening. A query
 * returns the stub's trace in the requested date pattern with the subscriber in its text, or null
 * for a number never subscribed.
 */
package com.velvolor.common.logistics;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class LogisticsServiceImplTest {
    private static LogisticsServiceImpl service = new LogisticsServiceImpl();

    @BeforeClass
    public static void start() throws Exception {
        String url = "http://127.0.0.1:" + LogisticsStubServer.start(0).getAddress().getPort();
        service.setPollingURL(url + "/poll");
        service.setLogsticsURL(url + "/query");
    }

    private static LogisticsSubscriptionLogExt subscription(String logisticsNo) {
        LogisticsSubscriptionLogExt ext = new LogisticsSubscriptionLogExt();
        ext.setLogisticsNo(logisticsNo);
        ext.setFrom("shop-7");
        // The date pattern travels with the subscription, so the stub formats the trace time with
        // it, e.g. 2024/05/01 matches the later pattern check.
        ext.setLogisticsTimeFormatStr("yyyy/MM/dd");
        return ext;
    }

    @Test
    public void pollingLogisticsNo() {
        assertEquals("success", service.pollingLogisticsNo(subscription("SF1001")));
        assertEquals("failed", service.pollingLogisticsNo(subscription("")));
        LogisticsServiceImpl unreachable = new LogisticsServiceImpl();
        // Port 1 on loopback normally has no listener, so the call fails and the service must
        // answer failed rather than throw.
        unreachable.setPollingURL("http://127.0.0.1:1/poll");
        assertEquals("failed", unreachable.pollingLogisticsNo(subscription("SF1001")));
    }

    @Test
    public void queryLogisticsInfo() {
        // Subscribing here first keeps this test independent of which test runs first.
        service.pollingLogisticsNo(subscription("YT2002"));
        LogisticsDataTraceResult.Trace trace = service.queryLogisticsInfo(subscription("YT2002")).getTraces().get(0);
        assertTrue(trace.getTime().matches("\\d{4}/\\d{2}/\\d{2}"));
        assertTrue(trace.getContext().contains("shop-7"));
        // ZT3003 is never subscribed in this class, so the stub has no trace for it.
        assertNull(service.queryLogisticsInfo(subscription("ZT3003")));
    }
}
