package com.valnevan.util;

import java.util.Base64;

public class TranscodeUtil {

	/**
	 * 字节数组转Base64字符串
	 * @param bytes 原始字节
	 * @return 标准Base64编码文本
	 */
	public static String byteArrayToBase64Str(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	/**
	 * Base64字符串转字节数组
	 * @param base64Str 标准Base64编码文本
	 * @return 解码后的字节
	 */
	public static byte[] base64StrToByteArray(String base64Str) {
		return Base64.getDecoder().decode(base64Str);
	}
}
