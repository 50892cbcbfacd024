/*
 * Checks that LoadC.getKey returns the same Base64 text on every call and that CipherUtil's DES
 * encryption round-trips with it.
 */
package com.valnevan.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Base64;

import org.junit.jupiter.api.Test;

import com.valnevan.util.CipherUtil;

class LoadCTest {

	@Test
	void keyIsStableBase64OfEightBytesAndEncryptsRoundTrip() {
		String key = LoadC.getKey();
		// The key must decode to exactly eight bytes, the DES key length.
		assertEquals(8, Base64.getDecoder().decode(key).length);
		assertEquals(key, LoadC.getKey());
		String text = "licence text";
		assertEquals(text, CipherUtil.DESDecrypt(CipherUtil.DESEncrypt(text, key), key));
	}
}
