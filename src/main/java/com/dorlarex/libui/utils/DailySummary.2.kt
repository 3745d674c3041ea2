package com.dorlarex.libui.utils

data class DailySummary(
    val accountRecords: List<AccountRecord>,
    val dateWeekInfo: String,
    val totalExpenses: Double,
    val totalIncome: Double,
    val date: Long,
)
