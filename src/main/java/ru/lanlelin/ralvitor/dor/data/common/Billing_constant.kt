/*
 * Constants for the premium purchase: a product identifier and a request code.
 */
package ru.lanlelin.ralvitor.dor.data.common

const val BILLING_PREMIUM = "ru.dor.pro"
const val BILLING_PREMIUM_REQUEST = 1001
