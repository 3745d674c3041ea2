package com.dorlarex.libui.utils

/**
 * 日消费账单的统计数据模型
 * @property accountRecords 当前日的明细记录列表
 * @property dateWeekInfo 星期详情
 * @property totalExpenses 总支出
 * @property totalIncome 总收入
 * @property date 时间毫秒数
 */
data class DailySummary(
    val accountRecords: List<AccountRecord>,
    val dateWeekInfo: String,
    val totalExpenses: Double,
    val totalIncome: Double,
    val date: Long
)
