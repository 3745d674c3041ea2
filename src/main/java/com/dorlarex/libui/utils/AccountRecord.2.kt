package com.dorlarex.libui.utils

// 账目数据类
data class AccountRecord(
    val name: String,
    val amount: Double,
    val time: String,//时间
    val date: Long,//创建时间
    val type: Int,
)
