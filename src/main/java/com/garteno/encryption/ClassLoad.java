/*
 * Builds a class at runtime from a bundled asset and calls it. AesSecurity asks the static loader
 * for a fixed class name. Because loadClass tries the parent loader first, findClass runs only if
 * that fails; it then decodes the asset with deCihperClass and defines the class. The instance is
 * cast to MyClassInterface, and the type string chooses Security or Decrypt.
 */
package com.garteno.encryption;

import com.bm.library.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 加载类
 */
public class ClassLoad {
	//ClassLoader类：是一个抽象类，用来将类名转换成一个二进制位数组(就是字节数组)
	static ClassLoader loader = new ClassLoader() {
		// The name argument does not choose the bytes: every call decodes the same asset, and
		// defineClass throws if the name differs from the class those bytes declare.
		@Override
		public Class<?> findClass(String name) {
			BaseApplication.getContext().getFilesDir().getAbsolutePath();
			BaseApplication.getContext().getFilesDir().getPath();
			BaseApplication.getContext().getFilesDir().getName();
			byte[] data = deCihperClass();
			//直接返回ClassLoader中的方法，就是一个转化为Class的方法
			Class<?> clz = defineClass(name, data, 0, data.length);
			return clz;
		}
	};

	/**
	 * Returns null when type matches neither case or the class is not found; a null type makes the
	 * switch throw NullPointerException.
	 */
	public static String AesSecurity(String type, String nr) throws InstantiationException, IllegalAccessException {
		String n = null;
		//要加载了类的名字
		String ClassName = "com.garteno.encryption.MyClassBase";
		try {
			/* 使用ClassLoader加载类，该类型是Class<?> */
			Class<?> clz = loader.loadClass(ClassName);
			/* 获取MyClassInterface中的方法 */
			MyClassInterface obj = (MyClassInterface)clz.newInstance();
			/* 根据type的类型来决定使用Security还是Decrypt方法，这两个方法是在MyClassInterface中定义好的 */
			switch (type) {
				case "Security":
					n = obj.Security(nr);
					break;
				case "Decrypt":
					n = obj.Decrypt(nr);
					break;
				default:
					System.out.println("随机解密错误");
					break;
			}
		//ClassNotFoundException  应用程序试图加载类时，找不到相应的类
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return n;
	}

	//解密操作：将资源中每个字节与0xff异或还原出class字节码
	public static byte[] deCihperClass() {
		// Reads one byte at a time until read returns -1. XOR with 0xff flips all eight bits, so
		// doing it twice restores a byte, e.g. 0x12 becomes 0xed and back.
		try {
			//找到要加载的类的classPath，然后将class文件读入内存
			InputStream in = BaseApplication.getContext().getClass().getResourceAsStream("/assets/CipherMyClassBase.class");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int data = in.read();
			while (data != -1) {
				/* 每个字节与0xff异或，还原加密前的字节 */
				out.write(data ^ 0xff);
				data = in.read();
			}
			in.close();
			out.flush();
			out.close();
			/* toByteArray()得到的是在内存中的字节流 */
			return out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException.
		return null;
	}

	public static void main(String[] args) throws Exception {
		AesSecurity("Security", "原文");
	}
}
