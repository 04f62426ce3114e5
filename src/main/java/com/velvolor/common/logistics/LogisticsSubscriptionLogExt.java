/*
 * Extends the subscription log with a data-source ID and a time-format pattern; the logistics
 * service serializes the whole object into the "param" field of its requests.
 */
package com.velvolor.common.logistics;

public class LogisticsSubscriptionLogExt extends LogisticsSubscriptionLog {

    private String from;//回传数据来源方ID

    private String logisticsTimeFormatStr; //时间格式, 例如： yyyy-MM-dd HH:mm:ss

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLogisticsTimeFormatStr() {
        return logisticsTimeFormatStr;
    }

    public void setLogisticsTimeFormatStr(String logisticsTimeFormatStr) {
        this.logisticsTimeFormatStr = logisticsTimeFormatStr;
    }
}
