/*
 * Pairs each cipher choice with its algorithm/mode/padding transformation string, in the standard
 * Java Cipher format.
 */
package com.zaldatix.mobile.myoptummobile.data.encryption

enum class TransformationType(val transformation: String) {
    TRANSFORMATION_ASYMMETRIC_RSA("RSA/ECB/PKCS1Padding"),
    TRANSFORMATION_SYMMETRIC_AES_CBC_PKCS7("AES/CBC/PKCS7Padding"),
    TRANSFORMATION_SYMMETRIC_AES_GCM_NO_PADDING("AES/GCM/NoPadding"),
}
