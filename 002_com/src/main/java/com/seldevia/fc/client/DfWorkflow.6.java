package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Workflow persistent object whose method executions and constructor each have a static join point
 * descriptor, built once when the class initializes and shared by every instance.
 */
@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding = false
)
public class DfWorkflow extends DfPersistentObject implements IPersistentObject, IAliasResolution, IDfWorkflow {
    /**
     * One descriptor per join point, named by index; index n holds the value assigned as ajc$tjp_n
     * in ajc$preClinit, so renumbering one side means renumbering the other.
     */
    private static JoinPoint$StaticPart ajc$tjp_0;
    private static JoinPoint$StaticPart ajc$tjp_1;
    private static JoinPoint$StaticPart ajc$tjp_2;
    private static JoinPoint$StaticPart ajc$tjp_3;
    private static JoinPoint$StaticPart ajc$tjp_4;
    private static JoinPoint$StaticPart ajc$tjp_5;
    private static JoinPoint$StaticPart ajc$tjp_6;
    private static JoinPoint$StaticPart ajc$tjp_7;
    private static JoinPoint$StaticPart ajc$tjp_8;
    private static JoinPoint$StaticPart ajc$tjp_9;
    private static JoinPoint$StaticPart ajc$tjp_10;
    private static JoinPoint$StaticPart ajc$tjp_11;
    private static JoinPoint$StaticPart ajc$tjp_12;
    private static JoinPoint$StaticPart ajc$tjp_13;
    private static JoinPoint$StaticPart ajc$tjp_14;
    private static JoinPoint$StaticPart ajc$tjp_15;
    private static JoinPoint$StaticPart ajc$tjp_16;
    private static JoinPoint$StaticPart ajc$tjp_17;
    private static JoinPoint$StaticPart ajc$tjp_18;
    private static JoinPoint$StaticPart ajc$tjp_19;
    private static JoinPoint$StaticPart ajc$tjp_20;
    private static JoinPoint$StaticPart ajc$tjp_21;
    private static JoinPoint$StaticPart ajc$tjp_22;
    private static JoinPoint$StaticPart ajc$tjp_23;
    private static JoinPoint$StaticPart ajc$tjp_24;
    private static JoinPoint$StaticPart ajc$tjp_25;
    private static JoinPoint$StaticPart ajc$tjp_26;
    private static JoinPoint$StaticPart ajc$tjp_27;
    private static JoinPoint$StaticPart ajc$tjp_28;
    private static JoinPoint$StaticPart ajc$tjp_29;
    private static JoinPoint$StaticPart ajc$tjp_30;
    private static JoinPoint$StaticPart ajc$tjp_31;
    private static JoinPoint$StaticPart ajc$tjp_32;
    private static JoinPoint$StaticPart ajc$tjp_33;
    private static JoinPoint$StaticPart ajc$tjp_34;
    private static JoinPoint$StaticPart ajc$tjp_35;
    private static JoinPoint$StaticPart ajc$tjp_36;
    private static JoinPoint$StaticPart ajc$tjp_37;
    private static JoinPoint$StaticPart ajc$tjp_38;
    private static JoinPoint$StaticPart ajc$tjp_39;
    private static JoinPoint$StaticPart ajc$tjp_40;
    private static JoinPoint$StaticPart ajc$tjp_41;
    private static JoinPoint$StaticPart ajc$tjp_42;
    private static JoinPoint$StaticPart ajc$tjp_43;
    private static JoinPoint$StaticPart ajc$tjp_44;
    private static JoinPoint$StaticPart ajc$tjp_45;
    private static JoinPoint$StaticPart ajc$tjp_46;
    private static JoinPoint$StaticPart ajc$tjp_47;
    private static JoinPoint$StaticPart ajc$tjp_48;
    private static JoinPoint$StaticPart ajc$tjp_49;
    private static JoinPoint$StaticPart ajc$tjp_50;
    private static JoinPoint$StaticPart ajc$tjp_51;
    private static JoinPoint$StaticPart ajc$tjp_52;
    private static JoinPoint$StaticPart ajc$tjp_53;
    private static JoinPoint$StaticPart ajc$tjp_54;
    private static JoinPoint$StaticPart ajc$tjp_55;
    private static JoinPoint$StaticPart ajc$tjp_56;
    private static JoinPoint$StaticPart ajc$tjp_57;
    private static JoinPoint$StaticPart ajc$tjp_58;
    private static JoinPoint$StaticPart ajc$tjp_59;
    private static JoinPoint$StaticPart ajc$tjp_60;
    private static JoinPoint$StaticPart ajc$tjp_61;
    private static JoinPoint$StaticPart ajc$tjp_62;
    private static JoinPoint$StaticPart ajc$tjp_63;
    private static JoinPoint$StaticPart ajc$tjp_64;
    private static JoinPoint$StaticPart ajc$tjp_65;
    private static JoinPoint$StaticPart ajc$tjp_66;
    private static JoinPoint$StaticPart ajc$tjp_67;
    private static JoinPoint$StaticPart ajc$tjp_68;
    private static JoinPoint$StaticPart ajc$tjp_69;
    private static JoinPoint$StaticPart ajc$tjp_70;
    private static JoinPoint$StaticPart ajc$tjp_71;
    private static JoinPoint$StaticPart ajc$tjp_72;
    private static JoinPoint$StaticPart ajc$tjp_73;
    private static JoinPoint$StaticPart ajc$tjp_74;
    private static JoinPoint$StaticPart ajc$tjp_75;

