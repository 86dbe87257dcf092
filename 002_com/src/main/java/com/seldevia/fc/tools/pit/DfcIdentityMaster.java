/*
 * Command-line tool that inspects and manages the local client identity: its keystore file, its
 * certificate, its publication and registration record in the global registry, and its rights on a
 * docbase. The constructor registers each option with a GetOpts parser. exec resets the per-run
 * state, then handles options one at a time in the order given, running each action as soon as its
 * option is read. Once the shared flag octupus turns true it never turns false again, and every
 * later action is skipped. Check methods OR bits into returnCode as they run, and exec returns
 * those bits, or 1 with the usage text when a run is rejected.
 */
package com.seldevia.fc.tools.pit;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.security.impl.PublicIdentity;
import com.seldevia.fc.client.security.internal.KeystoreMgr;
import com.seldevia.fc.client.security.internal.RegistrationMgr;
import com.seldevia.fc.client.security.internal.RightsMgr;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.Date;

/*
 * On returnCode from exec()
 * 0x01  abort requested
 * 0x02  identity is published
 * 0x04  identity has registration record
 * 0x08  has all rights
 * 0x10  keystore file exists
 * 
 */
public class DfcIdentityMaster {
    /**
     * Static, so a -v given in one exec call stays on for later calls on any instance;
     * setInitialValues does not reset it.
     */
    private static boolean verbose = false;
    
    /**
     * The value the parse loop in exec stops on.
     */
    private final int endOfOptions = -1;
    
    /**
     * Each code below equals the position of its option's add call in the constructor, and the
     * switch in exec matches parse results against these values, so the two orders must stay in
     * step.
     */
    private final int verboseOption = 0;  // v
    
    private final int deleteKeystoreOption = 1 ; // D
    private final int createKeystoreOption = 2 ; // c
    private final int publishedOption      = 3 ; // P
    
    private final int registrationRecordOption = 4 ; // R
    
    private final int docbaseOption  = 5 ;  // d
    private final int userOption     = 6 ; // u
    private final int passwordOption = 7 ;  // W
    private final int allRightsOption = 8;  // A
    
    private final int publishOption   = 9 ; // p
    private final int recallOption    = 10;  // r
    private final int confirmRecallOption = 11 ;  // C
    
    private final int revokeOption      = 12;  // x
    private final int confirmRevokeOption = 13 ; // K
    private final int giveAllRightsOption = 14;  // g
    
    private final int existsOption  = 15; // e
    private final int keystoreFileOption = 16 ; // f
    private final int identityOption = 17;   //  i
    private final int validityTimeOption = 18 ; // T
    private final int pemCertOption = 19;  // k
    private final int validityNowOption = 20 ; // n
    private final int validityZuluOption = 21;  // z

    /**
     * Built in the constructor, reset by setInitialValues and read by exec for parsing, option
     * arguments, checking and usage output.
     */
    private GetOpts options = null;
 
    /**
     * Named booleans passed to GetOpts.add so that each option declaration reads as words rather
     * than bare true or false.
     */
    private  boolean takeArgument = true;          private  boolean takeNoArgument = false;
    private  boolean isMandatory = true;           private  boolean isNotMandatory = false;
    
    /**
     * True only when createKeystoreFile made a keystore during this run; a later -D then leaves
     * that keystore in place.
     */
    private  boolean isNewKeystore = false;
    
    private String docbaseName = null;
    private String userName = null;
    private String passWord = null;
    
    private  boolean isDocbase = false;
    private  boolean isUser = false;
    private  boolean isPassword = false;
    /**
     * Set by -A, -g or -x; a later -K prints the -d -u -W ordering message when it is set.
     */
    private  boolean isNeedWdu = false;
    private  boolean missing = false;
    
    private  boolean isConfirmRecall = false;
    private  boolean isConfirmRevoke = false;
    
