package com.seldevia.operations.nodes.impl;
import com.seldevia.fc.common.DfObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base for operation nodes. Everything shown here is static join point bookkeeping for
 * AspectJ: one JoinPoint.StaticPart per advised method or constructor, shared by every instance
 * and every call.
 */
public abstract class DfOperationNode extends DfObject
        implements IOperationNode {
    /**
     * Each ajc$tjp_N field holds one immutable static descriptor. Because they are static, a
     * descriptor is built once for the class rather than on each call. N is only a key that pairs
     * the field with its assignment in ajc$preClinit. N carries no meaning about the method it
     * describes: tjp_0 is getId and tjp_10 is getRoot.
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

    // Builds the static join point descriptors used by the woven aspects.
    private static void ajc$preClinit() {
        // One Factory serves every descriptor. It fixes the source file name and the declaring
        // class that each descriptor reports in its source location. The first argument must stay
        // "DfOperationNode.java", and the second must stay this class, or the reported locations
        // point at the wrong file.
        Factory factory = new Factory("DfOperationNode.java", DfOperationNode.class);
        // Each assignment follows the same pattern. The kind is "method-execution", and the
        // signature is built by makeMethodSig. Its string arguments are, in order: modifiers,
        // method name, declaring type, parameter types, parameter names, declared exceptions and
        // return type. The final int is the position in DfOperationNode.java that the join point
        // reports as its source location. The assignments are independent of each other, so their
        // order does not matter.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 88);
        // The modifiers string is parsed as a hexadecimal bit set of java.lang.reflect.Modifier
        // flags. Here "1" is 0x1, PUBLIC. The exception argument is empty because getOperation
        // declares no checked exception, unlike getId above, which lists DfException.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "com.seldevia.operations.IDfOperation"), 93);
        // Entries appear in string order of their suffix, not numeric order. So tjp_10 follows
        // tjp_1, and tjp_100 follows it. Reordering them is harmless, but keeping the sort makes a
        // given suffix easy to find.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRoot", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 166);
        // Type arguments are fully qualified names, such as java.lang.String rather than String.
        // This lets the Factory resolve them by name against the declaring class.
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLApplicationName",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.lang.String"), 1584);
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileName", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1598);
        // Parameter types and parameter names are colon-separated lists that must line up position
        // by position. Here there are three types, int, java.lang.String and IDfException, and
        // three names, errorCode, message and dfException. Adding a type without its name, or
        // reordering one list only, gives a signature whose names no longer match their types.
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reportError", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int:java.lang.String:com.seldevia.fc.common.IDfException", "errorCode:message:dfException",
                "com.seldevia.fc.common.DfException", "void"), 1619);
        // Primitive types are written by their Java keyword, as "int" and "void" here, not as
        // wrapper class names.
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMacOption", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int", "option", "", "void"), 1624);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMacOption", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "int"), 1629);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMacResourceFilePath",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "filePath", "", "void"),
                1634);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMacResourceFilePath",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.lang.String"), 1639);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveMacOption",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1646);
        // An interface-typed parameter is named by the interface exactly as declared, IDfId here.
        // It is not named by any implementation that might be passed at run time.
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addReferenceObjectId",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.common.IDfId", "refObjectId",
                "", "void"), 1657);
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReferenceObjectIds",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 1662);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 186);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPersistentProperties",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.fc.common.IDfProperties"), 1667);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBasicAttributes", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.fc.common.IDfBasicAttributes"), 1672);
        // Parameter types from other packages, such as IDfContentPackageItem, must carry their
        // full package. A simple name would not resolve from this class's package.
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleSingleValueAttrs",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem", "", "void"), 1677);
        // handleAppendRepeatingAttrs and handleReplaceRepeatingAttrs have the same parameter list
        // as handleSingleValueAttrs. They differ only in declaring DfException, so each needs its
        // own exceptions argument.
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleAppendRepeatingAttrs",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem",
                "com.seldevia.fc.common.DfException", "void"), 1711);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleReplaceRepeatingAttrs",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem",
                "com.seldevia.fc.common.DfException", "void"), 1733);
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCompoundDocument", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1755);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInlineEntity", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1798);
        // setParentInfo shows the longest parameter list. There are three types and the three
        // names operation:parentNode:parentEdge, kept in declaration order.
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentInfo", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperation:com.seldevia.operations.IDfOperationNode:com.seldevia.operations.IDfNodeRelationship",
                "operation:parentNode:parentEdge", "", "void"), 1818);
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContext", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.nodes.internal.INodeContextInternal"),
                1833);
        // "a" is 0xA, PRIVATE (0x2) plus STATIC (0x8). So getAspectNamesFromObj is described as a
        // private static method taking one IDfPersistentObject.
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getAspectNamesFromObj",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.client.IDfPersistentObject",
                "pobj", "com.seldevia.fc.common.DfException", "java.lang.String"), 1898);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveObject", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 199);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLApplicationID",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.common.IDfId", "appId", "",
                "void"), 1917);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLApplicationID",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.common.IDfId"),
                1922);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationError", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperationError", "operationError", "", "void"), 1927);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationError", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.operations.IDfOperationError"), 1932);
        // This is the one "initialization" join point. It covers the constructor taking an
        // IDfOperation named oOper. makeConstructorSig has no name or return-type argument, so it
        // takes modifiers, declaring type, parameter types, parameter names and exceptions. The
        // constructor may throw DfException.
        ajc$tjp_124 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperation", "oOper", "com.seldevia.fc.common.DfException"), 43);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 210);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveObjectId",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 216);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 226);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNewObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 233);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNewObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 239);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFile", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "", "com.seldevia.operations.IDfFile"), 250);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFile", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfFile", "newFile", "", "void"), 261);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParent", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 100);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "com.seldevia.fc.common.IDfProperties"), 266);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setURL", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.net.URL", "url", "", "void"), 284);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getURL", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "java.net.URL"), 302);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReader", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.io.Reader", "reader", "", "void"), 316);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReader", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "", "java.io.Reader"), 334);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputStreamContent",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.operations.IDfInputStreamContent"), 339);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputStreamContent",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfInputStreamContent", "inputStreamContent", "", "void"), 344);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputDom", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "org.w3c.dom.Document", "dom", "", "void"), 358);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputDom", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "org.w3c.dom.Document"), 376);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransformDom", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "org.w3c.dom.Document", "transformDom", "", "void"), 390);
        // The return type is given where the method declares it, which may be an internal
        // interface such as INodeRelationship. It need not be the public IDf type that callers
        // see.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentNodeRelation",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.operations.impl.INodeRelationship"), 106);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransformDom", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "org.w3c.dom.Document"), 409);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendChild", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"),
                421);
        // hasDoneStep and setHasDoneStep form a get/set pair with separate descriptors. Every
        // advised accessor gets its own entry, even trivial ones.
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasDoneStep", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 431);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasDoneStep", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "done", "com.seldevia.fc.common.DfException", "void"), 437);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldIgnoreNodeActions",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 443);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIgnoreNodeActions",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean", "skipaction", "", "void"), 449);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIgnoreNode", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "skipaction", "", "void"), 454);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldIgnoreNode", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 462);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReadOnly", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 471);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsReadOnly", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "isReadOnly", "", "void"), 477);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEdgeProperties", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 111);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeChild", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperationNode", "child", "com.seldevia.fc.common.DfException", "void"),
                490);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "void"), 533);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasContent", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 559);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFormat", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 573);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolvedFormat", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 578);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultFormat", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 595);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFormat", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.String", "strFormatName", "", "void"), 625);
        // getChildByEdgeId returns IOperationNode, the interface this class implements. It does
        // not return the public IDfOperationNode returned by getParent and getRoot.
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChildByEdgeId", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.fc.common.IDfId", "edgeId", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.nodes.impl.IOperationNode"), 647);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLockedBySessionUser",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 691);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCDScanDocument", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.operations.contentdetectors.IDfCDScanDocument"), 715);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationObject", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.operations.impl.DfOperationObject"), 116);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCDScanDocument", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentdetectors.IDfCDScanDocument", "scanDocument", "", "void"), 738);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNodeCompound", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "boolean"), 750);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "", "com.seldevia.fc.client.IDfSession"), 801);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationInternal",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.operations.impl.IOperation"), 813);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "throwException", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int", "exceptionNumber", "com.seldevia.fc.common.DfException", "void"), 828);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultPrimaryFolderIdForNewChild",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 842);
        // "4" is 0x4, PROTECTED. getNewObjectName is described as protected, so the modifiers
        // string must change if its visibility changes.
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getNewObjectName", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 880);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNewObjectName", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.String", "newObjectName", "com.seldevia.fc.common.DfException", "void"), 897);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultNewObjectName",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 912);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectType", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.String"), 933);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationObject", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.impl.DfOperationObject", "oOpObject", "", "void"), 121);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPrimaryFolderId", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 946);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdFromDeepDirectory",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 961);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentRelationshipType",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 976);
        // initProperties and the checkin-version accessors below are also "4", protected. Their
        // descriptors therefore differ from the public "1" entries only in the first argument.
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "void"), 996);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getCheckinVersion", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "int"), 1001);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setCheckinVersion", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int", "checkinVersion", "com.seldevia.fc.common.DfException", "void"), 1006);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSymbolicVersionLabels",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1020);
        // A protected setter can still declare DfException. Visibility and the exception list are
        // independent arguments.
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setSymbolicVersionLabels",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "strNewVersionLabels",
                "com.seldevia.fc.common.DfException", "void"), 1035);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1048);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentPageNumber",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "int"), 1053);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 126);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileSpecForRegistration",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.IDfFile"), 1066);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileSpecForRegistration",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfFile",
                "fileToRegister", "com.seldevia.fc.common.DfException", "void"), 1085);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLocalFilesForCleanup",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 1098);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocalFileForCleanup",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfFile",
                "localFileToDelete", "com.seldevia.fc.common.DfException", "void"), 1109);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetainLock", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1121);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "fRetainLock", "com.seldevia.fc.common.DfException", "void"), 1133);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSession", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 1145);
        // getDestination returns java.lang.Object, and setDestination below takes one. The
        // declared type is recorded, not whatever runtime type the destination object has.
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getDestination", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.Object"), 1156);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.Object", "destinationObj", "com.seldevia.fc.common.DfException", "void"), 1168);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setName", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 1174);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 148);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1180);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getDefaultSuggestedFileFormat",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1185);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getFileFormatRecognizer",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.DfFormatRecognizer"), 1199);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isMacProcessingRequired",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 1261);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveMacResFilePath",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "dataFilePath",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1280);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "causesCycle", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1318);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setupFilePathFromClientRegistry",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "void"), 1392);
        // "9" is 0x9, PUBLIC (0x1) plus STATIC (0x8). So getRecursiveChildren is public static. It
        // takes DfOperationNode, IDfList and boolean, named myNode, children and shouldRecurse.
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getRecursiveChildren",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfList:boolean",
                "myNode:children:shouldRecurse", "com.seldevia.fc.common.DfException", "void"), 1461);
        // isNodeCheckedOutInClientMachine is also "a", private static. It takes the node to
        // inspect as an explicit DfOperationNode parameter.
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isNodeCheckedOutInClientMachine",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "node", "com.seldevia.fc.common.DfException",
                "boolean"), 1506);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkIfAddedAsRoot", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1513);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRoot", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 159);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilePath", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1532);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "populateNodeFromPkgItem",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem",
                "com.seldevia.fc.common.DfException", "void"), 1539);
        // Int-valued accessors such as the update-registry type and action record "int" as their
        // return or parameter type. Nothing is recorded about which values are accepted.
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateRegistryType",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1544);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateRegistryType",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "int", "iUpdateRegistryType", "", "void"), 1549);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateRegistryAction",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1554);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateRegistryAction",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "int", "iUpdateRegistryAction", "", "void"),
                1559);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDestinationFolderId",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 1564);
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsFileDirectory", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "boolean"), 1569);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsFileDirectory", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "fIsDirectory", "", "void"), 1574);
        // setXMLApplicationName has the highest suffix. Any new descriptor takes the next free
        // suffix and needs both a field and an assignment here with the same name.
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLApplicationName",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "appName", "", "void"),
                1579);
    }
}
