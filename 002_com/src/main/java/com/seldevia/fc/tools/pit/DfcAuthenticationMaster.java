/*
 * Command-line tool that builds a keystore-based authentication manager and then either prints the
 * identity bundle and hostname or checks the digital signature of a bundle read from a file. exec
 * resets the per-run state, feeds the arguments through GetOpts, and gathers every conflict into
 * one error flag. It then checks that some action was asked for and that the key settings are
 * complete. Next it picks a manager: the default one for -D, a timestamped custom one for -t, or a
 * plain custom one. authenticationManagerOps routes to signature checking or to printing, and main
 * passes exec's result to System.exit.
 */
package com.seldevia.fc.tools.pit;

import com.seldevia.fc.client.security.IDfAuthenticationInfo;
import com.seldevia.fc.client.security.impl.AuthenticationMgrForAny;
import com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc;
import com.seldevia.fc.client.security.internal.IAuthenticationMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/** utility to handle keystore-based authentication back-end maintanance. */
public class DfcAuthenticationMaster
    {
		/**
		 * These values follow the order of the add calls in the constructor, 0 for -v through 11
		 * for -b. endOfOptions is the value that stops the parse loop in exec.
		 */
		private final int endOfOptions		= -1;
		private final int verboseOpt		= 0;
		private final int allDefaultsOpt	= 1;
		private final int defaultKsFileOpt	= 2;
		private final int keystoreFqfnOpt	= 3;
		private final int keystorePwOpt		= 4;
		private final int keystoreAliasOpt	= 5;
		private final int privateKeyPwOpt	= 6;
		private final int bundleTimeOpt		= 7;
		private final int showBundleOpt		= 8;
		private final int showHostnameOpt	= 9;
		private final int useHostnameOpt	= 10;
		private final int bundleFqFnOpt		= 11;

		private GetOpts options = null;
		/**
		 * These flags only serve as readable arguments to options.add, and setInitialValues sets
		 * them back to the same values.
		 */
		private boolean takeArgument = true;
		private boolean takeNoArgument = false;
		private boolean isMandatory = true;
		private boolean isNotMandatory = false;
        private int returnCode = 0;
        /**
         * This flag is static and setInitialValues does not reset it, so once -v is seen it stays
         * on for later exec calls and for all instances.
         */
        private static boolean verbose = false;

        private static final int abortBit = 0x01;
		
		private String keystoreFqFn		= null;
		private String keystorePw		= null;
		private String privateKeyPw		= null;
		private String keystoreAlias	= null;
		private String identity			= null;
		private String forcedTime		= null;
		private String hostName			= null;
		private String optionalContent	= "";
		private String bundleFqFn		= null;
		private boolean isShowBundle		= false;
		private boolean isAllDefaults		= false;
		private boolean isShowSignature		= false;
		private boolean isShowHostname		= false;
		private boolean isVerifySignature	= false;
		/**
		 * This is true after setInitialValues and cleared by -n, and showTime uses it to decide
		 * whether to warn about a forced hostname.
		 */
		private boolean useDefaultHostname	= false;


		/**
		 * Used only when -D is given.
		 */
		private IAuthenticationMgr defaultManager() throws DfException
			{
				return new AuthenticationMgrForDfc() ;
			} //defaultManager

		private IAuthenticationMgr customManager() throws DfException
			{
				  return new AuthenticationMgrForAny(  keystoreFqFn,
                                                keystorePw,
                                                privateKeyPw,
                                                keystoreAlias ) ;
			} //customManager

		/**
		 * Used when -t is given; exec passes the -t value parsed as a long.
		 */
		private IAuthenticationMgr customManager (Long timeStamp) throws DfException
			{
				return new AuthenticationMgrForAny(  keystoreFqFn,
                                                keystorePw,
                                                privateKeyPw,
																					      keystoreAlias,
																								timeStamp ) ;

			} //customManager

		/**
		 * The bundle is built from hostName, which is the privileged DFC hostname unless -n
		 * replaced it.
		 */
		private String getBundle(IAuthenticationMgr am) throws DfException
			{
				return am.createIdentityBundle ( hostName, optionalContent );
			} //getBundle

		/**
		 * The bundle is first parsed into authentication info and then verified; any DfException
		 * from either step reaches the caller.
		 */
		private boolean isSignatureOk ( IAuthenticationMgr am,
																		String bundle )
                                                                   throws DfException
			{
			  IDfAuthenticationInfo ai = am.createAuthenticationInfo(bundle);
			  return am.verifyDigitalSignature(ai);
			} //isSignatureOk
      
		

		/**
		 * Only the first line of the file is used as the bundle, and an empty file yields a null
		 * bundle. A path that is missing, not a regular file or unreadable raises a
		 * RuntimeException, and I/O errors are wrapped the same way.
		 */
		private String getBundleFromFile(String bundleFqFn)
			{
				File file = new File(bundleFqFn);
				if (verbose)
					{
						System.out.print ("(reading bundle from file " + bundleFqFn + " . . .) ");
					} //if
				String bundle = null;
				if ( file.exists() && file.isFile() && file.canRead() )
				  {
				  	try
							{
								BufferedReader br = new BufferedReader(new FileReader(file));
								try
									{
								  	bundle = br.readLine();
									}
							  finally
									{
								  	// Closing in finally releases the reader even when readLine
								  	// throws.
								  	br.close();
									}
							}
						catch (FileNotFoundException e)
							{
								throw new RuntimeException(e);
							}
						catch (IOException e)
							{
								throw new RuntimeException(e);
							}
					} //if
				else
					{
						throw new RuntimeException("trouble accessing " + bundleFqFn );
					} //else

					return bundle;
			} //getBundleFromFile

		/**
		 * Hostname is printed before bundle. Without -v only the bare values appear, one per line.
		 */
		private void showTime(IAuthenticationMgr am) throws DfException
			{
				// The warning only appears when -n replaced the default hostname and -v is on.
				if ( verbose && !useDefaultHostname)
					{ 
						System.out.println ("WARN hostname is forced, default dfc hostname is: " + DfUtil.getMyHostNameForPrivilegedDfc() );
					 } //if
				if (isShowHostname)
					{
						if (verbose) System.out.print ("hostname: ");
						System.out.println ( hostName );
					} //if
				if (isShowBundle)
					{
						if (verbose) System.out.print ("bundle: ");
						System.out.println( this.getBundle(am) );
					} //if
			} //showTime

		/**
		 * This prints true or false. Errors reading the file escape as a RuntimeException, which
		 * main turns into a stack trace and exit code 1.
		 */
		private void verifySignature(IAuthenticationMgr am, String fn) throws DfException
			{
				if (verbose)
					{
						System.out.print ("signatureOk: ");
					} //if
				boolean ok =
					isSignatureOk ( am, this.getBundleFromFile(fn) ) ;
				System.out.println (ok) ;
			} //verifySignature

		private void authenticationManagerOps(IAuthenticationMgr am) throws DfException
			{
				// -b takes precedence here, and exec has already rejected -b combined with -B or
				// -H.
				if (isVerifySignature) verifySignature(am, bundleFqFn);
		  	else showTime(am);
			} //authenticationManagerOps



		// main ----------------------------------------------------------------
		public DfcAuthenticationMaster(String nameForUsage) throws Exception
		  {
					// A null or empty name falls back to the class name in usage output.
					if (null != nameForUsage && 0 != nameForUsage.length()) options = new GetOpts(nameForUsage);
					else options = new GetOpts(DfcAuthenticationMaster.class.getName());
					
					options.add('v', "verbose", takeNoArgument, isNotMandatory, "print progress messages");
					options.add('D', "allDefault", takeNoArgument, isNotMandatory, "use all dfc defaults");
					options.add('d', "defaultKsFile", takeNoArgument, isNotMandatory, "use dfc keystore");
					options.add('k', "kesytoreFqfn", takeArgument, isNotMandatory, "fqfn of keystore file");
					options.add('p', "keystorePw", takeArgument, isNotMandatory, "keystore file password");
					options.add('a', "keystoreAlias", takeArgument, isNotMandatory, "keystore alias");
					options.add('w', "privateKeyPw", takeArgument, isNotMandatory, "private key password");
					options.add('t', "bundleTime", takeArgument, isNotMandatory, "force authentication time");
					options.add('B', "showBundle", takeNoArgument, isNotMandatory, "print the computed bundle");
					options.add('H', "showHostname", takeNoArgument, isNotMandatory, "print the default hostname");
					options.add('n', "useHostname", takeArgument, isNotMandatory, "force as hostname");
					options.add('b', "bundleFqFn", takeArgument, isNotMandatory, "verify signature for bundle in file");
		  } //constructor

		public int exec(String[] args) throws Exception
		  {
					// This local shadows the returnCode field, which is copied in only on success.
					int returnCode = 0;
					int nParsedOptions = 0;
					// Each case ORs into oops, so once any conflict is found it stays set for the
					// rest of the run.
					boolean oops = false;

					// This must run before parse, because it resets GetOpts and looks up the
					// default hostname that -n may later override.
					setInitialValues(); // resets run, not constructor settings...
					options.check();
					int currentOption ;
					while ((currentOption = options.parse(args)) !=  endOfOptions)
						{
					  nParsedOptions++;
            switch (currentOption)
							{
					  	case verboseOpt:
									verbose = true;
                  break ;
					  	case allDefaultsOpt:
									isAllDefaults = true;
									// This only catches options seen before -D. For "-D -k f", the
									// -k case catches the clash through isAllDefaults instead.
									oops = oops ||
															(null != keystoreFqFn || null != keystorePw || null != keystoreAlias || null != privateKeyPw || null != forcedTime) ;
									if (oops) System.out.println ("-D excludes -d or -k or -p or -a or -w or -t");
                  break ;
					  	case defaultKsFileOpt:
									oops =	oops ||
														( true == isAllDefaults || null != keystoreFqFn || null != keystorePw) ;
									if (oops) System.out.println ("-d excludes -D or -k or -p");
									// -d supplies only the keystore file and password from
									// DfPreferences, so -a and -w are still required.
									keystoreFqFn = DfPreferences.getInstance().getSecurityKeystoreFile();
									keystorePw = DfPreferences.getInstance().getSecurityKeystorePasswd();
									break ;
					  	case keystoreFqfnOpt:
									oops =	oops ||
														( true == isAllDefaults || null != keystoreFqFn) ;
									if (oops) System.out.println ("-k excludes -D or -d");
									keystoreFqFn = options.getCurrentArgument();
									break ;
					  	case keystorePwOpt:
									oops =	oops ||
														( true == isAllDefaults || null != keystorePw) ;
									if (oops) System.out.println ("-p excludes -D or -d");
									keystorePw = options.getCurrentArgument();
									break ;
					  	case keystoreAliasOpt:
									oops = oops ||
														( true == isAllDefaults ) ;
									if (oops) System.out.println ("-a excludes -D");
									keystoreAlias = options.getCurrentArgument();
									break ;
					  	case privateKeyPwOpt:
									oops = oops ||
														( true == isAllDefaults ) ;
									if (oops) System.out.println ("-w excludes -D");
									privateKeyPw = options.getCurrentArgument();
									break ;
					  	case bundleTimeOpt:
									oops =	oops ||
														( true == isAllDefaults || isVerifySignature ) ;
									if (oops) System.out.println ("-t excludes -D or -b");
									forcedTime = options.getCurrentArgument();
									// The value is parsed only to validate it. A
									// NumberFormatException leaves exec, and main prints the stack
									// trace and exits with 1.
									Long.parseLong(forcedTime) ;
									break ;
					  	case showBundleOpt:
									isShowBundle = true;
                  break ;
					  	case showHostnameOpt:
									isShowHostname = true;
									break ;
					  	case useHostnameOpt:
									useDefaultHostname = false;
									hostName = options.getCurrentArgument() ;
									break ;
					  	case bundleFqFnOpt:
									isVerifySignature = true;
									// This only sees a -t given earlier. For "-b f -t 5", the -t
									// case catches the clash through isVerifySignature.
									oops =	oops || null != forcedTime ;
									if (oops) System.out.println ("-b excludes -t");
									bundleFqFn = options.getCurrentArgument();
                  break ;
					  // Any other value returned by parse counts as an error and leads to the
					  // usage display.
					  default:
									System.out.println("Unknown Option: " + options.getCurrentArgument());
									oops = true;
									break ;
							} //switch
						} //while

					// At least one option besides -v is required. For example, "-v" alone gives
					// nParsedOptions 1 with verbose set, so usage is shown.
					if ( 0 == nParsedOptions || ( 1 == nParsedOptions && verbose ) ) oops = true ;

					// options parsing done. now check invariants and consistencies...
					boolean isNoAction = !isVerifySignature && !isShowBundle && !isShowHostname ;
					if (isNoAction ) System.out.println ("ERROR: nothing to do! (use -B -H or -b)") ;
					boolean isBadAction = isVerifySignature && ( isShowBundle || isShowHostname ) ;
					if (isBadAction) System.out.println ("ERROR: neither -B nor -H may go with -b ");
					
					// Without -D, all four of keystore file, keystore password, alias and private
					// key password must be set. -d fills only the first two.
					if ( !isAllDefaults &&
               ( null == keystoreAlias || null == keystoreFqFn || null == keystorePw || null == privateKeyPw) )
						{
							System.out.println ("ERROR: must have -D or -d -a -w or -k -p -a -w") ;
							oops = true ;
						} //if 

					oops =	oops || isNoAction || isBadAction ;
					// The run goes ahead only if there are no errors and GetOpts' check also
					// passes. Otherwise usage is displayed and 1 is returned.
					if (!oops && options.check())
						{
							if (!oops)
								{
									IAuthenticationMgr am = null;
									//ops here...
									if (isAllDefaults) am = defaultManager() ;
					    		else if (null != forcedTime) am = customManager(Long.valueOf(Long.parseLong(forcedTime))) ;
									else am = customManager() ;
									authenticationManagerOps(am) ;
								} //if
								// The field is set to 0 by setInitialValues and not changed
								// afterwards.
								returnCode = this.returnCode;
						} //if
					else
						{
							options.displayUsage();
							returnCode = 1;									
						} //else
					return returnCode;
		  } //exec

		/**
		 * Every run-specific setting is cleared except verbose and optionalContent. Looking up the
		 * hostname may throw DfException.
		 */
		private void setInitialValues() throws DfException
		  {
		  	takeArgument = true;
				takeNoArgument = false;
				isMandatory = true;
				isNotMandatory = false;
        returnCode = 0;
				keystoreFqFn = null;
				keystorePw = null;
				privateKeyPw = null;
				keystoreAlias = null;
				identity = null;
				forcedTime = null;
				hostName = DfUtil.getMyHostNameForPrivilegedDfc() ;
				bundleFqFn = null;
				isShowBundle = false;
				isShowHostname = false;
				isAllDefaults = false;
				isVerifySignature = false;
				useDefaultHostname = true;
				options.reset();
		  } //setInitialValues

		/**
		 * ret stays 1 if the constructor or exec throws, so any failure exits with 1 after
		 * printing the stack trace.
		 */
		public static void main(String[] args)
			{
				int ret = 1;
				try
					{
						ret = (new DfcAuthenticationMaster(null).exec(args));
						System.exit(ret);
					} //try
				catch (Exception e)
					{
						e.printStackTrace(System.err);
						System.exit(ret);
					} //catch
			}  //main
    } // class
