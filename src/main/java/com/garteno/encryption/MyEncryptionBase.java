/*
 * Encrypts a string with AES under a fresh random 16-character password, then scrambles the text
 * with one of five randomly chosen rule chains, and can reverse the whole process. Encode yields
 * lowercase hex ciphertext joined by '@' to the password. Security chains reversal, salting and
 * digit substitution in a rule-specific order and appends the rule number. Salting weaves the
 * password into the first 32 hex characters and drops the '@' part, so the password travels inside
 * the output. Decrypt reads the rule number, applies the inverse helpers in reverse order to
 * rebuild "hex@password", and passes that to Decode.
 */
package com.garteno.encryption;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class MyEncryptionBase implements MyEncryptionInterface {
	public static String Content;
	//加密用到的密钥
	public static final String key = "ZeK&%yMXSPREL91ywWOKyRu&tZ0li6E9m*gO0sFpuby3sY6L&urRF^Q*UPLw5R&OiS670VBRdcn#^axnTM0YRcCoQIqBYai2ULu"; // 密钥
	/**
	 * AES accepts 16-, 24- or 32-byte keys; 16 single-byte characters give a 128-bit key.
	 */
	public static final int keydigit = 16;	// 密钥位数
	/**
	 * Source of the substitution marker; CiphertextSubstitution picks one of these nine digits,
	 * and '0' is never chosen.
	 */
	public static final String sixteen = "123456789";

	/**
	 * 从密钥类库中随机抓16位组成加密密码
	 *
	 * @return
	 */
	private static String GetPassword() {
		StringBuffer builder = new StringBuffer();
		// Indices may repeat, so the same pool character can appear more than once in the
		// password.
		int[] s = GetRandom(keydigit, key.length());
		for (int i = 0, len = s.length; i < len; i++) {
			builder.append(key.charAt(s[i]));
		}
		return builder.toString();
	}

	/**
	 * AES 加密操作，先加密 后将字符从byte转向String
	 *
	 * @param In 待加密字符
	 * @return
	 */
	private static String Encode(String In) {
		// Stays empty if any caught exception occurs before the assignment below.
		String Content = "";
		try {
			byte[] BytIn = In.getBytes("utf-8");
			// A new random password on every call means the same input encrypts differently each
			// time. The password must come back after '@' for Decode to work.
			byte[] MiYao = GetPassword().getBytes();
			//通过SecretKeySpec的主要目的就是将生成的密码字节流包装成生成的安全密码key
			SecretKeySpec skeySpec = new SecretKeySpec(MiYao, "AES");
			//Cipher类提供加密和解密功能，它是JCE的核心
			Cipher cipher = Cipher.getInstance("AES");
			//Cipher.ENCRYPT_MODE 加密标识
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			/* doFinal方法是cipher初始化后，真正要执行的AES加密操作
			 	1、按单部分操作加密或解密数据，或者结束一个多部分操作
				2、数据将被加密或解密(根据此Cipher所初始化的模式而定)
				3、处理input.length字节交给doFinal以及当前update(如果有)执行最后的操作(如填充)
				4、当完成doFinal时，此Cipher被重置为在调用doFinal之前所处于的状态。即Cipher被重置为已经初始化的状态，可以在doFinal调用后接着调用一个doFinal操作来进一步加密或解密数据*/
			byte[] BytOut = cipher.doFinal(BytIn);
			//将字节转换成16进制字符串表示
			Content = Byte2hexString(BytOut);
			String Pwd = new String(MiYao);
			//把密码和密文用@拼接起来
			Content = Content.toString() + "@" + Pwd.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return Content;
	}

	/**
	 * 用于AES 解密操作，先将String字符转向byte口字节
	 *
	 * @param Hex
	 * @return
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 */
	private static String Decode(String Hex) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
		String Content = "";
		// Expects "hex@password" with the exact 16 characters used by Encode; with no '@', Pwd[1]
		// throws ArrayIndexOutOfBoundsException.
		String[] Pwd = Hex.split("@");
		//16进制密文转为字节
		byte[] bytIn = Hex2Bin(Pwd[0].toString());
		SecretKeySpec skeySpec = new SecretKeySpec(Pwd[1].getBytes(), "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] bytOut = cipher.doFinal(bytIn);
		try {
			Content = new String(bytOut, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return Content;
	}

	/**
	 * 随机获取M位 数，最大数为N
	 *
	 * @return
	 */
	private static int[] GetRandom(int Digit, int Keylength) {
		int max = Keylength; // 最大
		int min = 0; // 最小
		//存放Digit个在Keylength(0~Keylength)中的随机数
		int[] s = new int[Digit];
		//用来随机生成Keylength以内的整数
		Random random = new SecureRandom();
		for (int i = 0; i < Digit; i++) {
			//生成比max小的随机正整数
			int rand = random.nextInt(max);
			// Because min is 0, the modulus is max + 1, which is larger than any rand, so s[i]
			// equals rand. For example, max 10 and rand 7 give 7 % 11 = 7.
			s[i] = rand % (max - min + 1) + min;
		}
		return s;
	}

	/**
	 * 将HEX格式编码数据转成字节
	 *
	 * @param HexStr
	 * @return
	 */
	private static byte[] Hex2Bin(String HexStr) {
		if (HexStr.length() < 1)
			return null;
		// An odd-length string has its last character ignored, because length / 2 rounds down.
		byte[] Encrypted = new byte[HexStr.length() / 2];
		/* i * 2 是从0开始到最后，步长为2，每次都向后进两个位置 */
		for (int i = 0; i < HexStr.length() / 2; i++) {
			//解析整数hexStr.substring返回的是String，Integer.parseInt是将里面的数据转为int
			//"10"--->"1" + "0"
			int high = Integer.parseInt(HexStr.substring(i * 2, i * 2 + 1), 16);
			int low = Integer.parseInt(HexStr.substring(i * 2 + 1, i * 2 + 2), 16);
			// For example, "ab" gives high 10 and low 11, so 10 * 16 + 11 = 171, stored as byte
			// -85.
			Encrypted[i] = (byte) (high * 16 + low);
		}
		return Encrypted;
	}

	/**
	 * 将二进制字节转16进制字符
	 *
	 * @param Buf
	 * @return
	 */
	private static String Byte2hexString(byte[] Buf) {
		StringBuffer StrBuf = new StringBuffer(Buf.length * 2);
		for (int i = 0; i < Buf.length; i++) {
			//取高4位的二进制数据，并转化16进制
			StrBuf.append(Integer.toString((Buf[i] >> 4) & 0x0F, 16));
			//取低4位的二进制数据，并转化16进制
			StrBuf.append(Integer.toString(Buf[i] & 0x0F, 16));
		}
		return StrBuf.toString();
	}

	/**
	 * 密文反转
	 *
	 * @param Encode
	 * @return
	 */
	private static String CiphertextReversal(String Encode) {
		StringBuffer Salt = new StringBuffer();
		// Reverses only the text before the first '@' and reattaches Pwd[1]. Applying it twice
		// gives back the input, so Decrypt reuses it to undo itself.
		String Pwd[] = Encode.split("@");
		Salt.append(Pwd[0]);
		//字符串逆序输出
		Salt.reverse();
		System.out.println("长度：" + Salt.length());
		Salt.append("@"+Pwd[1]);
		return Salt.toString();
	}

	/**
	 * 密文添加盐值
	 *
	 * @param Encode
	 * @return
	 */
	private static String AddingSaltToCiphertext(String Encode) {
		StringBuffer Salt = new StringBuffer(Encode);
		int Size = 15;
		String Ciphertext = Encode.split("@")[1];
		/* 从第32位向前，在每个偶数位置插入一个密码字符(共16个) */
		for (int i = 32; i > 0; i--){
			//判断i与2是否整除(是否为偶数)
			if(i % 2 == 0){
				Salt.insert(i,Ciphertext.charAt(Size));
				Size--;
			}
		}
		//indexOf寻找指定字符第一次出现的索引
		int beginIndex = Salt.indexOf("@");
		// 删除字符串中从beginIndex位置到Salt.length()位置的字符并用""替换
		Salt.replace(beginIndex,Salt.length(),"");
		return Salt.toString();
	}

	/**
	 * 取出密文添加的盐值
	 *
	 * @param Encode
	 * @return
	 */
	private static String DelSaltToCiphertext(String Encode) {
		StringBuffer Salt = new StringBuffer(Encode);
		StringBuffer key = new StringBuffer("@");
		// After k-1 deletions, the k-th inserted character sits at index 2k, so taking and
		// deleting at each even i from 2 to 32 collects P0…P15 in order.
		for (int i = 1; i <= 32; i++){
			if(i % 2 == 0){
				//取出盐值
				key.append(Salt.charAt(i));
				//删除取出的盐值字符
				Salt.deleteCharAt(i);
			}
		}
		//将组合的密码拼接在加密字符串后面
		Salt.append(key);
		return Salt.toString();
	}

	/**
	 * 密文添加替换字符
	 *
	 * @param Encode
	 * @return
	 */
	private static String CiphertextSubstitution(String Encode) {
		StringBuffer builder = new StringBuffer();
		int max = sixteen.length();
		int min = 0;
		Random random = new Random();
		// nextInt(9) is 0 to 8, and % 10 leaves it unchanged, so s picks a digit from '1' to '9'.
		int s = random.nextInt(max) % (max - min + 1) + min;
		builder.append(sixteen.charAt(s));
		StringBuffer Salt = new StringBuffer();
		// Every occurrence of the digit, in both the ciphertext and the password, becomes '!', and
		// the digit is put in front so it can be restored.
		Salt.append(Encode.replace(builder.toString(),"!"));
		Salt.insert(0,builder.toString());
		return Salt.toString();
	}

	/**
	 * 密文添加替换字符还原
	 *
	 * @param Encode
	 * @return
	 */
	private static String CiphertextReplacementRestore(String Encode) {
		StringBuffer builder = new StringBuffer();
		builder.append(Encode.charAt(0));
		// Turns every '!' back into the leading digit. This assumes the text before substitution
		// had no '!'.
		String Salt = Encode.replace("!",builder.toString());
		StringBuffer sb = new StringBuffer(Salt);
		return sb.deleteCharAt(0).toString();
	}

	/**
	 * 加密传输规矩：CiphertextReversal密文反转、CiphertextSubstitution密文添加替换字符、AddingSaltToCiphertext密文添加盐值
	 *
	 * @param Content
	 * @return Encodes
	 */
	@Override
	public String Security(String Content) {
		System.out.println("开始时间：" + new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss:SSS").format(new Date()));
		//无参构造随机整数，有参构造指定范围内的随机思树  获取返回值内的随机数 例如：nextInt(5)的返回值 在[0,5) 内
		int aes = new Random().nextInt(5) % 5 + 1;
		System.out.println("规则："+ aes);
		String Encodes = new String();
		//调用加密算法
		String Encode = Encode(Content);
		System.out.println("公共加密后字符串:" + Encode);
		switch (aes){
			case 1:
				//密文反转 添加盐值
				Encode = AddingSaltToCiphertext(CiphertextReversal(Encode));
				Encodes = Encode.toString() + "1";
				System.out.println("私有混合1规则处理:" + Encodes);
				break;
			case 2:
				//密文反转 添加盐值 添加替换字符
				Encode = CiphertextSubstitution(AddingSaltToCiphertext(CiphertextReversal(Encode)));
				Encodes = Encode.toString() + "2";
				System.out.println("私有混合2规则处理:" + Encodes);
				break;
			case 3:
				//添加盐值 添加替换字符
				Encode = CiphertextSubstitution(AddingSaltToCiphertext(Encode));
				Encodes = Encode.toString() + "3";
				System.out.println("私有混合3规则处理:" + Encodes);
				break;
			case 4:
				//添加替换字符 密文反转 添加盐值
				Encode = AddingSaltToCiphertext(CiphertextReversal(CiphertextSubstitution(Encode)));
				Encodes = Encode.toString() + "4";
				System.out.println("私有混合4规则处理:" + Encodes);
				break;
			case 5:
				//添加替换字符 添加盐值
				Encode = AddingSaltToCiphertext(CiphertextSubstitution(Encode));
				Encodes = Encode.toString() + "5";
				System.out.println("私有混合5规则处理:" + Encodes);
				break;
			default:
				System.out.println("随机加密错误");
				break;
		}

		System.out.println("加密结果:" + Encodes);
		System.out.println("结束时间:" + new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss:SSS").format(new Date()));
		return Encodes;
	}

	@Override
	public String Decrypt(String Content) {
		System.out.println("开始时间：" + new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss:SSS").format(new Date()));
		String Encodes = Content;
		String Encode = Content;
		//最后一位为加密时使用的规则编号
		switch (Encodes.substring(Encodes.length() - 1)) {
			case "1":
				//还原盐值 根据盐值取出密码
				String Encode1 = DelSaltToCiphertext(Encodes.substring(0, Encodes.length() - 1));
				//密文反转还原
				Encode1 = CiphertextReversal(Encode1);
				System.out.println("私有混合1规则还原:" + Encode1);
				Encode = Encode1;
				break;
			case "2":
				//还原替换字符 还原盐值 反转
				String Encode2 = CiphertextReversal(DelSaltToCiphertext(CiphertextReplacementRestore(Encodes.substring(0, Encodes.length() - 1))));
				System.out.println("私有混合2规则还原:" + Encode2);
				Encode = Encode2;
				break;
			case "3":
				//还原替换字符 还原盐值
				String Encode3 = DelSaltToCiphertext(CiphertextReplacementRestore(Encodes.substring(0, Encodes.length() - 1)));
				System.out.println("私有混合3规则还原:" + Encode3);
				Encode = Encode3;
				break;
			case "4":
				//还原盐值 反转 还原替换字符
				String Encode4 = CiphertextReplacementRestore(CiphertextReversal(DelSaltToCiphertext(Encodes.substring(0, Encodes.length() - 1))));
				System.out.println("私有混合4规则还原:" + Encode4);
				Encode = Encode4;
				break;
			case "5":
				//还原盐值 还原替换字符
				String Encode5 = CiphertextReplacementRestore(DelSaltToCiphertext(Encodes.substring(0, Encodes.length() - 1)));
				System.out.println("私有混合5规则还原:" + Encode5);
				Encode = Encode5;
				break;
			default:
				System.out.println("随机解密错误");
				break;
		}
		String decode = null;
		try {
			// Any failure in Decode, including text from an unknown rule, is caught, and the
			// method returns null.
			decode = Decode(Encode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("解密结果:" + decode);
		System.out.println("结束时间:" + new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss:SSS").format(new Date()));
		return decode;
	}
}
