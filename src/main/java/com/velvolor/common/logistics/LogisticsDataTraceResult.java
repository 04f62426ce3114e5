/*
 * Holds a tracking reply as a list of trace entries, each a time and a text, with field names that
 * match the traces, time and context keys the stub server answers with.
 */
package com.velvolor.common.logistics;

import java.util.List;

/**
 * 物流轨迹数据
 */
public class LogisticsDataTraceResult {

    private List<Trace> traces;//物流轨迹

    public List<Trace> getTraces() {
        return traces;
    }

    public void setTraces(List<Trace> traces) {
        this.traces = traces;
    }

    public static class Trace {

        /**
         * Kept as a string in whatever pattern the subscriber asked for, such as yyyy/MM/dd in the
         * test.
         */
        private String time;//时间

        private String context;//内容

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
