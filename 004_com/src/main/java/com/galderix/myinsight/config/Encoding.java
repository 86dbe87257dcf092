/*
 * Shared charset constant that exposes UTF-8 under a single name.
 */
package com.galderix.myinsight.config;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public interface Encoding
{
	public static final Charset UTF8 = StandardCharsets.UTF_8;
}
