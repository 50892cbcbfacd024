/*
 * Tests CipherUtil: generateDESKey is repeatable and seed-sensitive, and DESEncrypt and DESDecrypt
 * restore the text only with the matching key.
 */
package com.valnevan.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CipherUtilTest {

	@Test
	void generateDESKeyDependsOnFirstEightBytesOfSeed() {
		String key = CipherUtil.generateDESKey("02-FC-00-00-00-01");
		assertNotNull(key);
		assertEquals(key, CipherUtil.generateDESKey("02-FC-00-00-00-01"));
		// These seeds differ only in their first character, yet the keys must differ.
		assertNotEquals(key, CipherUtil.generateDESKey("04-FC-00-00-00-01"));
		// A five-character seed gives null rather than a key, so callers must check the result.
		assertNull(CipherUtil.generateDESKey("02-FC"));
	}

	@Test
	void desEncryptDecryptRoundTripsOnlyWithItsKey() {
		String key = CipherUtil.generateDESKey("02-FC-00-00-00-01");
		String other = CipherUtil.generateDESKey("04-FC-00-00-00-01");
		String text = "licence text";
		String cipherText = CipherUtil.DESEncrypt(text, key);
		assertNotEquals(text, cipherText);
		assertEquals(text, CipherUtil.DESDecrypt(cipherText, key));
		// A key from another seed must not restore the plaintext.
		assertNotEquals(text, CipherUtil.DESDecrypt(cipherText, other));
		// Input that is not Base64 makes DESDecrypt return null instead of throwing.
		assertNull(CipherUtil.DESDecrypt("not base64!", key));
	}
}
