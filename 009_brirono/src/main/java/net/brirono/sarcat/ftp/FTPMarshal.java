package net.brirono.sarcat.ftp;

import java.io.IOException;

import net.brirono.ctti.canigo.services.ftp.FtpClientIF;

public interface FTPMarshal {
	
	/**
	 * Puja l'objecte indicat, convertit a XML, al server ftp amb el nom de fitxer indicat.
	 * 
	 * @param pathFile Paquet que conte l'objecte.
	 * @param obj Objecte a pujar.
	 * @param dst Fitxer de desti al ftp.
	 * @return Cert si tot a anat be.
	 * @throws IOException Si hi ha errors d'entrada/sortida.
	 */
	public boolean ftpUpload(String pathFile, Object obj, String dst)
		throws IOException;

	/**
	 * Descarrega el fitxer del ftp indicat i ho posa a un objecte del tipus indicat.
	 *  
	 * @param aPackage Paquet que conte l'objecte.
	 * @param src Fitxer a descarrega del ftp.
	 * @return Objecte amb la informació descarregada del ftp.
	 * @throws IOException Si hi ha errors de entrada/sortida.
	 */
	public Object ftpDownload(String aPackage, String src)
		throws IOException;

	/**
	 * Whether the last subpackage is dropped from an object's package name before that name is
	 * used as the JAXB context path.
	 */
	public boolean isRemoveLastsubpackage();
	public void setRemoveLastsubpackage(boolean removeLastsubpackage);

	/**
	 * FTP client used for transfers; a null value leaves the choice of client to the
	 * implementation.
	 */
	public FtpClientIF getFtpCanigo() ;
	public void setFtpCanigo(FtpClientIF ftpCanigo) ;
}
