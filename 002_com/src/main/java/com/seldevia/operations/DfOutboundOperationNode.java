/*
 * Represents one item of an outbound operation and gives access to its per-item settings: file
 * location, destination directory, format, inline-entity and nameless-get-file flags, XML
 * application data, and download and ACS transfer settings. Most accessors store values in the
 * owning operation's operation cache, keyed by this node or by its operation object, or forward to
 * the operation object cast to DfOutboundOperationObject. Only the entity reference name is kept
 * in a field of the node. Nearly every method runs its body inside the same tracing wrapper, while
 * the download and ACS accessors at the end call straight through with no tracing.
 */
package com.seldevia.operations;

import java.util.Collections;
import java.util.Arrays;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfOutboundOperationNode extends DfOperationNode {
	/**
	 * Held on the node rather than in the operation cache, so it is not shared with other nodes
	 * through the cache; it is null until setEntityReferenceName stores a value, and that setter
	 * accepts null too.
	 */
	private String m_entityRefName = null;

	/**
	 * The superclass constructor runs before the entrance trace, so a failure inside super(oOper)
	 * is never traced by this constructor.
	 */
	DfOutboundOperationNode(IDfOperation oOper) throws DfException {
		super(oOper);
		{
			// thrown stays null on a normal return so the exit trace in finally can tell success
			// from failure; the catch block sets it before rethrowing, and finally still runs
			// after the rethrow.
			Throwable thrown = null;
			try {
				// Both the static global flag and DfTracer.isEnabled() must be true; because of
				// short-circuit evaluation, isEnabled() is never called when the global flag is
				// off.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(oOper, "oOper", "IDfOperation") }, class$(
							"com.seldevia.operations.DfOutboundOperationNode"), this, null);
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error)
					throw (Error) t;
				// Anything that is neither DfException nor Error is cast to RuntimeException and
				// rethrown as the same object, so callers see the original exception and stack
				// trace unchanged.
				throw (RuntimeException) t;
			} finally {
				// Unlike the other methods, the constructor's exit trace passes the runtime class
				// name where the others pass their own method name.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
			}
		}
	}

	protected void initProperties() throws DfException {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("initProperties", 4, new Parameter[0], getClass(), this, "void");
				// Replaces whatever m_properties held with a DfOutboundNodeProperties bound to
				// this node.
				m_properties = new DfOutboundNodeProperties(this);
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("initProperties", 4, getClass(), this, thrown);
			}
			return;
		}
	}

	public String getFilePath() throws DfException {
		{
			Throwable thrown = null;
			String filePath = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("getFilePath", 1, new Parameter[0], getClass(), this, "String");
				// When no file has been set, getFile() returns null and the method returns null
				// instead of throwing, so callers must handle a null path.
				IDfFile aFile = getFile();
				if (aFile != null) {
					filePath = aFile.getFullPath();
				}
				return filePath;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error) {
					throw (Error) t;
				}
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getFilePath", 1, getClass(), this, thrown, filePath);
			}
		}
	}

	public void setFilePath(String strFilePath) throws DfException {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("setFilePath", 1, new Parameter[] { new Parameter(strFilePath, "strFilePath", "String") }, getClass(), this, "void");
				// The path string is wrapped in a new DfFile on each call, and setFile receives
				// that object; getFilePath later reads the path back through getFullPath().
				setFile(new DfFile(strFilePath));
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("setFilePath", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	public boolean getIsInlineEntity() {
		{
			Throwable thrown = null;
			// The starting value true is what the exit trace reports if the cache lookup throws
			// before result is assigned.
			boolean result = true;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("getIsInlineEntity", 1, new Parameter[0], getClass(), this, "boolean");
				// The inline-entity flag is keyed by this node, while destination directory and
				// format are keyed by the operation object.
				result = getOperationInternal().getOperationCache().getIsInlineEntity(this);
				return result;
			} catch (Throwable t) {
				thrown = t;
				// The method declares no checked exception, so it has no DfException branch; only
				// Error and unchecked exceptions can reach this catch.
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getIsInlineEntity", 1, getClass(), this, thrown, result);
			}
		}
	}

	public void setIsInlineEntity(boolean fIsInlineEntity) {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodEntrance("setIsInlineEntity", 1, new Parameter[] { new Parameter(fIsInlineEntity, "fIsInlineEntity", "boolean") }, getClass(), this,
							"void");
				}
				getOperationInternal().getOperationCache().setIsInlineEntity(this, fIsInlineEntity);
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("setIsInlineEntity", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	public String getDestinationDirectory() throws DfException {
		{
			Throwable thrown = null;
			String result = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("getDestinationDirectory", 1, new Parameter[0], getClass(), this, "String");
				// Because the key is the operation object, every node that shares that operation
				// object reads the same directory from the cache.
				result = getOperationInternal().getOperationCache().getFileSystemDestDir(getOperationObject());
				return result;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getDestinationDirectory", 1, getClass(), this, thrown, result);
			}
		}
	}

	public void setDestinationDirectory(String dirPath) throws DfException {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("setDestinationDirectory", 1, new Parameter[] { new Parameter(dirPath, "dirPath", "String") }, getClass(), this, "void");
				// Stores dirPath as given; any null or empty check is left to the cache.
				getOperationInternal().getOperationCache().setFileSystemDestDir(getOperationObject(), dirPath);
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("setDestinationDirectory", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	public void setFormat(String formatName) {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("setFormat", 1, new Parameter[] { new Parameter(formatName, "formatName", "String") }, getClass(), this, "void");
				// The format name is stored against the operation object, so getFormat returns it
				// for any node that wraps the same object.
				getOperationInternal().getOperationCache().setFormat(getOperationObject(), formatName);
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("setFormat", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	public String getFormat() {
		{
			Throwable thrown = null;
			String result = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0], getClass(), this, "String");
				result = getOperationInternal().getOperationCache().getFormat(getOperationObject());
				return result;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getFormat", 1, getClass(), this, thrown, result);
			}
		}
	}

	public String getEntityReferenceName() {
		{
			Throwable thrown = null;
			String result = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("getEntityReferenceName", 1, new Parameter[0], getClass(), this, "String");
				// Returns the node-local field directly; no cache lookup is involved.
				result = m_entityRefName;
				return result;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getEntityReferenceName", 1, getClass(), this, thrown, result);
			}
		}
	}

	public void setEntityReferenceName(String entityName) {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("setEntityReferenceName", 1, new Parameter[] { new Parameter(entityName, "entityName", "String") }, getClass(), this, "void");
				m_entityRefName = entityName;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("setEntityReferenceName", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	public boolean isEnabledNamelessGetFile() throws DfException {
		{
			Throwable thrown = null;
			boolean result = true;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("isEnabledNamelessGetFile", 1, new Parameter[0], getClass(), this, "boolean");
				// This cast and the one below assume an outbound operation and operation object;
				// any other type causes a ClassCastException, which the catch rethrows unchanged.
				DfOutboundOperation dfoOper = (DfOutboundOperation) getOperationInternal();
				Boolean bNamelessFileAccess = dfoOper.getOperationCache().isEnabledNamelessGetFile((DfOutboundOperationObject) getOperationObject());
				// no per-object setting: fall back to the operation-wide one
				if (bNamelessFileAccess == null) {
					result = dfoOper.isEnabledNamelessGetFile();
					return result;
				}
				// Auto-unboxing is safe here because the null case has already returned. For
				// example, a cached Boolean.FALSE gives false even when the operation-wide setting
				// is true.
				result = bNamelessFileAccess;
				return result;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("isEnabledNamelessGetFile", 1, getClass(), this, thrown, result);
			}
		}
	}

	public void enableNamelessGetFile(boolean shouldUseNamelessGetFile) {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("enableNamelessGetFile", 1, new Parameter[] { new Parameter(shouldUseNamelessGetFile, "shouldUseNamelessGetFile", "boolean") }, getClass(), this,
							"void");
				// Both branches store a non-null Boolean, so once this has been called for an
				// object, isEnabledNamelessGetFile no longer falls back to the operation-wide
				// setting for it.
				if (shouldUseNamelessGetFile) {
					getOperationInternal().getOperationCache().enableNamelessGetFile((DfOutboundOperationObject) getOperationObject(), Boolean.TRUE);
				} else {
					getOperationInternal().getOperationCache().enableNamelessGetFile((DfOutboundOperationObject) getOperationObject(), Boolean.FALSE);
				}
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("enableNamelessGetFile", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	public String getXMLApplicationName() {
		{
			Throwable thrown = null;
			String result = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("getXMLApplicationName", 1, new Parameter[0], getClass(), this, "String");
				// Read from the operation object, not from the cache.
				result = getOperationObject().getXMLApplicationName();
				return result;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("getXMLApplicationName", 1, getClass(), this, thrown, result);
			}
		}
	}

	public void setIsApplicationSupportDocument(boolean isApplicationSupportDocument) {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("setIsApplicationSupportDocument", 1, new Parameter[] { new Parameter(isApplicationSupportDocument, "isApplicationSupportDocument", "boolean") },
							getClass(), this, "void");
				((DfOutboundOperationObject) getOperationObject()).setIsApplicationSupportDocument(isApplicationSupportDocument);
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("setIsApplicationSupportDocument", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	public boolean isApplicationSupportDocument() {
		{
			Throwable thrown = null;
			boolean result = true;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("isApplicationSupportDocument", 1, new Parameter[0], getClass(), this, "boolean");
				// The flag is stored on the operation object, so setIsApplicationSupportDocument
				// and this getter share that state with any other holder of the same object.
				result = ((DfOutboundOperationObject) getOperationObject()).isApplicationSupportDocument();
				return result;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("isApplicationSupportDocument", 1, getClass(), this, thrown, result);
			}
		}
	}

	public boolean isEnabledDCTMAttrsInXML() throws DfException {
		{
			Throwable thrown = null;
			boolean result = true;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodEntrance("isEnabledDCTMAttrsInXML", 1, new Parameter[0], getClass(), this, "boolean");
				}
				result = true;
				return result;
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof DfException)
					throw (DfException) t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("isEnabledDCTMAttrsInXML", 1, getClass(), this, thrown, result);
			}
		}
	}

	public void enableDCTMAttrsInXML(boolean addAttrsFlag) {
		{
			Throwable thrown = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance("enableDCTMAttrsInXML", 1, new Parameter[] { new Parameter(addAttrsFlag, "addAttrsFlag", "boolean") }, getClass(), this, "void");
			} catch (Throwable t) {
				thrown = t;
				if (t instanceof Error)
					throw (Error) t;
				throw (RuntimeException) t;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("enableDCTMAttrsInXML", 1, getClass(), this, thrown);
			}
			return;
		}
	}

	/**
	 * Loads a class by name. A missing class is reported as NoClassDefFoundError carrying the
	 * original message, so callers such as the constructor's trace call need not handle the
	 * checked ClassNotFoundException.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Download and transfer settings, and the ACS requests, of this node's operation object.
	 */
	public void setDownloadContent(boolean downloadContent) {
		((DfOutboundOperationObject) getOperationObject()).setDownloadContent(downloadContent);
	}

	/**
	 * Reads the flag stored by setDownloadContent on the same operation object; no tracing wraps
	 * this call.
	 */
	public boolean shouldDownloadContent() {
		return ((DfOutboundOperationObject) getOperationObject()).shouldDownloadContent();
	}

	/**
	 * Returns what the operation object holds, which may be whatever setAcsTransferPreferences
	 * last stored.
	 */
	public IDfAcsTransferPreferences getAcsTransferPreferences() {
		return ((DfOutboundOperationObject) getOperationObject()).getAcsTransferPreferences();
	}

	/**
	 * Stores the given preferences on the operation object; what
	 * getEffectiveAcsTransferPreferences then derives from them is decided by that object.
	 */
	public void setAcsTransferPreferences(IDfAcsTransferPreferences preferences) {
		((DfOutboundOperationObject) getOperationObject()).setAcsTransferPreferences(preferences);
	}

	/**
	 * Effective preferences are a separate immutable view computed by the operation object,
	 * distinct from the raw preferences returned above.
	 */
	public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() throws DfException {
		return ((DfOutboundOperationObject) getOperationObject()).getEffectiveAcsTransferPreferences();
	}

	/**
	 * The ACS requests made for this node's content; empty when none were made.
	 */
	public IDfEnumeration getAcsRequests() throws DfException {
		// A null array from the operation object is turned into an empty enumeration below, so
		// callers never receive null.
		IDfAcsRequest[] requests = ((DfOutboundOperationObject) getOperationObject()).getAcsRequests();
		if (requests == null)
			return new DfEnumeration(Collections.emptyEnumeration());
		// Arrays.asList wraps the array without copying, so the enumeration walks the returned
		// array itself in its order.
		return new DfEnumeration(Collections.enumeration(Arrays.asList(requests)));
	}
}
