/*
 * Posts a subscription object as a JSON form field to one of two configured endpoints and reduces
 * the reply to a result. Both methods build the same form and differ only in the URL and in how
 * the reply is parsed. The URLs must be set through the setters before either method is called.
 * Exceptions are logged and turned into "failed" or null instead of propagating.
 */
package com.velvolor.common.logistics;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogisticsServiceImpl implements ILogisticsService {
    private static final Log log = LogFactory.getLog(LogisticsServiceImpl.class);
    //天使物流返回结果URL地址
    private String logsticsURL;

    //天使物流订阅快递单号URL地址
    private String pollingURL;


    /**
     * 执行订阅快递单号获取快递物流信息
     * @param logisticsSubscriptionLogExt
     * @return 成功："success", 失败："failed"
     */
    @Override
    public String pollingLogisticsNo(LogisticsSubscriptionLogExt logisticsSubscriptionLogExt) {
        String pollingResult = null;
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("schema", "json");
        param.put("param", JacksonHelper.toJSON(logisticsSubscriptionLogExt));
        try {
            // Posting and parsing share one try block, so a network error and an unparsable reply
            // both end up as "failed".
            final String ret = HttpRequest.postData(getPollingURL(), param, "UTF-8");
            ResponseResult resp = JacksonHelper.fromJSON(ret, ResponseResult.class);
            if(resp.isSuccess()){
                pollingResult = "success";
            }else{
                pollingResult = "failed";
            }
        } catch (Exception e) {
            pollingResult = "failed";
            log.error(e.getMessage(), e);
        }
        return pollingResult;
    }

    /**
     * 获取物流数据轨迹分析数据
     * @param logisticsSubscriptionLogExt
     * @return 物流轨迹数据，失败时返回null
     */
    @Override
    public LogisticsDataTraceResult queryLogisticsInfo(LogisticsSubscriptionLogExt logisticsSubscriptionLogExt) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("schema", "json");
        param.put("param", JacksonHelper.toJSON(logisticsSubscriptionLogExt));
        try {
            final String ret = HttpRequest.postData(getLogsticsURL(), param, "UTF-8");
            // The trace reply is parsed with fastjson, unlike the subscription reply, which goes
            // through JacksonHelper.
            return JSON.parseObject(ret, LogisticsDataTraceResult.class);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        // Reached only when posting or parsing threw.
        return null;
    }


    public String getLogsticsURL() {
        return logsticsURL;
    }

    public void setLogsticsURL(String logsticsURL) {
        this.logsticsURL = logsticsURL;
    }

    public String getPollingURL() {
        return pollingURL;
    }

    public void setPollingURL(String pollingURL) {
        this.pollingURL = pollingURL;
    }

    /**
     * Shape of the subscription reply; only the success flag decides the outcome, and as a
     * primitive it stays false when nothing sets it.
     */
    static class ResponseResult{
        private String result;
        private boolean success;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
