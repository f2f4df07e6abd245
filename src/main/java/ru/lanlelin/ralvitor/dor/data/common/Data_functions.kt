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
