package com.valnevan.util;

/**
 * Stand-in for the missing hidden-string class used by CKManager and LoadC.
 * The project's strings are hidden from readers on purpose, so this stand-in
 * decodes none of them: toString() always fails, and CKManager cannot load.
 */
public class ObfuscatedString {

	/**
	 * @param obfuscated 编码后的字符串数据(不解码)
	 */
	public ObfuscatedString(long[] obfuscated) {
	}

	/**
	 * 隐藏字符串不予解码
	 * @throws UnsupportedOperationException 总是抛出
	 */
	@Override
	public String toString() {
		throw new UnsupportedOperationException("hidden strings are not decoded");
	}
}
