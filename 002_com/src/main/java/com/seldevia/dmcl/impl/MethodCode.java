package com.seldevia.dmcl.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Integer codes for API methods, one per method name. Values rise by one in declaration order from
 * 100 to 326, with 154 to 156 skipped, so each code is distinct. These are compile-time constants,
 * so code that uses them compiles the number in. Changing a value means rebuilding those users as
 * well.
 */
class MethodCode {
	/** GET method */
	public static final int GET = 100;
	/** TYPE method */
	public static final int TYPE = 101;
	/** TABLE method */
	public static final int TABLE = 102;
	/** ID method */
	public static final int ID = 103;
	/** RETRIEVE method */
	public static final int RETRIEVE = 104;
	/** GETVALUES method */
	public static final int VALUES = 105;
	/** GETDATATYPE method */
	public static final int DATATYPE = 106;
	/** GETREPEATING method */
	public static final int REPEATING = 107;
	/** GETCOUNT method */
	public static final int COUNT = 108;
	/** QUERY method */
	public static final int QUERY = 109;
	/** CREATE method */
	public static final int CREATE = 110;
	/** CHECKOUT method */
	public static final int CHECKOUT = 111;
	/** CHECKIN method */
	public static final int CHECKIN = 112;
	/** SAVEASNEW method */
	public static final int SAVEASNEW = 113;
	/** MATCH method */
	public static final int MATCH = 114;
	/** FIND method */
	public static final int FIND = 115;
	/** OFFSET method */
	public static final int OFFSET = 116;
	/** LOCATE method */
	public static final int LOCATE = 117;
	/** GETFILE method */
	public static final int GETFILE = 118;
	/** PRINT method */
	public static final int PRINT = 119;
	/** GETLPQ method */
	public static final int LPQ = 120;
	/** QUEUE method */
	public static final int QUEUE = 121;
	/** DESCRIBE method */
	public static final int DESCRIBE = 122;
	/** GETMESSAGE method */
	public static final int GETMESSAGE = 123;
	/** APPLY method */
	public static final int APPLY = 124;
	/** DUMP method */
	public static final int DUMP = 125;
	/** CONNECT method */
	public static final int CONNECT = 126;

	/** SET method */
	public static final int SET = 127;

	/** APPEND method */
	public static final int APPEND = 128;
	/** INSERT method */
	public static final int INSERT = 129;
	/** NEXT method */
	public static final int NEXT = 130;
	/** CLOSE method */
	public static final int CLOSE = 131;
	/** FETCH method */
	public static final int FETCH = 132;
	/** SAVE method */
	public static final int SAVE = 133;
	/** REVERT method */
	public static final int REVERT = 134;
	/** LINK method */
	public static final int LINK = 135;
	/** UNLINK method */
	public static final int UNLINK = 136;
	/** SETLAST method */
	public static final int SETLAST = 137;
	/** DQL method */
	public static final int DQL = 138;
	/** DESTROY method */
	public static final int DESTROY = 139;
	/** KILL method */
	public static final int KILL = 140;
	/** REMOVE method */
	public static final int REMOVE = 141;
	/** TRUNCATE method */
	public static final int TRUNCATE = 142;
	/** ADDRENDITION method */
	public static final int ADDRENDITION = 143;
	/** REMOVERENDITION method */
	public static final int REMOVERENDITION = 144;
	/** ADDFILE method */
	public static final int ADDFILE = 145;
	/** SETFILE method */
	public static final int SETFILE = 146;
	/** APPENDFILE method */
	public static final int APPENDFILE = 147;
	/** INSERTFILE method */
	public static final int INSERTFILE = 148;
	/** REMOVEFILE method */
	public static final int REMOVEFILE = 149;
	/** DEQUEUE method */
	public static final int DEQUEUE = 150;
	/** LOG method */
	public static final int LOG = 151;
	/** DISCONNECT method */
	public static final int DISCONNECT = 152;
	/** RESET method */
	public static final int RESET = 153;

