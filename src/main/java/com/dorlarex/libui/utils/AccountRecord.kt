package com.dorlarex.libui.utils

/**
 * 具体的消费记录实体项
 * @property name 消费项名称
 * @property amount 消费金额
 * @property time 消费时间
 * @property date 消费时间戳
 * @property type 消费类型
 */
// 账目数据类
data class AccountRecord(
    val name: String,
    val amount: Double,
    val time: String,//时间
    val date: Long,//创建时间
    val type: Int,
)