    /**
     * Set when -r or -x has been read; at the end, exec requires these to match isConfirmRecall
     * and isConfirmRevoke exactly.
     */
    private  boolean isNeedC = false;
    private  boolean isNeedK = false;
    
    /**
     * Bit set built by the check methods and returned by exec on success. For example, a published
     * identity with an existing keystore gives 0x02 | 0x10 = 0x12, which is 18.
     */
    private int returnCode = 0;
    private static final int abortBit = 0x01 ;
    private static final int publishedBit = 0x02 ;
    private static final int regRecordBit = 0x04 ;
    private static final int allRightsBit = 0x08;
    private static final int isKeystreBit = 0x10 ;
    
    private String getDfcIdentity() throws Exception {
    	PublicIdentity identity = new PublicIdentity ();
    	return identity.getIdentity();
    }
 
    /**
     * Two lines, the start and then the end of the certificate's validity, each in the default
     * Date string form.
     */
    private String getDfcCertificateValidityTime() throws Exception {
        PublicIdentity identity = new PublicIdentity ();
        X509Certificate certificate = identity.getCertificate();
 
    	StringBuffer buffer = new StringBuffer(100);
    	Date start = certificate.getNotBefore();
    	buffer.append(start);
    	buffer.append("\n");
    	buffer.append(certificate.getNotAfter());
    	
    	return buffer.toString();
    }
    
    private String getDfcCertificateValidityZulu() throws Exception {
        PublicIdentity identity = new PublicIdentity ();
	    X509Certificate certificate = identity.getCertificate();
	    
	    StringBuffer buffer = new StringBuffer(100);
	    // getTime is in milliseconds; integer division by 1000 gives whole seconds and truncates,
	    // so 1234567 ms prints as 1234.
	    long start = certificate.getNotBefore().getTime();
	    buffer.append(start / 1000);
	    buffer.append(" ");
	    buffer.append(certificate.getNotAfter().getTime() / 1000);
	    
	    return buffer.toString();
    }
    
    private boolean isCredentialsValidNow() throws Exception {
        PublicIdentity identity = new PublicIdentity ();
	    X509Certificate certificate = identity.getCertificate();
	    long start = certificate.getNotBefore().getTime();
	    long end = certificate.getNotAfter().getTime();
	    long now = new Date().getTime();
	    
	    if (verbose) {
	    	StringBuffer buffer = new StringBuffer(100);
	    	buffer.append(certificate.getNotBefore());
	    	buffer.append(" to ");
	    	buffer.append(certificate.getNotAfter());
	    	System.out.println(buffer.toString());
	    }
	
	    // Both bounds are strict: a current time exactly equal to the start or end time gives
	    // false.
	    return start < now && now < end ;
    }
    
    private String getPEMCertificate() throws Exception {
        PublicIdentity identity = new PublicIdentity ();
	    X509Certificate certificate = identity.getCertificate();

	    // The DER bytes of the certificate are passed to DfUtil.der2pem for the text form that -k
	    // prints.
	    byte cert[] = certificate.getEncoded();
	    String pem = DfUtil.der2pem(cert);
	    
	    return pem;
    }
    
     private void deleteKeystoreFile() throws Exception {
        // isKeystoreFile also sets the keystore bit, so -D reports the file as existing even
        // though it is removed here.
        if (isKeystoreFile()) {
        	File oldKeystoreFile = new File(
			    DfPreferences.getInstance().getSecurityKeystoreFile());
		    oldKeystoreFile.delete();
		    if (verbose) System.out.println("old keystore file just deleted");
        }
    }
     
    private boolean isKeystoreFile() throws Exception {
        File oldKeystoreFile = new File(
		    DfPreferences.getInstance().getSecurityKeystoreFile());
        boolean result = oldKeystoreFile.exists();
        if (result){
		    returnCode = returnCode | isKeystreBit ; 
		    if (verbose)  System.out.println("keystore file already exists");
        } else {
        	if (verbose) System.out.println("keystore file NOT existing");
        }
        return result;
    }
    
