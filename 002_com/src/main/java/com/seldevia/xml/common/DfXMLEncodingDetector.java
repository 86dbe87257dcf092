package com.seldevia.xml.common;

/** This class is used to gather encoding information about an XML document */

public abstract class DfXMLEncodingDetector {
  private static byte[] fUTF8_BOM = {-17, -69, -65}; //0xEF, 0xBB, 0xBF
  private static byte[] fUTF8_decl = {60, 63, 120, 109}; // <, ?, x, m
  private static EncodingData fUTF8_Info;

  private static byte[] fUTF16BE_BOM = {-2, -1}; //0xFE, 0xFF
  private static byte[] fUTF16BE_decl = {0, 60, 0, 63}; // <, ?
  private static EncodingData fUTF16BE_Info;

  private static byte[] fUTF16LE_BOM = {-1, -2}; //0xFF, 0xFE
  private static byte[] fUTF16LE_decl = {60, 0, 63, 0}; // <, ?
  private static EncodingData fUTF16LE_Info;

  private static byte[] fUCS4BE_BOM = {0, 0, -2, -1}; //0x00, 0x00, 0xFE, 0xFF
  private static byte[] fUCS4BE_decl = {0, 0, 0, 60}; //<
  private static EncodingData fUCS4BE_Info;

  private static byte[] fUCS4LE_BOM = {-1, -2, 0, 0}; //0xFF, 0xFE, 0x00, 0x00
  private static byte[] fUCS4LE_decl = {60, 0, 0, 0}; //<
  private static EncodingData fUCS4LE_Info;

  private static EncodingData[] fEncodings = null;

  static private final String ENCODING_STRING = "encoding";
  static private final String XML_DECL_STRING = "<?xml";

  static {
    fUTF8_Info = new EncodingData("UTF-8", fUTF8_BOM, fUTF8_decl, new ByteDeclReaderFactory());
    fUTF16BE_Info = new EncodingData("UTF-16BE", fUTF16BE_BOM, fUTF16BE_decl, new Byte2BEDeclReaderFactory());
    fUTF16LE_Info = new EncodingData("UTF-16LE", fUTF16LE_BOM, fUTF16LE_decl, new Byte2LEDeclReaderFactory());
    fUCS4BE_Info = new EncodingData("UCS-4-BE", fUCS4BE_BOM, fUCS4BE_decl, new Byte4BEDeclReaderFactory());
    fUCS4LE_Info = new EncodingData("UCS-4-LE", fUCS4LE_BOM, fUCS4LE_decl, new Byte4LEDeclReaderFactory());

    //The order matters: the UCS-4 entries are tested before UTF-16,
    //since the UTF-16LE byte order marker is a prefix of the UCS-4-LE one.

    fEncodings = new EncodingData[]{fUCS4BE_Info, fUCS4LE_Info, fUTF16BE_Info, fUTF16LE_Info, fUTF8_Info};
  }

  private DfXMLEncodingDetector() {
  }

  /**
   * This returns false when str ends before the prefix does. An empty prefix always matches.
   */
  private static boolean startsWith(byte[] str, byte[] prefix, int startAtStr) {
    boolean result = true;

    for (int i = 0; i < prefix.length; i++) {
      if ((i + startAtStr) >= str.length ||
          str[i + startAtStr] != prefix[i]) {
        result = false;
        break;
      }
    }

    return result;
  }

  private static String readEncodingFromXMLDecl(XMLDeclReader reader) throws DfXMLDeclException {
    //First match the string "<?xml"

    String str = reader.read(5);

    if (!str.equals(XML_DECL_STRING)) {
      throw new DfXMLDeclException("XML delaration is invalid or not present");
    }

    //Now read until the end of the XML declaration

    String current = reader.read(1);

    int loopCount = 0;

    // An empty read is taken as the end of the buffer. The loop keeps "<?xml" and every character
    // up to and including the first ">".
    while (!current.equals("")) {
      str += current;

      if (current.equals(">")) {
        break;
      }
      else if (loopCount > 1000) {
        throw new DfXMLDeclException("XML delaration was not terminated");
      }

      current = reader.read(1);
      loopCount++;
    }

    if (current.equals("")) {
      throw new DfXMLDeclException("Unexpected end of buffer while processing XML declaration");
    }
    else {
      return getEncodingFromXMLDeclaration(str);
    }
  }

