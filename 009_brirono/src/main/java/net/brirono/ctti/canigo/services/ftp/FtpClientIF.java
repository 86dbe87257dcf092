package net.brirono.ctti.canigo.services.ftp;

import java.io.IOException;
import java.io.InputStream;

/**
 * FTP client of the services layer: the transfers that FTPMarshalImp makes through it.
 */
public interface FtpClientIF {

	/**
	 * Stores the stream's content on the server under the given remote name.
	 *
	 * @return true when the transfer completed
	 */
	public boolean storeFile(String remote, InputStream local) throws IOException;

	/**
	 * Opens a stream on the given remote file; null when the server refuses the transfer.
	 */
	public InputStream retrieveFileStream(String remote) throws IOException;
}