    private String keystoreFileName() throws Exception {
        File keystoreFile = new File(
		   DfPreferences.getInstance().getSecurityKeystoreFile());
        // The canonical path resolves relative parts and links, and it can throw if the file
        // system cannot be queried.
        String result = keystoreFile.getCanonicalPath();
        if (verbose) System.out.println("keystore file is " + result);
        return result;
    }
    
    private boolean createKeystoreFile() throws Exception {
        boolean result= false;
    	// Only when no keystore file exists yet does this call the keystore initialiser and return
    	// true; an existing file is kept and false is returned.
    	if (!isKeystoreFile()) {
    		result = true;
		    KeystoreMgr.initForDfcWithDefaultPolicy();
		    if (verbose) System.out.println("new keystore file just created");
    	}
    	return result;		   
    }
    
	private void giveAllRights(String privilegedUserName, 
			String privilegedUserPassword, String docbaseName) throws Exception {
		// These checks run only when assertions are enabled; exec makes sure -d, -u and -W were
		// given before calling any of the three-string overloads.
		assert (null != privilegedUserName && 0 < privilegedUserName.length());
		assert (null != privilegedUserPassword && 0 < privilegedUserPassword.length());
		assert (null != docbaseName && 0 < docbaseName.length());
		if (verbose) System.out.println("getting session for " + privilegedUserName + " on " + docbaseName);
	    // Opens a session on the docbase as the given user by registering that login with a new
	    // session manager, then hands the session to the session overload.
	    IDfClient client = DfClient.getLocalClient();
	    IDfSessionManager sessionManager = client.newSessionManager();
	    IDfLoginInfo loginInfo = new DfLoginInfo(privilegedUserName, privilegedUserPassword);
	    sessionManager.setIdentity(docbaseName, loginInfo);
	    IDfSession session = sessionManager.getSession(docbaseName);
	    giveAllRights(session);
	}
	
	/**
	 * Registers the client's rights for every role, using the privileged session.
	 */
	private void giveAllRights(IDfSession privilegedSession) throws Exception {
		assert (null != privilegedSession);
	    if (verbose) System.out.print("granting rights to all roles . . . ");
	    RightsMgr rightsMgr = new RightsMgr();
	    rightsMgr.registerRightsToAllRoles(privilegedSession);
	    if (verbose) System.out.println("done");	
	}
	
 	private void revokeAllRights(String privilegedUserName, String privilegedUserPassword, String docbaseName) throws Exception {
		assert (null != privilegedUserName && 0 < privilegedUserName.length());
		assert (null != privilegedUserPassword && 0 < privilegedUserPassword.length());
		assert (null != docbaseName && 0 < docbaseName.length());
		if (verbose) System.out.println("getting session for " + privilegedUserName + " on " + docbaseName);
	    IDfClient client = DfClient.getLocalClient();
	    IDfSessionManager sessionManager = client.newSessionManager();
	    IDfLoginInfo loginInfo = new DfLoginInfo(privilegedUserName, privilegedUserPassword);
	    sessionManager.setIdentity(docbaseName, loginInfo);
	    IDfSession session = sessionManager.getSession(docbaseName);
	    revokeAllRights(session);
 	}
 	
	/**
	 * Removes the client's registered rights, using the privileged session; reached only through
	 * -K followed by -x.
	 */
	private void revokeAllRights(IDfSession privilegedSession) throws Exception {
		assert (null != privilegedSession);
	    if (verbose) System.out.print("revoking rights to all roles . . . ");
	    RightsMgr rightsMgr = new RightsMgr();
	    rightsMgr.unRegister(privilegedSession);
	    if (verbose) System.out.print("done");	
	}
	
