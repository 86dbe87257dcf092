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

/**
 * Has no Visibility annotation, unlike IDfXMLUtils.
 */
public abstract interface IDfXMLUtilsInternal
{
  public abstract IDfEncodingInfo getEncodingInfoFromFile(String paramString)
    throws IOException, DfXMLDeclException;

  /**
   * Unlike the overload below, this takes no IDfEncodingInfo; both can fail on the XML
   * declaration.
   */
  public abstract Reader getReader(String paramString)
    throws FileNotFoundException, IOException, DfXMLDeclException;

  public abstract Reader getReader(String paramString, IDfEncodingInfo paramIDfEncodingInfo)
    throws FileNotFoundException, IOException, DfXMLDeclException;

  public abstract IDfXMLApp getSerializedXMLApplication(String paramString)
    throws DfException;

  public abstract IDfXMLApp getSerializedXMLApplication(IDfId paramIDfId)
    throws DfException;

  /**
   * Returns an IDfList and takes a File, while the overload below returns a String and takes an
   * IDfList.
   */
  public abstract IDfList downloadXMLApplicationSupportDocuments(String paramString1, String paramString2, File paramFile)
    throws DfException;

  public abstract String downloadXMLApplicationSupportDocuments(String paramString1, String paramString2, String paramString3, IDfList paramIDfList)
    throws DfException;

  /**
   * Takes the four arguments of the overload above plus an IDfOperationInternal.
   */
  public abstract String downloadXMLApplicationSupportDocumentsAndPopulatePaths(String paramString1, String paramString2, String paramString3, IDfList paramIDfList, IDfOperationInternal paramIDfOperationInternal)
    throws DfException;

  public abstract void convertInputStreamToStringWriter(InputStream paramInputStream, StringWriter paramStringWriter, String paramString)
    throws IOException;

  public abstract String replace(String paramString1, String paramString2, String paramString3);

  /**
   * Converts in the opposite direction to getMimeEncodingFromJavaEncoding.
   */
  public abstract String getJavaEncodingFromMineEncoding(String paramString);

  public abstract String getMimeEncodingFromJavaEncoding(String paramString);

  public abstract Reader getXMLMungingReader(IDfFile paramIDfFile, IDfEncodingInfo paramIDfEncodingInfo, EntityResolver paramEntityResolver)
    throws SAXException, DfException;

  /**
   * Takes the parameters of the overload above plus a String after the file.
   */
  public abstract Reader getXMLMungingReader(IDfFile paramIDfFile, String paramString, IDfEncodingInfo paramIDfEncodingInfo, EntityResolver paramEntityResolver)
    throws SAXException, DfException;

  public abstract String decodeURLString(String paramString);

  public abstract String makeURISafeFilePath(String paramString);

  /**
   * A test setter declared here rather than on the public IDfXMLUtils.
   */
  public abstract void setIsXMLForTest(boolean paramBoolean);
}
