/*
 * Holds a single agreement text in a mutable property.
 */
package com.ralrinor.logistics_android.data

data class AgreementData(var agreement: String)
