/*
 * Produces an encrypted license string. The native CKManager method reads license data from a
 * given path, all whitespace is stripped, two text substitutions are applied, and the result is
 * DES-encrypted. The key is derived from the first hardware address in the order
 * NetworkInterface.getNetworkInterfaces lists interfaces, so the ciphertext depends on the machine
 * and that order. Strings the native layer reports as errors are returned without encryption.
 */
package com.valnevan.api;

import com.valnevan.util.CipherUtil;
import com.valnevan.util.ObfuscatedString;
import com.ralretra.itm.CKManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class LoadC {
	
	/**
	 * 获取本机各网卡的MAC地址
	 * @return
	 * @throws SocketException
	 */
	private static List<String> getMacAddress() throws SocketException {
        ArrayList<String> macList = new ArrayList<String>();
        Enumeration<NetworkInterface> nets = NetworkInterface
                .getNetworkInterfaces();
        for (NetworkInterface netint : Collections.list(nets)) {
            byte[] mac = netint.getHardwareAddress();
            // Interfaces without a hardware address, such as loopback, give null or an empty array
            // and are skipped.
            if (mac!=null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mac.length; i++) {
                    // Each byte becomes two uppercase hex digits and the bytes are joined with
                    // hyphens, so the bytes 0x0A and -1 give "0A-FF".
                    sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
                }
                if (!sb.toString().isEmpty()) {
                    macList.add(sb.toString());
                }
            }
        }
        return macList;
	}
	
	/**
	 * 根据第一个MAC地址生成DES加密KEY
	 * @return
	 */
	public static String getKey(){
		String key = "";
		try {
			// A SocketException leaves the key as the empty string, while an empty list makes
			// get(0) throw IndexOutOfBoundsException, which this catch does not handle.
			String firstMac = getMacAddress().get(0);
			key = CipherUtil.generateDESKey(firstMac);
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return key;
	}
	
	
	
	/**
	 * 读取LIC文件(采用DES加密)
	 * @param licPath
	 * @return
	 */
	public static String load(String licPath){
		System.out.println("licPath="+licPath);
		String lics = CKManager.GetLicenseModule2013(licPath).replaceAll("\\s*", "");//去除空格、\t、换行等
		//native层返回错误信息时直接返回
		if(lics.startsWith("Error")){
			return lics;
		}
		lics = lics.replaceAll(
				new ObfuscatedString(new long[]{7223670581031910026L, -718215604392740186L}).toString(), 
				new ObfuscatedString(new long[]{-5822572488385467779L, -6438991639414693628L}).toString()
		);
		lics = lics.replaceAll(
				new ObfuscatedString(new long[]{8483624105881693582L, -761880473619233326L}).toString(), 
				new ObfuscatedString(new long[]{5527308085677175100L, -4992165297405535572L}).toString()
		);
		// The key is Base64 text, and DESCipher uses its first 8 UTF-8 characters as the DES key
		// bytes rather than decoding it, so 8 of its 12 characters are used.
		String encryptlics = CipherUtil.DESEncrypt(lics, getKey());
		System.out.println("encryptlics="+encryptlics);
		return encryptlics;
	}
	
	
	public static void main(String[] args) throws Exception{
		String licPath = "/home/demo/";
		// Prints only the raw native result for a fixed path, without the substitutions or
		// encryption that load applies.
		String lics = CKManager.GetLicenseModule2013(licPath).replaceAll("\\s*", "");//去除空格、\t、换行等
		System.out.println("LIC="+lics);
	}
}
