package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfSession;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract session type that answers to both IDfSession and ISession. The static fields below hold
 * AspectJ join point descriptors, one per instrumented method plus one for construction. They are
 * shared by every instance, so they describe the method itself and never a particular call or its
 * arguments.
 */
public abstract class SessionHandle implements IDfSession, ISession {
	/**
	 * Each field starts as null and stays null until ajc$preClinit assigns it. Anything that reads
	 * one of these fields earlier gets null rather than a descriptor. The numeric suffix is the
	 * key that ties a field to one signature below, so renaming a field means changing its
	 * assignment too.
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

	// Builds the AspectJ join point descriptors for the woven methods and the constructor.
	private static void ajc$preClinit() {
		// The file name passed here is the one every descriptor reports as its source file. The
		// class supplies the declaring type, and its class loader resolves the type names spelled
		// out in the signature strings below. If a type name cannot be loaded, no exception is
		// thrown at this point; the runtime puts a placeholder class in its place, so a misspelled
		// name only shows up in the reported signature.
		Factory factory = new Factory("SessionHandle.java", SessionHandle.class);
		// The arguments to makeMethodSig are, in order: modifiers as a hexadecimal string, method
		// name, declaring type, parameter types joined by ':', parameter names joined by ':',
		// declared exceptions joined by ':', and return type. An empty string means there are no
		// parameters or no exceptions. The trailing int is the source line that getSourceLocation
		// reports, here "SessionHandle.java:66". Modifier "2" is
		// java.lang.reflect.Modifier.PRIVATE. Each makeSJP call takes the next id from the
		// factory's counter, so the order of the calls fixes what getId() returns, and moving a
		// statement renumbers every one after it.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "referenceOriginalSession",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.session.ISession"), 66);
		// Modifier "21" is read as hex: 0x21 = 33 = PUBLIC (1) + SYNCHRONIZED (32). A signature
		// that drops the synchronized bit would report a modifier set that differs from the real
		// method.
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "getReferenceCount", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "int"), 84);
		// The assignments run in string order of the suffix (0, 1, 10, 100, 101, ...), not in
		// numeric order. Each assignment stands alone, so this order changes only the ids handed
		// out, not which field gets which signature. Modifier "1" is PUBLIC with no other bits
		// set.
		ajc$tjp_10 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isConnected", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "boolean"), 137);
		// Modifier "11" is hex 0x11 = 17 = PUBLIC (1) + FINAL (16). A single declared exception is
		// written as its fully qualified name with no separator.
		ajc$tjp_100 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "reInit", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "serverConfigName", "com.seldevia.fc.common.DfException", "void"), 1324);
		// Parameter types and names line up by position. "java.lang.String:boolean" pairs with
		// "serverConfigName:reproject", so both lists must hold the same number of ':'-separated
		// entries.
		ajc$tjp_101 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "reInitEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "serverConfigName:reproject", "com.seldevia.fc.common.DfException",
				"void"), 1337);
		// Same layout as reInitEx, with restartClient in the second position.
		ajc$tjp_102 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "reStart", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "serverConfigName:restartClient", "com.seldevia.fc.common.DfException",
				"void"), 1350);
		// Two primitive parameters are written by their keyword, "boolean:boolean", and named in
		// the same order, "immediate:deleteEntry".
		ajc$tjp_103 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "shutdown", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean:boolean", "immediate:deleteEntry", "com.seldevia.fc.common.DfException", "void"), 1363);
		ajc$tjp_104 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "hasEvents", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 1376);
		ajc$tjp_105 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getEvents", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1389);
		// Four parameters. The primitive "int" sits in second position, matching "filter" in the
		// name list.
		ajc$tjp_106 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTasks", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:int:java.lang.String:java.lang.String",
				"userName:filter:additionalAttributes:orderBy", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 1403);
		// Like getTasks, except that the last two parameters are IDfList values, named orderByList
		// and ascendingList.
		ajc$tjp_107 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTasksEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:int:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
				"userName:filter:orderByList:ascendingList", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 1417);
		// Six parameters. The last two are primitives (int, boolean), paired with priority and
		// endNotification.
		ajc$tjp_108 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "sendToDistributionList",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.common.IDfList:int:boolean",
				"toUsers:toGroups:instructions:objectIDs:priority:endNotification",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1432);
		// This differs from sendToDistributionList only in its last parameter, an int named flags,
		// so the two descriptors must stay separate.
		ajc$tjp_109 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "sendToDistributionListEx",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.common.IDfList:int:int",
				"toUsers:toGroups:instructions:objectIDs:priority:flags", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 1448);
		// Suffix 11 comes after 109 because of string ordering. Its source line, 150, is far
		// earlier than those of its neighbours.
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSessionId", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 150);
		ajc$tjp_110 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRunnableProcesses",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "additionalAttributes",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1461);
		ajc$tjp_111 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newWorkflowBuilder", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "processId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfWorkflowBuilder"), 1474);
		ajc$tjp_112 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getVersionTreeLabels",
				"com.seldevia.fc.client.impl.session.SessionHandle", "com.seldevia.fc.common.IDfId", "chronicleId",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionTreeLabels"), 1487);
		ajc$tjp_113 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelationType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "relationName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfRelationType"), 1500);
		ajc$tjp_114 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "resolveAlias", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String", "sysObject:scopeAlias",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 1513);
		ajc$tjp_115 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getAliasSet", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 1526);
		ajc$tjp_116 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setAliasSet", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 1539);
		ajc$tjp_117 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getModuleRegistry", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfLocalModuleRegistry"),
				1552);
		ajc$tjp_118 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectPaths", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfEnumeration"), 1565);
		// This is a second getObjectPaths. It is told apart from ajc$tjp_118 only by its IDfList
		// parameter and IDfObjectPathsMap return type. Each overload needs its own descriptor,
		// because the name alone does not identify the method.
		ajc$tjp_119 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectPaths", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfList", "objectIdsList", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfObjectPathsMap"), 1578);
		ajc$tjp_12 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginInfo", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfLoginInfo"), 163);
		ajc$tjp_120 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getAuditTrailManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfAuditTrailManager"), 1591);
		ajc$tjp_121 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getEventManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEventManager"), 1604);
		// Modifier "1" with an empty exception list: parseBatchedIds is public, not final, and
		// declares no checked exceptions.
		ajc$tjp_122 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "parseBatchedIds", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "events", "", "java.util.List"), 1617);
		ajc$tjp_123 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseScope", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "java.lang.String"), 1630);
		// Modifier "21" again, public and synchronized. setDocbaseScope declares DfException and
		// returns String.
		ajc$tjp_124 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "setDocbaseScope", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "docbaseSpecString", "com.seldevia.fc.common.DfException", "java.lang.String"),
				1643);
		// The synchronized counterpart taking an IDfId. Its line, 1669, lies 26 lines after
		// setDocbaseScope at 1643.
		ajc$tjp_125 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "setDocbaseScopeById",
				"com.seldevia.fc.client.impl.session.SessionHandle", "com.seldevia.fc.common.IDfId", "objectId",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 1669);
		// Public final, one int parameter named timeoutInMsec, and no declared exceptions.
		ajc$tjp_126 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "lock", "com.seldevia.fc.client.impl.session.SessionHandle", "int",
				"timeoutInMsec", "", "boolean"), 1674);
		ajc$tjp_127 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "unlock", "com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"boolean"), 1687);
		ajc$tjp_128 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDMCLSessionId", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1700);
		ajc$tjp_129 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isRemote", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 1713);
		ajc$tjp_13 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTransaction", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.IDfLocalTransaction"), 176);
		ajc$tjp_130 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isAdopted", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 1726);
		ajc$tjp_131 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "traceDMCL", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:java.lang.String", "level:traceFile", "com.seldevia.fc.common.DfException", "void"), 1739);
		ajc$tjp_132 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isServerTraceOptionSet",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "optionName",
				"com.seldevia.fc.common.DfException", "boolean"), 1752);
		ajc$tjp_133 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setServerTraceLevel", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:java.lang.String", "level:facility", "com.seldevia.fc.common.DfException", "void"), 1765);
		// Two String parameters given as "cmd:args".
		ajc$tjp_134 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiGet", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 1778);
		ajc$tjp_135 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiSet", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String", "cmd:args:value",
				"com.seldevia.fc.common.DfException", "boolean"), 1791);
		ajc$tjp_136 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiExec", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "cmd:args", "com.seldevia.fc.common.DfException", "boolean"),
				1804);
		// Five parameters. The type list and the name list each have five entries, with the int
		// last, paired with "length".
		ajc$tjp_137 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiGetBytes", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String:java.lang.String:int", "cmd:args:buf:buflen:length",
				"com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1818);
		// The third parameter type is java.io.ByteArrayOutputStream, named content.
		ajc$tjp_138 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiSetBytes", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.io.ByteArrayOutputStream", "cmd:args:content",
				"com.seldevia.fc.common.DfException", "boolean"), 1831);
		ajc$tjp_139 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apiDesc", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "api", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"),
				1844);
		// Suffix 14 is placed after 139 by string order. It describes getRawLoginInfo, which
		// declares no exceptions.
		ajc$tjp_14 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRawLoginInfo", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.common.IDfLoginInfo"), 190);
		ajc$tjp_140 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "resetTicketKey", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 1857);
		ajc$tjp_141 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "exportTicketKey", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "password", "com.seldevia.fc.common.DfException", "java.lang.String"), 1870);
		ajc$tjp_142 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "importTicketKey", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "key:password", "com.seldevia.fc.common.DfException", "boolean"),
				1883);
		ajc$tjp_143 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "addDynamicGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "void"), 1896);
		ajc$tjp_144 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "removeDynamicGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "void"), 1909);
		ajc$tjp_145 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDynamicGroupCount",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"int"), 1922);
		ajc$tjp_146 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDynamicGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1935);
		ajc$tjp_147 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "resetPassword", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "password", "com.seldevia.fc.common.DfException", "boolean"), 1949);
		ajc$tjp_148 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getApplicationToken",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:int:java.lang.String:boolean",
				"userName:scope:timeout:appId:machineOnly", "com.seldevia.fc.common.DfException", "java.lang.String"),
				1963);
		ajc$tjp_149 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "assume", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "com.seldevia.fc.common.DfException", "void"),
				1976);
		// setLoginInfo declares no exceptions, unlike getLoginInfo at ajc$tjp_12.
		ajc$tjp_15 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setLoginInfo", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "", "void"), 203);
		ajc$tjp_150 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getAcsTransferPreferences",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 1992);
		ajc$tjp_151 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setAcsTransferPreferences",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "acsTransferPreference", "", "void"), 2005);
		// Modifier "1", so this method is public but not final. The return type sits in the
		// acs.impl package.
		ajc$tjp_152 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEffectiveAcsTransferPreferences",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 2018);
		ajc$tjp_153 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setShared", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "shared", "", "void"), 2031);
		ajc$tjp_154 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isShared", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 2044);
		ajc$tjp_155 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isReused", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "boolean"), 2057);
		ajc$tjp_156 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getInternalId", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "java.lang.Long"), 2070);
		ajc$tjp_157 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbase", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.Docbase"), 2083);
		ajc$tjp_158 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServer", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.Server"), 2096);
		ajc$tjp_159 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getObjectManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager"), 2109);
		ajc$tjp_16 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseSpec", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec"), 216);
		ajc$tjp_160 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDataManager", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.objectmanager.PersistentDataManager"), 2122);
		// getContentSession returns ISession and declares DfException.
		// getContentSessionIfOneIsAllocated at ajc$tjp_163 declares none.
		ajc$tjp_161 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getContentSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 2135);
		ajc$tjp_162 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isSeparateContentSession",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2147);
		ajc$tjp_163 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getContentSessionIfOneIsAllocated",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.session.ISession"), 2160);
		ajc$tjp_164 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getExprFileManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.impl.validation.ExprFileManager"), 2174);
		ajc$tjp_165 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newNote", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "noteText", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfSysObject"), 2187);
		ajc$tjp_166 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getValidationManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.validation.ValidationManager"), 2200);
		ajc$tjp_167 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFtConfig", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.IDfFtConfig"), 2213);
		// This is the first of two getWidgetType overloads. It takes (int, IPersistentObject,
		// String), and ajc$tjp_169 takes five parameters. Keep each type list in step with the
		// method it describes.
		ajc$tjp_168 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getWidgetType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:com.seldevia.fc.client.impl.IPersistentObject:java.lang.String",
				"environment:object:attributeName", "com.seldevia.fc.common.DfException", "java.lang.String"), 2227);
		ajc$tjp_169 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getWidgetType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
				"environment:type:attributeName:policyId:state", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 2241);
		ajc$tjp_17 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getXAResource", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "javax.transaction.xa.XAResource"), 229);
		ajc$tjp_170 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLiteType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "typeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.typeddata.ILiteType"), 2254);
		// This overload of getLiteType adds a java.util.List parameter. It is "1" (public, not
		// final), while the one-argument form at ajc$tjp_170 is "11" (public final).
		ajc$tjp_171 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLiteType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.util.List", "typeName:aspectTypeNames", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.typeddata.ILiteType"), 2267);
		ajc$tjp_172 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isRestricted", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "boolean"), 2280);
		ajc$tjp_173 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isDeadlockVictim", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "boolean"), 2293);
		// This is the three-argument query. ajc$tjp_175 adds two int parameters, flushBatch and
		// batchHint.
		ajc$tjp_174 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "query", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean:boolean", "query:readOnly:acquireReadQueryLock",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedDataIterator"),
				2306);
		ajc$tjp_175 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "query", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean:boolean:int:int", "query:readOnly:acquireReadQueryLock:flushBatch:batchHint",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedDataIterator"),
				2319);
		ajc$tjp_176 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseApi", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.docbase.DocbaseApi"), 2333);
		ajc$tjp_177 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseConnection",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection"), 2346);
		ajc$tjp_178 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newStrongHandle", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.impl.session.ISession"), 2359);
		ajc$tjp_179 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getWeakHandle", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.session.ISession"), 2372);
		ajc$tjp_18 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.session.SessionManager", "sessionManager", "", "void"), 242);
		ajc$tjp_180 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDynamicHandle", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.impl.session.ISession"), 2385);
		// These are the four getRelatedSession overloads: (String), (String, boolean), (IDfId) and
		// (IDfId, boolean), at lines 2398, 2403, 2416 and 2421. Each has its own descriptor, and
		// the parameter list is the only thing that tells them apart.
		ajc$tjp_181 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "docbaseSpecString", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.session.ISession"), 2398);
		ajc$tjp_182 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "docbaseSpecString:createIfNecessary",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 2403);
		ajc$tjp_183 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.session.ISession"), 2416);
		ajc$tjp_184 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRelatedSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:boolean", "objectId:createIfNecessary",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 2421);
		ajc$tjp_185 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "publishDataDictionary",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String:boolean",
				"locale:typeName:attributeName:forcePublish", "com.seldevia.fc.common.DfException", "void"), 2437);
		// joinTransactionIfActive is public, returns void and declares no exceptions.
		ajc$tjp_186 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "joinTransactionIfActive",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.IPersistentObject", "object", "", "void"), 2450);
		// Nine parameters. Four IDfId values come first, then one int and four booleans. The name
		// list must hold nine matching entries, from storeId through noAccessUpdate.
		ajc$tjp_187 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makePuller", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int:boolean:boolean:boolean:boolean",
				"storeId:contentId:sysobjId:formatId:storeTicket:isOffline:isOther:compression:noAccessUpdate",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.connection.docbase.RawPuller"),
				2465);
		ajc$tjp_188 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makePusher", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:boolean", "storeId:compression", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.connection.docbase.RawPusher"), 2479);
		// The primitive "long" in fourth position pairs with totalDataSize.
		ajc$tjp_189 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makeMultiPusher", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:boolean:int:long",
				"storeId:compression:numberOfFilesToPush:totalDataSize", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher"), 2493);
		ajc$tjp_19 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginUserName", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 247);
		// Two parameters, a ClientInfo and a boolean named validateDynamicGroups. The method
		// declares DfException.
		ajc$tjp_190 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientInfo", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.connection.docbase.ClientInfo:boolean",
				"clientInfo:validateDynamicGroups", "com.seldevia.fc.common.DfException", "void"), 2506);
		ajc$tjp_191 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getClientInfo", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.impl.connection.docbase.ClientInfo"), 2519);
		ajc$tjp_192 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "reparentLightObjects",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfList", "newParentId:childIds",
				"com.seldevia.fc.common.DfException", "void"), 2564);
		ajc$tjp_193 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLastCollection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfCollection", "lastCollection", "", "void"), 2577);
		ajc$tjp_194 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isClientAuthenticated",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 2590);
		ajc$tjp_195 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isServerAuthenticated",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 2603);
		ajc$tjp_196 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "flushObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "void"), 2616);
		ajc$tjp_197 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "flushCachedQuery", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "dqlQuery", "com.seldevia.fc.common.DfException", "void"), 2629);
		ajc$tjp_198 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "killSession", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "sessionId:immediacyLevel:message",
				"com.seldevia.fc.common.DfException", "void"), 2642);
		ajc$tjp_199 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNumberOfErrorsToGenerate",
				"com.seldevia.fc.client.impl.session.SessionHandle", "int", "numberOfErrors", "", "void"), 2655);
		// Suffix 2 is placed after 199 by string order.
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "decrementReferenceCount",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "void"), 97);
		ajc$tjp_20 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseId", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 260);
		ajc$tjp_200 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPermitCacheMarker",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 2668);
		ajc$tjp_201 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementPermitCacheMarker",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "void"), 2681);
		ajc$tjp_202 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "beginTransEx", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfLocalTransaction"), 2694);
		ajc$tjp_203 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "commitTransEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfLocalTransaction", "tx", "com.seldevia.fc.common.DfException", "void"),
				2707);
		ajc$tjp_204 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "abortTransEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfLocalTransaction", "tx", "com.seldevia.fc.common.DfException", "void"),
				2720);
		ajc$tjp_205 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBatchManager", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "com.seldevia.fc.client.IDfBatchManager"), 2733);
		ajc$tjp_206 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMessageQueueManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.mq.IDfMessageQueueManager"), 2746);
		ajc$tjp_207 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSessionScopeManager",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.IDfSessionScopeManager"), 2761);
		ajc$tjp_208 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "hasLicense", "com.seldevia.fc.client.impl.session.SessionHandle", "int",
				"licenseKind", "com.seldevia.fc.common.DfException", "boolean"), 2774);
		ajc$tjp_209 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "enableSessionHighVolumeLicense",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2787);
		ajc$tjp_21 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseName", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "java.lang.String"), 273);
		ajc$tjp_210 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "disableSessionHighVolumeLicense",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2800);
		ajc$tjp_211 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "auditSecurityFailure",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "objectId:operationName:errMsg",
				"com.seldevia.fc.common.DfException", "void"), 2812);
		ajc$tjp_212 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFileStoreAccelerator",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "",
				"com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator"), 2825);
		ajc$tjp_213 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPredictedStore", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String", "storageType:typeName:formatName",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IStore"), 2838);
		ajc$tjp_214 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPredictedStore", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.client.DfContentInfo", "sysObject:contentInfo",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IStore"), 2851);
		ajc$tjp_215 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRealtimeContentDel",
				"com.seldevia.fc.client.impl.session.SessionHandle", "boolean", "on",
				"com.seldevia.fc.common.DfException", "void"), 2863);
		ajc$tjp_216 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "requestDormancy", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 2876);
		// Overloads of requestDormancy, checkDormantStatus and makeActive each come in a
		// no-argument form and a form taking a boolean allServersForThisDocbase. Each form has its
		// own descriptor.
		ajc$tjp_217 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "requestDormancy", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "allServersForThisDocbase", "com.seldevia.fc.common.DfException", "boolean"), 2889);
		ajc$tjp_218 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "checkDormantStatus", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.DormantStatus"), 2902);
		ajc$tjp_219 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "checkDormantStatus", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "allServersForThisDocbase", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.DormantStatus"), 2915);
		ajc$tjp_22 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseOwnerName",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 286);
		ajc$tjp_220 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makeActive", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 2928);
		ajc$tjp_221 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "makeActive", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "allServersForThisDocbase", "com.seldevia.fc.common.DfException", "boolean"), 2941);
		ajc$tjp_222 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "enableSaveInDormantState",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2954);
		ajc$tjp_223 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "disableSaveInDormantState",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2967);
		ajc$tjp_224 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "projectDormantStatus",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 2980);
		ajc$tjp_225 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "projectActiveStatus", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "boolean"), 2993);
		ajc$tjp_226 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "startGatheringMetrics",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.util.List", "metricsToGather",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3006);
		ajc$tjp_227 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "stopGatheringMetrics",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.util.List", "metricsToStop",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3019);
		ajc$tjp_228 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "collectMetrics", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.util.List", "metricsToCollect", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 3032);
		// This is the two-argument collectMetrics, which adds String outputFormat. ajc$tjp_228 is
		// the one-argument form.
		ajc$tjp_229 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "collectMetrics", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.util.List:java.lang.String", "metricsToCollect:outputFormat",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3045);
		ajc$tjp_23 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServerVersion", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 299);
		ajc$tjp_230 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "listMetricsState", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3058);
		ajc$tjp_231 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetMetrics", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 3071);
		// Here the kind is "initialization", not "method-execution", and the signature comes from
		// makeConstructorSig. That call takes no method name and no return type: just modifiers,
		// declaring type, parameter types, parameter names and exceptions. Modifier "1" with empty
		// lists describes a public no-argument constructor. Its line, 2757, falls among the method
		// lines rather than at the start.
		ajc$tjp_232 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionHandle", "", "", ""),
				2757);
		ajc$tjp_24 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDBMSName", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 312);
		ajc$tjp_25 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSecurityMode", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 325);
		ajc$tjp_26 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isACLDocbase", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 338);
		ajc$tjp_27 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDefaultACL", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "int"), 351);
		ajc$tjp_28 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getClient", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "com.seldevia.fc.client.IDfClient"), 364);
		ajc$tjp_29 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSessionManager", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "com.seldevia.fc.client.IDfSessionManager"), 377);
		// Suffix 3 is placed after 29 by string order. decrementReferenceCountRaw returns int,
		// while decrementReferenceCount at ajc$tjp_2 returns void.
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "decrementReferenceCountRaw",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 102);
		ajc$tjp_30 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getClientConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 390);
		ajc$tjp_31 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getSessionConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 403);
		ajc$tjp_32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getConnectionConfig",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfTypedObject"), 416);
		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbaseConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 429);
		ajc$tjp_34 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServerConfig", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 442);
		ajc$tjp_35 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDocbrokerMap", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 455);
		ajc$tjp_36 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getServerMap", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "docbaseName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfTypedObject"), 468);
		ajc$tjp_37 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "disconnect", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "void"), 481);
		ajc$tjp_38 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "releaseConnection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "void"), 494);
		ajc$tjp_39 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "reAcquireConnection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "boolean"), 507);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementReferenceCount",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 107);
		ajc$tjp_40 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReuseCount", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "", "int"), 520);
		ajc$tjp_41 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementReuseCount", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "", "void"), 533);
		ajc$tjp_42 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "authenticate", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfLoginInfo", "loginInfo", "com.seldevia.fc.common.DfException", "void"),
				546);
		ajc$tjp_43 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "abortTrans", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "void"), 559);
		ajc$tjp_44 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "abortTransForDeadlockRetry",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "com.seldevia.fc.common.DfException",
				"void"), 572);
		ajc$tjp_45 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "abortTransWithoutException",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "void"), 585);
		ajc$tjp_46 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "beginTrans", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "void"), 598);
		ajc$tjp_47 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "commitTrans", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "void"), 611);
		ajc$tjp_48 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isTransactionActive",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 624);
		ajc$tjp_49 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "isTransactionActiveForAnyThread",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "boolean"), 637);
		// incrementReferenceCountIfNonZero is public, returns int and declares no exceptions, like
		// incrementReferenceCount at ajc$tjp_4.
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "incrementReferenceCountIfNonZero",
				"com.seldevia.fc.client.impl.session.SessionHandle", "", "", "", "int"), 112);
		ajc$tjp_50 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 650);
		ajc$tjp_51 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getObjectWithOptions",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfGetObjectOptions", "objectId:objectOptions",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 664);
		ajc$tjp_52 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "objectId:typeName:className",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 679);
		// Six parameters, ending in two booleans named usePersistentCache and useSharedCache.
		// ajc$tjp_54 adds a seventh boolean, makeCurrentIfClean, so the two overloads must not be
		// merged.
		ajc$tjp_53 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithCaching",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:java.lang.String:boolean:boolean",
				"objectId:typeName:className:currencyCheckValue:usePersistentCache:useSharedCache",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 694);
		ajc$tjp_54 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithCaching",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:boolean",
				"objectId:typeName:className:currencyCheckValue:usePersistentCache:useSharedCache:makeCurrentIfClean",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 710);
		ajc$tjp_55 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUncachedObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String", "objectId:currencyCheckValue",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 725);
		// When a method declares several exceptions, they are joined with ':' like parameter
		// types. This method declares three: DfException, DfServiceNotFoundException and
		// DfDborNotFoundException.
		ajc$tjp_56 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectWithInterface",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String", "objectId:extraInterfaceName",
				"com.seldevia.fc.common.DfException:com.seldevia.fc.client.DfServiceNotFoundException:com.seldevia.fc.client.DfDborNotFoundException",
				"com.seldevia.fc.client.IDfPersistentObject"), 739);
		ajc$tjp_57 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByQualification",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "qualification",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 752);
		ajc$tjp_58 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByQualificationEx",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String:boolean",
				"qualification:enforceUniqueness", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 766);
		// Two declared exceptions. DfDborNotFoundException is not in this list, unlike the one for
		// getObjectWithInterface.
		ajc$tjp_59 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByQualificationWithInterface",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String:java.lang.String",
				"qualification:interfaceName",
				"com.seldevia.fc.common.DfException:com.seldevia.fc.client.DfServiceNotFoundException",
				"com.seldevia.fc.client.IDfPersistentObject"), 780);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addListener", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.session.ISessionListener", "listener", "", "void"), 117);
		ajc$tjp_60 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByPath", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "objectPath", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 793);
		ajc$tjp_61 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getObjectByPathEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:boolean", "objectPath:enforceUniqueness", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfSysObject"), 806);
		ajc$tjp_62 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFolderByPath", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "folderPath", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfFolder"), 819);
		ajc$tjp_63 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFolderBySpecification",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "folderSpec",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfFolder"), 832);
		ajc$tjp_64 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getIdByQualification",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "qualification",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 845);
		ajc$tjp_65 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getIdByQualificationEx",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String:boolean",
				"qualification:enforceUniqueness", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 858);
		// getObjectsByQuery is "1" (public, not final), unlike most of the lookups around it,
		// which are "11".
		ajc$tjp_66 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getObjectsByQuery", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "dql:optionalTypeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfEnumeration"), 871);
		ajc$tjp_67 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReplicaForMaster", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "masterId", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 884);
		ajc$tjp_68 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "typeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 898);
		ajc$tjp_69 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newLightObject", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:com.seldevia.fc.common.IDfId", "typeName:parentId",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 911);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeListener", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.client.impl.session.ISessionListener", "listener", "", "void"), 122);
		ajc$tjp_70 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "newObjectWithType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "typeName:className", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfPersistentObject"), 924);
		ajc$tjp_71 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getACL", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "aclDomain:aclName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfACL"), 937);
		ajc$tjp_72 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getFormat", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "formatName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfFormat"), 950);
		ajc$tjp_73 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getGroup", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "groupName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfGroup"), 963);
		ajc$tjp_74 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getType", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "typeName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfType"), 976);
		ajc$tjp_75 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getTypeDescription", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
				"typeName:attribute:businessPolicyId:state", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfTypedObject"), 990);
		ajc$tjp_76 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getValidationModule",
				"com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String",
				"codeObjId:typeName:businessPolicyId:state", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.expr.IDfValidationModule"), 1004);
		ajc$tjp_77 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUser", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "userName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfUser"), 1017);
		ajc$tjp_78 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUserByOSName", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "userOSName:userOSDomain", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfUser"), 1030);
		ajc$tjp_79 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUserByLoginName", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "userLoginName:userLoginDomain",
				"com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfUser"), 1043);
		ajc$tjp_8 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetState", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "void"), 127);
		ajc$tjp_80 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginTicket", "com.seldevia.fc.client.impl.session.SessionHandle", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 1056);
		ajc$tjp_81 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginTicketForUser",
				"com.seldevia.fc.client.impl.session.SessionHandle", "java.lang.String", "userName",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 1069);
		ajc$tjp_82 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLoginTicketEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:int:boolean:java.lang.String",
				"userName:scope:timeout:singleUse:serverName", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 1084);
		ajc$tjp_83 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flush", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "flushType:cacheKey", "com.seldevia.fc.common.DfException",
				"void"), 1097);
		ajc$tjp_84 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flushEx", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:boolean:boolean",
				"flushType:cacheKey:resetChangeBit:includeSubtypes", "com.seldevia.fc.common.DfException", "void"),
				1111);
		ajc$tjp_85 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flushCache", "com.seldevia.fc.client.impl.session.SessionHandle",
				"boolean", "discardChanged", "com.seldevia.fc.common.DfException", "void"), 1124);
		ajc$tjp_86 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "flushGlobalCache", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String", "cacheName", "com.seldevia.fc.common.DfException", "void"), 1137);
		ajc$tjp_87 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "purgeLocalFiles", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "void"), 1150);
		ajc$tjp_88 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setBatchHint", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int", "batchSize", "com.seldevia.fc.common.DfException", "void"), 1163);
		ajc$tjp_89 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "apply", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
				"objId:functionName:args:dataType:values", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.IDfCollection"), 1177);
		// Suffix 9 is placed after 89 by string order.
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetUser", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"", "void"), 132);
		ajc$tjp_90 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "archive", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime",
				"predicate:operatorName:priority:sendMail:dueDate", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 1191);
		ajc$tjp_91 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "restore", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime",
				"predicate:dumpFile:operatorName:priority:sendMail:dueDate", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 1206);
		ajc$tjp_92 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "changePassword", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "oldPasswd:newPasswd", "com.seldevia.fc.common.DfException",
				"void"), 1220);
		ajc$tjp_93 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "dequeue", "com.seldevia.fc.client.impl.session.SessionHandle",
				"com.seldevia.fc.common.IDfId", "stampId", "com.seldevia.fc.common.DfException", "void"), 1233);
		ajc$tjp_94 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "dequeueAll", "com.seldevia.fc.client.impl.session.SessionHandle", "", "",
				"com.seldevia.fc.common.DfException", "void"), 1246);
		ajc$tjp_95 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "describe", "com.seldevia.fc.client.impl.session.SessionHandle",
				"java.lang.String:java.lang.String", "type:objType", "com.seldevia.fc.common.DfException",
				"java.lang.String"), 1259);
		ajc$tjp_96 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getMessage", "com.seldevia.fc.client.impl.session.SessionHandle", "int",
				"severityLevel", "com.seldevia.fc.common.DfException", "java.lang.String"), 1272);
		// The third parameter type is written as "[Ljava.lang.Object;", the binary name that
		// Class.getName gives for Object[], so the class loader can resolve it as an array type.
		// Writing "java.lang.Object[]" would not resolve to the array class.
		ajc$tjp_97 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addMessage", "com.seldevia.fc.client.impl.session.SessionHandle",
				"int:java.lang.String:[Ljava.lang.Object;", "severity:message:arguments", "", "void"), 1285);
		// The return type here is DfException itself, while the exception list is empty. The
		// method returns the exception and declares none.
		ajc$tjp_98 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getExceptionsForAllMessages",
				"com.seldevia.fc.client.impl.session.SessionHandle", "int", "severity", "",
				"com.seldevia.fc.common.DfException"), 1298);
		// This is the last descriptor assigned. Its suffix, 99, sorts after 98 and before nothing
		// else in this string order.
		ajc$tjp_99 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getLastCollection", "com.seldevia.fc.client.impl.session.SessionHandle",
				"", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1311);
	}
}
