/*
 * Exposes a Documentum facade as RPC operations. invoke matches the operation name without regard
 * to case, checks the argument count, calls the matching public method and returns its result.
 * Every operation that touches the facade uses the one held in df, which initialize creates and
 * shutdown logs out and discards, so initialize must run before those operations. Each method
 * rethrows facade failures as a plain Exception carrying only the message, and invoke wraps that
 * again in RpcException.
 */
package com.telnotra.DocumentumDFC.rpc;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.telnotra.DocumentumDFC.facade.DocumentumDFCFacade;
import com.telnotra.DocumentumDFC.facade.DocumentumUtil;
import com.imagetrust.rpc.server.RpcContext;
import com.imagetrust.rpc.server.RpcException;
import com.imagetrust.rpc.server.RpcExecutor;

import java.util.List;

import org.apache.log4j.Logger;

// implementation of EDMS web service
public class WsExecutor implements RpcExecutor {

	private final static Logger logger = Logger.getLogger(WsExecutor.class);
	/**
	 * One facade per executor, shared by all operations; it is null before initialize and after
	 * shutdown, which the query, login and logout methods report as not connected or no service
	 * initialized.
	 */
	private DocumentumDFCFacade df = null;
	
	private boolean initialized = false;
	private boolean loggedIn = false;
	
	public WsExecutor() {
		
	}
	
	/**
	 * Creates a facade only when none exists, so repeated calls keep the current facade and its
	 * session; a DfException becomes an RpcException with the same message.
	 */
	public void initialize() throws RpcException {
		if(null == df )
			try {
				df = new DocumentumDFCFacade();	
			} catch (DfException e) {
				throw new RpcException("Unable to initialize facade: " + e.getMessage());
			}
	}
	
	/**
	 * Logs out before dropping the facade, so any later operation that uses df needs initialize
	 * again.
	 */
	public void shutdown() {
		df.logout();
		df = null;
	}