	// 154 to 156 are unused.
	/** UNPRINT method */
	public static final int UNPRINT = 157;
	/** UNLOCK method */
	public static final int UNLOCK = 158;
	/** TRACE method */
	public static final int TRACE = 159;
	/** QUIT method */
	public static final int QUIT = 160;
	/** ECHO method */
	public static final int ECHO = 161;
	/** PING method */
	public static final int PING = 162;
	/** APPENDTASK method */
	public static final int APPENDTASK = 163;
	/** INSERTTASK method */
	public static final int INSERTTASK = 164;
	/** REMOVETASK method */
	public static final int REMOVETASK = 165;
	/** ACQUIRE method */
	public static final int ACQUIRE = 166;
	/** END method */
	public static final int END = 167;
	/** FORCE method */
	public static final int FORCE = 168;
	/** FORWARD method */
	public static final int FORWARD = 169;
	/** HALT method */
	public static final int HALT = 170;
	/** PAUSE method */
	public static final int PAUSE = 171;
	/** REASSIGN method */
	public static final int REASSIGN = 172;
	/** RESUME method */
	public static final int RESUME = 173;
	/** REVERSE method */
	public static final int REVERSE = 174;
	/** SIGNOFF method */
	public static final int SIGNOFF = 175;
	/** START method */
	public static final int START = 176;
	/** VALIDATE method */
	public static final int VALIDATE = 177;
	/** ANYEVENTS method */
	public static final int ANYEVENTS = 178;
	/** GETEVENTS method */
	public static final int GETEVENTS = 179;
	/** REGISTER method */
	public static final int REGISTER = 180;
	/** UNREGISTER method */
	public static final int UNREGISTER = 181;
	/** BINDFILE method */
	public static final int BINDFILE = 182;
	/** BRANCH method */
	public static final int BRANCH = 183;
	/** PRUNE method */
	public static final int PRUNE = 184;
	/** SHUTDOWN method */
	public static final int SHUTDOWN = 185;
	/** MARK method */
	public static final int MARK = 186;
	/** UNMARK method */
	public static final int UNMARK = 187;
	/** EXECSQL method */
	public static final int EXECSQL = 188;
	/** READQUERY method */
	public static final int READQUERY = 189;
	/** INDEX method */
	public static final int INDEX = 190;
	/** LISTMESSAGE method */
	public static final int LISTMESSAGE = 191;
	/** WHO method */
	public static final int WHO = 192;
	/** EXECQUERY method */
	public static final int EXECQUERY = 193;
	/** GETQUERYCOLL method */
	public static final int GETQUERYCOLL = 194;
	/** APPENDPART method */
	public static final int APPENDPART = 195;
	/** INSERTPART method */
	public static final int INSERTPART = 196;
	/** REMOVEPART method */
	public static final int REMOVEPART = 197;
	/** ASSEMBLE method */
	public static final int ASSEMBLE = 198;
	/** DISASSEMBLE method */
	public static final int DISASSEMBLE = 199;
	/** BEGINTRAN method */
	public static final int BEGINTRAN = 200;
	/** COMMIT method */
	public static final int COMMIT = 201;
	/** ABORT method */
	public static final int ABORT = 202;
	/** GETLASTCOLL method */
	public static final int GETLASTCOLL = 203;
	/** SETCONTENT method */
	public static final int SETCONTENT = 204;
	/** APPENDCONTENT method */
	public static final int APPENDCONTENT = 205;
	/** INSERTCONTENT method */
	public static final int INSERTCONTENT = 206;
	/** REMOVECONTENT method */
	public static final int REMOVECONTENT = 207;
	/** FREEZE method */
	public static final int FREEZE = 208;
	/** UNFREEZE method */
	public static final int UNFREEZE = 209;
	/** BREAK method */
	public static final int BREAK = 210;
	/** GETLOGIN method */
	public static final int GETLOGIN = 211;
	/** SETBATCH_HINT method */
	public static final int BATCHHINT = 212;
	/** ADD note method */
	public static final int ADDNOTE = 213;
	/** REMOVE note method */
	public static final int REMOVENOTE = 214;
	/** RESTART method */
	public static final int RESTART = 215;
	/** REINIT method */
	public static final int REINIT = 216;
	/** PURGELOCAL method */
	public static final int PURGELOCAL = 217;
	/** FLUSHCACHE method */
	public static final int FLUSHCACHE = 218;
	/** GETDOCBROKERMAP method */
	public static final int GETDOCBROKERMAP = 219;
	/** GETDOCBASEMAP method */
	public static final int GETDOCBASEMAP = 220;
	/** GETSERVERMAP method */
	public static final int GETSERVERMAP = 221;
	/** CHANGEPASSWORD method */
	public static final int CHANGEPASSWORD = 222;
	/** ARCHIVE method */
	public static final int ARCHIVE = 223;
	/** RESTORE method */
	public static final int RESTORE = 224;
	/** GETCONTENT method */
	public static final int GETCONTENT = 225;
	/** KILLTICKET method */
	public static final int KILLTICKET = 226;
	/** EXIT method */
	public static final int EXIT = 227;
	/** CALLBACK method */
	public static final int CALLBACK = 228;
	/* ------- ACL methods --------- */
	/** USEACL method */
	public static final int USEACL = 229;
	/** GRANT method */
	public static final int GRANT = 230;
	/** REVOKE method */
	public static final int REVOKE = 231;
	/** CHECKINAPP method */
	public static final int CHECKINAPP = 232;
	/** FLUSHGLOBALCACHE method */
	public static final int FLUSHGLOBALCACHE = 233;
	/** CACHEQUERY method */
	public static final int CACHEQUERY = 234;
	/** FLUSH method */
	public static final int FLUSH = 235;
	/** SEEK method */
	public static final int SEEK = 236;
	/** GETID method */
	public static final int GETID = 237;
	/** GETCONNECTION method */
	public static final int GETCONNECTION = 238;
	/** LISTCONNECTION method */
	public static final int LISTCONNECTION = 239;
	/** DUMPCONNECTION method */
	public static final int DUMPCONNECTION = 240;
	/** SCOPE method */
	public static final int SCOPE = 241;
	/** REFRESH method */
	public static final int REFRESH = 242;
	/** DEREFERENCE method */
	public static final int DEREFERENCE = 243;
	/** UPDATEPART method */
	public static final int UPDATEPART = 244;
	/** SETDOC method */
	public static final int SETDOC = 245;

