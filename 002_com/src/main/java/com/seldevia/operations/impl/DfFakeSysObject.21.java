package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSysObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfSysObject. Each interface method listed below has a static join point descriptor,
 * and every descriptor names this class as its declaring type.
 */
public class DfFakeSysObject
  implements IDfSysObject
{
  /**
   * One descriptor per advised join point. The numeric suffix is only an index, not a position in
   * the class. The fields are static, so each descriptor is built once in ajc$preClinit and shared
   * by all instances. They are not final because they are assigned outside their declarations, and
   * each stays null until ajc$preClinit has run.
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

  // Builds the static join point descriptors for every woven method and the constructor.
  private static void ajc$preClinit() {
    // The first argument is the file name reported in every source location built below. The
    // second is the class whose loader resolves the fully qualified type names written out in the
    // strings that follow.
    Factory factory = new Factory("DfFakeSysObject.java", DfFakeSysObject.class);
    // makeMethodSig takes, in order: the modifiers as a hexadecimal string, the method name, the
    // declaring type, the parameter types joined by ':', the parameter names joined by ':', the
    // declared exception types and the return type. makeSJP adds the join point kind and a
    // trailing number, which is the position the descriptor reports as its source location. "1" is
    // Modifier.PUBLIC.
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 41);
    // Assignments run in the index's text order (0, 1, 10, 100, 101, ...), not numeric order. Each
    // one only writes its own field and reads nothing set by another, so inserting or reordering
    // entries has no effect on the result.
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 46);
    // Parameter types and names pair up by position. "java.lang.String:double" with
    // "attrName:value" gives attrName as String and value as double. Both lists must keep the same
    // count and order, or a name ends up attached to the wrong type.
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 103);
    // Every type is written as a fully qualified name in plain text, so the Java compiler never
    // checks these strings. A renamed type, method or parameter leaves a stale descriptor that
    // only shows up when the signature is resolved from its strings.
    ajc$tjp_100 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 724);
    ajc$tjp_101 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentSize", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "long"), 731);
    ajc$tjp_102 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 738);
    // A no-argument method passes two empty strings for types and names. An empty string, rather
    // than null, stands for an empty list.
    ajc$tjp_103 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFullText", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 745);
    ajc$tjp_104 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 752);
    // The parameter type is the primitive "double", not java.lang.Double. Primitive and boxed
    // names are distinct types here.
    ajc$tjp_105 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFullText", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "fullText", "com.seldevia.fc.common.DfException", "void"), 759);
    ajc$tjp_106 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 766);
    ajc$tjp_107 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStorageType", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 773);
    ajc$tjp_108 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      780);
    ajc$tjp_109 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:long", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 787);
    // A single parameter is written without any ':', so "java.lang.String" pairs with "title"
    // alone.
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTitle", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "title", "com.seldevia.fc.common.DfException", "void"), 110);
    ajc$tjp_110 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStorageType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 794);
    ajc$tjp_111 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 801);
    ajc$tjp_112 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCabinetId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 808);
    ajc$tjp_113 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 815);
    ajc$tjp_114 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOwnerName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 820);
    // IDfValue is spelled out with its full package, like every non-primitive type in these
    // strings.
    ajc$tjp_115 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 827);
    ajc$tjp_116 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setOwnerName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "ownerName", "com.seldevia.fc.common.DfException", "void"), 834);
    // The return type is the primitive "int". Like parameter types, return types are written as
    // primitive keywords or fully qualified names.
    ajc$tjp_117 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueCount", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 841);
    ajc$tjp_118 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOwnerPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 848);
    // dump takes no parameters but still declares DfException. The exception list is independent
    // of the parameter lists.
    ajc$tjp_119 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "dump", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 855);
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 117);
    ajc$tjp_120 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setOwnerPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "permit", "com.seldevia.fc.common.DfException", "void"), 862);
    // The return type is the raw "java.util.Enumeration". These strings carry no generic type
    // arguments.
    ajc$tjp_121 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "enumAttrs", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 869);
    ajc$tjp_122 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGroupName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 876);
    ajc$tjp_123 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 883);
    ajc$tjp_124 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGroupName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 890);
    // getAttr is keyed by an int index, while the neighbouring attribute getters are keyed by a
    // String name. The parameter type string is what separates them.
    ajc$tjp_125 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttr", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "attrIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 897);
    ajc$tjp_126 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGroupPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 904);
    ajc$tjp_127 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 911);
    ajc$tjp_128 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGroupPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "permit", "com.seldevia.fc.common.DfException", "void"), 918);
    ajc$tjp_129 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 925);
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSubject", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 124);
    ajc$tjp_130 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getWorldPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 932);
    ajc$tjp_131 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "hasAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 939);
    ajc$tjp_132 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWorldPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "permit", "com.seldevia.fc.common.DfException", "void"), 946);
    ajc$tjp_133 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 953);
    ajc$tjp_134 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAntecedentId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 960);
    ajc$tjp_135 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "remove", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 967);
    ajc$tjp_136 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeAll", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 974);
    ajc$tjp_137 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLatestFlag", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 981);
    ajc$tjp_138 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "truncate", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 988);
    ajc$tjp_139 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLockOwner", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 995);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 131);
    // The parameter name is recorded as "attrname", in lower case, exactly as written. Only the
    // name given here is reported for this parameter, whatever other methods call theirs.
    ajc$tjp_140 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isNull", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "boolean"), 1002);
    ajc$tjp_141 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLockDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1009);
    // setNull uses the same lower-case "attrname" spelling as isNull.
    ajc$tjp_142 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setNull", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "void"), 1016);
    ajc$tjp_143 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLockMachine", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1023);
    ajc$tjp_144 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueAt", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 1031);
    ajc$tjp_145 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogEntry", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1038);
    // The exception list is an empty string, so this signature declares no checked exceptions. The
    // same holds for every ztobj_, zpobj_ and zsobj_ entry below.
    ajc$tjp_146 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved2", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1044);
    ajc$tjp_147 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLogEntry", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "logEntry", "com.seldevia.fc.common.DfException", "void"), 1051);
    ajc$tjp_148 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved3", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1057);
    ajc$tjp_149 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionLabel", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1064);
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSubject", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "subject", "com.seldevia.fc.common.DfException", "void"), 138);
    // findVersionLabel declares no checked exception, unlike its neighbours, and its single
    // parameter is recorded as "l". The exception string has to match the method's actual throws
    // clause, not the pattern of the surrounding methods.
    ajc$tjp_150 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findVersionLabel", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "l", "", "int"), 1070);
    ajc$tjp_151 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved4", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1076);
    ajc$tjp_152 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getImplicitVersionLabel", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1083);
    ajc$tjp_153 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "ztobj_reserved5", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1089);
    ajc$tjp_154 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionLabelCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1096);
    ajc$tjp_155 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isReplica", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1103);
    ajc$tjp_156 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBranchCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1110);
    ajc$tjp_157 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVStamp", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1117);
    ajc$tjp_158 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDirectDescendant", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1124);
    ajc$tjp_159 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "destroy", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1131);
    // The content-attribute getters take name, formatName, page and pageModifier in that order.
    // Page is the only int among four parameters.
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 144);
    ajc$tjp_160 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isImmutable", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1138);
    ajc$tjp_161 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getType", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfType"), 1145);
    ajc$tjp_162 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isInstanceOf", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "typeName", "com.seldevia.fc.common.DfException", "boolean"), 1151);
    ajc$tjp_163 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isFrozen", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1158);
    ajc$tjp_164 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDirty", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1165);
    ajc$tjp_165 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasEvents", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1172);
    ajc$tjp_166 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isNew", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1179);
    ajc$tjp_167 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getACLDomain", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1186);
    ajc$tjp_168 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revert", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1193);
    ajc$tjp_169 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setACLDomain", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "aclDomain", "com.seldevia.fc.common.DfException", "void"), 1200);
    // Same parameter list as getStringContentAttr. Only the method name and the return type
    // (IDfTime) differ.
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 150);
    ajc$tjp_170 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "save", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1207);
    ajc$tjp_171 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getACLName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1214);
    // apiGet returns String, apiSet returns boolean and apiExec returns boolean. The return type
    // is the last string before the source position.
    ajc$tjp_172 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "apiGet", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 1221);
    ajc$tjp_173 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setACLName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "ACLName", "com.seldevia.fc.common.DfException", "void"), 1228);
    ajc$tjp_174 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "apiSet", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String", "cmd:args:value",
      "com.seldevia.fc.common.DfException", "boolean"), 1235);
    ajc$tjp_175 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSpecialApp", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1242);
    ajc$tjp_176 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "apiExec", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException", "boolean"),
      1249);
    ajc$tjp_177 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSpecialApp", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "specialApp", "com.seldevia.fc.common.DfException", "void"), 1256);
    ajc$tjp_178 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "fetch", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "internalType", "com.seldevia.fc.common.DfException", "boolean"), 1263);
    // fetchWithCaching takes one String followed by two booleans. The names currencyCheckValue,
    // usePersistentCache and useSharedCache map to them in that order.
    ajc$tjp_179 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "fetchWithCaching", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean", "currencyCheckValue:usePersistentCache:useSharedCache",
      "com.seldevia.fc.common.DfException", "boolean"), 1271);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
      "com.seldevia.fc.common.DfException", "java.lang.Double"), 155);
    ajc$tjp_180 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isReference", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1278);
    // Five parameters: String, IDfId, String, boolean, String. They map in order to
    // relationTypeName, childId, childLabel, isPermanent and description.
    ajc$tjp_181 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addChildRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String",
      "relationTypeName:childId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfRelation"), 1289);
    ajc$tjp_182 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCreatorName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1296);
    // The third parameter is recorded as "childLabel", the same as in addChildRelative, even
    // though the second is parentId. Names are taken exactly as written.
    ajc$tjp_183 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addParentRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String",
      "relationTypeName:parentId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfRelation"), 1307);
    ajc$tjp_184 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isPublic", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1314);
    // removeChildRelative has the first three parameters of addChildRelative, without isPermanent
    // and description.
    ajc$tjp_185 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeChildRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
      "relationTypeName:childId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1323);
    ajc$tjp_186 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPolicyId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1330);
    ajc$tjp_187 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeParentRelative", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
      "relationTypeName:parentId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1339);
    ajc$tjp_188 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPolicyName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1346);
    ajc$tjp_189 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getChildRelatives", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1353);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      162);
    ajc$tjp_190 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getResumeState", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1360);
    ajc$tjp_191 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getParentRelatives", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1367);
    ajc$tjp_192 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getResumeStateName", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1374);
    ajc$tjp_193 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDeleted", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1381);
    ajc$tjp_194 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentState", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1388);
    // Only the parameter names are recorded, including os_password. Argument values passed at run
    // time are not part of this static descriptor.
    ajc$tjp_195 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "signoff", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String", "user:os_password:reason",
      "com.seldevia.fc.common.DfException", "void"), 1395);
    ajc$tjp_196 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentStateName", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1402);
    // The validate methods end with an int named stopAfterNumOfErrors. In validateAttrRules it
    // comes after attrName, and in validateObjRules it is the only parameter.
    ajc$tjp_197 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAllRules", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1409);
    ajc$tjp_198 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1414);
    ajc$tjp_199 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateObjRules", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1421);
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 51);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAuthors", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 169);
    ajc$tjp_200 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAliasSet", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1428);
    ajc$tjp_201 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAttrRules", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"),
      1435);
    ajc$tjp_202 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPreviousStateName", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1442);
    ajc$tjp_203 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAttrRulesWithValue",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:java.lang.String:int",
      "attrName:value:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1449);
    ajc$tjp_204 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getNextStateName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1454);
    ajc$tjp_205 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateAttrRulesWithValues",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfList:int", "attrName:valueList:stopAfterNumOfErrors",
      "com.seldevia.fc.common.DfException", "void"), 1461);
    ajc$tjp_206 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPermit", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1468);
    // Two IDfList parameters followed by an int. attrNameList pairs with the first IDfList,
    // valueListList with the second, and stopAfterNumOfErrors with the int.
    ajc$tjp_207 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "validateObjRulesWithValues",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int",
      "attrNameList:valueListList:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"),
      1475);
    ajc$tjp_208 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 1482);
    ajc$tjp_209 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrAsstDependencies", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfList"), 1489);
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 176);
    ajc$tjp_210 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorName", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1496);
    ajc$tjp_211 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrAssistance", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfList"), 1503);
    ajc$tjp_212 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1510);
    // Three parameters: a String followed by two IDfList. The names attrName, depAttrNameList and
    // depAttrValueListList follow that order.
    ajc$tjp_213 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrAssistanceWithValues",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
      "attrName:depAttrNameList:depAttrValueListList", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfList"), 1518);
    ajc$tjp_214 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXPermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "int"), 1525);
    // Here the int comes first ("int:java.lang.String" with "environment:attrName"). The order of
    // types must match the name order exactly.
    ajc$tjp_215 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getWidgetType", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "environment:attrName", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 1532);
    ajc$tjp_216 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "int", "index", "com.seldevia.fc.common.DfException", "int"), 1539);
    ajc$tjp_217 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValidator", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfValidator"), 1546);
    ajc$tjp_218 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.operations.impl.DfFakeSysObject",
      "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1553);
    ajc$tjp_219 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved5", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1559);
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAuthorsCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 183);
    ajc$tjp_220 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1566);
    ajc$tjp_221 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved6", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1572);
    ajc$tjp_222 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXPermitList", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1579);
    ajc$tjp_223 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved7", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1585);
    ajc$tjp_224 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAclRefValid", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1592);
    ajc$tjp_225 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved8", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1598);
    ajc$tjp_226 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getComponentId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1605);
    ajc$tjp_227 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved9", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1611);
    ajc$tjp_228 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getComponentIdCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1618);
    ajc$tjp_229 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved10", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1624);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 190);
    ajc$tjp_230 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContainId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1631);
    ajc$tjp_231 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved11", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1637);
    ajc$tjp_232 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContainIdCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1644);
    ajc$tjp_233 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved12", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 1650);
    ajc$tjp_234 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentState", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "int"), 1657);
    ajc$tjp_235 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentStateCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 1664);
    ajc$tjp_236 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMasterDocbase", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1671);
    ajc$tjp_237 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "areAttributesModifiable", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "boolean"), 1678);
    ajc$tjp_238 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFormat", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfFormat"), 1685);
    ajc$tjp_239 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkout", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1692);
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setAuthors", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "index:author", "com.seldevia.fc.common.DfException", "void"), 197);
    // Three String parameters: versionLabel, compoundArchValue and specialAppValue. Since all
    // three share a type, only the name order tells them apart.
    ajc$tjp_240 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkoutEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String", "versionLabel:compoundArchValue:specialAppValue",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1700);
    ajc$tjp_241 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelCheckout", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1707);
    // The boolean sendMail comes first, followed by two Strings.
    ajc$tjp_242 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelCheckoutEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean:java.lang.String:java.lang.String", "sendMail:compoundValue:specialValue",
      "com.seldevia.fc.common.DfException", "void"), 1714);
    ajc$tjp_243 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkin", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean:java.lang.String", "fRetainLock:versionLabels", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 1721);
    // Six types (one boolean and five String) pair with six names. fRetainLock is the boolean, and
    // versionLabels through newSpecialAppValue are the five Strings in order.
    ajc$tjp_244 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "checkinEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
      "fRetainLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1730);
    ajc$tjp_245 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "branch", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "versionLabel", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 1737);
    ajc$tjp_246 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCheckedOut", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 1744);
    ajc$tjp_247 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCheckedOutBy", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 1751);
    ajc$tjp_248 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "mark", "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String",
      "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1758);
    ajc$tjp_249 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unmark", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1765);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 202);
    ajc$tjp_250 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersions", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrNames", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1772);
    ajc$tjp_251 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionPolicy", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionPolicy"), 1779);
    ajc$tjp_252 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "saveAsNew", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "shareContent", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1786);
    ajc$tjp_253 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "saveLock", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 1793);
    ajc$tjp_254 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "destroyAllVersions", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "void"), 1800);
    ajc$tjp_255 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "fileName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1807);
    // getFileEx takes String, String, int, boolean, which map to fileName, formatName, pageNumber
    // and getResource.
    ajc$tjp_256 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:boolean", "fileName:formatName:pageNumber:getResource",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 1815);
    ajc$tjp_257 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "fileName", "com.seldevia.fc.common.DfException", "void"), 1822);
    // setFileEx has the same parameter types and names as setPath (ajc$tjp_276). The two
    // descriptors differ only in method name and source position.
    ajc$tjp_258 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "fileName:formatName:pageNumber:otherFile",
      "com.seldevia.fc.common.DfException", "void"), 1830);
    // The return type is java.io.ByteArrayInputStream, the concrete class, not
    // java.io.InputStream.
    ajc$tjp_259 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContent", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1837);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKeywords", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 209);
    ajc$tjp_260 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "format:pageNumber", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1844);
    ajc$tjp_261 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "format:pageNum", "com.seldevia.fc.common.DfException",
      "java.io.ByteArrayInputStream"), 1851);
    // The parameter is java.io.ByteArrayOutputStream, and the return type is the primitive
    // boolean.
    ajc$tjp_262 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "boolean"), 1858);
    ajc$tjp_263 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:java.lang.String:int", "content:format:pageNumber",
      "com.seldevia.fc.common.DfException", "boolean"), 1865);
    ajc$tjp_264 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRendition", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "fileName:formatName", "com.seldevia.fc.common.DfException",
      "void"), 1872);
    // Five parameters; pageNumber is the only int and atomic is the only boolean.
    ajc$tjp_265 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRenditionEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:boolean",
      "fileName:formatName:pageNumber:storageName:atomic", "com.seldevia.fc.common.DfException", "void"),
      1880);
    ajc$tjp_266 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeRendition", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "formatName", "com.seldevia.fc.common.DfException", "void"), 1887);
    ajc$tjp_267 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeRenditionEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:boolean", "formatName:pageNumber:atomic", "com.seldevia.fc.common.DfException",
      "void"), 1894);
    ajc$tjp_268 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "void"), 1901);
    ajc$tjp_269 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "fileName", "com.seldevia.fc.common.DfException", "void"), 1908);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "double"), 216);
    // bindFile takes int, IDfId, int: pageNumber, srcId and srcPageNumber. Two ints with an id
    // between them.
    ajc$tjp_270 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "bindFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:com.seldevia.fc.common.IDfId:int", "pageNumber:srcId:srcPageNumber",
      "com.seldevia.fc.common.DfException", "void"), 1915);
    ajc$tjp_271 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPath", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "pageNumber", "com.seldevia.fc.common.DfException", "java.lang.String"), 1922);
    ajc$tjp_272 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPathEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "pageNumber:pageModifier", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 1929);
    ajc$tjp_273 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertContent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:int", "content:pageNumber", "com.seldevia.fc.common.DfException",
      "void"), 1936);
    ajc$tjp_274 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertFile", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "fileName:pageNumber", "com.seldevia.fc.common.DfException", "void"), 1943);
    ajc$tjp_275 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeContent", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "pageNumber", "com.seldevia.fc.common.DfException", "void"), 1950);
    ajc$tjp_276 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPath", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String", "fileName:formatName:pageNumber:otherFile",
      "com.seldevia.fc.common.DfException", "void"), 1957);
    ajc$tjp_277 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRenditions", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrNames", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1964);
    ajc$tjp_278 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addNote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:boolean", "targetId:keepPermanent",
      "com.seldevia.fc.common.DfException", "void"), 1971);
    ajc$tjp_279 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeNote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId", "annotationId", "com.seldevia.fc.common.DfException", "void"), 1977);
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKeywordsCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 223);
    ajc$tjp_280 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeNoteEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId", "annotationId", "com.seldevia.fc.common.DfException", "void"), 1983);
    // Five parameters: IDfId, String, boolean, boolean, int. They map to componentId,
    // versionLabel, useNodeVerLabel, followAssembly and copyChild.
    ajc$tjp_281 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendPart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int",
      "componentId:versionLabel:useNodeVerLabel:followAssembly:copyChild",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1990);
    ajc$tjp_282 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "assemble", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
      "virtualDocId:interruptFreq:qualification:nodesortList", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 1997);
    ajc$tjp_283 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "disassemble", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2004);
    ajc$tjp_284 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "freeze", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "freezeComponents", "com.seldevia.fc.common.DfException", "void"), 2011);
    // Eight types pair with eight names. The double is orderNo, the three booleans are
    // orderNoFlag, useNodeVerLabel and followAssembly, and the trailing int is copyChild.
    ajc$tjp_285 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertPart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int",
      "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2020);
    // removePart takes IDfId, double, boolean: containmentId, orderNo and orderNoFlag.
    ajc$tjp_286 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removePart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:double:boolean", "containmentId:orderNo:orderNoFlag",
      "com.seldevia.fc.common.DfException", "void"), 2027);
    ajc$tjp_287 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isVirtualDocument", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "boolean"), 2034);
    // The parameter name is recorded as "is_virtual_doc", with underscores, as written.
    ajc$tjp_288 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsVirtualDocument", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean", "is_virtual_doc", "com.seldevia.fc.common.DfException", "void"), 2041);
    ajc$tjp_289 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unfreeze", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "thawComponents", "com.seldevia.fc.common.DfException", "void"), 2048);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 230);
    // Six parameters. The fourth name is recorded as "userNodeVerLabel", exactly as written, while
    // the related methods use useNodeVerLabel.
    ajc$tjp_290 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "updatePart", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int",
      "containmentId:versionLabel:orderNo:userNodeVerLabel:followAssembly:copyChild",
      "com.seldevia.fc.common.DfException", "void"), 2056);
    ajc$tjp_291 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "attachPolicy", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "policyId:state:scope",
      "com.seldevia.fc.common.DfException", "void"), 2063);
    ajc$tjp_292 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "detachPolicy", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2070);
    // promote and suspend share the list String, boolean, boolean: state, override and fTestOnly.
    ajc$tjp_293 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "promote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
      "void"), 2077);
    ajc$tjp_294 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canPromote", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2084);
    ajc$tjp_295 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "schedulePromote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
      "com.seldevia.fc.common.DfException", "void"), 2091);
    ajc$tjp_296 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledPromote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
      2098);
    // demote takes only state and toBase, without the override and fTestOnly flags that promote
    // has.
    ajc$tjp_297 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "demote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "state:toBase", "com.seldevia.fc.common.DfException", "void"), 2105);
    // The IDfTime parameter is recorded as "schedule_date". The other schedule methods call it
    // scheduleDate.
    ajc$tjp_298 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "scheduleDemote", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "state:schedule_date",
      "com.seldevia.fc.common.DfException", "void"), 2112);
    ajc$tjp_299 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledDemote", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
      2119);
    // getSession declares no checked exceptions, so its exception string is empty. The same
    // applies to getObjectSession and getOriginalSession.
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.DfFakeSysObject", "", "", "",
      "com.seldevia.fc.client.IDfSession"), 56);
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setKeywords", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String", "index:keyword", "com.seldevia.fc.common.DfException", "void"), 237);
    ajc$tjp_300 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "suspend", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
      "void"), 2126);
    ajc$tjp_301 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canSuspend", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2133);
    ajc$tjp_302 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "scheduleSuspend", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
      "com.seldevia.fc.common.DfException", "void"), 2140);
    ajc$tjp_303 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledSuspend", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
      2147);
    // resume takes one String and three booleans: state, toBase, override and fTestOnly, in that
    // order.
    ajc$tjp_304 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "resume", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean:boolean", "state:toBase:override:fTestOnly",
      "com.seldevia.fc.common.DfException", "void"), 2154);
    ajc$tjp_305 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canResume", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2161);
    // The third name is recorded as "tobase", in lower case, unlike resume's toBase.
    ajc$tjp_306 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "scheduleResume", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean",
      "state:scheduleDate:tobase:override", "com.seldevia.fc.common.DfException", "void"), 2168);
    // The IDfTime parameter here is recorded as "schedule".
    ajc$tjp_307 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "cancelScheduledResume", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfTime", "schedule", "com.seldevia.fc.common.DfException", "void"), 2175);
    ajc$tjp_308 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addReference", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String",
      "folderId:bindingCondition:bindingLabel", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 2182);
    ajc$tjp_309 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "refreshReference", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2189);
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 244);
    ajc$tjp_310 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRemoteId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2196);
    ajc$tjp_311 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getACL", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 2203);
    // grant takes String, int, String: accessorName, accessorPermit and extendedPermission.
    ajc$tjp_312 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "grant", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "accessorName:accessorPermit:extendedPermission",
      "com.seldevia.fc.common.DfException", "void"), 2210);
    ajc$tjp_313 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "hasPermission", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "permission:accessorName", "com.seldevia.fc.common.DfException",
      "boolean"), 2217);
    ajc$tjp_314 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revertACL", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2224);
    ajc$tjp_315 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revoke", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "accessorName:extendedPermission",
      "com.seldevia.fc.common.DfException", "void"), 2231);
    ajc$tjp_316 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setACL", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfACL", "acl", "com.seldevia.fc.common.DfException", "void"), 2238);
    ajc$tjp_317 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "useACL", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "aclType", "com.seldevia.fc.common.DfException", "void"), 2243);
    ajc$tjp_318 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocations", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrNames", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2250);
    ajc$tjp_319 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "link", "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String",
      "folderSpec", "com.seldevia.fc.common.DfException", "void"), 2257);
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "long"), 251);
    ajc$tjp_320 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unlink", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "folderSpec", "com.seldevia.fc.common.DfException", "void"), 2264);
    // Six parameters: one String, two booleans, then three ints. printer, printCover, saveOutput,
    // numCopies, startingContentPage and endingContentPage follow in that order.
    ajc$tjp_321 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "print", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean:boolean:int:int:int",
      "printer:printCover:saveOutput:numCopies:startingContentPage:endingContentPage",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 2271);
    ajc$tjp_322 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "prune", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "keepSLabel", "com.seldevia.fc.common.DfException", "void"), 2278);
    // Six parameters whose types mix String, int, boolean and IDfTime. dueDate is the only
    // IDfTime.
    ajc$tjp_323 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "queue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String",
      "queueOwner:event:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 2286);
    ajc$tjp_324 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "registerEvent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:boolean", "message:event:priority:sendMail",
      "com.seldevia.fc.common.DfException", "void"), 2293);
    ajc$tjp_325 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unRegisterEvent", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "event", "com.seldevia.fc.common.DfException", "void"), 2300);
    ajc$tjp_326 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "unRegisterEventEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "event:userName", "com.seldevia.fc.common.DfException", "void"),
      2307);
    ajc$tjp_327 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getWorkflows", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2314);
    ajc$tjp_328 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVdmPath", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:boolean:java.lang.String", "rootId:shortestPath:versionList",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2320);
    // Five parameters: IDfId, boolean, then three Strings (parentType, bindingLabel and
    // nodeSortBy).
    ajc$tjp_329 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVdmPathDQL", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:boolean:java.lang.String:java.lang.String:java.lang.String",
      "rootId:shortestPath:parentType:bindingLabel:nodeSortBy", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2328);
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationType", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 258);
    ajc$tjp_330 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRouters", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2335);
    ajc$tjp_331 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionLabels"), 2342);
    ajc$tjp_332 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "asVirtualDocument", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "lateBindingValue:followRootAssembly",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocument"), 2349);
    ajc$tjp_333 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "canDemote", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2356);
    ajc$tjp_334 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSuspended", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 2363);
    ajc$tjp_335 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getExceptionStateName", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 2370);
    ajc$tjp_336 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "resolveAlias", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 2377);
    ajc$tjp_337 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "mount", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "path", "com.seldevia.fc.common.DfException", "void"), 2384);
    ajc$tjp_338 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPermitEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "name", "com.seldevia.fc.common.DfException", "int"), 2391);
    ajc$tjp_339 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "lock", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2397);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 265);
    ajc$tjp_340 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "lockEx", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "checkStamp", "com.seldevia.fc.common.DfException", "void"), 2403);
    ajc$tjp_341 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zpobj_reserved4", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2409);
    ajc$tjp_342 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved8", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2415);
    ajc$tjp_343 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved9", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2421);
    ajc$tjp_344 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved10", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2427);
    ajc$tjp_345 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved11", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2433);
    ajc$tjp_346 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "zsobj_reserved12", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "void"), 2439);
    // Eight types pair with eight names. The double is recorded as "orderNumber" here, where
    // updatePart uses orderNo.
    ajc$tjp_347 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "updatePartEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String",
      "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
      "com.seldevia.fc.common.DfException", "void"), 2447);
    // Ten types pair with ten names: IDfId, String, IDfId, double, three booleans, int, then two
    // Strings. containType and containDesc are the two trailing Strings.
    ajc$tjp_348 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertPartEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int:java.lang.String:java.lang.String",
      "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2455);
    // Seven parameters: IDfId, String, two booleans, int and two Strings. The first name is
    // recorded as "componentID", with a capital D.
    ajc$tjp_349 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendPartEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int:java.lang.String:java.lang.String",
      "componentID:versionLabel:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2463);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setApplicationType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 272);
    // setSessionManager declares DfException.
    ajc$tjp_350 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionManager", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfSessionManager", "sessMgr", "com.seldevia.fc.common.DfException", "void"),
      2473);
    // getSessionManager declares no checked exceptions, so its exception string is empty, unlike
    // its setter.
    ajc$tjp_351 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionManager", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "", "com.seldevia.fc.client.IDfSessionManager"), 2484);
    ajc$tjp_352 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFileEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:boolean",
      "fileName:formatName:pageNumber:pageModifier:getResource", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 2492);
    ajc$tjp_353 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContentEx2",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:int:java.lang.String",
      "format:pageNumber:pageModifier", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2499);
    ajc$tjp_354 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "format:pageNum:pageModifier",
      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 2507);
    // Eight parameters. The three trailing booleans are atomic, keep and batch, in that order.
    ajc$tjp_355 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRenditionEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean",
      "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch",
      "com.seldevia.fc.common.DfException", "void"), 2517);
    ajc$tjp_356 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeRenditionEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:atomic",
      "com.seldevia.fc.common.DfException", "void"), 2525);
    ajc$tjp_357 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addDigitalSignature", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "userName:reason", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 2531);
    // Ten String parameters in a row. With every type the same, the ten names are the only record
    // of which argument is which, so both lists must stay exactly ten long.
    ajc$tjp_358 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addESignature", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
      "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2539);
    ajc$tjp_359 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "verifyESignature", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "void"), 2545);
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfTime"), 279);
    ajc$tjp_360 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContentEx3",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:int:java.lang.String:boolean",
      "format:pageNumber:pageModifier:getResource", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfCollection"), 2552);
    // This has the same parameter list as getCollectionForContentEx3. It differs in name and
    // return type: IDfContentCollection here versus IDfCollection there.
    ajc$tjp_361 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCollectionForContentEx4",
      "com.seldevia.operations.impl.DfFakeSysObject", "java.lang.String:int:java.lang.String:boolean",
      "format:pageNumber:pageModifier:getResource", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfContentCollection"), 2559);
    ajc$tjp_362 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentEx3", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:boolean", "format:pageNumber:pageModifier:getResource",
      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 2567);
    ajc$tjp_363 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContentEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:java.lang.String:int:boolean", "content:format:pageNumber:setResource",
      "com.seldevia.fc.common.DfException", "boolean"), 2574);
    // Nine parameters. This is addRenditionEx2's list with an extra String, otherFileName, at the
    // end.
    ajc$tjp_364 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "addRenditionEx3", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String",
      "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName",
      "com.seldevia.fc.common.DfException", "void"), 2584);
    ajc$tjp_365 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:boolean", "content:appendResource",
      "com.seldevia.fc.common.DfException", "void"), 2591);
    ajc$tjp_366 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "fileName:otherFileName", "com.seldevia.fc.common.DfException",
      "void"), 2598);
    ajc$tjp_367 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPathEx2", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:getResource",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 2605);
    ajc$tjp_368 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertContentEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.io.ByteArrayOutputStream:int:boolean", "content:pageNumber:insertResource",
      "com.seldevia.fc.common.DfException", "void"), 2612);
    ajc$tjp_369 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertFileEx", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "fileName:pageNumber:otherFileName",
      "com.seldevia.fc.common.DfException", "void"), 2619);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStatus", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 286);
    ajc$tjp_370 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPermissions", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 2625);
    ajc$tjp_371 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "grantPermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 2631);
    ajc$tjp_372 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "revokePermit", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 2637);
    ajc$tjp_373 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.operations.impl.DfFakeSysObject",
      "int", "index", "com.seldevia.fc.common.DfException", "int"), 2643);
    ajc$tjp_374 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessorApplicationPermit",
      "com.seldevia.operations.impl.DfFakeSysObject", "int", "index",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 2649);
    // The modifiers are parsed as hex: "21" is 0x21 = 0x20 | 0x01, which is Modifier.SYNCHRONIZED
    // | Modifier.PUBLIC. The three content-attribute setters here are the only synchronized
    // entries in this list.
    ajc$tjp_375 = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "setStringContentAttribute",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String",
      "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2655);
    ajc$tjp_376 = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "setTimeContentAttribute", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String",
      "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2662);
    ajc$tjp_377 = factory.makeSJP("method-execution",
      factory.makeMethodSig("21", "setDoubleContentAttribute",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double:java.lang.String:int:java.lang.String",
      "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2669);
    // The last parameter type is in the nested package com.seldevia.fc.client.acs and must be
    // written with that full package path.
    ajc$tjp_378 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsRequests", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:com.seldevia.fc.client.acs.IDfAcsTransferPreferences",
      "formatName:pageNumber:pageModifier:transferPreferences", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.IDfEnumeration"), 2677);
    ajc$tjp_379 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetainUntilDate", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 2683);
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfValue"), 293);
    ajc$tjp_380 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetainerCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 2689);
    ajc$tjp_381 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetainerId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2694);
    // The return type IDfContentAvailability lives in com.seldevia.fc.client.content, not in
    // fc.client itself.
    ajc$tjp_382 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentAvailability", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String:java.lang.String",
      "formatName:pageNumber:pageModifier:networkLocationIdentifier", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.client.content.IDfContentAvailability"), 2701);
    ajc$tjp_383 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isContentTransferCapabilityEnabled",
      "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.client.acs.IDfContentTransferCapability",
      "networkLocationIdentifier:capability", "com.seldevia.fc.common.DfException", "boolean"), 2708);
    ajc$tjp_384 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPartition", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "partition", "com.seldevia.fc.common.DfException", "void"), 2714);
    ajc$tjp_385 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPartition", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 2720);
    // This is the second getContentSize overload: int, String, String for page, formatName and
    // pageModifier. It differs from ajc$tjp_101 only by this parameter list and its source
    // position.
    ajc$tjp_386 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentSize", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
      "com.seldevia.fc.common.DfException", "long"), 2727);
    ajc$tjp_387 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.operations.impl.DfFakeSysObject",
      "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
      "com.seldevia.fc.common.DfException", "long"), 2734);
    // The kind here is "initialization", and makeConstructorSig takes no method name and no return
    // type. The descriptor covers the public constructor (IDfId objectId, IDfId chronicleId,
    // String objectName), which declares no checked exceptions.
    ajc$tjp_388 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:java.lang.String",
      "objectId:chronicleId:objectName", ""), 34);
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStatus", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "status", "com.seldevia.fc.common.DfException", "void"), 300);
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectSession", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "", "com.seldevia.fc.client.IDfSession"), 62);
    // The repeating getters take attrName and valueIndex. Each returns one element, typed by its
    // return string.
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 305);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCreationDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 312);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 319);
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getModifyDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 326);
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfId"), 333);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getModifier", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 339);
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 346);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 353);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAccessDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 360);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 367);
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "", "com.seldevia.fc.client.IDfSession"), 68);
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isHidden", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 374);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfTime"), 381);
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setHidden", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "isHidden", "com.seldevia.fc.common.DfException", "void"), 388);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.IDfValue"), 396);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRetentionDate", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 403);
    // getAllRepeatingStrings takes two Strings, attrName and separator, and returns a single
    // String.
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:separator", "com.seldevia.fc.common.DfException",
      "java.lang.String"), 410);
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isArchived", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 417);
    // The insert methods use the same attrName, valueIndex, value order as the repeating setters.
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 424);
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setArchived", "com.seldevia.operations.impl.DfFakeSysObject", "boolean",
      "archived", "com.seldevia.fc.common.DfException", "void"), 431);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 438);
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setObjectName", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "objectName", "com.seldevia.fc.common.DfException", "void"), 75);
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 445);
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 452);
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "compoundArchitecture", "com.seldevia.fc.common.DfException", "void"), 459);
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      466);
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:long", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
      "void"), 473);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isLinkResolved", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 480);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 487);
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLinkResolved", "com.seldevia.operations.impl.DfFakeSysObject",
      "boolean", "linkResolved", "com.seldevia.fc.common.DfException", "void"), 494);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 501);
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReferenceCount", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "int"), 508);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypeName", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 82);
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
      "com.seldevia.fc.common.DfException", "void"), 515);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasFolder", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "boolean"), 522);
    // The find methods take attrName and a value and all return the primitive int.
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 529);
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderId", "com.seldevia.operations.impl.DfFakeSysObject", "int",
      "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 535);
    // findFolderId declares no checked exception and takes one IDfId named "id".
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findFolderId", "com.seldevia.operations.impl.DfFakeSysObject",
      "com.seldevia.fc.common.IDfId", "id", "", "int"), 541);
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 549);
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderIdCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 556);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
      "com.seldevia.fc.common.DfException", "int"), 563);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLinkCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 570);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 577);
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 89);
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findLong", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:long", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 584);
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLinkHighCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 591);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "int"),
      598);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAssembledFromId", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 605);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
      "com.seldevia.fc.common.DfException", "int"), 612);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFrozenAssemblyCount", "com.seldevia.operations.impl.DfFakeSysObject",
      "", "", "com.seldevia.fc.common.DfException", "int"), 619);
    ajc$tjp_86 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findValue", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
      "com.seldevia.fc.common.DfException", "int"), 626);
    ajc$tjp_87 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasFrozenAssembly", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "boolean"), 633);
    ajc$tjp_88 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setBoolean", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 640);
    ajc$tjp_89 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getResolutionLabel", "com.seldevia.operations.impl.DfFakeSysObject", "",
      "", "com.seldevia.fc.common.DfException", "java.lang.String"), 647);
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTitle", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 96);
    ajc$tjp_90 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDouble", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 654);
    ajc$tjp_91 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setResolutionLabel", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "label", "com.seldevia.fc.common.DfException", "void"), 661);
    ajc$tjp_92 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setId", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 668);
    ajc$tjp_93 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentsId", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 675);
    ajc$tjp_94 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setInt", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 682);
    ajc$tjp_95 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentType", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "java.lang.String"), 689);
    ajc$tjp_96 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setString", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      696);
    ajc$tjp_97 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setContentType", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String", "contentType", "com.seldevia.fc.common.DfException", "void"), 703);
    ajc$tjp_98 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTime", "com.seldevia.operations.impl.DfFakeSysObject",
      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
      "com.seldevia.fc.common.DfException", "void"), 710);
    // This is the last assignment. Every descriptor an advised method reads must be set by this
    // point, because a field left unassigned is still null when read.
    ajc$tjp_99 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPageCount", "com.seldevia.operations.impl.DfFakeSysObject", "", "",
      "com.seldevia.fc.common.DfException", "int"), 717);
  }
}
