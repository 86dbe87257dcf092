/*
 * Describes one result's content by type, MIME type, DOS extension and int size, and streams it;
 * release takes no argument and declares no exception.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;

import java.io.InputStream;

public interface IDfResultContent {
	public abstract String getType() throws DfException;

	public abstract String getMIMEType() throws DfException;

	public abstract String getDOSExtension() throws DfException;

	public abstract int getSize() throws DfException;

	public abstract InputStream getInputStream() throws DfException;

	public abstract void release();
}