	/** APPENDSTATE method */
	public static final int APPENDSTATE = 246;
	/** INSERTSTATE method */
	public static final int INSERTSTATE = 247;
	/** REMOVESTATE method */
	public static final int REMOVESTATE = 248;
	/** INSTALL method */
	public static final int INSTALL = 249;
	/** UNINSTALL method */
	public static final int UNINSTALL = 250;
	/** ATTACH method */
	public static final int ATTACH = 251;
	/** PROMOTE method */
	public static final int PROMOTE = 252;
	/** DEMOTE method */
	public static final int DEMOTE = 253;
	/** SUSPEND method */
	public static final int SUSPEND = 254;
	/** MOVESTATE method */
	public static final int MOVESTATE = 255;
	/** ADDACTIVITY method */
	public static final int ADDACTIVITY = 256;
	/** REMOVEACTIVITY method */
	public static final int REMOVEACTIVITY = 257;
	/** ADDPORT method */
	public static final int ADDPORT = 258;
	/** REMOVEPORT method */
	public static final int REMOVEPORT = 259;
	/** ADDLINK method */
	public static final int ADDLINK = 260;
	/** REMOVELINK method */
	public static final int REMOVELINK = 261;
	/** ADDPACKAGE method */
	public static final int ADDPACKAGE = 262;
	/** REMOVEPACKAGE method */
	public static final int REMOVEPACKAGE = 263;
	/** ADDROUTECASE method */
	public static final int ADDROUTECASE = 264;
	/** REMOVEROUTECASE method */
	public static final int REMOVEROUTECASE = 265;
	/** DIST_LINK method */
	public static final int DIST_LINK = 266;
	/** ADDPACKAGEINFO method */
	public static final int ADDPACKAGEINFO = 267;
	/** REMOVEPACKAGEINFO method */
	public static final int REMOVEPACKAGEINFO = 268;
	/** ISCACHED method */
	public static final int ISCACHED = 269;
	/** COMPLETE method */
	public static final int COMPLETE = 270;
	/** DELEGATE method */
	public static final int DELEGATE = 271;

	// AUDIT METHODS
	public static final int AUDIT = 272;
	public static final int UNAUDIT = 273;

	public static final int EXECUTE = 274;


	/** GETPATH method */
	public static final int GETPATH = 275;
	/**
	 * From here on most codes have no doc comment. The numbering still rises by one with no gaps
	 * through REMOVEDISPLAYPICTURE at 326.
	 */
	public static final int SETPATH = 276;
	public static final int MOUNT = 277;
	public static final int SETPOLICYINFO = 278;

