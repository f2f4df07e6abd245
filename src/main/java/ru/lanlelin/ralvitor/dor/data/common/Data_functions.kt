package ru.lanlelin.ralvitor.dor.data.common

/**
 * Kept in memory only, so it is false again after a restart.
 */
private var mBillingStatus: Boolean = false
private const val PREFIX = "template"

fun formatTemplateDate(date: String, templateId: String = ""): String {
    return "$PREFIX $templateId $date"
}

fun setBillingStatus(status: Boolean) {
    mBillingStatus = status
}

fun getPremiumStatus() : Boolean {
    return mBillingStatus
}

@get:JvmName("premiumStatusProperty")
val premiumStatus: Boolean
    get() = mBillingStatus

/**
 * The days an empty week is created with, numbered as WeekDayIdMapper does: 1 is Monday, 7 Sunday.
 */
val weekDayIdList = listOf(1, 2, 3, 4, 5, 6, 7)