	private boolean hasAllRights(String privilegedUserName, String privilegedUserPassword, String docbaseName) throws Exception {
		assert (null != privilegedUserName && 0 < privilegedUserName.length());
		assert (null != privilegedUserPassword && 0 < privilegedUserPassword.length());
		assert (null != docbaseName && 0 < docbaseName.length());
		if (verbose) System.out.println("getting session for " + privilegedUserName + " on " + docbaseName);
	    IDfClient client = DfClient.getLocalClient();
	    IDfSessionManager sessionManager = client.newSessionManager();
	    IDfLoginInfo loginInfo = new DfLoginInfo(privilegedUserName, privilegedUserPassword);
	    sessionManager.setIdentity(docbaseName, loginInfo);
	    IDfSession session = sessionManager.getSession(docbaseName);
	    boolean hasAllRights = hasAllRights(session);
	    return hasAllRights;
	}
 
	/**
	 * Sets the all-rights bit in returnCode only when rights are registered for every role.
	 */
	private boolean hasAllRights(IDfSession privilegedSesson) throws Exception {
		assert (null != privilegedSesson);
	    RightsMgr rightsMgr = new RightsMgr();
	    boolean result = rightsMgr.isRegisteredForAllRoles(privilegedSesson);
	    if (result) {
	    	returnCode = returnCode | allRightsBit ;
	        if (verbose) System.out.println("identity has all rights with docbase");
	    } else {
	        if (verbose) System.out.println("identity has NOT all rights with docbase");
	    }
	    return result;
	}
  
 	private void publish() throws Exception {
		if (verbose) System.out.print("publishing identity to the global registry . . . ");
		RegistrationMgr mgr = new RegistrationMgr();
	    mgr.register();
	    if (verbose) System.out.print("done");	
 	}

	/**
	 * Asks the registration manager whether the identity is registered, and sets the published bit
	 * on a true answer.
	 */
	private boolean isPublishedWithHeal() throws Exception {
		RegistrationMgr mgr = new RegistrationMgr();		
	    boolean result = mgr.isRegistered();
	    if (result) {
	    	returnCode = returnCode | publishedBit;
            if (verbose) 
		       System.out.println("identity is published to global registry");	
	    } else {
	    	if (verbose) 
			   System.out.println("identity is NOT published to global registry");	
	    }
	    return result;
	}

	/**
	 * Unlike isPublishedWithHeal, this asks only whether a registration record exists, and it sets
	 * the registration record bit.
	 */
	private boolean isRegistrationRecord() throws Exception {
		RegistrationMgr mgr = new RegistrationMgr();		
	    boolean result = mgr.isRegistrationRecord();
	    if (result) {
	    	returnCode = returnCode | regRecordBit;
            if (verbose) 
		       System.out.println("identity has registration record in global registry");	
	    } else {
	    	if (verbose) 
			   System.out.println("identity has NO registration record in global registry");	
	    }
	    return result;
	}
	
	private void recallPublication() throws Exception {
		if (verbose) 
		   System.out.print("recalling publication of identity from the global registry . . . ");
		RegistrationMgr mgr = new RegistrationMgr();
		mgr.unRegister();
		if (verbose) System.out.print("done");
	}
	
	/**
	 * Takes whether all required options are present and returns the opposite, printing the list
	 * named in all when something is missing.
	 */
	private boolean isAnyMissing(boolean isAllPresent, String all) {
		if (!isAllPresent) {
			System.err.println(" ** ERROR: any of " + all + " missing or misplaced ");
		}
		return !isAllPresent;
	}
	
	private void needWduKmessage() {
		System.err.println(" ** ERROR: specify -d -u -W *before* any of  -x, -g, -A  *ONLY*");
	}
	
	private void needCmessage() {
	    System.err.println(" ** ERROR: no -C or -r alone; specify -C *before* -r");
	}
	
	private void needKmessage() {
		System.err.println(" ** ERROR: no -K or -x alone; specify -K *before* -x");
	}
	
