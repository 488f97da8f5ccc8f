/*
 * Describes readable input data as a stream together with its byte length and MIME type.
 */
package com.yd.common.network;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
	/** InputStream输入数据流 */
	public InputStream in() throws IOException;

	/** 输入数据的数据长度 */
	public long length();

	/** 输入的mimeType */
	public String mimeType();
}
