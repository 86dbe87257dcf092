package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.IOperation;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{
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
        Factory factory = new Factory("DfOperation.java", DfOperation.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cacheNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.common.IDfId:com.seldevia.operations.nodes.impl.IOperationNode",
                "relationshipId:operNode", "", "void"), 57);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCached", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.common.IDfId", "relationshipId", "", "boolean"), 62);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectIdList", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.util.Hashtable"), 136);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enableRemoteMode", "com.seldevia.operations.DfOperation", "boolean",
                "isModeremote", "", "void"), 171);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEnabledRemoteMode", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 178);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRemoteDirectory", "com.seldevia.operations.DfOperation",
                "java.lang.String", "dirPath", "", "void"), 192);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRemoteDirectory", "com.seldevia.operations.DfOperation", "", "", "",
                "java.lang.String"), 207);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientRegistryFile", "com.seldevia.operations.DfOperation",
                "java.lang.String", "filePath", "", "void"), 217);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientRegistryFile", "com.seldevia.operations.DfOperation", "", "", "",
                "java.lang.String"), 224);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerFilePathResolver", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfFilePathResolver", "filePathResolver", "", "void"), 234);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilePathResolver", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.IDfFilePathResolver"), 244);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "item", "",
                "com.seldevia.operations.IDfOperationNode"), 255);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCachedNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.common.IDfId", "relationshipId", "",
                "com.seldevia.operations.nodes.impl.IOperationNode"), 67);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerClientRegistry", "com.seldevia.operations.DfOperation",
                "com.seldevia.registry.IDfClientRegistryInternal", "clientReg", "", "void"), 260);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientRegistry", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.registry.IDfClientRegistryInternal"), 267);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enableRegistryUpdatesForInlineDescendants",
                "com.seldevia.operations.DfOperation", "boolean", "shouldEnableRegUpdates", "", "void"), 282);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInlineRegistryProcessingRequired",
                "com.seldevia.operations.DfOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"),
                290);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.seldevia.operations.DfOperation", "java.lang.Object",
                "newObject", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 323);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 328);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationType", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 333);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootNodes", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 338);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootCount", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "int"), 343);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isBatchOperation", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 348);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultDefinition", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.IOperationDefinition", "opDefinition", "", "void"), 72);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckoutOperation", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 367);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckinOperation", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 372);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isExportOperation", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 377);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode", "nodeToRemove", "com.seldevia.fc.common.DfException",
                "void"), 382);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getNodes", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 387);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "clearCachedNodes", "com.seldevia.operations.DfOperation", "", "", "",
                "void"), 395);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "execute", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 400);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOperationStep", "com.seldevia.operations.DfOperation",
                "java.lang.String:boolean", "stepName:isIterative", "",
                "com.seldevia.operations.steps.impl.IOperationStep"), 406);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSteps", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 411);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 429);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultDefinition", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.impl.IOperationDefinition"), 86);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "logError", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationError", "error", "com.seldevia.fc.common.DfException", "void"),
                436);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reportError", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode:int:java.lang.String:com.seldevia.fc.common.IDfException",
                "node:errorCode:message:dfException", "com.seldevia.fc.common.DfException", "void"), 448);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescription", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 500);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "succeeded", "com.seldevia.operations.DfOperation", "java.lang.Object",
                "object", "com.seldevia.fc.common.DfException", "boolean"), 507);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationMonitor", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationMonitor", "monitor", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.IDfOperationMonitor"), 647);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "abort", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "void"), 670);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disableRegistryUpdates", "com.seldevia.operations.DfOperation", "boolean",
                "disableRegistryUpdates", "", "void"), 683);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "areDisabledRegistryUpdates", "com.seldevia.operations.DfOperation", "",
                "", "", "boolean"), 688);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enablePopulateWithReferences", "com.seldevia.operations.DfOperation",
                "boolean", "shouldPopulateWithReferences", "", "void"), 701);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEnabledPopulateWithReferences", "com.seldevia.operations.DfOperation",
                "", "", "", "boolean"), 706);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefinition", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.impl.IOperationDefinition"), 98);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAborted", "com.seldevia.operations.DfOperation", "", "", "", "boolean"),
                711);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsAborted", "com.seldevia.operations.DfOperation", "boolean",
                "isAborted", "", "void"), 716);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canUndo", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 722);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSession", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 727);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.fc.client.IDfSession"), 736);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContext", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.IDfOperationContext"), 741);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContext", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.config.IOperationContext", "opContext", "", "void"), 746);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetErrors", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "void"), 753);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getErrors", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 767);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addRootNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"),
                782);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNodePopulatorContext", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.INodePopulatorContext", "populatorContext", "", "void"), 112);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationCache", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.impl.DfOperationPropertiesCache"), 787);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 794);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateProgressReport", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode:int", "node:noOfNodesCreated",
                "com.seldevia.fc.common.DfException", "void"), 827);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationMonitor", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.IDfOperationMonitor"), 859);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPackage", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.contentpackage.IDfContentPackage", "contentPkg",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 876);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createNode", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 894);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject"), 900);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addSession", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "", "void"), 905);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.operations.DfOperation", "java.lang.String",
                "repositoryName", "", "com.seldevia.fc.client.IDfSession"), 926);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDocbaseName", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 931);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNodePopulatorContext", "com.seldevia.operations.DfOperation", "", "",
                "", "com.seldevia.operations.impl.INodePopulatorContext"), 119);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPopulatorStep", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.steps.impl.IOperationStep"), 943);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "populateNodesFromPkgItems", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "void"), 952);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isBeingAborted", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 987);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "throwException", "com.seldevia.operations.DfOperation", "int",
                "exceptionNumber", "com.seldevia.fc.common.DfException", "void"), 999);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResources", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOpResources"), 1024);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isWriteProtected", "com.seldevia.operations.DfOperation",
                "java.lang.String", "strDir", "", "boolean"), 1043);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get4_2CompatibiltyMode", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"),
                1059);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "set4_2CompatibilityMode", "com.seldevia.operations.DfOperation",
                "boolean", "compatibilityMode", "", "void"), 1069);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentPackageItemMap", "com.seldevia.operations.DfOperation", "", "",
                "", "com.seldevia.operations.IDfContentPackageItemMapInternal"), 1080);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPkgItemToNodeMap", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem:com.seldevia.operations.IDfOperationNode",
                "item:node", "", "void"), 1085);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationExecutionEngine", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.IOperationExecutionEngine", "engine", "", "void"), 124);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCompoundDocument", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "boolean"),
                1090);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldGetFilePathFromRegistry", "com.seldevia.operations.DfOperation", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1102);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMacOption", "com.seldevia.operations.DfOperation", "int", "option", "",
                "void"), 1117);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMacOption", "com.seldevia.operations.DfOperation", "", "", "", "int"),
                1122);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerFileForCleanup", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfFile", "file", "", "void"), 1129);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getApplicationSupportDocumentDir", "com.seldevia.operations.DfOperation",
                "java.lang.String", "XMLAppName", "", "java.lang.String"), 1145);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addApplicationSupportDocumentDir", "com.seldevia.operations.DfOperation",
                "java.lang.String:java.lang.String", "XMLAppName:dirPath", "", "void"), 1150);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllApplicationSupportDocumentDirs",
                "com.seldevia.operations.DfOperation", "", "", "", "java.util.Iterator"), 1155);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLAppFactory", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.xml.XMLAppFactory"), 1160);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationSetupConfigObject", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IOperationSetupConfig", "operationSetupConfig", "", "void"), 1168);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationExecutionEngine", "com.seldevia.operations.DfOperation", "",
                "", "", "com.seldevia.operations.impl.IOperationExecutionEngine"), 129);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationSetupConfigObject", "com.seldevia.operations.DfOperation", "",
                "", "", "com.seldevia.operations.IOperationSetupConfig"), 1172);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLAppFactory", "com.seldevia.operations.DfOperation",
                "com.seldevia.xml.XMLAppFactory", "xmlAppFactory", "", "void"), 1177);
        ajc$tjp_92 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.DfOperation", "", "", ""), 1181);
    }
}