	private void notRevokeAndRecallMessage() {
		System.err.println(" ** ERROR: may not revoke and recall at the same time");
	}
	
	/**
	 * True when exactly one of the two flags is set, which is how exec detects a -r without -C, a
	 * -C without -r, and the same for -x and -K.
	 */
	private boolean XOR(boolean a, boolean b) {
		return (!a&&b) || (a&&!b);
	}
	
    /**
     * A null or empty name makes the usage text show the class's full name. Every option is
     * optional and only -d, -u and -W take an argument, so rules on which options go together are
     * enforced by exec, not by the parser.
     */
    public DfcIdentityMaster(String nameForUsage) throws Exception {     
         if (null == nameForUsage || 0 == nameForUsage.length()) {
             options=new GetOpts(DfcIdentityMaster.class.getName());
         } else {
             options = new GetOpts(nameForUsage);
         }
         
         options.add('v',"verbose",takeNoArgument,isNotMandatory,"print progress messages");
         
         options.add('D',"deletekeystore",takeNoArgument,isNotMandatory,
             "delete current keystore");
         options.add('c',"createkeystore",takeNoArgument,isNotMandatory,
             "create new keystore");
         options.add('P',"isPublished",takeNoArgument,isNotMandatory,
             "check if identity is published in GR");
         
         options.add('R',"isRegistrationRecord",takeNoArgument,isNotMandatory,
             "check if registration record exists");
         
         options.add('d',"docbasename",takeArgument,isNotMandatory,
             "name of docbase");
         options.add('u',"username",takeArgument,isNotMandatory,
             "name of docbase user");
         options.add('W',"password",takeArgument,isNotMandatory,
             "password of docbase user");
         options.add('A',"isAllRights",takeNoArgument,isNotMandatory,
             "check if identity has all rights");
         
         options.add('p', "publish",takeNoArgument,isNotMandatory,
             "publish identity to GR");
         options.add('r',"recall",takeNoArgument,isNotMandatory,
             "recall publication (use -C -r)");
         options.add('C',"confirmrecall",takeNoArgument,isNotMandatory,
             "confirm recalling publication (DANGER)");
         
         options.add('x',"revoke",takeNoArgument,isNotMandatory,
             "revoke all rights (use -K -x)");
         options.add('K',"confirmrevoke",takeNoArgument,isNotMandatory,
             "confirm revoking all rights (DANGER)");
         options.add('g',"giveallrights",takeNoArgument,isNotMandatory,
            "give rights to all roles with docbase");
         options.add('e',"exists",takeNoArgument,isNotMandatory,
             "check if keystore exists");
         options.add('f',"keystorefile",takeNoArgument,isNotMandatory,
             "print keystore filename to stdout");
         options.add('i',"identity",takeNoArgument,isNotMandatory,
             "print current identity to stdout");
         options.add('T',"validityTime",takeNoArgument,isNotMandatory,
             "print credential validity to stdout");
         options.add('k',"pemcert",takeNoArgument,isNotMandatory,
            "print PEM certificate to stdout");
         options.add('n',"validityNow",takeNoArgument,isNotMandatory,
             "check if credentials are valid now");
         options.add('z',"validityZulu",takeNoArgument,isNotMandatory,
             "print validity (secs since posix epoch)");
     }
         
