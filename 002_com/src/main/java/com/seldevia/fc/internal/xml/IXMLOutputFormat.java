/*
 * Declares a mutable set of serialization options, each exposed as a getter/setter pair: output
 * method, indentation, encoding, line separator and width, and whitespace and empty-attribute
 * handling.
 */
package com.seldevia.fc.internal.xml;

public interface IXMLOutputFormat {

	/**
	 * Interface fields are implicitly static, so these are shared constants naming the values that
	 * getMethod and setMethod exchange.
	 */
	public final String METHOD_XML = "xml";
	public final String METHOD_HTML = "html";
	public final String METHOD_XHTML = "xhtml";
  public final String METHOD_TEXT = "text";
  public final String METHOD_FOP = "fop";
  
	public String getMethod();
	public void setMethod(String method);
	public int getIndent();
	public void setIndent(int indent);
	public boolean getIndenting();
	public void setIndenting(boolean indenting);
	public String getEncoding();
	public void setEncoding(String encoding);
	public String getLineSeparator();
	public void setLineSeparator(String lineSeparator);
	public boolean getPreserveSpace();
	public void setPreserveSpace(boolean preserveSpace);
	public int getLineWidth();
	public void setLineWidth(int lineWidth);
	public boolean getPreserveEmptyAttributes();
	public void setPreserveEmptyAttributes(boolean preserveEmptyAttributes);
}
