package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfObject;
import com.seldevia.operations.IDfOperationInternal;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base for the operation classes. The state shown here is static only: one edge-id
 * counter and one AspectJ join point descriptor per member that AspectJ tracks.
 */
public abstract class DfOperation extends DfObject implements IDfOperationInternal {
    /**
     * Next value for edge ids. It is static, so every DfOperation instance in this class loader
     * draws from one sequence. The static block sets it to 1 only after every descriptor below has
     * been built.
     */
    private static long s_nextEdgeId;
    /**
     * Each ajc$tjp_N field holds the kind, signature and source location AspectJ reports for one
     * method or constructor. The number N is only a name: the static block shows which member each
     * one describes, so look it up there rather than inferring it from the number.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    /**
     * ajc$tjp_0 is declared last but built first. Declaration order does not matter for these
     * fields because none has an initializer. Java requires each static final field to be assigned
     * exactly once in the static block, so a second assignment, or a path that skips one, will not
     * compile.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    // Builds the AspectJ join point descriptors for the woven members.
    static {
        // The catch clause has to end in a throw. If it could finish normally, the static final
        // fields would not be definitely assigned on that path, and the class would not compile.
        try {
            // Both the file name and the class name are plain strings, so a compile never checks
            // them. Class.forName throws ClassNotFoundException if the class is renamed or moved
            // and this literal is not updated. That failure goes through the catch below and stops
            // class initialization.
            Factory factory = new Factory("DfOperation.java", Class.forName("com.seldevia.operations.impl.DfOperation"));
            // makeSJP takes the join point kind, a signature and a trailing int that becomes the
            // source location reported for the member in DfOperation.java. That int has to follow
            // the member when code moves, or reported locations drift. makeMethodSig takes
            // modifiers, method name, declaring type, parameter types, parameter names, exception
            // types and return type, in that order. Here "9" is public static, and the method has
            // one String parameter named operationName and may throw DfException.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOperation", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "operationName:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperation"), 35);
            // Each list is written as entries that each end in a colon. This method has one
            // parameter, "java.lang.Object:", named "newObject:". Types and names are matched by
            // position, so both lists must have the same number of entries in the same order.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "newObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 78);
            // An empty string means an empty list. This execute has no parameters, so both the
            // type list and the name list are "". The statements are sorted by field name as text,
            // so _10 and _100 follow _1, and _11 follows _109. Find a field by its name, not by
            // where it sits.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 393);
            ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCompoundDocument", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 3250);
            // An exception list of "" records that the member declares no checked exceptions. The
            // declared throws of the method itself must stay in step with this string.
            ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteDirectory", "com.seldevia.operations.impl.DfOperation", "", "", "", "java.lang.String"), 3286);
            ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationCache", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.impl.DfOperationPropertiesCache"), 3291);
            ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getNewObjects", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 3296);
            ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 3341);
            ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 3347);
            ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWriteProtected", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "strDir:", "", "boolean"), 3352);
            ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disableRegistryUpdates", "com.seldevia.operations.impl.DfOperation", "boolean:", "disableRegistryUpdates:", "", "void"), 3357);
            ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areDisabledRegistryUpdates", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 3362);
            ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setClientRegistryFile", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "clientRegistryFilePath:", "", "void"), 3367);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrors", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 475);
            ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientRegistryFile", "com.seldevia.operations.impl.DfOperation", "", "", "", "java.lang.String"), 3372);
            ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAborted", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 3377);
            ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsAborted", "com.seldevia.operations.impl.DfOperation", "boolean:", "isAborted:", "", "void"), 3382);
            ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get4_2CompatibiltyMode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 3388);
            ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set4_2CompatibilityMode", "com.seldevia.operations.impl.DfOperation", "boolean:", "compatibilityMode:", "", "void"), 3401);
            // This is a three-parameter example. The types are joined as "A:B:C:" and the names as
            // "parentNode:parentEdge:operationObject:", with types and names paired by position.
            // Adding, removing or reordering a parameter of createOperationNode means editing both
            // strings.
            ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.impl.DfOperationEdge:com.seldevia.operations.impl.DfOperationObject:", "parentNode:parentEdge:operationObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.impl.DfOperationNode"), 3414);
            ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacOption", "com.seldevia.operations.impl.DfOperation", "int:", "option:", "", "void"), 3444);
            ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacOption", "com.seldevia.operations.impl.DfOperation", "", "", "", "int"), 3449);
            // Parameter types use fully qualified names, java.io types included. Each name is
            // resolved through the class loader when the signature is read, so a type that does
            // not resolve only shows up at that point.
            ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacInfoResForkStream", "com.seldevia.operations.impl.DfOperation", "java.lang.String:java.io.ByteArrayOutputStream:", "macInfo:bos:", "", "void"), 3454);
            ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResForkStreamFromMacInfo", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "macInfo:", "", "java.io.ByteArrayOutputStream"), 3461);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetErrors", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 497);
            ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "contentPkg:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.impl.DfOperationNode"), 3473);
            ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "orphanCompoundChildNodes", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "toNode:", "com.seldevia.fc.common.DfException:", "void"), 3493);
            ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "item:", "", "com.seldevia.operations.IDfOperationNode"), 3549);
            ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPkgItemToNodeMap", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.contentpackage.IDfContentPackageItem:com.seldevia.operations.IDfOperationNode:", "item:node:", "", "void"), 3554);
            ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "populateNodesFromPkgItems", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 3560);
            ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPopulator", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "canonicalName:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationPopulator"), 3589);
            ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createProperties", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.impl.DfOperationProperties"), 3594);
            // "2" marks a private member. Private methods are listed here too, so a method's
            // visibility does not decide whether it appears.
            ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createPopulatorStep", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.steps.impl.DfOperationStep"), 3603);
            // The modifier string is read as hexadecimal. "19" is 0x19 = 25 = 16 + 8 + 1, which is
            // final, static and public. Read as decimal 19, the same string would give a different
            // set of flags. The single-digit strings ("0", "1", "2", "4", "9") mean the same in
            // either base.
            ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getNextEdgeId", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.fc.common.IDfId"), 3620);
            // This is the only constructor entry. It uses the "initialization" kind and
            // makeConstructorSig, which takes no method name and no return type. "4" is protected,
            // which matches a constructor meant to be called by subclasses. The parameter and
            // exception lists follow the same colon-terminated rule as the method entries.
            ajc$tjp_129 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "strOperationClassName:", "com.seldevia.fc.common.DfException:"), 3653);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSteps", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 509);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 537);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.impl.DfOperation", "boolean:", "keepFile:", "com.seldevia.fc.common.DfException:", "void"), 550);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.fc.common.IDfProperties"), 555);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reportError", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:int:java.lang.String:com.seldevia.fc.common.IDfException:", "node:errorCode:message:dfException:", "com.seldevia.fc.common.DfException:", "void"), 572);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResources", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOpResources"), 635);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "throwException", "com.seldevia.operations.impl.DfOperation", "int:", "exceptionNumber:", "com.seldevia.fc.common.DfException:", "void"), 667);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationClassName", "com.seldevia.operations.impl.DfOperation", "", "", "", "java.lang.String"), 123);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationMonitor", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationMonitor"), 694);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperationMonitor", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationMonitor:", "monitor:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationMonitor"), 721);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentPackageItemMap", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.IDfContentPackageItemMapInternal"), 734);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentPackageItemMap", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfContentPackageItemMapInternal:", "pkgItemMap:", "", "void"), 739);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPopulators", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 747);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logError", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationError:", "error:", "com.seldevia.fc.common.DfException:", "void"), 773);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRootNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "newRootNode:", "com.seldevia.fc.common.DfException:", "void"), 791);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjects", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.util.Hashtable"), 806);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOperationObject", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.impl.DfOperationObject:", "newObject:", "com.seldevia.fc.common.DfException:", "void"), 832);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectById", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 845);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperationClassName", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "strClassName:", "", "void"), 128);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultDestinationDirectory", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 850);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOperationEdge", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.impl.DfOperationEdge:", "newEdge:", "com.seldevia.fc.common.DfException:", "void"), 899);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationEdges", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.util.Hashtable"), 914);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationEdge", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.common.IDfId:", "edgeId:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationEdge"), 940);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddAllVersions", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 958);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddUnusedVersions", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 976);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddAllVersions", "com.seldevia.operations.impl.DfOperation", "boolean:", "allVersions:", "com.seldevia.fc.common.DfException:", "void"), 994);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddUnusedVersions", "com.seldevia.operations.impl.DfOperation", "boolean:", "unusedVersions:", "com.seldevia.fc.common.DfException:", "void"), 1012);
            // "4" is protected. The signature string has to follow the method's real modifiers
            // when they change, because nothing ties the two together at compile time.
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUseDeepFolders", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1030);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setUseDeepFolders", "com.seldevia.operations.impl.DfOperation", "boolean:", "deepFolders:", "com.seldevia.fc.common.DfException:", "void"), 1054);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:", "nodeToRemove:", "com.seldevia.fc.common.DfException:", "void"), 143);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.fc.client.IDfSession"), 1066);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSession", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.client.IDfSession:", "session:", "", "void"), 1080);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransformation", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 1093);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransformation", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "transformObj:", "com.seldevia.fc.common.DfException:", "void"), 1113);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestination", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 1126);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "destinationObj:", "com.seldevia.fc.common.DfException:", "void"), 1142);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByFile", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfFile:", "fileSpec:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1156);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByURL", "com.seldevia.operations.impl.DfOperation", "java.net.URL:", "url:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1212);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByDom", "com.seldevia.operations.impl.DfOperation", "org.w3c.dom.Document:", "dom:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1264);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByReader", "com.seldevia.operations.impl.DfOperation", "java.io.Reader:", "reader:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1318);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationType", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 221);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByInputStream", "com.seldevia.operations.impl.DfOperation", "java.io.InputStream:", "inputStream:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1372);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCopyOptionsFlag", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "int"), 1433);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainLock", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1443);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.impl.DfOperation", "boolean:", "fRetainLock:", "com.seldevia.fc.common.DfException:", "void"), 1454);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckinVersion", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "int"), 1459);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckinVersion", "com.seldevia.operations.impl.DfOperation", "int:", "checkinVersion:", "com.seldevia.fc.common.DfException:", "void"), 1464);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSymbolicVersionLabels", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1479);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSymbolicVersionLabels", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "labels:", "com.seldevia.fc.common.DfException:", "void"), 1493);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enablePopulateWithReferences", "com.seldevia.operations.impl.DfOperation", "boolean:", "shouldPopulateWithReferences:", "", "void"), 1505);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledPopulateWithReferences", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 1510);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 248);
            // The parameter name is stored exactly as written ("m_node"). AspectJ reports these
            // names from the string, not from the compiled method, so renaming the Java parameter
            // has no effect here unless this string is changed too.
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getExportDescendentsFlag", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "m_node:", "com.seldevia.fc.common.DfException:", "boolean"), 1523);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDTDSystemId", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "m_node:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1537);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1557);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "succeeded", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "object:", "com.seldevia.fc.common.DfException:", "boolean"), 1582);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "abort", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 1736);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setCanUndo", "com.seldevia.operations.impl.DfOperation", "boolean:", "canUndo:", "com.seldevia.fc.common.DfException:", "void"), 1763);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUndo", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1773);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldGetFilePathFromRegistry", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1787);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldImportReferencedFiles", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1809);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "recordStepFailure", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:java.lang.String:", "node:failedStepName:", "com.seldevia.fc.common.DfException:", "void"), 1833);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootNodes", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 275);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isBeingAborted", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1906);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createValidBaseFileName", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "objName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1920);
            // "9" is public static. A static method has no target object, so its execution join
            // point is recorded with the same method-execution kind as the instance methods.
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFileNameExtension", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "name:", "", "java.lang.String"), 1982);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileExtensionToUse", "com.seldevia.operations.impl.DfOperation", "java.lang.String:com.seldevia.fc.client.IDfSession:", "formatName:session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2018);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseLongFilename", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "formatName:", "com.seldevia.fc.common.DfException:", "boolean"), 2047);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValidShortFileNameChar", "com.seldevia.operations.impl.DfOperation", "char:", "ch:", "", "boolean"), 2060);
            // This entry has five parameters, including a boolean and a char. Primitive types are
            // written by their keyword ("boolean:", "char:") and need no package.
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createUniqueFilename", "com.seldevia.operations.impl.DfOperation", "java.lang.String:java.lang.String:java.lang.String:boolean:char:", "dirPath:suggestedName:extension:useLongFilename:fileSeparator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2131);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPlatformUtils", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.IDfVDMPlatformUtils"), 2274);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shouldApplyXml", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 2290);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processChildrenForInlineEntityAndSharedByDocument", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfId:boolean:", "node:parentId:isInline:", "com.seldevia.fc.common.DfException:", "void"), 2335);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodes", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 305);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sameOperationCheckout", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 2383);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isInlineEntity", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 2419);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 2442);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCheckedOutFileModified", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "", "boolean"), 2451);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationDql", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "nodeObjId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2498);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientRegistry", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.registry.IDfClientRegistryInternal"), 2529);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerClientRegistry", "com.seldevia.operations.impl.DfOperation", "com.seldevia.registry.IDfClientRegistryInternal:", "clientReg:", "", "void"), 2572);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerFilePathResolver", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfFilePathResolver:", "filePathResolver:", "", "void"), 2577);
            ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePathResolver", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.IDfFilePathResolver"), 2582);
            ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseRegistryInstructionsAndLoadRegistry", "com.seldevia.operations.impl.DfOperation", "java.lang.String:com.seldevia.registry.DfRemoteRegistry:java.lang.String:", "registryInstructions:registry:remoteDirpath:", "com.seldevia.fc.common.DfException:", "void"), 2596);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNodeAndDescendentsToList", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfList:", "nodeToAdd:nodeList:", "com.seldevia.fc.common.DfException:", "void"), 344);
            // "0" means none of the modifier bits is set, that is, package access.
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "processInlineDescendants", "com.seldevia.operations.impl.DfOperation", "com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node:", "registry:inlinedescendantNode:", "com.seldevia.fc.common.DfException:", "void"), 2678);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "processRegistryData", "com.seldevia.operations.impl.DfOperation", "java.lang.String:com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node:java.lang.String:", "mode:registry:parentNode:remoteDirPath:", "com.seldevia.fc.common.DfException:", "void"), 2749);
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseLinkInstructions", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 2962);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processReferences", "com.seldevia.operations.impl.DfOperation", "java.util.Hashtable:org.w3c.dom.Node:java.lang.String:", "parentTargetAbsPathToChildReferences:itemNode:targetAbsPath:", "com.seldevia.fc.common.DfException:", "void"), 3090);
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableRegistryUpdatesForInlineDescendants", "com.seldevia.operations.impl.DfOperation", "boolean:", "shouldEnableRegUpdates:", "", "void"), 3145);
            ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInlineRegistryProcessingRequired", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 3153);
            ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 3188);
            ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableRemoteMode", "com.seldevia.operations.impl.DfOperation", "boolean:", "isModeRemote:", "", "void"), 3222);
            ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledRemoteMode", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 3229);
            ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRemoteDirectory", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "dirPath:", "", "void"), 3234);
            // Edge ids start at 1. This assignment sits inside the try after all descriptors, so
            // it runs only if every descriptor built without error. A failure earlier in the block
            // leaves the class uninitialized, and the counter is never used.
            s_nextEdgeId = 1L;
        } catch (Throwable e) {
            // Whatever rethrow$ returns is thrown from the static initializer. The compiler only
            // accepts this if its declared type is unchecked. Under Java rules, an Error leaves
            // the initializer as is, and anything else is wrapped in ExceptionInInitializerError.
            // After that, every later use of DfOperation in the same class loader fails with
            // NoClassDefFoundError, so one bad signature string or class name disables the whole
            // class.
            throw rethrow$(e);
        }
    }
}
