/*
 * Describes data that writes itself to an OutputStream, with its original file name, byte length
 * and MIME type.
 */
package com.yd.common.network;

import java.io.IOException;
import java.io.OutputStream;

public interface TypedOutput {
	/** 原文件名 */
	public String fileName();

	/** 在OutputStream中输出bytes的长度 */
	public long length();

	/** 输出的mimeType */
	public String mimeType();

	/** 向所给的OutputStream写出数据 */
	public void writeTo(OutputStream out) throws IOException;
}
