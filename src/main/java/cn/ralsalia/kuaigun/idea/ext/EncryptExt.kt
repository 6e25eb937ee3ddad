package cn.ralsalia.kuaigun.idea.ext

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

//实名信息加密密钥(服务端用同一密钥解密): AES/ECB/PKCS5Padding, 结果 Base64
const val ENCRYPT_KEY = "kUaIgUn2023@Idea"

fun enCryptKey(text: String): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(ENCRYPT_KEY.toByteArray(Charsets.UTF_8), "AES"))
    return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}
