package com.garteno.encryption;

/**
 * 加解密接口：MyEncryptionBase 实现
 */
public interface MyEncryptionInterface {
		//加密
		String Security(String Content);

		//解密
		String Decrypt(String Content);
}