  /** Determines the encoding of an XML document from its byte order marker
   * and its XML declaration.
   * @param buffer The byte array containing the first part of the XML document
   * @return The detected encoding information
   * @exception DfXMLDeclException Exception if there is a problem determining the encoding
   */
  public static DfEncodingInfo determineEncoding(byte[] buffer) throws DfXMLDeclException {
    EncodingData encoding_from_BOM = null;
    EncodingData encoding_from_decl = null;
    DfEncodingInfo returnVal = new DfEncodingInfo();
    returnVal.had_bom = false;
    int startPos = 0;

    //Scan through encoding before checking decl to make sure if a BOM is
    //found, it is consistent with the encoding in the decl

    for (EncodingData fEncoding : fEncodings) {
      if (startsWith(buffer, fEncoding.getBOM(), 0)) {
        encoding_from_BOM = fEncoding;
        // The declaration is matched after the byte order marker, so a marker and a declaration in
        // different encodings can both be detected and then compared.
        startPos = fEncoding.getBOM().length;
        returnVal.had_bom = true;
        break;
      }
    }

    for (EncodingData fEncoding : fEncodings) {
      if (startsWith(buffer, fEncoding.getFirst4DeclBytes(), startPos)) {
        encoding_from_decl = fEncoding;
        break;
      }
    }

    if (encoding_from_decl != null) {
      // For example, a UTF-16LE marker followed by the UTF-8 bytes of "<?xm" fails here. This
      // exception is not caught below, so it reaches the caller.
      if (null != encoding_from_BOM && encoding_from_BOM != encoding_from_decl) {
        throw new EncodingMismatchException("Encoding detected in Byte Order Marker does not match encoding of XML document");
      }

      try {
        XMLDeclReader reader = encoding_from_decl.getXMLDeclReader().createReader(buffer, startPos);

        returnVal.mimeEncoding = readEncodingFromXMLDecl(reader);

        // The result is null when the declaration has no encoding attribute, which also falls
        // through to the marker-based rules.
        if (null != returnVal.mimeEncoding) {
          if (null != encoding_from_BOM) {
            returnVal.bomEncodingName = encoding_from_decl.getName();
          }

          // The bomEncodingName is only set when a marker was present, so "UTF-16" is narrowed
          // only then. For example, a FE FF marker with encoding="UTF-16" yields "UTF-16BE".
          if (returnVal.mimeEncoding.equals("UTF-16") &&
              (     "UTF-16BE".equals(returnVal.bomEncodingName)
                    || "UTF-16LE".equals(returnVal.bomEncodingName))) {
            //  Encoding detected in XML declaration is UTF-16,
            //  but more specific encoding is present in file,
            //  so use this instead
            returnVal.mimeEncoding = encoding_from_decl.getName();
          }

          return returnVal;
        }
      }
      catch (XMLDeclNoEncodingException e) {
      }
    }

    // This branch reads buffer[0] and buffer[1], so a buffer reaching it must hold at least two
    // bytes. A zero byte there points to a multi-byte encoding that UTF-8 cannot represent.
    if (encoding_from_BOM == null) {
      //Without BOM or encoding in the declaration, default to UTF-8 unless the leading bytes contain a zero

      if (buffer[0] == 0 || buffer[1] == 0) {
        throw new DfXMLDeclException("No Byte Order Marker or XML delaration found in non-UTF-8 document");
      }

      returnVal.mimeEncoding = "UTF-8";
    }
    else {
      // Only UTF-8 and UTF-16 may omit the encoding, so a UCS-4 marker without a declared encoding
      // is rejected.
      if (encoding_from_BOM == fUTF8_Info || encoding_from_BOM == fUTF16BE_Info || encoding_from_BOM == fUTF16LE_Info) {
        returnVal.mimeEncoding = encoding_from_BOM.getName();
        returnVal.bomEncodingName = returnVal.mimeEncoding;
      }
      else {
        throw new XMLDeclNoEncodingException("No encoding was specified in the XML declaration, which is only allowed for UTF-8/16");
      }
    }

    return returnVal;
  }

  /** Returns the specified encoding from the XML declaration or
   * null if no encoding was specified.
   * @param decl The actual XML declaration (as a sequence of characters)
   * @return The encoding from the XML declaration (null if no encoding was specified)
   */

  public static String getEncodingFromXMLDeclaration(String decl) {
    String encoding = null;

    //Simple match of encoding=" or encoding=' without being strict about whether quotes around encoding, equals has whitespace, etc
    int encStart = decl.indexOf(XML_DECL_STRING);

    if (encStart != -1) {
      // The search starts at the beginning of decl, not after "<?xml". Whatever lies between
      // "encoding" and the first quote is skipped, so encoding = 'x' also matches.
      encStart = decl.indexOf(ENCODING_STRING);

      if (encStart != -1) {
        encStart += ENCODING_STRING.length();

        int curPos = encStart;
        int bufferLength = decl.length();

        //Character just before encoding name (' or ")
        char startChar = ' ';

        while (curPos < bufferLength) {
          char cur = decl.charAt(curPos);

          if (startChar == ' ') {
            if (cur == '\'' || cur == '"') {
              encStart = curPos;
              startChar = cur;
            }
          }
          else if (cur == startChar) {
            encoding = decl.substring(encStart + 1, curPos);
            break;
          }

          curPos++;
        }
      }
    }

    return encoding;
  }

  static class EncodingMismatchException extends DfXMLDeclException {
    EncodingMismatchException(String str) {
      super(str);
    }
  }


  static class XMLDeclNoEncodingException extends DfXMLDeclException {
    XMLDeclNoEncodingException(String str) {
      super(str);
    }
  }
}