    /**
     * Each operation has its own if block, but the names differ, so at most one block runs. A name
     * that matches none leaves ret null, and null is returned. Any failure inside a block,
     * including a bad cast of an argument, reaches the caller as an RpcException with only its
     * message.
     */
    public Object invoke(RpcContext rpcCtx, String operation, Object[] args) throws RpcException {
    	logger.debug("invoke: entering");
        if(null == operation)
            throw new RpcException("Invalid operation: null");
        // if the user calls init, execute it
        Object ret = null;
        if (operation.equalsIgnoreCase("init")) {
            // init takes no arguments and leaves ret null.
            if (args.length != 0) {
                throw new RpcException("Too many arguments for operation init");
            }
            try {
                logger.debug("RPC executing init");
                this.init();
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
        // if the user calls getRepositories, execute it
        if (operation.equalsIgnoreCase("getRepositories")) {
            if (args.length != 0) {
                throw new RpcException("Too many arguments for operation getRepositories");
            }
            try {
            	logger.debug("RPC executing getRepositories");
                ret = this.getRepositories();
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
        // if the user calls login, execute it
        if (operation.equalsIgnoreCase("login")) {
        	// 0 = docBase, 1 = username, 2 = password, 3 = transactional
            if (args.length < 4) {
                throw new RpcException("Too few arguments for operation login");
            }
            // Only the first four arguments are read; a null fourth argument fails when unboxed to
            // boolean, and the catch turns that into an RpcException.
            try {
            	logger.debug("RPC executing login");
                ret = this.login((String)args[0], (String)args[1], (String)args[2], (Boolean)args[3]);
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
        // if the user calls logout, execute it
        if (operation.equalsIgnoreCase("logout")) {
            if (args.length != 0) {
                throw new RpcException("Too many arguments for operation logout");
            }
            try {
            	logger.debug("RPC executing logout");
                this.logout();
                // logout returns nothing, so true is sent back to signal that it completed.
                ret = true;
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
        // if the user calls getCabinets, execute it
        if (operation.equalsIgnoreCase("getCabinets")) {
            if (args.length != 0) {
                throw new RpcException("Too many arguments for operation getCabinets");
            }
            try {
            	logger.debug("RPC executing getCabinets");
                ret = this.getCabinets();
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
        // if the user calls getDocumenttypes, execute it
        if (operation.equalsIgnoreCase("getDocumenttypes")) {
            if (args.length != 0) {
                throw new RpcException("Too many arguments for operation getDocumenttypes");
            }
            try {
            	logger.debug("RPC executing getDocumenttypes");
                ret = this.getDocumenttypes();
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
        // if the user calls getFoldertypes, execute it
        if (operation.equalsIgnoreCase("getFoldertypes")) {
            if (args.length != 0) {
                throw new RpcException("Too many arguments for operation getFoldertypes");
            }
            try {
            	logger.debug("RPC executing getFoldertypes");
                ret = this.getFoldertypes();
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
        // if the user calls getAttributes, execute it
        if (operation.equalsIgnoreCase("getAttributes")) {
            if (args.length < 1) {
                throw new RpcException("Too few arguments for operation getAttributes");
            }
            try {
            	logger.debug("RPC executing getAttributes with args: "+args[0]);
                // Only the first argument is used, as the document type name; a non-String value
                // fails the cast and is reported as an RpcException.
                ret = this.getAttributes((String) args[0]);
            } catch (Exception e) {
            	throw new RpcException("RPC Call failed: " + e.getMessage());
            }
        }
		// if the user calls getDfcPropertiesFilepath, execute it
		if (operation.equalsIgnoreCase("getDfcPropertiesFilepath")) {
			// Unlike the other operations, no argument count is checked here, so any arguments are
			// accepted and ignored.
			try {
				logger.debug("RPC executing getDfcPropertiesFilepath");
				ret = this.getDfcPropertiesFilepath();
			} catch (Exception e) {
				throw new RpcException("RPC Call failed: " + e.getMessage());
			}
		}
        return ret;
    }
    
	// init
	public void init() throws Exception {
		// initialized becomes true only when df.init returns without throwing.
		try {
			df.init();
			initialized = true;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	// getRepositories
	public List<String> getRepositories() throws Exception {
		List<String> repos = null;
		try {
			repos = df.getRepositories();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return repos;
	}
	/**
	 * The query methods share one pattern: refuse when no facade exists, delegate to it, and
	 * rethrow any failure as a plain Exception with the same message.
	 */
	public List<String> getCabinets() throws Exception {
		List<String> cabinets = null;
		try {
			// check to ensure the facade is initialized
			if (null == df) {
				throw new Exception("Not connected");
			}
			cabinets = df.getCabinets();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return cabinets;
	}

	public List<String> getDocumenttypes() throws Exception {
		List<String> types = null;
		try {
			// check to ensure the facade is initialized
			if (null == df) {
				throw new Exception("Not connected");
			}
			types = df.getDocumentypes();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return types;
	}
	public List<String> getFoldertypes() throws Exception {
		List<String> types = null;
		try {
			// check to ensure the facade is initialized
			if (null == df) {
				throw new Exception("Not connected");
			}
			types = df.getFoldertypes();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return types;
	}
	
	public List<IDfAttr> getAttributes(String documentType) throws Exception {
		List<IDfAttr> atttibutes = null;
		try {
			// check to ensure the facade is initialized
			if (null == df) {
				throw new Exception("Not connected");
			}
			// documentType goes to the facade unchecked.
			atttibutes = df.getAttributes(documentType);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return atttibutes;
	}
	
	public boolean login(String docBase, String username, String password, boolean transactional ) throws Exception {
		boolean loggedIn = false;
		try {
			if (null == df) {
				throw new Exception("No service initialized");
			}
			// A failure in the facade reaches the caller as an exception rather than as false.
			loggedIn = df.login(docBase, username, password, transactional);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return loggedIn;
	}

	/**
	 * Unlike shutdown, this keeps the facade, so a later login can reuse it.
	 */
	public void logout() throws Exception {
		if (null != df) {
			df.logout();
		} else {
			throw new Exception("No service initialized");
		}
	}

	/**
	 * Reads the path from DocumentumUtil, not the facade, so it works before initialize.
	 */
	public String getDfcPropertiesFilepath() {
		return DocumentumUtil.dfcPropertiesFilepathToBeUsed();
	}
}
