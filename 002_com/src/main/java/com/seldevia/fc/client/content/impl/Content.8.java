package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Content is a persistent object implementing IContent. The static ajc$tjp_* fields each describe
 * one execution join point of this class by modifiers, name, parameters, declared exceptions,
 * return type and source line.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent
{
    /**
     * Each field holds the shared, unchanging static part of one join point, so advice gets its
     * signature and source location without building them on every call. The fields are not final
     * because they are assigned in ajc$preClinit rather than at declaration, and that method is
     * their only writer in this class.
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

    // Builds the static join point descriptors for the woven members of this class.
    private static void ajc$preClinit()
    {
        // Every SourceLocation built by this factory reports "Content.java" as its file.
        // Content.class is the lexical type of those locations and supplies the class loader that
        // resolves the type names written in the signature strings below.
        Factory factory = new Factory("Content.java", Content.class);
        // Every descriptor below follows the same argument layout. First comes the join point
        // kind. Then comes a method signature built from a hex modifier mask, the method name, the
        // declaring type, colon-separated parameter types, colon-separated parameter names,
        // colon-separated declared exceptions and the return type. Last is the source line the
        // join point reports. Here "21" is 0x21, public (0x1) plus synchronized (0x20). An empty
        // string means no parameters or no throws clause.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "onDataStale", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "void"), 51);
        // Parameter and exception types are fully qualified class names so they resolve through
        // the factory's class loader. Primitives such as int, long, double and boolean are written
        // by keyword.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSaver", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.saver.IContentSaver", "contentSaver",
                "com.seldevia.fc.common.DfException", "void"), 64);
        // Assignments run in the string order of the field suffix, not numeric order: 0, 1, 10,
        // 100 ... 109, 11, 110. Each assignment stands alone, so their order carries no meaning.
        // The modifier "2" is private (0x2).
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeParentId", "com.seldevia.fc.client.content.impl.Content", "int",
                "ix", "com.seldevia.fc.common.DfException", "void"), 156);
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalIndexFormat", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 859);
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalIndexFormat", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                864);
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalFormat", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 869);
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalFormat", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                874);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalRendition", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "int"), 879);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalRendition", "com.seldevia.fc.client.content.impl.Content",
                "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 884);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPx", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 889);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPx", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 894);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPy", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 899);
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPy", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 904);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removePageModifier", "com.seldevia.fc.client.content.impl.Content", "int",
                "ix", "com.seldevia.fc.common.DfException", "void"), 161);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPz", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 909);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPz", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 914);
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalEncoding", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 919);
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalEncoding", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 924);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInternalFullFormat", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 929);
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInternalFullFormat", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 934);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexParents", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 939);
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexParents", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                944);
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexSetTimes", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 949);
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexSetTimes", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfTime", "index:value", "com.seldevia.fc.common.DfException", "void"),
                954);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removePage", "com.seldevia.fc.client.content.impl.Content", "int", "ix",
                "com.seldevia.fc.common.DfException", "void"), 167);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexPages", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 959);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexPages", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 964);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexSubtypes", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 969);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexSubtypes", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 974);
        ajc$tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexOperations", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 979);
        ajc$tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexOperations", "com.seldevia.fc.client.content.impl.Content",
                "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 984);
        ajc$tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexFormats", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 989);
        ajc$tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexFormats", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                994);
        ajc$tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrName", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 999);
        ajc$tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrNameCount", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "int"), 1004);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasActiveRetentionPolicy", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 172);
        ajc$tjp_130 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "contentAttrName", "com.seldevia.fc.common.DfException", "int"), 1009);
        ajc$tjp_131 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentAttrName", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 1015);
        ajc$tjp_132 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1020);
        ajc$tjp_133 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrValueCount", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "int"), 1025);
        ajc$tjp_134 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 1030);
        ajc$tjp_135 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPageModifier", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1035);
        ajc$tjp_136 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPageModifierCount", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException", "int"), 1049);
        ajc$tjp_137 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fillInMissingPageModifiersIfNeeded",
                "com.seldevia.fc.client.content.impl.Content", "boolean", "forAppend",
                "com.seldevia.fc.common.DfException", "void"), 1054);
        ajc$tjp_138 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isMissingPageModifierForRead",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 1064);
        ajc$tjp_139 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendPageModifier", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 1069);
        // Parameter types and names are split on ":" and paired by position. Here the three types
        // IDfId, boolean and boolean line up with sysObjectId, other and updateAccessTime, so both
        // lists must keep the same count and order.
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId:boolean:boolean", "sysObjectId:other:updateAccessTime",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"),
                185);
        ajc$tjp_140 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "double"), 1075);
        ajc$tjp_141 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrNumValueCount",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1080);
        ajc$tjp_142 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDoubleContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "int:double", "index:value", "com.seldevia.fc.common.DfException", "void"), 1085);
        ajc$tjp_143 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1090);
        ajc$tjp_144 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTimeContentAttrAsString",
                "com.seldevia.fc.client.content.impl.Content", "int", "index", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1095);
        ajc$tjp_145 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrDateValueCount",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1100);
        // The name is recorded exactly as declared, "setTimeContentAtt". Advice that reads
        // getName() gets this string, so it has to track the method's declared name.
        ajc$tjp_146 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimeContentAtt", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfTime", "index:value", "com.seldevia.fc.common.DfException", "void"),
                1105);
        ajc$tjp_147 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrDataType", "com.seldevia.fc.client.content.impl.Content",
                "int", "index", "com.seldevia.fc.common.DfException", "int"), 1110);
        ajc$tjp_148 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentAttrDataType", "com.seldevia.fc.client.content.impl.Content",
                "int:int", "index:type", "com.seldevia.fc.common.DfException", "void"), 1115);
        ajc$tjp_149 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAttrDataTypeCount",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1121);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUnsavedRetentionForServer",
                "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.impl.ISysObject",
                "sysObject", "com.seldevia.fc.common.DfException", "void"), 191);
        ajc$tjp_150 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentHash", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1126);
        ajc$tjp_151 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentHash", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 1131);
        ajc$tjp_152 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasOther", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1136);
        ajc$tjp_153 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentAttrsModified", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1144);
        ajc$tjp_154 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetContentAttrs", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1153);
        ajc$tjp_155 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "copyContentAttrs", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.IContent", "to", "com.seldevia.fc.common.DfException", "void"),
                1162);
        ajc$tjp_156 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentState", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1176);
        // The empty exceptions argument records that this method declares no throws clause, unlike
        // its neighbours, which list DfException.
        ajc$tjp_157 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsExplicitStoreRequestedForRendition",
                "com.seldevia.fc.client.content.impl.Content", "", "", "", "boolean"), 1187);
        ajc$tjp_158 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsExplicitStoreRequestedForRendition",
                "com.seldevia.fc.client.content.impl.Content", "boolean", "value", "", "void"), 1192);
        ajc$tjp_159 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringContentAttribute", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:java.lang.String", "name:value", "com.seldevia.fc.common.DfException", "void"),
                1197);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject", "parent", "com.seldevia.fc.common.DfException", "void"),
                206);
        ajc$tjp_160 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimeContentAttribute", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "name:value",
                "com.seldevia.fc.common.DfException", "void"), 1202);
        ajc$tjp_161 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDoubleContentAttribute", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:double", "name:value", "com.seldevia.fc.common.DfException", "void"), 1207);
        // This descriptor has five parameters. The names "name:type:sv:tv:dv" pair by position
        // with String, int, String, IDfTime and double. Reordering the method's parameters means
        // reordering both lists together.
        ajc$tjp_162 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setContentAttr", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:int:java.lang.String:com.seldevia.fc.common.IDfTime:double", "name:type:sv:tv:dv",
                "com.seldevia.fc.common.DfException", "void"), 1212);
        ajc$tjp_163 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isContentAttrSetSinceSave", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "name", "", "boolean"), 1234);
        ajc$tjp_164 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clone", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "java.lang.Object"), 1239);
        ajc$tjp_165 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxContentsLength", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException", "int"), 1248);
        ajc$tjp_166 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxContentAttrValueLength",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                1253);
        // "9" is public (0x1) plus static (0x8). The return type is recorded as
        // java.util.Collection with no type argument, because these strings hold class names only.
        ajc$tjp_167 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLocalAttributeNames", "com.seldevia.fc.client.content.impl.Content",
                "", "", "", "java.util.Collection"), 1258);
        ajc$tjp_168 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPageZeroPrimaryContent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "boolean"), 1274);
        ajc$tjp_169 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isContentParked", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1282);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkRententionSupported", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject", "parent", "com.seldevia.fc.common.DfException", "boolean"),
                247);
        ajc$tjp_170 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkContentIsAvailable", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "void"), 1287);
        ajc$tjp_171 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParkedState", "com.seldevia.fc.client.content.impl.Content", "int",
                "state", "com.seldevia.fc.common.DfException", "void"), 1297);
        ajc$tjp_172 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParkedState", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1302);
        ajc$tjp_173 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEncodedContentAttrs", "com.seldevia.fc.client.content.impl.Content",
                "", "", "", "java.lang.String"), 1307);
        ajc$tjp_174 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEncodedContentAttrs", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "encodedAttrs", "", "void"), 1312);
        ajc$tjp_175 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParkedContentInfo", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.internal.IParkedContentInfo"), 1318);
        ajc$tjp_176 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentAttrValue", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String:java.lang.String", "name:value", "com.seldevia.fc.common.DfException", "void"),
                1366);
        ajc$tjp_177 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeInternalContentAttrIfItExists",
                "com.seldevia.fc.client.content.impl.Content", "java.lang.String", "attrName",
                "com.seldevia.fc.common.DfException", "void"), 1376);
        ajc$tjp_178 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setDmParkedRetainUntil", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "void"), 1388);
        ajc$tjp_179 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDmParkedRetainUntil", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1399);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateOnContentChange", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.internal.IACSCacheKeysHolder"), 253);
        ajc$tjp_180 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUnsavedRetentionForServer",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 1411);
        ajc$tjp_181 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setUnsavedRetentionForServer",
                "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.common.IDfTime", "v",
                "com.seldevia.fc.common.DfException", "void"), 1425);
        ajc$tjp_182 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "long"), 1432);
        // "1008" is 0x1008, static (0x8) plus synthetic (0x1000), and advice reading
        // getModifiers() on this join point sees both bits. This entry and the next one both
        // report source line 40.
        ajc$tjp_183 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "com.seldevia.fc.internal.util.SoftwareVersion"), 40);
        ajc$tjp_184 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.content.impl.Content", "", "", "",
                "java.lang.String"), 40);
        // This is the only "initialization" join point, and it uses a constructor signature. A
        // constructor has no name and no return type, so the arguments are only the modifiers
        // ("1", public), the declaring type, and empty parameter types, parameter names and
        // exceptions.
        ajc$tjp_185 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.Content", "", "", ""), 1571);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveInternal", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IACSCacheKeysHolder"),
                263);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isContentOnlineOrIsOfflineFetch",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 84);
        // "4" is protected (0x4). The third parameter type is written in the binary form
        // "[Ljava.lang.Object;", the form Class.forName accepts for Object[]. The name list
        // "saveLock:versionLabel:extendedArgs" pairs with the three types by position.
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.Content",
                "boolean:java.lang.String:[Ljava.lang.Object;", "saveLock:versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 288);
        // "22" is private (0x2) plus synchronized (0x20). It differs from the "21" entries only in
        // the access bit.
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "updateSizeInSelectedParents",
                "com.seldevia.fc.client.content.impl.Content", "com.seldevia.fc.client.impl.ISysObject",
                "sysObject", "com.seldevia.fc.common.DfException", "void"), 305);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getStore", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IStore"), 319);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getStoreManager", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.StoreManager"), 332);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setStore", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.IStore", "store", "com.seldevia.fc.common.DfException", "void"),
                337);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getFormat", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IFormat"), 343);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setFormat", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.IFormat", "format", "com.seldevia.fc.common.DfException", "void"), 354);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pushContent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject", "parent", "com.seldevia.fc.common.DfException", "void"),
                360);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBatch", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 371);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isBatch", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 376);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "calculateIsContentOnlineOrIsOfflineFetch",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 97);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAuditParent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "void"), 381);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddRendition", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 386);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReplaceRendition", "com.seldevia.fc.client.content.impl.Content", "",
                "", "com.seldevia.fc.common.DfException", "void"), 391);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "attemptPush", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:boolean", "parent:requireDirectSave",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.impl.saver.IContentSaveResult"), 396);
        // The ":" separators fall between fully qualified names, so the package dots inside a name
        // never split it. There are exactly two parameters here, storeResult and sysObject.
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "recordStoreResult", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.internal.IContentStoreResult:com.seldevia.fc.client.impl.ISysObject",
                "storeResult:sysObject", "com.seldevia.fc.common.DfException", "void"), 421);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "prePushIfNeeded", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:boolean", "newParent:requireDirectPush",
                "com.seldevia.fc.common.DfException", "void"), 466);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "link", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:int:java.lang.String", "sysObject:page:pageModifier",
                "com.seldevia.fc.common.DfException", "void"), 510);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "resetLinks", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "void"), 519);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "copyLinks", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.content.impl.IContent", "from", "com.seldevia.fc.common.DfException",
                "void"), 535);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentId", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 547);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSaver", "com.seldevia.fc.client.content.impl.Content", "", "",
                "", "com.seldevia.fc.client.content.impl.saver.IContentSaver"), 108);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentId", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                552);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendParentId", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 557);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPage", "com.seldevia.fc.client.content.impl.Content", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 562);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPage", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 567);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendPage", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 572);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRendition", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 577);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRendition", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 582);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentCount", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 587);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentCount", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 592);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getStorageId", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 597);
        // getParentIndex has two overloads with the same name, and only the parameter list tells
        // them apart. This one takes IDfId and int; ajc$tjp_6 takes only IDfId. Each descriptor's
        // type and name lists must stay tied to its own overload.
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentIndex", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId:int", "parentId:pageNo", "com.seldevia.fc.common.DfException", "int"),
                113);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setStorageId", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 602);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDataTicket", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 608);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataTicket", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 613);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOtherTicket", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 618);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOtherTicket", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 623);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOtherFileSize", "com.seldevia.fc.client.content.impl.Content", "long",
                "value", "com.seldevia.fc.common.DfException", "void"), 629);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "long"), 634);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSize", "com.seldevia.fc.client.content.impl.Content", "long",
                "value", "com.seldevia.fc.common.DfException", "void"), 639);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFullFormat", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 648);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFullFormat", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 653);
        // This is the single-parameter getParentIndex overload. Its descriptor differs from
        // ajc$tjp_5 only in the parameter lists and the source line.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentIndex", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "int"), 123);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getFormatId", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 658);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setFormatId", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 663);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolution", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 669);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResolution", "com.seldevia.fc.client.content.impl.Content", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 674);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXRange", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 679);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXRange", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 684);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getYRange", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 689);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setYRange", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 694);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getZRange", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 699);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZRange", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 704);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isParentOnOrAfterPage", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId:int", "parentId:pageNo", "com.seldevia.fc.common.DfException",
                "boolean"), 128);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEncoding", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 709);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEncoding", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 714);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLoss", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "int"), 719);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoss", "com.seldevia.fc.client.content.impl.Content", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 724);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransformPath", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 729);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransformPath", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 734);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSetClient", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 739);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSetClient", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 744);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getMaxSetClientAttrLength", "com.seldevia.fc.client.content.impl.Content",
                "", "", "com.seldevia.fc.common.DfException", "int"), 749);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSetFile", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 754);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unlink", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.client.impl.ISysObject:int", "parent:pageNo", "com.seldevia.fc.common.DfException",
                "boolean"), 139);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSetFile", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 759);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxSetSetFileAttrLength",
                "com.seldevia.fc.client.content.impl.Content", "", "", "com.seldevia.fc.common.DfException", "int"),
                764);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSetTime", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 769);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSetTime", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 774);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isOffline", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 779);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOffline", "com.seldevia.fc.client.content.impl.Content", "boolean",
                "value", "com.seldevia.fc.common.DfException", "void"), 784);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContents", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 789);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContents", "com.seldevia.fc.client.content.impl.Content",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 794);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isArchived", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 799);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setArchived", "com.seldevia.fc.client.content.impl.Content", "boolean",
                "value", "com.seldevia.fc.common.DfException", "void"), 804);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isParent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "id", "com.seldevia.fc.common.DfException", "boolean"), 151);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexFormat", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 809);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexFormat", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 814);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIndexParent", "com.seldevia.fc.client.content.impl.Content", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 819);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexParent", "com.seldevia.fc.client.content.impl.Content",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 824);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFulltextIndex", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 829);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFulltextIndex", "com.seldevia.fc.client.content.impl.Content",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                834);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIndexPending", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "boolean"), 839);
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndexPending", "com.seldevia.fc.client.content.impl.Content",
                "int:boolean", "index:value", "com.seldevia.fc.common.DfException", "void"), 844);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateCount", "com.seldevia.fc.client.content.impl.Content", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 849);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateCount", "com.seldevia.fc.client.content.impl.Content", "int:int",
                "index:value", "com.seldevia.fc.common.DfException", "void"), 854);
    }
}
