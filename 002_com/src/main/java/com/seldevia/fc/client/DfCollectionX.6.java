package com.seldevia.fc.client;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final class implementing both IDfCollection and IDfContentCollection. Its public methods'
 * executions are described by the static join point descriptors below, one per method signature.
 */
public final class DfCollectionX
  implements IDfCollection, IDfContentCollection
{
  /**
   * Every ajc$tjp_ field stays null until ajc$preClinit assigns it. Anything that reads one
   * earlier gets null instead of a descriptor. The numeric suffix is only a name; it does not
   * follow the source line order of the methods.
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
  
  // Builds the static join point descriptors for every traced method and the constructor.
  private static void ajc$preClinit()
  {
    // The Factory stamps each StaticPart with this file name and class. The last argument of each
    // makeSJP call then gives the source line, so ajc$tjp_0 reports its location as
    // DfCollectionX.java line 35.
    Factory factory = new Factory("DfCollectionX.java", DfCollectionX.class);
    // In every signature the modifier string "1" is a bitmask equal to
    // java.lang.reflect.Modifier.PUBLIC. The two empty strings mean close takes no parameters.
    // DfException is the one declared exception, and void is the return type.
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "close", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "void"), 35);
    // The kind "method-execution" places the join point at the body of next itself, not at its
    // call sites. Advice bound to it sees this object as the executing instance.
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "next", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "boolean"), 40);
    // Assignments run in lexical order of the field names (0, 1, 10, 11, …, 19, 2, 20, …), not
    // numeric order. Each assignment is independent, so adding a method only needs its own line.
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 85);
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 90);
    // A parameter type that is an interface is written fully qualified, as
    // com.seldevia.fc.common.IDfId here. Every type string in these signatures is fully
    // qualified.
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 95);
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 100);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      105);
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 110);
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 115);
    // Single-argument signatures have no colon. The type list "java.lang.String" pairs with the
    // name list "attrName".
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "boolean"), 120);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "double"), 125);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 130);
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 45);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "int"), 135);
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 140);
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 145);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 150);
    // The getRepeating* family shares the shape (String attrName, int valueIndex). They differ
    // only in return type and source line: 155, 160, 165 and so on in steps of 5.
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 155);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 160);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfId"), 165);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 170);
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 175);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfTime"), 180);
    // getState declares no checked exception, so its exception list is the empty string.
    // getStateEx, getSession and getObjectSession follow the same pattern.
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getState", "com.seldevia.fc.client.DfCollectionX", "", "", "", "int"), 50);
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfValue"), 185);
    // getAllRepeatingStrings is the only two-String getter here. Its second parameter is a
    // separator, not a value, and it returns a single String.
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:separator", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 190);
    // The insert* family takes three parameters in the order attrName, valueIndex, value. The type
    // list keeps that order, for example java.lang.String:int:boolean.
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 195);
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 200);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 205);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      210);
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 215);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 220);
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 225);
    // The find* signatures have the same parameter shape as append* and set*, (String, value).
    // They return int rather than void, and that return type is the only difference in the
    // signature strings.
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 230);
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.client.DfCollectionX", "", "", "", "int"),
      55);
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 235);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
        "com.seldevia.fc.common.DfException", "int"), 240);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:value", "com.seldevia.fc.common.DfException", "int"), 245);
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "int"),
      250);
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
        "com.seldevia.fc.common.DfException", "int"), 255);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
        "com.seldevia.fc.common.DfException", "int"), 260);
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 265);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 270);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 275);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:value", "com.seldevia.fc.common.DfException", "void"), 280);
    // getBytesBuffer has four parameters. The types are String, String, String and int, matched to
    // cmd, buf, buflen and length. So buflen is recorded with type java.lang.String, and the final
    // int is length.
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBytesBuffer", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String:java.lang.String:int", "cmd:buf:buflen:length",
        "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 60);
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      285);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 290);
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 295);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 300);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 305);
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 310);
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      315);
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 320);
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 325);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 330);
    // getSession has no parameters and no declared exception, and it returns IDfSession. Both the
    // parameter lists and the exception list are empty strings.
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSession"), 65);
    // getValueCount takes attrName only and returns int. DfException is its declared exception.
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 335);
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "dump", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 340);
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 345);
    // findAttrIndex and getAttr form a name-to-index pair. findAttrIndex takes a String attrName,
    // and getAttr takes an int attrIndex and returns IDfAttr.
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 350);
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.client.DfCollectionX", "int", "attrIndex",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 355);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 360);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 365);
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "boolean"), 370);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 375);
    // remove and truncate both take (String attrName, int valueIndex). removeAll takes only
    // attrName, so it has a single-entry type list.
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 380);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectSession", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSession"), 70);
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "void"), 385);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "truncate", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 390);
    // isNull and setNull share the single parameter attrName. They differ in return type: boolean
    // for isNull, void for setNull.
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isNull", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "boolean"), 395);
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setNull", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "void"), 400);
    // getValueAt is the only accessor keyed by a bare int named index instead of attrName. It
    // returns IDfValue.
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.client.DfCollectionX", "int", "index",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 405);
    // setSessionManager records its parameter type as com.seldevia.fc.client.IDfSessionManager
    // with the name sessMgr. It declares DfException even though it returns void.
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.client.DfCollectionX",
        "com.seldevia.fc.client.IDfSessionManager", "sessMgr", "com.seldevia.fc.common.DfException", "void"),
      410);
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSessionManager"), 415);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLong", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "long"), 420);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 425);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentBuffer", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 430);
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSession"), 75);
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.DfCollectionX", "int:int", "position:root",
        "com.seldevia.fc.common.DfException", "void"), 438);
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "seekEx", "com.seldevia.fc.client.DfCollectionX", "long:int",
        "position:root", "com.seldevia.fc.common.DfException", "void"), 446);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBufferSize", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 454);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentLength", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 462);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 470);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFullContentSize", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "long"), 478);
    ajc$tjp_86 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "boolean"), 486);
    ajc$tjp_87 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBytePosition", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "long"), 494);
    ajc$tjp_88 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.fc.client.DfCollectionX",
        "com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.IDfSessionManager",
        "collection:notUsed", "com.seldevia.fc.common.DfException"), 30);
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 80);
  }
}
