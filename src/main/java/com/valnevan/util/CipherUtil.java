/*
 * Wraps JCE DES operations. generateDESKey turns a seed string into Base64 key text. DESEncrypt
 * and DESDecrypt both go through DESCipher, which builds the key from a string and converts
 * between Base64 and bytes. Failures are printed and returned as null rather than thrown.
 */
package com.valnevan.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CipherUtil {
	private static final String ALGORITHM_DES = "DES";
	
	/**
	 * 转换密钥<br>
	 * @param strKey
	 * @param algorithm
	 * @return
	 */
	private static Key toKey(String strKey,String algorithm) {
		try {
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
			// DESKeySpec takes the first 8 bytes and throws if fewer exist, so this returns null
			// and the later cipher.init fails, making DESCipher return null too.
			DESKeySpec keySpec = new DESKeySpec(strKey.getBytes("utf-8"));
			return keyFactory.generateSecret(keySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 生成key
	 * @param seed 种子
	 * @return
	 */
	public static String generateDESKey(String seed) {
		try {
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM_DES);
			DESKeySpec keySpec = new DESKeySpec(seed.getBytes("utf-8"));
			SecretKey secretKey = keyFactory.generateSecret(keySpec);
			// The 8 encoded key bytes become a 12-character Base64 string.
			return TranscodeUtil.byteArrayToBase64Str(secretKey.getEncoded());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * DES加密
	 * @param data 原始数据
	 * @param key 密钥
	 * @return Base64编码密文
	 */
	public static String DESEncrypt(String data,String key) {
		return DESCipher(data, key, Cipher.ENCRYPT_MODE);
	}
	
	/**
	 * DES解密
	 * @param data Base64编码密文
	 * @param key 密钥
	 * @return 源数据
	 */
	public static String DESDecrypt(String data,String key) {
		return DESCipher(data, key, Cipher.DECRYPT_MODE);
	}
	
	/**
	 * DES编码或解码<br>
	 */
	private static String DESCipher(String data, String key,int mode) {
		try {
			Key desKey = toKey(key,ALGORITHM_DES);
			// Plain "DES" uses the provider's default mode and padding, which for the standard
			// provider is ECB with PKCS5 padding, so ciphertext length is a multiple of 8 bytes.
			Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
			cipher.init(mode, desKey);
			// getBytes() and new String use the platform default charset, so encrypting and
			// decrypting sides must share it for non-ASCII text to round-trip.
			return mode == Cipher.DECRYPT_MODE ? new String(cipher.doFinal(TranscodeUtil.base64StrToByteArray(data))) 
					: TranscodeUtil.byteArrayToBase64Str(cipher.doFinal(data.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
