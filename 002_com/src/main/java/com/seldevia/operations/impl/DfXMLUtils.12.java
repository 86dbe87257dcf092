package com.seldevia.operations.impl;

import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfXMLUtils
   implements IDfXMLUtilsInternal, IDfXMLUtils
{
  /**
   * Each field holds the static descriptor of one join point in this class: what kind it is, its
   * signature and where it is declared. All are static and assigned only in ajc$preClinit, so they
   * stay null until that method has run. The numeric suffix is just a key tying the field to its
   * assignment below. It follows no order of the methods in the class.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_20;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_22;
  private static JoinPoint.StaticPart ajc$tjp_23;
  private static JoinPoint.StaticPart ajc$tjp_24;
  private static JoinPoint.StaticPart ajc$tjp_25;
  private static JoinPoint.StaticPart ajc$tjp_26;
  private static JoinPoint.StaticPart ajc$tjp_27;
  private static JoinPoint.StaticPart ajc$tjp_28;
  private static JoinPoint.StaticPart ajc$tjp_29;
  private static JoinPoint.StaticPart ajc$tjp_30;
  private static JoinPoint.StaticPart ajc$tjp_31;
  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_33;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_35;
  private static JoinPoint.StaticPart ajc$tjp_36;
  private static JoinPoint.StaticPart ajc$tjp_37;
  private static JoinPoint.StaticPart ajc$tjp_38;
  private static JoinPoint.StaticPart ajc$tjp_39;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_41;
  private static JoinPoint.StaticPart ajc$tjp_42;
  private static JoinPoint.StaticPart ajc$tjp_43;
  private static JoinPoint.StaticPart ajc$tjp_44;
  private static JoinPoint.StaticPart ajc$tjp_45;
  private static JoinPoint.StaticPart ajc$tjp_46;
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_48;
  private static JoinPoint.StaticPart ajc$tjp_49;
  private static JoinPoint.StaticPart ajc$tjp_50;
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_52;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_54;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_56;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_58;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_60;
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_64;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;

  // Builds the static join point descriptors for the method executions
  // and constructor initializations of this class.
  private static void ajc$preClinit()
  {
    // The file name given here is what each descriptor reports as its source file.
    // DfXMLUtils.class is the type the signature strings below are resolved against, through its
    // class loader. If the class is renamed or moved, both arguments must follow, or
    // getSourceLocation() and getDeclaringType() on every join point will describe the wrong
    // place.
    Factory factory = new Factory("DfXMLUtils.java", DfXMLUtils.class);
    // Every assignment below follows the same pattern. makeSJP takes the join point kind, a
    // signature and a trailing int that getSourceLocation() reports. makeMethodSig takes, in
    // order: the modifiers as a hexadecimal bit mask in java.lang.reflect.Modifier terms ("1" is
    // public), the method name, the declaring class, the parameter types, the parameter names, the
    // declared exceptions and the return type. An empty string stands for no exceptions.
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSession", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession", "session", "", "void"), 49);
    // tjp_1 and tjp_2 both describe isXML. They differ only in their parameter type and name
    // lists. Those lists are the only thing that tells the two overloads apart, so neither may be
    // copied onto the other.
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXML", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.Object",
        "fileOrFormatObj", "com.seldevia.fc.common.DfException", "boolean"), 54);
    // "2" is the private bit alone, so this describes a private instance method.
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getApplicationId", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlApplicationName", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfId"), 356);
    // "9" is 0x1 | 0x8, that is public static.
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getXMLDoctype", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.Reader", "reader", "com.seldevia.fc.common.DfException",
        "com.seldevia.operations.IDfXMLDocType"), 386);
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfException", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "errorMsg", "", "com.seldevia.fc.common.DfException"), 516);
    // When there are several parameters, types and names are each joined with ':' and must line up
    // position by position. Here String pairs with errorMsg and Exception pairs with e. Both lists
    // must always have the same number of entries.
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfException", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.Exception", "errorMsg:e", "", "com.seldevia.fc.common.DfException"), 524);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfException", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Exception", "e", "", "com.seldevia.fc.common.DfException"), 535);
    // This has the same parameter list as the single-Exception generateDfException in tjp_14. Only
    // the method name separates the two descriptors.
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfExceptionWithoutLog", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Exception", "e", "", "com.seldevia.fc.common.DfException"), 543);
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXMLDoctypeFromFile", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filename", "com.seldevia.fc.common.DfException",
        "com.seldevia.operations.IDfXMLDocType"), 558);
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplication", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:boolean", "objName:returnSingleApp", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 582);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationByDTD", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean",
        "dtdSystemId:dtdPublicId:namespace:rootElement:returnSingleApp", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 599);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationListByDTD", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean",
        "dtdSystemId:dtdPublicId:namespace:rootElement:returnSingleApp", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 707);
    // The assignments are sorted by the text of the field suffix, so tjp_2 follows tjp_19 rather
    // than tjp_1. Each assignment stands alone and none reads another field, so reordering them
    // changes nothing.
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXML", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Object:com.seldevia.operations.impl.IOperation", "fileOrFormatObj:operation",
        "com.seldevia.fc.common.DfException", "boolean"), 69);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getApplicationListHelper", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:java.lang.Object", "doctype:objectToDetermineFormat",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 733);
    // "a" is 0x2 | 0x8, that is private static.
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getFileName", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "path", "com.seldevia.fc.common.DfException", "java.lang.String"), 869);
    // tjp_22 to tjp_27 are the six getApplicationList overloads. They share the name and return
    // type and differ only in their parameter lists. One takes just an IDfXMLDocType, one takes
    // only a String, and the rest pair the doc type with a String, IDfSysObject, IDfFile or
    // IDfFormat. A new overload needs its own field and its own distinct parameter list.
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:java.lang.String", "doctype:objectToDetermineFormat",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 881);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType", "doctype", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 886);
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:com.seldevia.fc.client.IDfSysObject",
        "doctype:objectToDetermineFormat", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 891);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:com.seldevia.operations.IDfFile",
        "doctype:objectToDetermineFormat", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 896);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:com.seldevia.fc.client.IDfFormat",
        "doctype:objectToDetermineFormat", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 901);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "applicationName", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 909);
    // tjp_28 and tjp_31 both describe getObjectIdFromDRL. This one is static and takes an
    // IDfSession before the DRL string. tjp_31 is an instance method that takes only the string.
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getObjectIdFromDRL", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:drl",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 934);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getChildObjectIdFromRelationSpec",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.operations.common.DfDRL", "session:drlObj",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 979);
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isHTML", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.Object",
        "fileOrFormatObj", "com.seldevia.fc.common.DfException", "boolean"), 77);
    // The method name is written exactly as the method is declared. The signature string has to
    // match the declaration character for character to describe the same method.
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getChildObjectIDFromChronicalID",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.operations.common.DfDRL", "session:drlObj",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1046);
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectIdFromDRL", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "drl", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
      1073);
    // When a method has no parameters, both the type list and the name list are empty strings
    // rather than null.
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getParseableFileExt", "com.seldevia.operations.impl.DfXMLUtils", "", "",
        "", "java.lang.String"), 1089);
    // The return type is given as java.lang.StringBuffer. It has to name the declared type
    // exactly, not an interface it implements.
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getFileExtensions", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.DfOpResources:int:int", "resources:base:cap", "",
        "java.lang.StringBuffer"), 1137);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getJavaEncoding", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "mimeEncoding", "", "java.lang.String"), 1167);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getMimeEncoding", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "javaEncoding", "", "java.lang.String"), 1175);
    // As in tjp_30, the name is kept exactly as declared so that the descriptor matches the
    // method.
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJavaEncodingFromMineEncoding",
        "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String", "mimeEncoding", "", "java.lang.String"),
      1180);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMimeEncodingFromJavaEncoding",
        "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String", "javaEncoding", "", "java.lang.String"),
      1185);
    // Declared exceptions use the same ':' separator as parameters. This method declares both
    // IOException and DfXMLDeclException.
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEncodingInfoFromFile", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filePath", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException",
        "com.seldevia.xml.common.IDfEncodingInfo"), 1200);
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getEncodingInfoFromStream", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.InputStream", "stream", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException",
        "com.seldevia.xml.common.DfEncodingInfo"), 1221);
    // This has three parameters, so the type and name lists each carry three ':'-separated entries
    // in declaration order.
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "checkFormat", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Object:java.lang.String:com.seldevia.operations.impl.IOperation",
        "fileOrFormatObj:parseableFileCategory:operation", "com.seldevia.fc.common.DfException", "boolean"),
      86);
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "populateParseableFiles", "com.seldevia.operations.impl.DfXMLUtils", "",
        "", "", "void"), 1242);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getApp", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.StringBuffer", "condition", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1283);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getAppAsString", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.StringBuffer:boolean", "condition:returnSingleApp", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 1296);
    // "4" is the protected bit alone.
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("4", "getQueryResult", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "queryStr", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1320);
    // No checked exceptions are declared, hence the empty string before the return type.
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "replaceRootElementInProlog", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String", "prologStr:rootElement", "", "java.lang.String"), 1348);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getConfigDTDVersion", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "configDTDStr", "", "double"), 1384);
    // A static method taking a session and an IDfId. Its return type is a plain String, not an
    // IDfId.
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getConfigDTDUsedByXMLApplication",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:xmlApplicationId",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1400);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getConfigurationDTDAsStream", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:dtdSystemId",
        "com.seldevia.fc.common.DfException", "java.io.InputStream"), 1426);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "makeURISafeFilePath", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filePath", "", "java.lang.String"), 1461);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "makeFilePathURISafe", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filePath", "", "java.lang.String"), 1470);
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "addToParseableMap", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String", "parseableFileCategory:fileExtension", "", "void"), 217);
    // tjp_50 and tjp_51 share one parameter list. tjp_50 is the public instance
    // convertInputStreamToStringWriter and tjp_51 the public static writeStream. Only the
    // modifiers and the name tell them apart.
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "convertInputStreamToStringWriter",
        "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.InputStream:java.io.StringWriter:java.lang.String", "inputStream:outputWriter:javaEncoding",
        "java.io.IOException", "void"), 1490);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "writeStream", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.InputStream:java.io.StringWriter:java.lang.String", "inputStream:outputWriter:javaEncoding",
        "java.io.IOException", "void"), 1496);
    // tjp_52 and tjp_53 are the two getReader overloads. The second adds an IDfEncodingInfo after
    // the file path.
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReader", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String",
        "xmlFilePath", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException", "java.io.Reader"),
      1518);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReader", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:com.seldevia.xml.common.IDfEncodingInfo", "xmlFilePath:encodingInfo",
        "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException", "java.io.Reader"), 1524);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getXMLApplicationId", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:xmlAppName",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1544);
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getXMLApplicationFolderPath", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:xmlAppName",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1564);
    // tjp_56 and tjp_57 are the getSerializedXMLApplication overloads. The first is looked up by
    // application name (String) and the second by IDfId.
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSerializedXMLApplication", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlAppName", "com.seldevia.fc.common.DfException",
        "com.seldevia.xml.common.IDfXMLApp"), 1584);
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSerializedXMLApplication", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.common.IDfId", "xmlAppId", "com.seldevia.fc.common.DfException",
        "com.seldevia.xml.common.IDfXMLApp"), 1609);
    // tjp_58 to tjp_61 are four downloadXMLApplicationSupportDocuments overloads. Two return
    // IDfList and two return String. The last parameter of tjp_58 is a java.io.File, while tjp_59
    // passes the directory as a String together with an IExportOperation and a remote-mode flag.
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String:java.lang.String:java.io.File",
        "xmlAppName:dtdSystemID:dirPath", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1695);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:boolean:java.lang.String",
        "exportOperation:xmlAppName:dtdSystemID:isModeRemote:dirPath", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1703);
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "isXmlConfigurationFile", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "boolean"),
      230);
    // Here the fourth parameter is an IDfList that the caller supplies. The return type is String,
    // unlike the IDfList returned by tjp_58 and tjp_59.
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList",
        "xmlAppName:dtdSystemID:cacheDir:appSupportDocs", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 1744);
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList",
        "exportOperation:xmlAppName:dtdSystemID:cacheDirPath:appSupportDocs",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1762);
    // tjp_62 and tjp_63 describe the two overloads that also take an IDfOperationInternal. tjp_63
    // adds a leading IExportOperation and names its directory parameter cacheDirBasePath instead
    // of cacheDirPath.
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocumentsAndPopulatePaths",
        "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.operations.IDfOperationInternal",
        "xmlAppName:dtdSystemID:cacheDirPath:appSupportDocPaths:operation",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1800);
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocumentsAndPopulatePaths",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.operations.IDfOperationInternal",
        "exportOperation:xmlAppName:dtdSystemID:cacheDirBasePath:appSupportDocPaths:operation",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1819);
    // A private method with no parameters that can still throw DfException.
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getExportOperationForAppSupportDocDownload",
        "com.seldevia.operations.impl.DfXMLUtils", "", "", "com.seldevia.fc.common.DfException",
        "com.seldevia.operations.impl.IExportOperation"), 1850);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "isDirectoryAvailable", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "completeAppSupportDocCacheDir", "", "boolean"), 1855);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "enableAppSupportDocDownload", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.common.IDfProperties", "exportOpProperties", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfProperties"), 1861);
    // Six parameters. The two lists must stay in step or the names will be reported against the
    // wrong types.
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "downloadAppSupportDocs", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfProperties",
        "session:exportOperation:xmlAppName:dtdSystemID:appSupportDocs:exportOpProperties",
        "com.seldevia.fc.common.DfException", "void"), 1874);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getAppSupportContentFiles", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfProperties",
        "exportOperation:xmlAppName:appSupportDocs:exportOpProperties", "com.seldevia.fc.common.DfException",
        "void"), 1895);
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "prepareOperationForDownload", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String",
        "exportOperation:appSupportDocDwnldPath", "com.seldevia.fc.common.DfException", "java.lang.String"),
      1911);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectTypes", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlApplication", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 245);
    // computeCacheDir is private static, takes three Strings and declares no checked exceptions.
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "computeCacheDir", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String", "cacheDirPath:docbaseName:xmlAppName", "",
        "java.lang.String"), 1921);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "populateAppSupportDocList", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfProperties:java.lang.String",
        "dtdSystemID:appSupportDocs:exportOpProperties:dirPath", "com.seldevia.fc.common.DfException", "void"),
      1928);
    // "29" is 0x20 | 0x8 | 0x1, that is public static synchronized. If the method drops
    // synchronized, this mask has to drop 0x20 too, or the descriptor will report a modifier the
    // method lacks.
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("29", "deleteApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils", "com.seldevia.operations.IDfOperationInternal",
        "operation", "", "void"), 1947);
    // The parameter names describe the roles: contentStr is the text searched, oldString the text
    // replaced and newString the replacement.
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "replace", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String", "contentStr:oldString:newString", "",
        "java.lang.String"), 1958);
    // tjp_74 and tjp_75 are the getXMLMungingReader overloads. The second inserts a String content
    // parameter between the file and the encoding info. Both declare SAXException as well as
    // DfException.
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXMLMungingReader", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfFile:com.seldevia.xml.common.IDfEncodingInfo:org.xml.sax.EntityResolver",
        "file:encodingInfo:resolver", "org.xml.sax.SAXException:com.seldevia.fc.common.DfException",
        "java.io.Reader"), 1964);
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXMLMungingReader", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfFile:java.lang.String:com.seldevia.xml.common.IDfEncodingInfo:org.xml.sax.EntityResolver",
        "file:content:encodingInfo:resolver", "org.xml.sax.SAXException:com.seldevia.fc.common.DfException",
        "java.io.Reader"), 1971);
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "decodeURLString", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "fileURL", "", "java.lang.String"), 1977);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getRootElement", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.Reader", "reader", "com.seldevia.fc.common.DfException", "java.lang.String"), 1988);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsXMLForTest", "com.seldevia.operations.impl.DfXMLUtils", "boolean",
        "isXML", "", "void"), 2047);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getFilePathResolver", "com.seldevia.operations.impl.DfXMLUtils", "", "",
        "", "com.seldevia.operations.IDfFilePathResolver"), 2052);
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getZones", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String",
        "xmlApplication", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 281);
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getAnchorFromDescription", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "description", "", "java.lang.String"), 2057);
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "flushExtensionToFormatMap", "com.seldevia.operations.impl.DfXMLUtils", "",
        "", "", "void"), 2064);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$000", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$100", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$200", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$300", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_86 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfXMLUtils", "", "", ""), 2067);
    ajc$tjp_87 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession", "session", ""), 2067);
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "validateInputParameter", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlApplication", "com.seldevia.fc.common.DfException", "void"), 336);
  }
}
