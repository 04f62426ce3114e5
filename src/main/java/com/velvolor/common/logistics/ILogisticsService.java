package com.velvolor.common.logistics;

/**
 * 快递物流服务接口
 *
 */
public interface ILogisticsService {

    /**
     * 执行订阅快递单号获取快递物流信息
     * @param logisticsSubscriptionLogExt
     * @return 成功："success", 失败："failed"
     */
    public abstract String pollingLogisticsNo(LogisticsSubscriptionLogExt logisticsSubscriptionLogExt);

    /**
     * 获取物流数据轨迹分析数据
     * @param logisticsSubscriptionLogExt
     * @return 物流轨迹数据，失败时返回null
     */
    public abstract LogisticsDataTraceResult queryLogisticsInfo(LogisticsSubscriptionLogExt logisticsSubscriptionLogExt);

}