    public int exec(String []args) throws Exception {
 			// Clears the flags, credentials and return bits left by an earlier call so that each
 			// exec starts fresh.
 			setInitialValues();
			int count = 0; 
			int currOpt;
			boolean octupus = false;
		    options.check();
			// Options are handled strictly in command-line order, so -d, -u and -W must come
			// before -A, -g or -x, and -C or -K before -r or -x.
			while ((currOpt = options.parse (args)) != endOfOptions){
			  count++;
			  switch(currOpt) {			  	
	              case verboseOption:
					verbose=true;
				    break;
				 case deleteKeystoreOption:
				 	// After -C or -K has been read, any other action option marks the run as
				 	// rejected; the only actions still allowed are -r after -C and -x after -K.
				 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
				 	// A keystore made by -c earlier in this run is not deleted: -c -D keeps the
				 	// new keystore, while -D -c replaces the old one.
				 	if (octupus ||isNewKeystore) {
				 		;
				 	} else {
				 		deleteKeystoreFile();
				 	}
				 	break;
				 case createKeystoreOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
					if (!octupus) isNewKeystore =  createKeystoreFile();
					break;			
				 case publishedOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
					if (!octupus) {
					   boolean published = isPublishedWithHeal();	
					   System.out.println (published);	
					}
					break;
				
				case registrationRecordOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
				    if (!octupus) {
					   boolean result = isRegistrationRecord();
					   System.out.println (result);
				    }
				    break;
				
				 case docbaseOption:
					docbaseName = options.getCurrentArgument();
					isDocbase = true;
					break;			
				 case userOption:
					userName = options.getCurrentArgument();
					isUser = true;
					break;			
				 case passwordOption:
					passWord = options.getCurrentArgument();
					isPassword = true;
					break;				
				 case allRightsOption:
				 	// Marks that credentials were needed, so a -K that comes after this option
				 	// prints the ordering message.
				 	isNeedWdu = true;
                    missing = isAnyMissing(isPassword && isUser && isDocbase,
				 	   " -d -u -W ");
                     if (missing) needWduKmessage();
				 	// Missing credentials reject this action and, through octupus, every later
				 	// one.
				 	octupus = octupus || missing || isConfirmRevoke || isConfirmRecall;
				 	if (!octupus) {
				 	   boolean result = hasAllRights(userName, passWord, docbaseName);
                 	   System.out.println (result);
				 	}
					break;					
				case publishOption:
					octupus = octupus || isConfirmRecall || isConfirmRevoke;
					if (!octupus) publish();
				    break;				
				case recallOption:	
				    isNeedC = true;
				    // Recall runs only if -C came earlier and -K has not been given; with -C -r
				    // both steps leave octupus false.
				    octupus = octupus || isAnyMissing(isConfirmRecall, " -C (## DANGER ##) ");
				    octupus = octupus || isConfirmRevoke;
					if (!octupus) {
						recallPublication();
					}
				    break;				    
				case confirmRecallOption:
					// A -C that follows -r is rejected, because the recall it should have
					// confirmed has already been refused.
					if (isNeedC){
				    	needCmessage(); octupus=true;
					}													
					isConfirmRecall=true;
					octupus = octupus || isConfirmRevoke;
					break;					
				case revokeOption:	
				    isNeedWdu = true;
				    isNeedK = true;
				    
					// Revoke needs -K and all three credentials to have come earlier, and it is
					// refused if -C was also given.
					missing = isAnyMissing(isConfirmRevoke && isPassword && isUser && isDocbase,
					  " -d -u -W -K (## DANGER ##)");
					if (missing) needWduKmessage();
				    octupus = octupus || missing || isConfirmRecall;
					if (!octupus) {
						revokeAllRights(userName, passWord, docbaseName);
					}
				    break;				    
				case confirmRevokeOption:
					// This only prints a message; octupus is set only when a -x came before this
					// -K.
					if (isNeedWdu) {
						needWduKmessage();
					}
					if (isNeedK) {
						needKmessage(); octupus=true;
					}
					isConfirmRevoke=true;
					octupus = octupus || isConfirmRecall;
					break;					
				 case giveAllRightsOption:
				 	isNeedWdu = true;
				    missing = isAnyMissing(isPassword && isUser && isDocbase,
				 	   " -d -u -W ");
                    if (missing) needWduKmessage();
				 	octupus = octupus || missing || isConfirmRevoke || isConfirmRecall;
				 	if (!octupus) {
				 	   giveAllRights(userName, passWord, docbaseName);
				 	}
					break;			
					
			 	 case existsOption:
			 	 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
			 	 	if (!octupus) {
			 	 		boolean result = isKeystoreFile();
			 	 		System.out.println (result);
			 	 	}
			 	 	break;
			 	 	
			 	 case keystoreFileOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
			 	 	if (!octupus) {
			 	 		String keystoreFile = keystoreFileName();
			 	 		System.out.println (keystoreFile);
			 	 	}
					break;			

			 	 case identityOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
			 	 	if (!octupus) {
			 	 		String identity = getDfcIdentity();	                 	
			 	 		System.out.println (identity);
			 	 	}
					break;		
					
			 	 case validityTimeOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
			 	 	if (!octupus) {
			 	 		String credentialValidityITime = getDfcCertificateValidityTime();
			 	 		System.out.println(credentialValidityITime);
			 	 	}
					break;		
					
			 	 case pemCertOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
			 	 	if (!octupus) {
			 	 		String pemCert = getPEMCertificate();
			 	 		System.out.println(pemCert);
			 	 	}
					break;				
					
			 	 case validityNowOption:
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
			 	 	if (!octupus) {
			 	 		boolean validNow = isCredentialsValidNow();
			 	 		System.out.println ( validNow );
			 	 	}
					break;		
					
				case validityZuluOption: 
                 	octupus = octupus || isConfirmRecall || isConfirmRevoke;
			 	 	if (!octupus) {
			 	 		String zulu = getDfcCertificateValidityZulu();
			 	 		System.out.println (zulu);
			 	 	}
					break;			
					
			    // Any unrecognised code rejects the whole run, and the usage text is printed at
			    // the end.
			    default:
			    	System.out.println("Unknown Option: " + options.getCurrentArgument());
			    	octupus = true;
			  }
			}
			
			// Since && binds tighter than ||, the run is rejected when there are no options at all
			// or when -v is the only one. For example, args "-v" gives count 1 with verbose set,
			// so the usage text is printed and exec returns 1.
			if ( 0 == count || 1 == count && verbose ) {
				octupus = true;
			}
			// These final checks cover rules that the loop cannot settle while reading options,
			// such as a -C that is never followed by -r.
			if (isConfirmRecall && isConfirmRevoke) {
				notRevokeAndRecallMessage();
				octupus = true;
			}
			if (XOR(isNeedC, isConfirmRecall)) {
				needCmessage(); octupus = true;			
			}
			if (XOR(isNeedK, isConfirmRevoke)) {
				needKmessage(); octupus = true;
			}
			// A rejected run returns 1, which is the abort bit. Actions that already ran before
			// the rejection are not undone.
			int theReturnCode = 1;
			// The run succeeds only if octupus is still false and the parser's final check passes;
			// only then are the collected bits returned.
			if (!octupus && options.check()) {
				theReturnCode = returnCode;
			} else {
				options.displayUsage(); 
			}
			return theReturnCode;
    }	
    
    private void setInitialValues() {
       takeArgument = true;          takeNoArgument = false;
       isMandatory = true;           isNotMandatory = false;
    
       isNewKeystore = false;
    
       docbaseName = null;
       userName = null;
       passWord = null;
    
       isDocbase = false;
       isUser = false;
       isPassword = false;
       isNeedWdu = false;
       missing = false;
    
       isConfirmRecall = false;
       isConfirmRevoke = false;
    
       isNeedC = false;
       isNeedK = false;
    
       returnCode = 0;
       // Lets the same parser read a new argument array on the next exec call.
       options.reset();
    }
    
    /**
     * The exit status is exec's bit set; any exception prints its stack trace and exits with 1.
     */
    public static void main(String []args) {
       int ret =1;
       try {
           ret=new DfcIdentityMaster(null).exec(args);
           System.exit(ret);
       } catch (Exception e) {
           e.printStackTrace(System.err);
           System.exit(ret);
       }
    }

}
