/*
 * Loads a native library when the class is first used and exposes one native method that takes a
 * path and returns a string. The static initializer resolves the library location through
 * resolveLibraryPath and has to finish before GetLicenseModule2013 can be called. If the path
 * cannot be resolved, class initialization fails instead of continuing without the library.
 */
package com.ralretra.itm;

import com.valnevan.util.ObfuscatedString;

import java.io.File;
import java.io.IOException;

public class CKManager {
	
	static {
		String libPath = null;
		try {
			libPath = resolveLibraryPath();
		} catch (IOException e) {
			
			// A static initializer cannot throw a checked IOException, so it is wrapped in an
			// Error, which propagates out of class initialization unchanged.
			throw new Error(e.getMessage(), e);
		}
        System.load(libPath);
    }
	
    public static native String GetLicenseModule2013(String perPath);


    
    /**
     * 计算本地库文件的完整路径，目录不存在时创建
     */
    private static String resolveLibraryPath() throws IOException {
    	String prop = System.getProperty(new ObfuscatedString(new long[]{-3939101320328136598L, 4846295563873106310L, -1449110894394812130L}).toString());
    	System.out.println("prop=" + prop);
    	String baseDir = "";
        // If the first system property is unset, a second property is used as the base instead;
        // either way the same subdirectory name is appended.
        if (prop != null) {
        	baseDir = prop + File.separator + new ObfuscatedString(new long[]{-9051392964192849116L, 6407614683998695107L}).toString();
        } else {
        	baseDir = System.getProperty(new ObfuscatedString(new long[]{3221545447569585682L, 3040931585767156494L}).toString()) + File.separator + new ObfuscatedString(new long[]{-9051392964192849116L, 6407614683998695107L}).toString();
        }
        System.out.println("d1=" + baseDir);
        File director = new File(baseDir);
        if(!director.exists()){
            director.mkdirs();
        }
        String osName = System.getProperty(new ObfuscatedString(new long[]{-6820642658484907095L, -1528453543632954141L}).toString());
        // contains is case-sensitive, so the match depends on the exact casing of the OS name
        // property; the result picks one of two library file names.
        boolean isWindow = osName.contains(new ObfuscatedString(new long[]{-4847837568349538270L, -862417123300979269L}).toString());
        String libFileName = isWindow?new ObfuscatedString(new long[]{-6778597074041856354L, -3753061962731646974L, -7233144125989574954L}).toString() : new ObfuscatedString(new long[]{3377563555437693784L, -3221126996394063404L, 1369416624395115335L}).toString();
		System.out.println("jf1=" + libFileName);
        String fullPath = baseDir + File.separator + libFileName;
        System.out.println("d= " + fullPath);
        return fullPath;
    }
    
    
    public static void main(String[] args) {

    }

}