	/** RESOLVEALIAS method */
	public static final int RESOLVEALIAS = 279;
	public static final int INVALIDATE = 280;
	public static final int REPEAT = 281;
	public static final int SETOUTPUT = 282;
	public static final int DIST_UNLINK = 283;
	public static final int GETDOCBASEID = 284;
	public static final int VDMPATH = 285;
	public static final int VDMPATHDQL = 286;
	public static final int ASSUME = 287;
	public static final int DUMPCONNECTPOOL = 288;
	public static final int SETPERFORMERS = 289;
	public static final int PUBLISH_DD = 290;
	public static final int LOCK = 291;
	public static final int SETSUPERVISOR = 292;
	/** DISCONNECTALL method */
	public static final int DISCONNECTALL = 293;
	/** InitializeCrypto */
	public static final int INITCRYPTO = 294;
	/** EncryptPassword */
	public static final int ENCRYPTPASS = 295;
	/** Authenticate */
	public static final int AUTHENTICATE = 296;
	public static final int CREATEAUDIT = 297;
	public static final int QUERYCMD = 298;
	public static final int ENCRYPTTEXT = 299;
	public static final int DECRYPTTEXT = 300;

	public static final int ADDDIGSIGNATURE = 301;
	public static final int VERIFYAUDIT = 302;

	public static final int SETCONTENTATTRS = 303;
	public static final int FLUSHCONNECTPOOL = 304;
	public static final int SETPRIORITY = 305;
	public static final int ADDESIGNATURE = 306;
	public static final int VERIFYESIGNATURE = 307;
	public static final int SETSTORAGE = 308;
	public static final int GETTOKEN = 309;

	public static final int RESETPASSWORD = 310;
	public static final int DUMPLOGINTICKET = 311;

	public static final int ATTACHASPECT = 312;
	public static final int DETACHASPECT = 313;
	public static final int ADDATTACHMENT = 314;
	public static final int REMOVEATTACHMENT = 315;
	public static final int FORCEDELETE = 316;

	public static final int ADDRETENTION = 317;
	public static final int REMOVERETENTION = 318;
	public static final int SETRETENTIONSTATUS = 319;
	public static final int SETSKILLLEVEL = 320;
	public static final int ADDCONDITIONROUTECASE = 321;
	public static final int REMOVECONDITIONROUTECASE = 322;
	public static final int XQUERY = 323;
	public static final int SETDISPLAYPICTURE = 324;
	public static final int GETDISPLAYPICTURE = 325;
	/**
	 * This is the highest code. A new code would take 327 to keep every value distinct.
	 */
	public static final int REMOVEDISPLAYPICTURE = 326;

	/**
	 * Static description of this constructor for the tracing hooks. It is built once when the
	 * class loads and shared by every instance. Each construction only wraps it with
	 * Factory.makeJP.
	 */
	private static JoinPoint.StaticPart initJoinPoint;

	static {
		// This runs in the static initializer so initJoinPoint is set before any constructor can
		// pass it to Factory.makeJP.
		initJoinPoints();
	}

	/**
	 * The constructor only calls tracing hooks: the before hook, then the after-returning hook, or
	 * the after-throwing hook if anything is thrown. Each hook runs only when
	 * BaseTracingAspect.ajc$if$2baad72c() returns true. When that check returns false, the
	 * constructor does nothing.
	 */
	MethodCode() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is built lazily and at most once per construction, so all hooks
				// in one call receive the same object.
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(initJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(initJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable e) {
			// Exceptions thrown by the before or after-returning hooks also land here and are
			// reported to the after-throwing hook.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(initJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// The same Throwable is rethrown, so tracing never changes what the caller sees.
			throw e;
		}
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("MethodCode.java", MethodCode.class);
		// Modifier string "0" is the hex modifier mask of a package-private constructor, meaning
		// no flags are set. The three empty strings mean no parameter types, no parameter names
		// and no declared exceptions. 9 is the source line the join point reports.
		initJoinPoint = factory
				.makeSJP("initialization", factory.makeConstructorSig("0",
						"com.seldevia.dmcl.impl.MethodCode", "", "", ""),
						9);
	}
}
