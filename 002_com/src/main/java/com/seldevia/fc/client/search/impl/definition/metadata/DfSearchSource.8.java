package com.seldevia.fc.client.search.impl.definition.metadata;
import com.seldevia.fc.client.search.IDfSearchSource;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfSearchSource. The class holds one static AspectJ join point descriptor for each
 * method and constructor listed in ajc$preClinit. Each descriptor records kind, signature and
 * source line.
 */
public class DfSearchSource
implements IDfSearchSource {
    /**
     * Descriptors numbered 0 to 75, one per join point. The number is only a slot name and implies
     * no order. Each field stays null until ajc$preClinit assigns it.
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

    /**
     * Builds every descriptor once through a single Factory. Each call is independent, so
     * reordering the assignments changes nothing. A new field, however, needs its own assignment
     * here, or it stays null.
     */
    private static void ajc$preClinit() {
        // The file name and class given here become the source location of every descriptor this
        // factory makes. Change them if the class or its file is renamed.
        Factory factory = new Factory("DfSearchSource.java", DfSearchSource.class);
        // The makeMethodSig arguments, in order, are: modifiers, method name, declaring type,
        // parameter types, parameter names, declared exceptions and return type. The trailing int
        // is the source line reported for the join point, 132 here. Nothing in this method checks
        // these strings against the real declaration. Renaming a method, changing its parameters
        // or moving it leaves this descriptor stale unless the string is edited by hand.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Object", "obj", "", "boolean"), 132);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "int"), 145);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTimeZoneAware", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionMgr", "", "boolean"), 216);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentServerTimezone", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionMgr", "", "int"), 239);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areWildCardsSupportedInFulltext", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "", "boolean"), 260);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFragmentSearchInMetadataEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "", "boolean"), 282);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCapability", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "capability", "", "boolean"), 287);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFacetSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 292);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areOrderByAttributesSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 297);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMetadataHighlightSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 311);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRangeAccessSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 325);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areMetadataWildcardsSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "boolean"), 330);
        // Assignments follow the text order of the field names, so tjp_2 comes after tjp_19
        // ("tjp_1", "tjp_10" ... "tjp_19", "tjp_2"). Any order works because no assignment reads
        // another field.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "int", "type", "", "void"), 149);
        // Several parameters are joined with ':' in the same order in both strings. Here
        // "java.lang.String:boolean" pairs with "capability:isSupported". The two lists must have
        // the same number of entries.
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCapability", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:boolean", "capability:isSupported", "", "void"), 334);
        // The sixth argument lists declared exceptions. It is empty when the method declares none,
        // and names DfSearchException here.
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeDuplicationKey", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "com.seldevia.fc.client.search.DfSearchException", "com.seldevia.fc.common.IDfAttr"), 346);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeDuplicationKey", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.common.IDfAttr", "duplKey", "com.seldevia.fc.client.search.DfSearchException", "void"), 358);
        // Same layout as the other entries. The string parameter is requiredVersion, and it
        // declares DfSearchException.
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkMinServerVersionCompatibility", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "requiredVersion", "com.seldevia.fc.client.search.DfSearchException", "boolean"), 363);
        // getFullTextVersion has two descriptors. This one is the public instance form taking
        // IDfSessionManager. tjp_37 is the form taking (String, IDfSessionManager). Overloads are
        // told apart only by their parameter strings, so both must stay accurate.
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullTextVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "com.seldevia.fc.common.DfException", "java.lang.String"), 424);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullTextVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "fullTextVersion", "", "void"), 432);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.lang.String"), 436);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setServerVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "serverVersion", "", "void"), 440);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeZoneAware", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsTZAwareFlag", "", "void"), 447);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentServerTimezone", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Integer", "pTimezone", "", "void"), 451);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.lang.String"), 154);
        // Array types use the JVM descriptor form. "[Ljava.lang.String;" means String[], both as
        // the return type here and as the parameter in tjp_31.
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModificationKeys", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "com.seldevia.fc.client.search.DfSearchException", "[Ljava.lang.String;"), 455);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModificationKeys", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "[Ljava.lang.String;", "modKeys", "com.seldevia.fc.client.search.DfSearchException", "void"), 460);
        // The parameter types here are the DOM types Document and Node, in the order doc then
        // parent.
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateXML", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "org.w3c.dom.Document:org.w3c.dom.Node", "doc:parent", "", "void"), 477);
        // The modifier string is a hexadecimal set of java.lang.reflect.Modifier bits. "1" is
        // public and "2" is private, so this method is private.
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkDeduplicationCapability", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "com.seldevia.fc.client.search.DfSearchException", "void"), 492);
        // isFullTextSupported also has two descriptors. tjp_9 is the public one-argument form, and
        // this is the private (String, IDfSessionManager) form.
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFullTextSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 500);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullTextSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "fulltextSupported", "", "void"), 513);
        // "a" is hex 0xA, which combines private (0x2) and static (0x8). The methods marked this
        // way (tjp_36 to tjp_40) are private static helpers.
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isFullTextSupportedFTDQL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 521);
        // Overload of tjp_24. It is private static and takes the source name with the session
        // manager. It declares DfException, not DfSearchException.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getFullTextVersion", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "java.lang.String"), 535);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isFullTextSupportedNOFTDQL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 548);
        // This name spells "Wildcards" with a lower-case c, unlike areWildCardsSupportedInFulltext
        // in tjp_12, and it takes a DfSearchSource plus a session manager. The two are separate
        // descriptors and must not be merged.
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "areWildcardsSupportedInFulltext", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource:com.seldevia.fc.client.IDfSessionManager", "source:sessionMgr", "com.seldevia.fc.common.DfException", "boolean"), 562);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.lang.String"), 159);
        // Private static, taking a session and a DQL string, and declaring DfException.
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isResultFound", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:dql", "com.seldevia.fc.common.DfException", "boolean"), 587);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEssEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsEssEnabled", "", "void"), 633);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWildcardsSupportInFulltext", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pAreWildcardsSupportedInFulltext", "", "void"), 648);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEssSecurityEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsEssSecurityEnabled", "", "void"), 662);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEssEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 666);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEssSecurityEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 703);
        // Private instance method ("2") taking an IDfSession rather than a session manager, and
        // declaring DfException.
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isDoubleSecurityCheckingEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 755);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHitcountSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 777);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHitcountSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsHitcountSupported", "", "void"), 820);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCollectionPath", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "collectionPath", "", "void"), 829);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "description", "", "void"), 163);
        // Unlike most getters in this list, it takes an IDfSession and declares DfException.
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollectionPath", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.lang.String"), 837);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderCacheLimit", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Integer", "pFolderCacheLimit", "", "void"), 849);
        // Takes an IDfSession like tjp_50 but declares no exception.
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderCacheLimit", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSession", "session", "", "java.lang.Integer"), 858);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultFuzzySearchSimilarity", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Float"), 891);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFuzzySearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 929);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFuzzySearchSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 972);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFuzzySearchSupport", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pFuzzySearchSupport", "", "void"), 1011);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFuzzySearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pFuzzySearchEnabled", "", "void"), 1021);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultFuzzySearchSimilarity", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Float", "pSimilarity", "", "void"), 1031);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isThesaurusSearchSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 1035);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "name", "", "void"), 167);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultThesaurusLibrary", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.String"), 1067);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isThesaurusSearchEnabledOnPhrase", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 1105);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isThesaurusSearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 1148);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusSearchEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsThesaurusSearchEnabled", "", "void"), 1197);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusSearchEnabledOnPhrase", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsThesaurusSearchEnabledOnPhrase", "", "void"), 1207);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusSearchSupport", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsThesaurusSearchSupported", "", "void"), 1217);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultThesaurusLibrary", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String", "pThesaurusLibrary", "", "void"), 1227);
        // Parameter type is SourceWildcardCapabilities from this same package, written fully
        // qualified like every other type.
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSourceWildcardCapabilities", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.search.impl.definition.metadata.SourceWildcardCapabilities", "pSourceWildcardCapabilities", "", "void"), 1237);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWildcardCapabilities", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "com.seldevia.fc.client.search.impl.definition.metadata.SourceWildcardCapabilities"), 1251);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isParallelSummaryComputingEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "java.lang.Boolean"), 1303);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeURL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.net.URL", "homeUrl", "", "void"), 177);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParallelSummaryComputingEnabled", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsParallelSummaryComputingEnabled", "", "void"), 1352);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isParallelSummaryComputingSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "pSessionManager", "", "boolean"), 1356);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParallelSummaryComputingSupport", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.Boolean", "pIsParallelSummaryComputingSupported", "", "void"), 1394);
        // Constructor descriptors use the "initialization" kind and makeConstructorSig. That call
        // takes no method name or return type: modifiers, declaring type, parameter types,
        // parameter names and exceptions. This is the three-string constructor.
        ajc$tjp_73 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "java.lang.String:java.lang.String:java.lang.String", "name:description:serverVersion", ""), 96);
        // Both this four-argument constructor and the three-argument one in tjp_73 report line 96.
        // They are distinguished only by their parameter lists, and the int sourceType comes
        // first.
        ajc$tjp_74 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "int:java.lang.String:java.lang.String:java.lang.String", "sourceType:name:description:serverVersion", ""), 96);
        // The constructor that reads a DOM Node reports line 118 and declares DfSearchException.
        ajc$tjp_75 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "org.w3c.dom.Node", "node", "com.seldevia.fc.client.search.DfSearchException"), 118);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeURL", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "", "", "", "java.net.URL"), 182);
        // The one-argument public isFullTextSupported, paired with the private overload in tjp_34.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFullTextSupported", "com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource", "com.seldevia.fc.client.IDfSessionManager", "sessionMgr", "", "boolean"), 187);
    }
}
