package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * IDfCollection implementation whose method and constructor executions are exposed to AspectJ
 * advice. The static fields below hold one join point descriptor per advised method or
 * constructor.
 */
class DfAdminCollection
    implements IDfCollection {
    /**
     * Each descriptor is built once for the class and shared by every instance. All of them stay
     * null until ajc$preClinit assigns them, so anything that reads one earlier sees null. The
     * numeric suffix is only a slot index and must match the assignment in ajc$preClinit.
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

    // Builds the AspectJ join point descriptors for the woven methods and constructors.
    private static void ajc$preClinit()
    {
        // The file name given here becomes the source file of every location this factory records,
        // and the class is reported as the declaring type. Renaming the source file without
        // changing this string leaves locations naming the old file.
        Factory factory = new Factory("DfAdminCollection.java", DfAdminCollection.class);
        // makeMethodSig takes, in order: modifiers as a string of java.lang.reflect.Modifier bits,
        // method name, declaring type, parameter types, parameter names, declared exception types
        // and return type. "1" is Modifier.PUBLIC (bit 0x1), and the empty type and name lists
        // mean next takes no arguments. The trailing 43 is the source line recorded for this join
        // point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
             factory.makeMethodSig("1", "next", "com.seldevia.fc.common.admin.DfAdminCollection", "", "",
              "com.seldevia.fc.common.DfException", "boolean"), 43);
        // The recorded lines follow the order of the methods in the file: next at 43, close at 48,
        // appendBoolean at 56. Moving or inserting a method shifts the lines after it, and any
        // descriptor left unchanged then reports a stale location wherever the join point's source
        // location is printed.
        ajc$tjp_1 = factory.makeSJP("method-execution",
             factory.makeMethodSig("1", "close", "com.seldevia.fc.common.admin.DfAdminCollection", "", "",
                "com.seldevia.fc.common.DfException", "void"), 48);
        // Parameter types and parameter names are colon-separated lists paired by position. Here
        // "java.lang.String:boolean" with "attrName:value" means attrName is a String and value is
        // a boolean. Keep both lists the same length and in the declared parameter order.
        ajc$tjp_2 = factory.makeSJP("method-execution",
             factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
              "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 56);
        ajc$tjp_3 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 61);
        // Reference types are spelled fully qualified. IDfId is given as
        // com.seldevia.fc.common.IDfId, while the class itself implements the client-package
        // IDfCollection.
        ajc$tjp_4 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 66);
        ajc$tjp_5 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 71);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendString", "com.seldevia.fc.common.admin.DfAdminCollection",
              "java.lang.String:java.lang.String", "attrName:value",
              "com.seldevia.fc.common.DfException", "void"), 76);
        ajc$tjp_7 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 81);
        ajc$tjp_8 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 86);
        // Return types are fully qualified too, so java.util.Enumeration rather than Enumeration.
        // An empty parameter string means the method takes no arguments.
        ajc$tjp_9 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.common.admin.DfAdminCollection",
             "", "", "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 92);
        ajc$tjp_10 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "dump", "com.seldevia.fc.common.admin.DfAdminCollection", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 98);
        // findAttrIndex takes a single parameter, so both lists hold one entry with no colon. The
        // int is the return type, not a parameter.
        ajc$tjp_11 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 103);
        // The find methods take the attribute name first and the value to look for second, and all
        // return int. The value type differs per method: boolean, double, IDfId, int, String,
        // IDfTime, IDfValue.
        ajc$tjp_12 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:boolean", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 108);
        ajc$tjp_13 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:double", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 113);
        ajc$tjp_14 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 118);
        ajc$tjp_15 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findInt", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 123);
        ajc$tjp_16 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findString", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:java.lang.String", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 128);
        ajc$tjp_17 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findTime", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 133);
        ajc$tjp_18 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findValue", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 138);
        // getAllRepeatingStrings pairs two Strings with attrName and separator. Swapping the names
        // here would report the wrong parameter as the separator.
        ajc$tjp_19 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.fc.common.admin.DfAdminCollection",
                                  "java.lang.String:java.lang.String", "attrName:separator",
                                  "com.seldevia.fc.common.DfException", "java.lang.String"), 143);
        // getAttr is looked up by an int attrIndex rather than by name, so its parameter type is
        // "int".
        ajc$tjp_20 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.common.admin.DfAdminCollection",
          "int", "attrIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 148);
        ajc$tjp_21 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.common.admin.DfAdminCollection",
             "", "", "com.seldevia.fc.common.DfException", "int"), 153);
        ajc$tjp_22 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 158);
        ajc$tjp_23 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 163);
        ajc$tjp_24 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "double"), 168);
        ajc$tjp_25 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 173);
        ajc$tjp_26 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getInt", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 178);
        ajc$tjp_27 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getLong", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "long"), 183);
        ajc$tjp_28 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.common.admin.DfAdminCollection",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 188);
        // Repeating accessors take attrName first and valueIndex second ("java.lang.String:int").
        // Both lists must keep that order for argument names to line up with argument values at
        // the join point.
        ajc$tjp_29 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 193);
        ajc$tjp_30 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 198);
        ajc$tjp_31 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 203);
        ajc$tjp_32 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 208);
        ajc$tjp_33 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 213);
        ajc$tjp_34 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 218);
        ajc$tjp_35 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                  "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 223);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 228);
        // getSession, getObjectSession and getOriginalSession record an empty exception list.
        // Their signatures therefore report no DfException, unlike the accessors around them.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 233);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 238);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 243);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 248);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 253);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                                      "com.seldevia.fc.common.IDfValue"), 258);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 263);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                                      "int"), 268);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"),
                                      273);
        // Insert methods take three parameters: name, value index, then value. The type list
        // always ends with the value's type, for example "java.lang.String:int:boolean".
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:boolean", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 278);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:double", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 283);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertId", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 288);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:int", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 293);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 298);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 303);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 308);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName",
                                      "com.seldevia.fc.common.DfException", "boolean"), 313);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNull", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "boolean"), 318);
        // remove takes a name and a value index, while removeAll on the next descriptor takes only
        // the name. Both return void.
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remove", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"),
                                      323);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"),
                                      328);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:boolean", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 333);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:double", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 338);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 343);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 348);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNull", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "void"), 353);
        // setRepeating methods use the same three-part layout as the insert methods, name, index,
        // value, so a change to one family's parameter order has to be mirrored in its
        // descriptors.
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:boolean", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 358);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:double", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 363);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 368);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:int", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 373);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 378);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 383);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 388);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:java.lang.String", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 393);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 398);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 403);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "truncate", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int", "attrName:valueIndex",
                                      "com.seldevia.fc.common.DfException", "void"), 408);
        // getBytesBuffer has four parameters, three Strings then an int, paired by position with
        // cmd, buf, buflen and length. It returns java.io.ByteArrayInputStream.
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBytesBuffer", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:java.lang.String:java.lang.String:int", "cmd:buf:buflen:length",
                                      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 417);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 422);
        // getState declares no exceptions, so the exception string is empty, and it returns a
        // primitive int. The next descriptor records the same shape for getStateEx.
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getState", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "", "int"), 427);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "", "int"), 432);
        // setSessionManager takes one parameter of the client-package type IDfSessionManager,
        // named sessMgr, and may throw DfException. getSessionManager below returns that type and
        // declares no exceptions.
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "com.seldevia.fc.client.IDfSessionManager", "sessMgr",
                                      "com.seldevia.fc.common.DfException", "void"), 441);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 452);
        // Constructor descriptors use the "initialization" kind and makeConstructorSig. Its
        // arguments are modifiers, declaring type, parameter types, parameter names and exception
        // types, with no method name and no return type. "4" is Modifier.PROTECTED, and this form
        // takes no parameters.
        ajc$tjp_79 = factory.makeSJP("initialization",
                factory.makeConstructorSig("4", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", ""), 30);
        // "0" has no modifier bits set, meaning package-private access. This constructor takes one
        // IDfCollection named collection and declares no exceptions. Both constructor descriptors
        // record line 30.
        ajc$tjp_80 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "com.seldevia.fc.common.admin.DfAdminCollection",
                                           "com.seldevia.fc.client.IDfCollection", "collection", ""), 30);
    }
}
