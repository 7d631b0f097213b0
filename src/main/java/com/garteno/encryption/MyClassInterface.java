/*
 * Two string transforms: Security encodes, and Decrypt is expected to undo it.
 */
package com.garteno.encryption;

public interface MyClassInterface {
		//加密
		String Security(String Content);

		//解密
		String Decrypt(String Content);
}
