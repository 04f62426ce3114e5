/*
 * Plain bean holding one tracking number, with no check, so null or empty values are kept as
 * given.
 */
package com.velvolor.common.logistics;

/**
 * 快递单号订阅记录
 */
public class LogisticsSubscriptionLog {

    private String logisticsNo;//快递单号

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }
}
