/*
 * Declares internal XML helpers beside the public ones. They detect a file's encoding and open
 * readers on it, and fetch serialized XML applications by name or id. They download an
 * application's support documents to a directory and convert streams and encodings. Others build
 * munging readers over a file with an entity resolver or handle URL and file path strings. A test
 * hook forces the XML check result.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.IDfEncodingInfo;
import com.seldevia.xml.common.IDfXMLApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;

import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;

public abstract interface IDfXMLUtilsInternal
{
  public abstract IDfEncodingInfo getEncodingInfoFromFile(String filePath)
    throws IOException, DfXMLDeclException;

  public abstract Reader getReader(String xmlFilePath)
    throws FileNotFoundException, IOException, DfXMLDeclException;

  /**
   * Lets a caller that already holds encoding info, for example from getEncodingInfoFromFile, pass
   * it in.
   */
  public abstract Reader getReader(String xmlFilePath, IDfEncodingInfo encodingInfo)
    throws FileNotFoundException, IOException, DfXMLDeclException;

  public abstract IDfXMLApp getSerializedXMLApplication(String xmlAppName)
    throws DfException;

  public abstract IDfXMLApp getSerializedXMLApplication(IDfId xmlAppId)
    throws DfException;

  /**
   * The three download variants share an application name and DTD system id. They differ in the
   * destination, a File or a cache directory path. They also differ in whether results come back
   * as a list or go into a list the caller supplies.
   */
  public abstract IDfList downloadXMLApplicationSupportDocuments(String xmlAppName, String dtdSystemID, File dirPath)
    throws DfException;

  public abstract String downloadXMLApplicationSupportDocuments(String xmlAppName, String dtdSystemID, String cacheDir, IDfList appSupportDocs)
    throws DfException;

  public abstract String downloadXMLApplicationSupportDocumentsAndPopulatePaths(String xmlAppName, String dtdSystemID, String cacheDirPath, IDfList appSupportDocPaths, IDfOperationInternal operation)
    throws DfException;

  public abstract void convertInputStreamToStringWriter(InputStream inputStream, StringWriter outputWriter, String javaEncoding)
    throws IOException;

  public abstract String replace(String contentStr, String oldString, String newString);

  public abstract String getJavaEncodingFromMineEncoding(String mimeEncoding);

  public abstract String getMimeEncodingFromJavaEncoding(String javaEncoding);

  public abstract Reader getXMLMungingReader(IDfFile file, IDfEncodingInfo encodingInfo, EntityResolver resolver)
    throws SAXException, DfException;

  /**
   * Same as the previous overload but also takes the content as a String.
   */
  public abstract Reader getXMLMungingReader(IDfFile file, String content, IDfEncodingInfo encodingInfo, EntityResolver resolver)
    throws SAXException, DfException;

  public abstract String decodeURLString(String fileURL);

  public abstract String makeURISafeFilePath(String filePath);

  public abstract void setIsXMLForTest(boolean isXML);
}
