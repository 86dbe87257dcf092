package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal
{
	/**
	 * One AspectJ static join point descriptor per index, 0 through 48. The suffix is only a slot
	 * number, and a slot describes whatever join point is assigned to it. Each field stays null
	 * until assigned.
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

	/**
	 * Private nested implementation of both client interfaces. Its descriptor slots are private
	 * statics of this class, separate from the outer ones that share their names.
	 */
	private static final class ClientImpl implements IDfClient, IClientInternal
	{
		/**
		 * Slots 0 through 26 only. Any higher index named inside ClientImpl resolves to the
		 * enclosing DfClient field of the same name.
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
		// Builds the AspectJ join point descriptors for the traced methods of ClientImpl.
		private static void ajc$preClinit() {
        // The file name and ClientImpl.class become the source location of every descriptor this
        // factory makes, so each one reports DfClient.java and ClientImpl, not the outer class.
        Factory factory = new Factory("DfClient.java", ClientImpl.class);
        // makeMethodSig takes, in order, the modifier mask, method name, declaring type, parameter
        // types, parameter names, thrown types and return type. Empty strings mean none. The
        // trailing int is the source line the descriptor reports. The declaring type is the binary
        // name with '$', as Class.getName gives for a nested class.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSessionManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 360);
        // Parameter types and parameter names are colon-joined lists that must line up by
        // position. Here String pairs with docbaseName and IDfLoginInfo with loginInfo. If the
        // counts differ, the signature's names no longer match its types.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 365);
        // Assignments follow the string order of the suffix (0, 1, 10 to 19, 2, 20 and so on).
        // Each one is independent, so the order carries no meaning. What matters is that each
        // index keeps its own signature.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String", "protocol:hostName:portNumber", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfDocbaseMap"), 422);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "docbaseName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 427);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMapEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "docbaseName:protocol:hostName:portNumber", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 433);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromId", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "java.lang.String"), 438);
        // Primitive parameter types are written as the bare keyword, here long, not as a class
        // name.
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseNameFromDocbaseId", "com.seldevia.fc.client.DfClient$ClientImpl", "long", "docbaseId", "com.seldevia.fc.common.DfException", "java.lang.String"), 443);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newService", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSessionManager", "name:sessionMgr", "com.seldevia.fc.client.DfServiceException", "com.seldevia.fc.client.IDfService"), 455);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newModule", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSessionManager", "hostingDocbase:moduleName:sessionMgr", "com.seldevia.fc.client.DfServiceException", "com.seldevia.fc.client.IDfModule"), 468);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDbor", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDbor"), 478);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCrypto", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "keyFile", "com.seldevia.fc.common.DfException", "void"), 483);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCryptoEx", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "keyFile:passphrase", "com.seldevia.fc.common.DfException", "void"), 489);
        // Mask "2" is private (0x2), while "1" on the other entries is public (0x1).
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newSessionManagerWithoutPooling", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 372);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationTokenDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "applicationToken", "com.seldevia.fc.common.DfException", "java.lang.String"), 494);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoginTicketDiagnostics", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "loginTicket", "com.seldevia.fc.common.DfException", "java.lang.String"), 499);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptPassword", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "password", "com.seldevia.fc.common.DfException", "java.lang.String"), 505);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "encryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "s1:s2", "com.seldevia.fc.common.DfException", "java.lang.String"), 511);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "decryptText", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "s1:s2", "com.seldevia.fc.common.DfException", "java.lang.String"), 517);
        // The modifier string is a hexadecimal java.lang.reflect.Modifier mask. "21" is 0x20
        // synchronized plus 0x1 public, and "22" below is synchronized plus private. If the
        // method's modifiers change and this mask does not, the reported signature disagrees with
        // the method.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "contextId", "", "com.seldevia.fc.common.IDfProperties"), 522);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "removeContext", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "contextId", "", "boolean"), 533);
        // ClientImpl declares slots only up to 26, so this assignment and every one from 27 to 48
        // writes the DfClient static of the same name.
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getSharedSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String", "extendedDocbaseName:loginInfo:key", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 539);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumSharedSessions", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "userKey", "", "java.util.Enumeration"), 552);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "adoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "sessionId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 565);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "sessionId", "", "com.seldevia.fc.client.IDfSession"), 379);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unadoptDMCLSession", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "sessionId", "", "void"), 574);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleRegistry", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfGlobalModuleRegistry"), 578);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfSessionManager", "sessionManager", "", "com.seldevia.fc.client.search.IDfSearchService"), 583);
        // Two newSearchService overloads share a name. Only the parameter type list tells their
        // descriptors apart: one argument at index 32, two here.
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSearchService", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfSessionManager:java.lang.String", "sessionManager:defaultMetadataDocbase", "", "com.seldevia.fc.client.search.IDfSearchService"), 588);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newRetentionService", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfRetentionService"), 603);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.transaction.IDfTransactionManager"), 608);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkLocation", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "locationId:locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfNetworkLocationEntry"), 613);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientNetworkLocations", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:java.lang.String", "clientIPAddress:locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 618);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllNetworkLocations", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "locale", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 623);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newOperationManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationManager"), 630);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo", "com.seldevia.fc.common.DfException", "void"), 390);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUnavailableAcsServer", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String", "urlString", "com.seldevia.fc.common.DfException", "void"), 636);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACS", "com.seldevia.fc.client.DfClient$ClientImpl", "boolean", "isACS", "", "void"), 641);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleClass", "com.seldevia.fc.client.DfClient$ClientImpl", "java.lang.String:com.seldevia.fc.client.IDfSession", "moduleName:session", "com.seldevia.fc.common.DfException", "java.lang.Class"), 647);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isACS", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 652);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.acs.IDfAcsClient"), 657);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLicenseManager", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.license.ILicenseManager"), 662);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ignoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "boolean", "value", "", "void"), 667);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIgnoreFilePathLengthErrors", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "boolean"), 672);
        // Constructor join point of kind "initialization". Mask "0" means no access modifier. A
        // constructor signature has no name or return type, so it takes five arguments instead of
        // seven.
        ajc$tjp_48 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", ""), 756);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrincipalSupport", "com.seldevia.fc.client.DfClient$ClientImpl", "com.seldevia.fc.client.IDfPrincipalSupport", "principalSupport", "", "void"), 397);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientConfig", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfTypedObject"), 402);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 407);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDocbrokerClient", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "", "com.seldevia.fc.client.IDfDocbrokerClient"), 412);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseMap", "com.seldevia.fc.client.DfClient$ClientImpl", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfDocbaseMap"), 417);
    }
	}
}