    // Builds the static join point descriptors for the woven method executions and the constructor.
    private static void ajc$preClinit() {
        // The factory is created once and tagged with the source file name and this class. That
        // file name and the line number given to each makeSJP call form the source location every
        // descriptor reports.
        Factory factory = new Factory("DfWorkflow.java", DfWorkflow.class);
        // Each argument to makeMethodSig is a string. In order they give the modifiers as
        // hexadecimal java.lang.reflect.Modifier bits ("1" is 0x1, public), the method name, the
        // declaring type, the parameter types, the parameter names, the exception types and the
        // return type. Empty strings mean no parameters. The final number is the source line
        // recorded for the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "haltAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 38);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resumeAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 43);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 48);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "abort", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "void"), 53);
        // Parameter types and parameter names are colon-separated lists that must match in count
        // and order, for example "int:boolean" with "activitySeqNo:manualComplete" in the next
        // entry.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restart", "com.seldevia.fc.client.DfWorkflow", "int", "activitySeqNo", "com.seldevia.fc.common.DfException", "void"), 58);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartEx", "com.seldevia.fc.client.DfWorkflow", "int:boolean", "activitySeqNo:manualComplete", "com.seldevia.fc.common.DfException", "void"), 63);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "halt", "com.seldevia.fc.client.DfWorkflow", "int", "activitySeqNo", "com.seldevia.fc.common.DfException", "void"), 68);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "haltEx", "com.seldevia.fc.client.DfWorkflow", "int:int", "activitySeqNo:suspendInterval", "com.seldevia.fc.common.DfException", "void"), 73);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resume", "com.seldevia.fc.client.DfWorkflow", "int", "activitySeqNo", "com.seldevia.fc.common.DfException", "void"), 80);
        // The modifier string "4" is 0x4, protected. A wrong value here changes only what the
        // descriptor reports, not the access of the method itself.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "stateOp", "com.seldevia.fc.client.DfWorkflow", "int:com.seldevia.fc.client.impl.typeddata.ITypedData", "action:extraArguments", "com.seldevia.fc.common.DfException", "void"), 85);
        // The modifier string "2" is 0x2, private. The four types and four names line up one to
        // one: int action, int actSeqNo, int suspendInterval, boolean manualComplete.
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "actStateOp", "com.seldevia.fc.client.DfWorkflow", "int:int:int:boolean", "action:actSeqNo:suspendInterval:manualComplete", "com.seldevia.fc.common.DfException", "void"), 94);
        // Types are written as fully qualified names because the factory resolves them by name
        // through the class loader of DfWorkflow. Primitive names such as int and boolean map to
        // the primitive types.
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queue", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String", "supervisor:eventType:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 109);
        // The overloads of addPackage share a name and are told apart only by their parameter type
        // lists. This one takes seven parameters, and the next adds a trailing IDfList of
        // component names, so each overload gets its own descriptor.
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 125);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:componentNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 138);
        // The modifier string "9" is 0x9, that is 0x8 static plus 0x1 public, so the descriptor
        // records a static method and its session parameter as the only argument.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isServer53SP1Above", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 145);
        // addPackageEx repeats the addPackage parameters and appends an int skillLevel. The
        // overload after it also inserts componentNames before skillLevel, so the two lists differ
        // in both length and position.
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 157);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:componentNames:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 171);
        // addPackageInternal takes the same nine types as the longer addPackageEx overload. Only
        // its private modifier and its compNameList parameter name differ, so the method name is
        // what distinguishes the two descriptors.
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addPackageInternal", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:compNameList:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 187);
        // The fifth parameter here is an IDfId noteId where the public addPackage methods take a
        // String noteText. The descriptor must carry the IDfId type to match this method's real
        // signature.
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "invokeAddPackageRPC", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "startActivityName:inputPortName:packageName:packageType:noteId:persistentNote:componentIds:compNameList:skillLevel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 217);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNoteId", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "noteText", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 225);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveAlias", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 245);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getComponentNames", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfList", "session:componentsId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 254);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getComponentName", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:compId", "com.seldevia.fc.common.DfException", "java.lang.String"), 270);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isNewAddPackageSupported", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:workflowId", "com.seldevia.fc.common.DfException", "boolean"), 318);
        // The modifier string "a" is hexadecimal 0xA, that is 0x8 static plus 0x2 private. The
        // empty exception string means the method declares no checked exceptions, unlike the
        // methods that list DfException.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildPkgControlQryFromWorkflowId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "workflowId", "", "java.lang.String"), 352);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildComponentNameQry", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "compId", "", "java.lang.String"), 362);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildSkillLevelQry", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:java.lang.String", "workflowId:packageName", "", "java.lang.String"), 377);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removePackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String", "startActivityName:portName:packageName", "com.seldevia.fc.common.DfException", "void"), 394);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 419);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "objectName", "com.seldevia.fc.common.DfException", "void"), 429);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProcessId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 439);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProcessId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "processId", "com.seldevia.fc.common.DfException", "void"), 449);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreatorName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 459);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupervisorName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 469);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSupervisorName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "supervisorName", "com.seldevia.fc.common.DfException", "void"), 479);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuntimeState", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 489);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartDate", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 499);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextSeqno", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 509);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActSeqno", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 519);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActivityCount", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 530);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActName", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 540);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActDefId", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 551);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActErrorno", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 561);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActState", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 571);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatInvoke", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 576);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerThresh", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 586);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerInput", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 596);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerRevert", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 606);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreTimer", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 616);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPostTimer", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 626);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalWitem", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 636);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteWitem", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 646);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastPerformer", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 656);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastWitemId", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 666);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerFlag", "com.seldevia.fc.client.DfWorkflow", "int", "valueIndex", "com.seldevia.fc.common.DfException", "int"), 676);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 686);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstructionsCount", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 696);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstructions", "com.seldevia.fc.client.DfWorkflow", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 707);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInstructions", "com.seldevia.fc.client.DfWorkflow", "int:java.lang.String", "index:instr", "com.seldevia.fc.common.DfException", "void"), 718);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPerformers", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:com.seldevia.fc.common.IDfList", "actName:userGroupList", "com.seldevia.fc.common.DfException", "void"), 729);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerActivityNames", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 744);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformers", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "actName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 766);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSupervisorName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "supervisorName", "com.seldevia.fc.common.DfException", "void"), 787);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAttachment", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:com.seldevia.fc.common.IDfId", "componentType:componentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 796);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAttachment", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "void"), 808);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachments", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 816);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachment", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "attachmentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfWorkflowAttachment"), 826);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPackageSkillLevel", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:int", "packageName:skillLevel", "com.seldevia.fc.common.DfException", "void"), 837);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackageSkillLevel", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "packageName", "com.seldevia.fc.common.DfException", "int"), 848);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 873);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "void"), 878);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentActName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 883);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentActName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "parentActName", "com.seldevia.fc.common.DfException", "void"), 888);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentActSeqno", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "int"), 893);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentActSeqno", "com.seldevia.fc.client.DfWorkflow", "int", "parentActSeqno", "com.seldevia.fc.common.DfException", "void"), 898);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCorrelationIdentifier", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 903);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInitiateAct", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 908);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String", "actName", "com.seldevia.fc.common.DfException", "void"), 913);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageToInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList", "packageName:packageType:componentIds", "com.seldevia.fc.common.DfException", "void"), 921);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageToInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:java.lang.String:boolean:int", "packageName:packageType:componentIds:noteText:persistentNote:skillLevel", "com.seldevia.fc.common.DfException", "void"), 930);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isServerD6Above", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 980);
        // The constructor uses the kind "initialization" and makeConstructorSig, which takes no
        // method name or return type. The three empty strings give no parameter types, no
        // parameter names and no exceptions, which describes the public no-argument constructor.
        ajc$tjp_82 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfWorkflow", "", "", ""), 29);
    }
}
