package com.seldevia.operations;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Every method shown here only traces its call and then throws DfUnsupportedOperationException.
 * None of them reads or changes any object state, and none returns normally.
 */
public class DfFakeSysObject
    implements IDfSysObject
{
	/**
	 * Never fetches a file. It always throws DfUnsupportedOperationException with the text of
	 * bundle entry 512. The method name is written out twice here, so both copies must stay
	 * identical for the entrance and exit records to match.
	 */
	public String getFileEx2(String fileName, String formatName, int pageNumber,
			String pageModifier, boolean getResource) throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			// The static flag is tested first, so when global tracing is off isEnabled() is not
			// called and no Parameter array is built. An untraced call costs only this test.
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// The array size must equal the number of slots filled below. Each Parameter
				// carries the value, the declared name and the declared type as text, which is
				// what the trace shows, so all three must follow the signature if it changes.
				Parameter[] __dmenterArgs = new Parameter[5];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(formatName, "formatName",
						"String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[4] = new Parameter(getResource, "getResource",
						"boolean");
				// The last argument gives the declared return type for the trace record.
				DfTracer.traceMethodEntrance(
						"getFileEx2",
						1, __dmenterArgs, getClass(), this, "String");
			}
			// Every method in this class reads the same bundle entry, so all of them report the
			// same message.
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			// Kept so the finally block can hand the exception to the exit trace.
			thrown = t;
			// Each branch rethrows the same object, so callers see the original exception and its
			// stack trace.
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			// DfException is the only checked type the try body can raise, and it is handled
			// above. Whatever reaches this cast is therefore unchecked.
			throw ((RuntimeException) t);
		} finally {
			// This runs on every exit, including the throw that is always taken, so the exit
			// record carries the exception and a null result. The guard is read again here, so if
			// tracing is switched on or off during the call, only one of the two records is
			// written.
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer
						.traceMethodExit(
								"getFileEx2",
								1, getClass(), this, thrown, result);
			}
		}
	}

	/**
	 * Never yields a collection and always throws as above. The name is held in a local, so both
	 * trace calls use one string.
	 */
	public IDfCollection getCollectionForContentEx2(String format,
			int pageNumber, String pageModifier) throws DfException {
		// Stays null. It is only handed to the exit trace, since no path returns normally.
		IDfCollection result = null;
		String methodName = "getCollectionForContentEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "IDfCollection");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Never creates a stream. The page argument is traced under the name pageNum, not pageNumber
	 * as in the other methods.
	 */
	public ByteArrayInputStream getContentEx2(String format, int pageNum,
			String pageModifier) throws DfException {
		ByteArrayInputStream result = null;
		String methodName = "getContentEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNum, "pageNum",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "ByteArrayInputStream");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Adds no rendition and always throws. All eight arguments are traced in signature order.
	 */
	public void addRenditionEx2(String fileName, String formatName, int pageNumber,
			String pageModifier, String storageName,
			boolean atomic, boolean keep,
			boolean batch) throws DfException {
		String methodName = "addRenditionEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[8];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[4] = new Parameter(storageName,
						"storageName", "String");
				__dmenterArgs[5] = new Parameter(atomic,
						"atomic", "boolean");
				__dmenterArgs[6] = new Parameter(keep,
						"keep", "boolean");
				__dmenterArgs[7] = new Parameter(batch, "batch",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// Void methods use the exit call without a result argument.
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Removes nothing and always throws. The four arguments are traced in signature order.
	 */
	public void removeRenditionEx2(String formatName, int pageNumber,
			String pageModifier, boolean atomic) throws DfException {
		String methodName = "removeRenditionEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[3] = new Parameter(atomic,
						"atomic", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Adds no signature and always throws. All ten arguments are traced, with the password masked.
	 */
	public IDfId addESignature(String userName, String password,
			String signatureJustification, String formatToSign, String hashAlgorithm,
			String preSignatureHash, String signatureMethodName,
			String applicationProperties, String passThroughArgument1,
			String passThroughArgument2)
			throws DfException {
		IDfId result = null;
		String methodName = "addESignature";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// Slot 1 holds a mask, not the password. Null stays null, and any other value,
				// even an empty string, becomes the same eight asterisks. The trace therefore
				// shows only whether a password was passed.
				Parameter[] __dmenterArgs = new Parameter[10];
				__dmenterArgs[0] = new Parameter(userName, "userName",
						"String");
				// the password itself is kept out of the trace
				__dmenterArgs[1] = new Parameter(password == null ? null : "********",
						"password", "String");
				__dmenterArgs[2] = new Parameter(signatureJustification,
						"signatureJustification", "String");
				__dmenterArgs[3] = new Parameter(formatToSign, "formatToSign",
						"String");
				__dmenterArgs[4] = new Parameter(hashAlgorithm, "hashAlgorithm",
						"String");
				__dmenterArgs[5] = new Parameter(preSignatureHash, "preSignatureHash",
						"String");
				__dmenterArgs[6] = new Parameter(signatureMethodName,
						"signatureMethodName", "String");
				__dmenterArgs[7] = new Parameter(applicationProperties,
						"applicationProperties", "String");
				__dmenterArgs[8] = new Parameter(passThroughArgument1,
						"passThroughArgument1", "String");
				__dmenterArgs[9] = new Parameter(passThroughArgument2,
						"passThroughArgument2", "String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "IDfId");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Verifies nothing and always throws.
	 */
	public void verifyESignature() throws DfException {
		String methodName = "verifyESignature";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// With no arguments, a zero-length array is passed to the entrance trace rather
				// than null.
				Parameter[] __dmenterArgs = new Parameter[0];
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Same as the Ex2 form, with getResource traced as a fourth slot. It never yields a
	 * collection.
	 */
	public IDfCollection getCollectionForContentEx3(String format,
			int pageNumber, String pageModifier, boolean getResource)
			throws DfException {
		IDfCollection result = null;
		String methodName = "getCollectionForContentEx3";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[3] = new Parameter(getResource, "getResource",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "IDfCollection");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Same as getContentEx2, with getResource traced as a fourth slot. It never creates a stream.
	 */
	public ByteArrayInputStream getContentEx3(String format, int pageNumber,
			String pageModifier, boolean getResource) throws DfException {
		ByteArrayInputStream result = null;
		String methodName = "getContentEx3";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[2] = new Parameter(pageModifier,
						"pageModifier", "String");
				__dmenterArgs[3] = new Parameter(getResource, "getResource",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "ByteArrayInputStream");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Never stores the content and always throws.
	 */
	public boolean setContentEx2(ByteArrayOutputStream content,
			String format, int pageNumber, boolean setResource)
			throws DfException {
		// Starts as true, not false. It is never returned, so the exit trace records true together
		// with the exception.
		boolean result = true;
		String methodName = "setContentEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(content, "content",
						"ByteArrayOutputStream");
				__dmenterArgs[1] = new Parameter(format,
						"format", "String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(setResource,
						"setResource", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "boolean");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Takes the Ex2 arguments plus otherFileName, giving nine traced slots. It adds no rendition.
	 */
	public void addRenditionEx3(String fileName, String formatName, int pageNumber,
			String pageModifier, String storageName, boolean atomic,
			boolean keep, boolean batch,
			String otherFileName) throws DfException {
		String methodName = "addRenditionEx3";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[9];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[4] = new Parameter(storageName,
						"storageName", "String");
				__dmenterArgs[5] = new Parameter(atomic,
						"atomic", "boolean");
				__dmenterArgs[6] = new Parameter(keep,
						"keep", "boolean");
				__dmenterArgs[7] = new Parameter(batch,
						"batch", "boolean");
				__dmenterArgs[8] = new Parameter(otherFileName, "otherFileName",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Appends nothing and always throws. The content stream and the flag are the two traced slots.
	 */
	public void appendContentEx(ByteArrayOutputStream content,
			boolean appendResource) throws DfException {
		String methodName = "appendContentEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[2];
				__dmenterArgs[0] = new Parameter(content, "content",
						"ByteArrayOutputStream");
				__dmenterArgs[1] = new Parameter(appendResource,
						"appendResource", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Appends no file and always throws.
	 */
	public void appendFileEx(String fileName, String otherFileName) throws DfException {
		String methodName = "appendFileEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[2];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(otherFileName, "otherFileName",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Never resolves a path. The exit trace records a null result with the exception.
	 */
	public String getPathEx2(String formatName, int pageNumber,
			String pageModifier, boolean getResource) throws DfException {
		String result = null;
		String methodName = "getPathEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[3] = new Parameter(getResource, "getResource",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "String");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Inserts nothing at any page and always throws.
	 */
	public void insertContentEx(ByteArrayOutputStream content, int pageNumber,
			boolean insertResource) throws DfException {
		String methodName = "insertContentEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(content, "content",
						"ByteArrayOutputStream");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[2] = new Parameter(insertResource,
						"insertResource", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Inserts no file and always throws. The three arguments are traced in signature order.
	 */
	public void insertFileEx(String fileName, int pageNumber, String otherFileName)
			throws DfException {
		String methodName = "insertFileEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[2] = new Parameter(otherFileName, "otherFileName",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}
}
