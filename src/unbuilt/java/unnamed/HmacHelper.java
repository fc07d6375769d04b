package unnamed;

import cn.hutool.crypto.CryptoException;
import cn.hutool.crypto.digest.HmacAlgorithm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 消息摘要助手类<br>
 * 此工具类使用Hmac算法，使用自定义密钥
 *
 *
 */
public class HmacHelper {

	/** Mac对象 */
	private Mac mac;
	/** 密钥 */
	private SecretKey key;

	/**
	 * 构造
	 *
	 * @param algorithm {@link HmacAlgorithm}
	 */
	public HmacHelper(HmacAlgorithm algorithm) {
		this(algorithm, (SecretKey) null);
	}

	/**
	 * 构造
	 *
	 * @param algorithm 算法 {@link HmacAlgorithm}
	 * @param key Hmac秘钥
	 */
	public HmacHelper(HmacAlgorithm algorithm, byte[] key) {
		initWithKeyBytes(algorithm.getValue(), key);
	}

	/**
	 * 构造
	 *
	 * @param algorithm 算法 {@link HmacAlgorithm}
	 * @param key Hmac秘钥
	 */
	public HmacHelper(HmacAlgorithm algorithm, SecretKey key) {
		initWithKey(algorithm.getValue(), key);
	}

	/**
	 * 使用密钥bytes初始化
	 *
	 * @param algorithm 算法
	 * @param key 密钥bytes
	 * @return {@link HmacHelper}
	 */
	public HmacHelper initWithKeyBytes(String algorithm, byte[] key) {
		SecretKey secretKey = (null == key) ? null : new SecretKeySpec(key, algorithm);
		return initWithKey(algorithm, secretKey);
	}

	/**
	 * 初始化，密钥为null时自动生成
	 *
	 * @param algorithm 算法
	 * @param secretKey 密钥
	 * @return {@link HmacHelper}
	 * @exception CryptoException 初始化失败时抛出
	 */
	public HmacHelper initWithKey(String algorithm, SecretKey secretKey) {
		try {
			this.mac = Mac.getInstance(algorithm);
			if (null != secretKey) {
				this.key = secretKey;
			} else {
				this.key = KeyHelper.generateKey(algorithm);
			}
			this.mac.init(key);
		} catch (Exception e) {
			throw new CryptoException(e);
		}
		return this;
	}

	/**
	 * 生成Hash摘要<br>
	 *
	 * @param data 数据bytes
	 * @return hash摘要
	 */
	public byte[] digestBytes(byte[] data) {
		try {
			return mac.doFinal(data);
		} finally {
			mac.reset();
		}
	}

	/**
	 * 生成Hash摘要
	 *
	 * @param dataStream 数据流
	 * @return 摘要bytes
	 * @exception CryptoException Cause by IOExceptions
	 */
	public byte[] digestStream(InputStream dataStream) {
		return digestStreamWithBuffer(dataStream, 1024);
	}

	/**
	 * 生成Hash摘要
	 *
	 * @param dataStream 数据流
	 * @param bufferLength 缓存大小
	 * @return 摘要bytes
	 * @exception CryptoException Cause by IOExceptions
	 */
	public byte[] digestStreamWithBuffer(InputStream dataStream, int bufferLength) {
		if (bufferLength < 1) {
			bufferLength = 1024;
		}
		byte[] buffer = new byte[bufferLength];
		try {
			int read = dataStream.read(buffer, 0, bufferLength);
			while (read > -1) {
				mac.update(buffer, 0, read);
				read = dataStream.read(buffer, 0, bufferLength);
			}
			return mac.doFinal();
		} catch (IOException e) {
			throw new CryptoException(e);
		} finally {
			mac.reset();
		}
	}

	/**
	 * 生成Hash摘要
	 *
	 * @param data 数据
	 * @param charset 编码
	 * @return 摘要bytes
	 */
	public byte[] digestString(String data, String charset) {
		return digestBytes(StrHelper.toBytes(data, charset));
	}

	/**
	 * 生成Hash摘要，UTF-8 编码
	 *
	 * @param data 数据
	 * @return 摘要bytes
	 */
	public byte[] digestStringUtf8(String data) {
		return digestString(data, "UTF-8");
	}

	/**
	 * 生成Hash摘要，结果为字符串<br>
	 *
	 * @param data 数据bytes
	 * @return 摘要
	 */
	public String digestBytesHex(byte[] data) {
		return ByteEncoder.encodeToString(digestBytes(data));
	}

	/**
	 * 生成Hash摘要
	 *
	 * @param file 待读取文件
	 * @return 摘要bytes
	 * @exception CryptoException Cause by IOExceptions
	 */
	public byte[] digestFile(File file) throws CryptoException {
		BufferedInputStream in = null;
		try {
			in = FileHelper.getInputStream(file);
			return digestStream(in);
		} finally {
			IoHelper.close(in);
		}
	}

	/**
	 * 生成Hash摘要（字符串）
	 *
	 * @param dataStream 数据流
	 * @return 摘要
	 */
	public String digestStreamToHex(InputStream dataStream) {
		return ByteEncoder.encodeToString(digestStream(dataStream));
	}

	/**
	 * 生成Hash摘要
	 *
	 * @param dataStream 数据流
	 * @param bufferLength 缓存大小
	 * @return 摘要
	 */
	public String digestStreamHex(InputStream dataStream, int bufferLength) {
		return ByteEncoder.encodeToString(digestStreamWithBuffer(dataStream, bufferLength));
	}

	/**
	 * 生成Hash摘要（字符串） UTF-8 编码
	 *
	 * @param data 被摘要数据
	 * @return 摘要
	 */
	public String digestStringHexUtf8(String data) {
		return digestStringHex(data, "UTF-8");
	}

	/**
	 * 生成Hash摘要<br>
	 *
	 * @param data 数据
	 * @param charset 编码
	 * @return 摘要
	 */
	public String digestStringHex(String data, String charset) {
		return ByteEncoder.encodeToString(digestString(data, charset));
	}

	/**
	 * 生成Hash摘要（字符串）<br>
	 *
	 * @param file 待读取文件
	 * @return 摘要
	 */
	public String digestFileHex(File file) {
		return ByteEncoder.encodeToString(digestFile(file));
	}

	/**
	 * 获取{@link SecretKey}密钥key
	 *
	 * @return {@link SecretKey}密钥key
	 */
	public SecretKey getKey() {
		return this.key;
	}

	/**
	 * 获取{@link Mac}对象，用于自定义
	 *
	 * @return {@link Mac}对象
	 */
	public Mac getMac() {
		return this.mac;
	}

}
