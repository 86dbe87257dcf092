package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every ajc$tjp_ field below holds a join point descriptor that ajc$preClinit fills in, one per
 * constructor or method of this class. The numeric suffix is an identifier, not an order: the
 * fields are declared and assigned in a different order than their numbers.
 */
public class DfFtExportContext implements IDfFtExportContextInternal {
    /**
     * These fields stay null until ajc$preClinit runs, so nothing may read one before then. Each
     * is assigned exactly once.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_53;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_54;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_20;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_21;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_22;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_23;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_24;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_25;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_26;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_27;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_28;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_29;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_30;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_31;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_32;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_33;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_34;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_35;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_36;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_37;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_38;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_39;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_40;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_41;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_42;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_43;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_44;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_45;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_46;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_47;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_48;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_49;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_50;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_51;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_52;

    /**
     * Builds the static join point descriptors for the methods and constructors
     * of this class.
     */
    private static void ajc$preClinit() {
        // The file name given here and the trailing int of each makeSJP call form the source
        // location reported for that join point. They only label reports and play no part in
        // matching a descriptor to its member.
        Factory factory = new Factory("DfFtExportContext.java", DfFtExportContext.class);
        // The constructor modifier string is hexadecimal, as with the method signatures. "2" is
        // 0x2, which is private. The constructor at 79 uses "1", which is public. Both
        // constructors report the same source line, 1282.
        ajc$tjp_54 =
        factory.makeSJP(
                "initialization",
                factory.makeConstructorSig("2",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSession:org.w3c.dom.Document:java.util.List:java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager:java.util.List:java.util.Set:com.seldevia.fc.client.fulltext.internal.DfFtServerVersion:boolean",
                        "session:document:messages:operation:options:fsMap:batchOpMgr:contentList:attributesToExclude:serverVersion:isCustom",
                        ""),
                1282);
        // The exception list is the last argument of makeConstructorSig. This constructor declares
        // DfException, while the private one at 70 declares nothing and so passes "".
        ajc$tjp_53 =
        factory.makeSJP("initialization", factory.makeConstructorSig("1",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager",
                "session:operation:options:fsMap:batchOpMgr",
                "com.seldevia.fc.common.DfException"),1282);
        // The makeMethodSig arguments are, in order: modifiers, name, declaring type, parameter
        // types, parameter names, exception types and return type. An empty string means the
        // method has none of that item. Here there are no parameters and no checked exceptions.
        ajc$tjp_6 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getServerVersion", "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "", "", "", "com.seldevia.fc.client.fulltext.internal.DfFtServerVersion"),281);
        ajc$tjp_7 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getSession",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfSession"),286);
        ajc$tjp_8 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getContentList",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "com.seldevia.fc.common.DfException", "java.util.List"),291);
        // Parameter types and parameter names are colon-separated lists that must stay parallel.
        // The four types here pair in order with sysObjectId, page, format and pageModifier.
        // Adding a parameter means extending both lists at the same position.
        ajc$tjp_9 =

        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeFtContentSpec",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "sysObjectId:page:format:pageModifier", "",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec"),296);
        // This is an overload of the signature at 100 with one extra java.util.Map parameter. The
        // two are told apart only by their type lists, so each list must match its declared method
        // exactly.
        ajc$tjp_10 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeFtContentSpec",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:java.util.Map",
                        "sysObjectId:page:format:pageModifier:customMetaDataMap", "",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec"),301);
        // Boolean and int parameters use their primitive names ("boolean", "int"), while reference
        // types need fully qualified names such as java.lang.String.
        ajc$tjp_11=
        factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "makeFtUriSpec",
                                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                                "java.lang.String:boolean:java.lang.String", "uri:delete:mimeType", "",
                                "com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec"),
                        306);
        // This overload of makeFtUriSpec adds customMetaDataMap as a fourth parameter. Its line
        // (311) differs from the one at 119 (306), so reports can still separate the two
        // overloads.
        ajc$tjp_12 =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "makeFtUriSpec",
                                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                                "java.lang.String:boolean:java.lang.String:java.util.Map", "uri:delete:mimeType:customMetaDataMap", "",
                                "com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec"),
                        311);
        ajc$tjp_13 =
                factory.makeSJP("method-execution", factory.makeMethodSig("1",
                        "getAttributesToExclude",

                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "",
                        "", "", "java.util.Set"),316);
        ajc$tjp_14 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getOptions",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "com.seldevia.fc.client.fulltext.internal.IDfFtOptions"),321);
        ajc$tjp_4 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getDocument",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "org.w3c.dom.Document"),266);
        ajc$tjp_5 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getOperation",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "java.lang.String"),276);
        // The parameter name "m" is recorded as it stands and is only used as a label, so it is
        // not required to be meaningful.
        ajc$tjp_15 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "addMessage",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "m", "", "void"),331);
        ajc$tjp_16 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec",
                        "contentSpec", "com.seldevia.fc.common.DfException",
                        "org.w3c.dom.Element"),337);
        ajc$tjp_17 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec",
                        "uriSpec", "com.seldevia.fc.common.DfException",
                        "org.w3c.dom.Element"),377);
        ajc$tjp_18 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "filterUnauthSysObjContent",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "exportObject",
                "com.seldevia.fc.common.DfException", "void"),393);
        ajc$tjp_19 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "filterUnauthPersistentObjCont",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfPersistentObject", "exportObject",
                "com.seldevia.fc.common.DfException", "void"),414);
        // The modifier string is parsed as hexadecimal Java modifier flags. "9" is 0x1|0x8, which
        // is public static. The method at 271 uses "8", which is static only.
        ajc$tjp_2 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9",
                        "exportPersistentObjectAttributes",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfPersistentObject:org.w3c.dom.Document:java.lang.String:java.lang.String:java.util.Set:com.seldevia.fc.client.impl.typeddata.ILiteType",
                        "p_object:p_document:p_objectTypeName:p_objectId:attributesToExclude:litetype",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),102);
        ajc$tjp_20 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentReferenceElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "java.lang.String:boolean:java.lang.String",
                        "uri:deleteAfterIndexing:mimeType",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),436);
        ajc$tjp_21 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResult",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.fulltext.internal.IDfFtExportResult"),461);
        ajc$tjp_22 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "isSuperUser",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "boolean"),466);
        ajc$tjp_23 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "getExportContextForCustom",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "",

                        "", "",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext"),
                471);
        ajc$tjp_24 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getFileStoreMap",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "", "com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap"),477);
        ajc$tjp_25 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRoot",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId", "id", "", "void"),482);
        ajc$tjp_26 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "importCustomContent",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "org.w3c.dom.Document:com.seldevia.fc.common.IDfId",
                "from:forId", "com.seldevia.fc.common.DfException", "void"),493);
        ajc$tjp_27 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "isExportSysObject",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "so",
                "com.seldevia.fc.common.DfException", "boolean"),556);
        // This makeContentElement and the one at 262 have identical parameter names. They differ
        // only in contentSize, which is int here and long there. Changing either type string
        // without the other would make the two descriptors indistinguishable.
        ajc$tjp_28 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:int:java.util.Map",
                        "sysObjectId:sysObject:contentId:storeId:page:format:pageModifier:contentSize:customMetaDataMap",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),577);
        ajc$tjp_29 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:long:java.util.Map",
                        "sysObjectId:sysObject:contentId:storeId:page:format:pageModifier:contentSize:customMetaDataMap",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),641);
        // The parameter and return types, AspectMgr and DfTypeInfo, are internal implementation
        // classes. They are named in full because the types are resolved by name through the class
        // loader.
        ajc$tjp_0 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("8",
                        "getAspectDescription",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr:java.lang.String",
                        "session:aspectmgr:aspectName",
                        "com.seldevia.fc.common.DfException",
                        "com.seldevia.fc.client.impl.dd.DfTypeInfo"),80);
        ajc$tjp_1 =
        factory.makeSJP("method-execution", factory.makeMethodSig("8",
                "isSysObjectAttr",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String",
                "sysobjectType:attrName",
                "com.seldevia.fc.common.DfException", "boolean"),89);
        ajc$tjp_3 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getBatchOpManager",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager"),256);
        // "2" is 0x2, which is private. The private helpers from here down (makeURL through
        // warnContentFailure) all use "2", except where another value is noted.
        ajc$tjp_30 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeURL",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "path", "", "java.lang.String"),708);
        ajc$tjp_31 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2",
                        "makeDmftcontentattrsElem",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "contentId:page:format:pageModifier", "",
                        "org.w3c.dom.Element"),739);
        ajc$tjp_32 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "org.w3c.dom.Element:boolean:java.lang.String:boolean:java.lang.String:java.util.Map",
                        "dmrAttrs:includeContent:uri:deleteAfterIndexing:format:customMetaDataMap",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),761);
        ajc$tjp_33 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getContentCustomElement",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.util.Map", "customMetaDataMap", "", "org.w3c.dom.Element"),784);

        ajc$tjp_34 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getContentSizeLimit",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "long"),796);
        ajc$tjp_35 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getformatContentSizeLimit",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "format", "", "long"),815);
        // "12" is hexadecimal 0x12, which is 0x10|0x2: private final. The same value appears at
        // 405 for getFileSuffix.
        ajc$tjp_36 =
        factory.makeSJP("method-execution", factory.makeMethodSig("12",
                "isContentAuthorized",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec",
                "exportObject:cs",
                "com.seldevia.fc.common.DfException", "boolean"),834);
        ajc$tjp_37 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "isDoExport",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "so",
                "com.seldevia.fc.common.DfException", "boolean"),871);
        ajc$tjp_38 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "isExportFormat",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "so",
                "com.seldevia.fc.common.DfException", "boolean"),886);
        ajc$tjp_39 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "trackContentSize",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:long:java.lang.String",
                "sysobjectId:contentId:contentSize:format", "", "boolean"),919);
        ajc$tjp_40 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "initContentArea",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "",

                "", "com.seldevia.fc.common.DfException", "void"),945);
        ajc$tjp_41 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getLocalPathByExport",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "sysObject",
                "com.seldevia.fc.common.DfException", "java.lang.String"),958);
        ajc$tjp_42 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "executeOperation",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.operations.IDfOperation", "operation",
                "com.seldevia.fc.common.DfException", "void"),1017);
        ajc$tjp_43 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "xformLocalPath",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String:com.seldevia.fc.common.IDfId", "path:id", "",
                "java.lang.String"),1037);
        // isNull takes a single String named s and declares no exceptions. An empty exception list
        // is passed as "", not omitted.
        ajc$tjp_44 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "isNull",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "s", "", "boolean"),1055);
        ajc$tjp_45 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2",
                        "getLocalPathByGetPath",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "so:contentId:page:format:pageModifier",
                        "com.seldevia.fc.common.DfException", "java.lang.String"),1067);
        ajc$tjp_46 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2",
                        "getLocalPathByGetFile",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "so:contentId:page:format:pageModifier",
                        "com.seldevia.fc.common.DfException", "java.lang.String"),1119);
        // getFileSuffix has no parameters, so both the type list and the name list are "". The
        // return type is still required: "java.lang.String".
        ajc$tjp_47 =
        factory.makeSJP("method-execution", factory.makeMethodSig("12",
                "getFileSuffix",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "", "java.lang.String"),1171);
        ajc$tjp_48 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "mustGetFile",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId",
                "sysObjectId:storeId",
                "com.seldevia.fc.common.DfException", "boolean"),1179);
        ajc$tjp_49 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "warnContentFailure",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.DfException:java.lang.String",
                "contentId:e:message",
                "com.seldevia.fc.common.DfException", "void"),1239);
        // "a" is hexadecimal 0xA, which is 0x2|0x8: private static. FtEngine is a nested type, so
        // it is written with '$' (IDfFtConfig$FtEngine) as its binary class name. A '.' there
        // would name a class that cannot be found.
        ajc$tjp_50 =
        factory.makeSJP("method-execution", factory.makeMethodSig("a",
                "setEngineType",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.fulltext.IDfFtConfig$FtEngine", "engine", "",
                "void"),1292);
        // "9" is 0x1|0x8, which is public static. getEngineType and isEngineType at 435 share this
        // modifier and both use the nested FtEngine type in '$' form.
        ajc$tjp_51 =
        factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "getEngineType",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "com.seldevia.fc.client.fulltext.IDfFtConfig$FtEngine"),1297);
        ajc$tjp_52 =
        factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "isEngineType",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.fulltext.IDfFtConfig$FtEngine", "engineType", "",
                "boolean"),1302);
    }
}
