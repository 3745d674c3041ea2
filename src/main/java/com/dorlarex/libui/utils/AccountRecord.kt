package com.dorlarex.libui.utils

/**
 * 具体的消费记录实体项
 * @property recordName 消费项名称
 * @property recordAmount 消费金额
 * @property recordTime 消费时间
 * @property recordDate 消费时间戳
 * @property expenseType 消费类型
 */
data class AccountRecord(
    val recordName: String,
    val recordAmount: Double,
    val recordTime: String,
    val recordDate: Long,
    val expenseType: Int,
)
