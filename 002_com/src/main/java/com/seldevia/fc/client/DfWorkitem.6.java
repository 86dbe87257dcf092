package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Workitem persistent object whose methods and constructor each get a static AspectJ join point
 * descriptor, held in the ajc$tjp_ fields below.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {
    /**
     * One static part per advised member, numbered 0 to 74 in the same order as the assignments in
     * ajc$preClinit. Being static, each field is null until ajc$preClinit has run, so any read
     * before that gets null instead of a descriptor.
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
    /**
     * The last slot describes the public no-argument constructor, not a method. A new advised
     * member needs a new field here and a matching assignment below, or its descriptor stays null.
     */
    private static JoinPoint.StaticPart ajc$tjp_74;

    // Builds the static join point descriptors for the woven methods and the constructor.
    private static void ajc$preClinit() {
        // The file name and class given here become the source location of every static part this
        // factory builds. Renaming the class without updating this call leaves stale location
        // data.
        Factory factory = new Factory("DfWorkitem.java", DfWorkitem.class);
        // Each makeSJP call takes a join point kind, a signature and a source line. The kind
        // string "method-execution" must match the AspectJ JoinPoint constant exactly. The
        // signature's first argument is a java.lang.reflect.Modifier bit set written as a string:
        // "4" is protected.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfWorkitem", "", "", "", "void"), 29);
        // Signature fields: modifiers, method name, declaring type, parameter types, parameter
        // names, declared exceptions, and return type. Empty strings mean no parameters. Types are
        // fully qualified so the reported signature names the exact classes.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextActivityNames", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 37);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreviousActivityNames", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 73);
        // Parameter types and names are parallel lists. Here a single java.lang.String parameter
        // pairs with the single name additionalAttributes.
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackages", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "additionalAttributes", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 135);
        // Modifier "2" is private. Multiple parameters are joined with ':' in both lists, and the
        // two lists must stay the same length and order. Here IDfId:IDfQuery:int pairs with
        // objectId:query:queryType.
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeObjectRelatedQuery", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfQuery:int", "objectId:query:queryType", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 157);
        // addPackage appears twice, here and in ajc$tjp_7, and addPackageEx appears twice too.
        // Only the parameter type lists tell the overloads apart, so each descriptor must keep its
        // own exact list.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList", "packageName:packageType:componentIds", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 206);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:int", "packageName:packageType:componentIds:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 261);
        // This overload adds a fourth IDfList, componentNames, after componentIds. Swapping this
        // list with ajc$tjp_5's would attach each descriptor to the other overload.
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList", "packageName:packageType:componentIds:componentNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 280);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "packageName:packageType:componentIds:componentNames:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 335);
        // Private helper with the same five parameter types as the second addPackageEx. Its fourth
        // parameter name is compNameList, so the names differ even though the types match.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addPackageInternal", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "packageName:packageType:componentIds:compNameList:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 350);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackage", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId", "packageId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPackage"), 367);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removePackage", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "packageName", "com.seldevia.fc.common.DfException", "void"), 380);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acquire", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 390);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "repeat", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList", "list", "com.seldevia.fc.common.DfException", "void"), 400);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutput", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList", "list", "com.seldevia.fc.common.DfException", "void"), 406);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPriority", "com.seldevia.fc.client.DfWorkitem", "int", "newPriority", "com.seldevia.fc.common.DfException", "void"), 412);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delegateTask", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "user", "com.seldevia.fc.common.DfException", "void"), 419);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfActivity"), 430);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDelegatable", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 436);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeatable", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 448);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pause", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 481);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resume", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 487);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "complete", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "void"), 493);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeEx", "com.seldevia.fc.client.DfWorkitem", "int:java.lang.String:com.seldevia.fc.common.IDfId", "returnValue:execOSError:execResultId", "com.seldevia.fc.common.DfException", "void"), 499);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeEx2", "com.seldevia.fc.client.DfWorkitem", "int:java.lang.String:com.seldevia.fc.common.IDfId:int:double", "returnValue:execOSError:execResultId:userTime:userCost", "com.seldevia.fc.common.DfException", "void"), 505);
        // Modifier "4" again marks a protected method. Its parameter list matches completeEx2
        // exactly, so the name is what separates the two descriptors.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "invokeWitemCompleteRPC", "com.seldevia.fc.client.DfWorkitem", "int:java.lang.String:com.seldevia.fc.common.IDfId:int:double", "returnValue:execOSError:execResultId:userTime:userCost", "com.seldevia.fc.common.DfException", "void"), 537);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isManualTransition", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 544);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isManualExecution", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 558);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTargetTaskId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 571);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExecRetriedCount", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 576);
        // isSequentialActivity and the three methods after it are protected ("4"), unlike the
        // public ("1") query methods around them.
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isSequentialActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 581);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isLastPerformerOfActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 586);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isFirstPerformerOfActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 600);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "hasSelfRejectLink", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 613);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRejectActivities", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 651);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getForwardActivities", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 747);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutputByActivities", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList", "actList", "com.seldevia.fc.common.DfException", "void"), 830);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMissingOutputPackages", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 896);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 933);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActSeqno", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 943);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActDefId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 953);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerName", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 963);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreationDate", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 973);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDueDate", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 983);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriority", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 993);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAutoMethodId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1003);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnValue", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1013);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExecResultId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1023);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExecLaunch", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1033);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExecTimeOut", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1043);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExecOsError", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1053);
        // getOutputPort and getExtendedPerformer each take one int, valueIndex, which pairs with
        // the count getter that follows each of them.
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutputPort", "com.seldevia.fc.client.DfWorkitem", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1063);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutputPortCount", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1074);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExtendedPerformer", "com.seldevia.fc.client.DfWorkitem", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1084);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExtendedPerformerCount", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1095);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuntimeState", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1105);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueueItemId", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1115);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSignOffRequired", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1120);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLaunchTimeout", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1130);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPerformers", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:com.seldevia.fc.common.IDfList", "actName:userGroupList", "com.seldevia.fc.common.DfException", "void"), 1141);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAttachment", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:com.seldevia.fc.common.IDfId", "componentType:componentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1159);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAttachment", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "void"), 1171);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachments", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1179);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachment", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfWorkflowAttachment"), 1189);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllPackages", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "additionalAttributes", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1214);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCost", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "double"), 1231);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserTime", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1236);
        // This is the longest parameter list: six types paired with six names in order,
        // user:eventType:priority:sendMail:dueDate:message. A boolean and an IDfTime sit among the
        // String and int parameters.
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queue", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String", "user:eventType:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1244);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPackageSkillLevel", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:int", "packageName:skillLevel", "com.seldevia.fc.common.DfException", "void"), 1252);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSkillLevel", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException", "int"), 1271);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveAlias", "com.seldevia.fc.client.DfWorkitem", "java.lang.String", "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 1282);
        // Modifier "9" is PUBLIC (1) plus STATIC (8), so 1 | 8 = 9. That makes checkComponentTypes
        // a public static method; its first parameter is the IDfSession used for the check.
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkComponentTypes", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.common.IDfList", "session:packageType:componentIdsList", "com.seldevia.fc.common.DfException", "void"), 1293);
        // Modifier "8" alone is STATIC with no access bit set, so checkObjectType is
        // package-private and static. getTypeHierarchy below has the same modifier.
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "checkObjectType", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:com.seldevia.fc.client.IDfPersistentObject", "packageType:obj", "com.seldevia.fc.common.DfException", "void"), 1310);
        // The return type is the concrete java.util.ArrayList rather than an interface, and the
        // signature must name it that way to match the declared method.
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getTypeHierarchy", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.client.IDfType", "type", "com.seldevia.fc.common.DfException", "java.util.ArrayList"), 1319);
        // The constructor uses the "initialization" kind and makeConstructorSig. That signature
        // has no name or return type fields: it is just modifiers, declaring type, parameter
        // types, parameter names and exceptions, all empty here apart from public ("1").
        ajc$tjp_74 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfWorkitem", "", "", ""), 1329);
    }

}
