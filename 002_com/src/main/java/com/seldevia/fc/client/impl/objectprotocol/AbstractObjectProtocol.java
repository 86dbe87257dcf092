/*
 * Reads and writes a line-oriented text form of types and attribute values, and subclasses supply
 * how a single type is parsed. The data type code of an attribute picks the value routine, and
 * each code is an index into s_dataTypeNames. Strings carry an encoding letter and a length, times
 * use an English-locale date pattern, and repeating values start with a count. Each serialize
 * routine writes the form that its deserialize partner reads back. Type lookups go through
 * m_typeManager and m_connection, so both must be set before getType or getLastKnownExtendedType
 * is called.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.DfRestrictedAccessException;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.UTF8Util;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractObjectProtocol
  implements IObjectProtocol
{
  protected abstract ILiteType deserializeType(Tokenizer tokenizer, ILiteType superType)
    throws DfException;

  /**
   * Builds a chain of antecedentCount types in which each type is read with the previous one as
   * its supertype, and the first has none. After each read, every attribute of the unextended type
   * is flagged local or not by the registry found for that type. A count of zero returns an empty
   * array.
   */
  protected ILiteType[] deserializePersistentTypes(Tokenizer tokenizer, int antecedentCount)
    throws DfException
  {
    ILiteType[] antecedents = new ILiteType[antecedentCount];
    for (int i = 0; i < antecedentCount; i++)
    {
      ILiteType supertype = i > 0 ? antecedents[(i - 1)] : null;
      antecedents[i] = deserializeType(tokenizer, supertype);

      ILiteType ot = antecedents[i].getUnextendedType();
      LocalAttributeRegistry localAttributeRegistry = LocalAttributeRegistry.getInstance(ot);
      for (int j = ot.getAttrCount() - 1; j >= 0; j--)
      {
        Attribute a = ot.getAttr(j);
        a.setLocal(localAttributeRegistry.isLocal(a.getName()));
      }
    }
    return antecedents;
  }

  public ILiteType deserializeType(Tokenizer tokenizer)
    throws DfException
  {
    return deserializeType(tokenizer, null);
  }

  /**
   * If the object's type already has an attribute with this name, that attribute is returned, but
   * only when its repeating flag and data type both match; otherwise AttributeMismatchException is
   * thrown. A new name is added to the object, and the entry its type now holds is returned rather
   * than the argument.
   */
  protected static Attribute resolveAttribute(ITypedData object, Attribute attribute)
    throws DfException
  {
    Attribute existingAttribute = object.getType().getAttrIfPresent(attribute.getName());
    if (existingAttribute != null)
    {
      if (existingAttribute.isRepeating() != attribute.isRepeating())
        throw new AttributeMismatchException(attribute.getName());
      if (existingAttribute.getDataType() != attribute.getDataType())
        throw new AttributeMismatchException(attribute.getName());
      return existingAttribute;
    }
    object.addAttr(attribute);
    return object.getType().getAttr(attribute.getName());
  }

  /**
   * A non-numeric token is reported with the characterization text naming what was expected.
   */
  protected static long deserializeLong(Tokenizer tokenizer, String characterization) throws DfException
  {
    try
    {
      return Long.parseLong(tokenizer.nextToken());
    }
    catch (NumberFormatException e)
    {
      throw ObjectProtocolException.newBadNumberFormatException(tokenizer, characterization);
    }
  }

  protected static int deserializeInteger(Tokenizer tokenizer, String characterization) throws DfException
  {
    try
    {
      return Integer.parseInt(tokenizer.nextToken());
    }
    catch (NumberFormatException e)
    {
      throw ObjectProtocolException.newBadNumberFormatException(tokenizer, characterization);
    }
  }

  protected String deserializeSingleValue(Tokenizer tokenizer, Attribute attribute)
    throws DfException
  {
    // The codes follow s_dataTypeNames: 2 is STRING, 4 is TIME and 5 is DOUBLE. Every other type,
    // such as INT or ID, falls through and is returned as the raw token.
    switch (attribute.getDataType())
    {
    case 2:
      return deserializeStringValue(tokenizer);
    case 4:
      return deserializeTimeValue(tokenizer, attribute.getRestriction());
    case 5:
      // Parsing and reprinting passes the double text through DataConverter instead of handing the
      // token on unchanged.
      double d = DataConverter.convertToDouble(tokenizer.nextToken());
      return DataConverter.convertToString(d);
    }
    return tokenizer.nextToken();
  }

  protected static String deserializeStringValue(Tokenizer tokenizer)
    throws DfException
  {
    // Only the first character of the encoding token is checked: 'A' for plain text and 'H' for
    // hex-encoded UTF-8, and anything else is a format error.
    char encoding = tokenizer.nextToken().charAt(0);
    switch (encoding)
    {
    case 'A':
      return deserializeAsciiStringValue(tokenizer);
    case 'H':
      return deserializeHexStringValue(tokenizer);
    }
    throw ObjectProtocolException.newBadStringFormatException(tokenizer);
  }

  protected static String deserializeAsciiStringValue(Tokenizer tokenizer)
    throws DfException
  {
    // Reads the form written by serializeStringValue: the letter, the length, one skipped
    // separator character, and then a token whose size is the given length.
    int length = deserializeInteger(tokenizer, "string length");
    tokenizer.skipChar();
    return new String(tokenizer.nextToken(length));
  }

  protected static String deserializeHexStringValue(Tokenizer tokenizer)
    throws DfException
  {
    int characterLength = deserializeInteger(tokenizer, "string length");
    String hex = tokenizer.nextToken();
    // The token must hold two hex digits for each unit of the declared length, so a length of 2
    // needs exactly four digits, such as 4869.
    if (hex.length() != characterLength * 2)
    {
      throw ObjectProtocolException.newBadStringLengthException(tokenizer);
    }
    try
    {
      return new String(convertHexStringToBytes(tokenizer, hex), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new DfCriticalException("UTF-8 should always be supported", e);
    }
  }

  protected static byte[] convertHexStringToBytes(Tokenizer tokenizer, String hex)
    throws DfException
  {
    // Each pair of hex digits becomes one byte, high nybble first: "af" gives (10 << 4) + 15 =
    // 175, which is stored as the byte -81. Any character that is not a hex digit makes
    // Character.digit return -1 and raises a bad hex string error.
    byte[] buf = new byte[hex.length() / 2];
    for (int i = 0; i < buf.length; i++)
    {
      int hexIndex = i * 2;
      int firstNybble = Character.digit(hex.charAt(hexIndex), 16);
      int secondNybble = Character.digit(hex.charAt(hexIndex + 1), 16);
      if ((firstNybble < 0) || (secondNybble < 0))
        throw ObjectProtocolException.newBadHexStringException(tokenizer, hex);
      buf[i] = ((byte)((firstNybble << 4) + secondNybble));
    }
    return buf;
  }

  protected String deserializeTimeValue(Tokenizer tokenizer, int restriction)
    throws DfException
  {
    // The time is read up to the newline because the date pattern itself contains spaces. The
    // markers nulldate and invaliddate pass through unchanged, and the "xxx " prefix written by
    // serializeTimeValue is removed before parsing.
    String text = tokenizer.nextToken('\n');
    if (text.equals("nulldate"))
      return text;
    if (text.equals("invaliddate"))
      return text;
    if (text.startsWith("xxx "))
      text = text.substring(4);
    Date date;
    try
    {
      date = getDateFormat().parse(text);
    }
    catch (ParseException pe)
    {
      throw ObjectProtocolException.newBadTimeStringException(tokenizer, text);
    }
    // The parsed date is rendered again through DataConverter with the attribute's restriction, so
    // the caller gets DataConverter's text rather than the wire text.
    return DataConverter.convertToString(date, restriction);
  }

  protected void deserializeValue(Tokenizer tokenizer, Attribute attribute, ITypedData object)
    throws DfException
  {
    // Repeating values are appended one at a time in wire order, while a single value is set at
    // the attribute's index.
    if (attribute.isRepeating())
    {
      List values = deserializeRepeatingValue(tokenizer, attribute);
      Iterator i = values.iterator();
      while (i.hasNext())
        object.append(attribute.getIndex(), (String)i.next());
    }
    else {
      object.set(attribute.getIndex(), deserializeSingleValue(tokenizer, attribute));
    }
  }

  protected List<String> deserializeRepeatingValue(Tokenizer tokenizer, Attribute attribute)
    throws DfException
  {
    List valueList = new ArrayList();
    // The count line comes first, as serializeRepeatingValue writes it; a count of zero yields an
    // empty list and reads no values.
    int valueCount = deserializeInteger(tokenizer, "value count");
    for (int i = 0; i < valueCount; i++)
      valueList.add(deserializeSingleValue(tokenizer, attribute));
    return valueList;
  }

  protected static int deserializeDataType(Tokenizer tokenizer)
    throws DfException
  {
    // Maps the type name token to its index in s_dataTypeNames, for example "TIME" to 4; an
    // unknown name throws.
    Integer value = s_dataTypeNameMap.get(tokenizer.nextToken());
    if (value == null)
      throw ObjectProtocolException.newBadDatatypeException(tokenizer);
    return value.intValue();
  }

  protected static boolean deserializeRepeatingIndicator(Tokenizer tokenizer)
    throws DfException
  {
    // Only the exact tokens "R" for repeating and "S" for single are accepted.
    String mv = tokenizer.nextToken();
    if (mv.equals("R"))
      return true;
    if (mv.equals("S"))
      return false;
    throw ObjectProtocolException.newBadSRIndicatorException(tokenizer);
  }

  protected void serializeValue(StringBuilder buf, Attribute attribute, ITypedData object)
  {
    if (attribute.isRepeating())
      serializeRepeatingValue(buf, attribute, getRepeatingAsList(object, attribute.getIndex()));
    else
      serializeSingleValue(buf, attribute, object.get(attribute.getIndex()));
  }

  protected void serializeSingleValue(StringBuilder buf, Attribute attribute, String value)
  {
    // Strings and times have their own forms. Every other type is written as its text followed by
    // a newline, which the default path of deserializeSingleValue reads back as one token.
    switch (attribute.getDataType())
    {
    case 2:
      serializeStringValue(buf, value);
      break;
    case 4:
      serializeTimeValue(buf, value);
      break;
    default:
      buf.append(value);
      buf.append('\n');
    }
  }

  protected static void serializeStringValue(StringBuilder buf, String value)
  {
    // The header is the letter A, the length from UTF8Util.calculateEncodedLength, and a space,
    // which matches what deserializeAsciiStringValue reads before the text.
    buf.append("A ");
    buf.append(UTF8Util.calculateEncodedLength(value));
    buf.append(' ');
    buf.append(value);
    buf.append('\n');
  }

  protected void serializeTimeValue(StringBuilder buf, String value)
  {
    // An empty value is sent as nulldate and the two markers are sent as they are. Any other value
    // is converted to a Date and written in the repository pattern after "xxx ", the prefix that
    // deserializeTimeValue strips.
    if (value.length() == 0)
    {
      buf.append("nulldate");
    }
    else if ((value.equals("nulldate")) || (value.equals("invaliddate")))
    {
      buf.append(value);
    }
    else
    {
      buf.append("xxx ");
      buf.append(getDateFormat().format(DataConverter.convertToDate(value)));
    }
    buf.append('\n');
  }

  protected void serializeRepeatingValue(StringBuilder buf, Attribute attribute, List<String> values)
  {
    // Three values, for example, give "3" and a newline, followed by three single-value forms.
    int valueCount = values.size();
    buf.append(Integer.toString(valueCount));
    buf.append('\n');
    for (int i = 0; i < valueCount; i++)
      serializeSingleValue(buf, attribute, values.get(i));
  }

  protected static List<String> getRepeatingAsList(ITypedData object, int attributeIndex)
  {
    int valueCount = object.getValueCount(attributeIndex);
    List values = new ArrayList(valueCount);
    for (int i = 0; i < valueCount; i++)
      values.add(object.getRepeating(attributeIndex, i));
    return values;
  }

  protected static void verifySuperNameMatchesExpectations(String superName, ILiteType superType)
    throws DfException
  {
    // Passes when the expected supertype exists and has the given name, or when there is none and
    // the name is "NULL" or empty. For example, "NULL" with a null superType passes, but "NULL"
    // with a non-null superType throws a mismatch naming both.
    if ((superType == null) || (!superType.getName().equals(superName)))
    {
      if ((superType != null) || ((!superName.equals("NULL")) && (superName.length() != 0)))
        throw ObjectProtocolException.newSupertypeMismatchException(superName, 
          superType != null ? superType.getName() : null);
    }
  }

  protected ILiteType getLastKnownExtendedType(String typeName, List<String> aspectNames) throws DfException
  {
    try
    {
      // Prefers a type the manager already has with these aspects, and falls back to getType with
      // the connection only when that returns null.
      ILiteType type = m_typeManager.getExtendedType(typeName, aspectNames);
      if (type != null)
        return type;
      return m_typeManager.getType(typeName, aspectNames, m_connection);
    }
    catch (DfRestrictedAccessException e)
    {
      // Restricted-access failures are caught first so they reach the caller unchanged; every
      // other DfException is wrapped as a type manager failure.
      throw e;
    }
    catch (DfException e)
    {
      throw ObjectProtocolException.newTypeManagerFailedException(e);
    }
  }

  protected SimpleDateFormat getDateFormat()
  {
    // SimpleDateFormat is not thread-safe, so each thread lazily creates and keeps its own
    // instance. The US English locale fixes the month names that the pattern reads and writes.
    SimpleDateFormat dateFormat = s_dateFormat.get();
    if (dateFormat == null)
    {
      dateFormat = new SimpleDateFormat("MMM dd HH:mm:ss yyyy", s_englishLocale);
      s_dateFormat.set(dateFormat);
    }
    return dateFormat;
  }

  public ILiteType getType(String typeName)
    throws DfException
  {
    return m_typeManager.getType(typeName, m_connection);
  }

  /**
   * Both start null and are used by the type lookups, so they must be assigned before those
   * lookups run.
   */
  protected LiteTypeManager m_typeManager = null;
  protected IDocbaseConnection m_connection = null;

  /**
   * The position in this array is the numeric data type code used throughout, for example STRING
   * is 2 and TIME is 4.
   */
  protected static final String[] s_dataTypeNames = { "BOOL", "INT", "STRING", "ID", "TIME", "DOUBLE", 
    "UNDEFINED" };
  private static final String REPOSITORY_DATE_PATTERN = "MMM dd HH:mm:ss yyyy";
  private static Map<String, Integer> s_dataTypeNameMap;
  protected static final Locale s_englishLocale = new Locale("en", "US");
  private static ThreadLocal<SimpleDateFormat> s_dateFormat = new ThreadLocal();

  static { s_dataTypeNameMap = new HashMap();
    // Fills the reverse lookup from name to code that deserializeDataType relies on.
    int limit = s_dataTypeNames.length;
    for (int i = 0; i < limit; i++)
      s_dataTypeNameMap.put(s_dataTypeNames[i], Integer.valueOf(i));
  }

  /**
   * Thrown by resolveAttribute when an incoming attribute clashes with an existing one of the same
   * name, and it carries that name for the caller.
   */
  protected static class AttributeMismatchException extends ObjectProtocolException
  {
    public AttributeMismatchException(String attributeName)
    {
      super("DFC_OBJPROTO_ATTRIBUTE_MISMATCH", null, new Object[] { attributeName });
      m_attributeName = attributeName;
    }

    /**
     * Overrides the logging hook with an empty body, so calling it for this exception does
     * nothing.
     */
    protected void optionallyLogException()
    {
    }

    public String getAttributeName() {
      return m_attributeName;
    }

    private String m_attributeName;
  }
}
