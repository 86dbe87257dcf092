package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.ExceptionCompatability;
import com.seldevia.fc.common.impl.MessageHelper;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Exception type used by the DFC. A DfException carries a message ID with its
 * arguments, an error code, the name of the thread on which it was created, and
 * optionally a chain of further exceptions.
 * <p>The length of an exception's chain is returned by <code>getCount</code>, and the
 * individual exceptions in the chain can be walked with <code>getNextException</code>.
 * <pre class="pre-java">
 * <code>catch (Exception e)
 * {
 *  if (e instanceof IDfException)
 *  {
 *   IDfException next = (IDfException) e;
 *   while (next != null)
 *   {
 *    System.err.println("Error: " + next.getMessage());
 *    next = next.getNextException();
 *   }
 *  }
 *  else
 *   System.err.println(e.getMessage());
 * }</code>
 * </pre>
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfException extends Exception implements IDfException {

	/**
	 * @param identity
	 * @return an exception for an empty identity argument
	 */
	public static DfException newNoIdException(String identity) {
		// The identity goes in unchanged as the only message argument, so a null identity becomes
		// a null argument.
		return new DfException("DM_API_E_NOID", new Object[]{identity});
	}

	public static DfException newBadIdException(IDfId id) {
		return new DfException("DM_API_E_BADID", new Object[]{id});
	}

	/**
	 * @param date
	 * @param argName
	 * @return an exception for bad date format of the date argument
	 */
	public static DfException newBadDateException(String date, String argName) {
		return new DfException("DM_API_E_BADDATE", new Object[]{date, argName});
	}

    /**
     * @param docbaseScopeId
     * @return an exception for an illegal docbase scope ID
     */
    public static DfException newBadDocbaseScopeIdException(long docbaseScopeId) {
        String scope = String.valueOf(docbaseScopeId).replace(",", "");
        return new DfException("DM_API_E_DOCBASE_SCOPE_ID", new Object[]{scope});
    }

    /**
     * @param typeName
     * @return an exception for a type name that doesn't exist in the docbase.
     */
    public static DfException newBadTypeException(String typeName) {
        return new DfException("DM_API_E_NOTYPE", new Object[]{typeName});
    }

    /**
	 * @param dataType
	 * @return an exception for an invalid data type.
	 */
	public static DfException newBadDataTypeException(int dataType) {
		return new DfException("DM_DFC_E_BAD_DATATYPE", new Object[]{dataType});
	}

	/**
	 * @param id object ID
	 * @param typeName type name
	 * @return an exception for a bad type name found on an object.
	 */
	public static DfException newApiBadType(IDfId id, String typeName) {
		return new DfException("DM_API_E_BAD_TYPE", new Object[]{id, typeName});
	}

	/**
	 * @param input source class name
	 * @param target target class name
	 * @param e underlying exception
	 * @return an exception for a bad class.
	 */
	public static DfException newBadClassException(String input, String target, Throwable e) {
		return new DfException("DM_DFC_E_BAD_CLASS", new Object[]{input, target}, e);
	}

	/**
	 * Construct a DfException for a DM_DFC_E_CLASS_NOT_FOUND type of exception.
	 *
	 * @param className a String
	 * @param e a Throwable
	 * @return a DfException
	 */
	public static DfException newClassNotFoundException(String className, Throwable e) {
		return new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[]{className}, e);
	}

	/**
	 * Construct a DfException for a DFC_BOF_PROXY_INSTANTIATE_FAILED type of exception.
	 *
	 * @param interfaceName a String
	 * @param e the underlying Throwable
	 * @return a DfException
	 */
	public static DfException newProxyInstantiateFailedException(String interfaceName, Throwable e) {
		return new DfException("DFC_BOF_PROXY_INSTANTIATE_FAILED", new Object[]{interfaceName}, e);
	}

	/**
	 * Construct a DfException for a DFC_BOF_REPLICA_ASPECT_GENERATION_FAILED type of exception.
	 *
	 * @param interfaceName a String
	 * @param e the underlying throwable
	 * @return a DfException
	 */
	public static DfException newReplicaAspectGenerationFailed(String interfaceName, Throwable e) {
		return new DfException("DFC_BOF_REPLICA_ASPECT_GENERATION_FAILED", new Object[]{interfaceName}, e);
	}

	/**
	 * Construct a DfException for a DFC_BOF_ILLEGAL_SBO_ACCESS type of exception.
	 *
	 * @param classname
	 * @return a DfException
	 */
	public static DfException newIllegalSBOAccessException(String classname) {
		return new DfException("DFC_BOF_ILLEGAL_SBO_ACCESS", new Object[]{classname});
	}

	/**
	 * Construct a DfException for a DFC_SESSION_CANT_APPLY type of exception.
	 *
	 * @param methodName a String
	 * @return a DfException
	 */
	public static DfException newCantApplyException(String methodName) {
		return new DfException("DFC_SESSION_CANT_APPLY", new Object[]{methodName});
	}

	/**
	 * Construct a DfException for a DM_SYSOBJECT_E_CANT_FETCH_INVALID_ID type of exception.
	 *
	 * @param id a String
	 * @return a DfException
	 */
	public static DfException newCantFetchInvalidId(String id) {
		return new DfException("DM_SYSOBJECT_E_CANT_FETCH_INVALID_ID", new Object[]{id});
	}

	public static DfException newSerializeFailedException(Object obj, Throwable e) {
		return new DfException("DFC_CORE_SERIALIZE_FAILED", new Object[]{obj}, e);
	}

	public static DfException newDeserializeFailedException(String msg, Throwable e) {
		return new DfException("DFC_CORE_DESERIALIZE_FAILED", new Object[]{msg}, e);
	}

	public static DfException newMultipleObjectsQualify(String dql, String repositoryName) {
		return new DfException("DFC_SESSION_MULTIPLE_OBJECTS_QUALIFY", new Object[]{dql, repositoryName});
	}

	public static DfException newIllegalDateFormatException(String str) {
		return new DfException("DM_LOCALE_W_ILLEGAL_DATE_FORMAT", new Object[]{str});
	}

	public static DfException newMaterializationOptionMismatchException(IDfId id) {
		// Only the string form of the ID is passed, so a null id throws NullPointerException
		// before any exception is built.
		return new DfException("DFC_LITEOBJ_MAT_OPTION_MISMATCH", new Object[]{id.getId()});
	}

	public static DfException newShareableTypeMismatchException(String classname) {
		return new DfException("DFC_LITEOBJ_INCORRECT_SHAREABLE_TYPE", new Object[]{classname});
	}

	/**
	 * Return a DfException for an active transaction.
	 *
	 * @return a DfException
	 */
	public static DfException newTransactionActiveException() {
		return new DfException("DFC_SESSION_TRANSACTION_ACTIVE");
	}

	/**
	 * Return a DfException for a lost transaction.
	 *
	 * @return a DfException
	 */
	public static DfException newTransactionLostException() {
		return new DfException("DFC_SESSION_TRANSACTION_LOST");
	}

	/**
	 * Return a DfException for an error where attempts to update dynamic group membership are made.
	 *
	 * @return a DfException
	 */
	public static DfException newDynamicGroupUpdateException() {
		return new DfException("DM_API_E_DYNAMIC_GROUP_UPDATE");
	}

	/**
	 * Construct a DfException for the message DM_API_E_CANT_WITH_OPEN_TRAN.
	 *
	 * @param methodName a String
	 * @return a DfException
	 */
	public static DfException newCantWithOpenTranException(String methodName) {
		return new DfException("DM_API_E_CANT_WITH_OPEN_TRAN", new Object[] {methodName});
	}

	/**
	 * Construct a DfException for the message DM_API_E_FLUSH_BAD_ARG.
	 *
	 * @param flush
	 * @return a DfException
	 */
	public static DfException newBadFlushArgException(String flush) {
		return new DfException("DM_API_E_FLUSH_BAD_ARG", new Object[]{flush});
	}

	/**
	 * Construct a DfException for the message DM_API_E_FLUSH_DD_CACHE_NO_KEY.
	 *
	 * @return a DfException
	 */
	public static DfException newFlushDDCacheNoKeyException() {
		return new DfException("DM_API_E_FLUSH_DD_CACHE_NO_KEY");
	}

	/**
	 * Construct a DfException for the message DM_API_E_FLUSH_DD_CACHE_BAD_KEY.
	 *
	 * @param flushDDCacheKey
	 * @return a DfException
	 */
	public static DfException newFlushDDCacheBadKeyException(String flushDDCacheKey) {
		return new DfException("DM_API_E_FLUSH_DD_CACHE_BAD_KEY", new Object[]{flushDDCacheKey});
	}

	/**
	 * Construct a DfException for the message DM_API_E_FLUSH_REGISTRY_CACHE_NO_KEY.
	 *
	 * @return a DfException
	 */
	public static DfException newFlushRegistryCacheNoKeyException() {
		return new DfException("DM_API_E_FLUSH_REGISTRY_CACHE_NO_KEY");
	}

	/**
	 * Construct a DfException for the message DM_SYSOBJECT_E_INVALID_TYPE.
	 *
	 * @param type1
	 * @param id
	 * @param type2
	 * @return a DfException
	 */
	public static DfException newInvalidTypeException(String type1, IDfId id, String type2) {
		return new DfException("DM_SYSOBJECT_E_INVALID_TYPE", new Object[]{type1, id, type2});
	}

	/**
	 * Construct a DfException for the message DM_API_E_INVALID_TYPE_CREATE.
	 *
	 * @param type
	 * @return a DfException
	 */
	public static DfException newInvalidNewObjectException(String type) {
		return new DfException("DM_API_E_INVALID_TYPE_CREATE", new Object[]{type});
	}

	/**
	 * Construct a DfException for the message DFC_BOF_INVALID_ASPECT_NAME.
	 *
	 * @param aspectName the aspect name
	 * @return a DfException
	 */
	public static DfException newInvalidAspectName(String aspectName) {
		return new DfException("DFC_BOF_INVALID_ASPECT_NAME", new Object[]{aspectName});
	}

	/**
	 * Construct a DfException for the message DFC_BOF_CANNOT_DESTROY_ASPECT.
	 *
	 * @param aspectName the aspect name
	 * @return a DfException
	 */
	public static DfException newCannotDestroyAspect(String aspectName) {
		return new DfException("DFC_BOF_CANNOT_DESTROY_ASPECT", new Object[]{aspectName});
	}

	/**
	 * Constructs a DfException for the message DFC_LITEOBJ_MAT_BEFORE.
	 *
	 * @param id
	 * @return a DfException
	 */
	public static DfException newAlreadyMaterializedException(IDfId id) {
		// A String array is accepted where Object[] is expected because Java arrays are covariant;
		// only the ID's string form is kept.
		String[] args = {id.getId()};

		return new DfException("DFC_LITEOBJ_MAT_BEFORE", args);
	}

	/**
	 * Construct a DfException for the message DM_API_E_QUERY_FAIL.
	 *
	 * @param dql
	 * @param e
	 * @return a DfException
	 */
	public static DfException newQueryFailException(String dql, Throwable e) {
		return new DfException("DM_API_E_QUERY_FAIL", new Object[] {dql}, e);
	}

	/**
	 * Construct a DfException for the message DFC_QUERY_SESSION_CLOSED.
	 *
	 * @return a DfException
	 */
	public static DfException newQuerySessionClosedException() {
		return new DfException("DFC_QUERY_SESSION_CLOSED");
	}

	/**
	 * Construct a DfException for the message DFC_BOF_ASPECT_NO_PROPBAG.
	 *
	 * @param aspectTypeName
	 * @param objectId
	 * @param baseTypeName
	 * @return a DfException
	 */
	public static DfException newAspectMissingPropertyBag(String aspectTypeName, IDfId objectId, String baseTypeName) {
		// The arguments follow the message's placeholder order, which puts the base type before
		// the object ID and differs from the parameter order. The null cause leaves getCause()
		// null.
		return new DfException("DFC_BOF_ASPECT_NO_PROPBAG", new Object[]{
				aspectTypeName,
				baseTypeName,
				objectId.getId()}, null);
	}

	/**
	 * Construct a DfException for the message DFC_TYPE_INVALID_DEFAULT_VALUE.
	 *
	 * @param typeName a String
	 * @param attributeName a String
	 * @param defaultValue a String
	 * @return a DfException
	 */
	public static DfException newInvalidDefaultValue(String typeName, String attributeName, String defaultValue) {
		return new DfException("DFC_TYPE_INVALID_DEFAULT_VALUE", new Object[]{typeName, attributeName, defaultValue});
	}

	/**
	 * Create a new DfException with the message "DM_CONT_RETENTION_ON_PARKED_CONTENT_DISABLED".
	 *
	 * @return a DfException. Should not be null.
	 */
	public static DfException newRetentionOnParkedContentDisabled() {
    return new DfException("DM_CONT_RETENTION_ON_PARKED_CONTENT_DISABLED");
	}

	/**
	 * Construct a DfException for the message DM_AUDITTRAIL_E_OUT_OF_RANGE.
	 *
	 * @param index of the audit
	 * @param attrName where the audit trail is stored
	 * @param max the number of values; the highest valid index is max - 1
	 * @return a DfException
	 */
	public static DfException newAuditTrailOutOfRangeException(int index, String attrName, int max) {
		// All four arguments are strings: the bad index, the attribute, and the valid range from
		// "0" to max - 1. For example, index 7 with max 5 reports the range 0 to 4.
		return new DfException("DM_AUDITTRAIL_E_OUT_OF_RANGE",
							new String[]{String.valueOf(index), attrName, "0", String.valueOf(max - 1)});
	}

	/**
	 * Construct a DfException for the message DM_API_E_NO_EVENT_NAME.
	 *
	 * @param methodName where the exception occurred
	 * @return a DfException
	 */
	public static DfException newNoEventNameException(String methodName) {
		return new DfException("DM_API_E_NO_EVENT_NAME", new String[]{methodName});
	}

	/**
	 * Construct a DfException for the message DM_API_E_DECODING_FAILED.
	 *
	 * @param type the name of the value that failed to decode
	 * @param encodedStr the value that failed to decode
	 * @param e containing the cause of the exception
	 * @return a DfException
	 */
	public static DfException newDecodingFailedException(String type, String encodedStr, Throwable e) {
		return new DfException("DM_API_E_DECODING_FAILED", new String[]{type, encodedStr}, e);
	}

	/**
	 * Construct a DfException for the DFC_SECURITY_UNSUPPORTED_LOGIN_TICKET_OBJECT_VERSION message.
	 *
	 *  @param version an int
	 *  @return a DfException
	 */
	public static DfException newUnsupportedLoginTicketObjectVersionException(int version) {
		return new DfException("DFC_SECURITY_UNSUPPORTED_LOGIN_TICKET_OBJECT_VERSION",
							new String[]{Integer.toString(version)});
	}

	public static DfException newNoCacheNameException() {
		return new DfException("DM_API_E_NO_CACHE_NAME");
	}

	public static DfException newWrongCacheNameException(String cacheTypeName) {
		return new DfException("DM_API_E_WRONG_CACHE_NAME", new Object[]{cacheTypeName});
	}

	public static DfException newUpdateBadAttrException(String attrName) {
		return new DfException("DM_API_E_UPDATE_BAD_ATTR", new Object[]{attrName});
	}

	public static DfException newFailedPolicyUpdateException(Throwable cause) {
		// The empty argument array lets this use the constructor that takes a cause.
		return new DfException("DFC_SECURITY_FAILED_POLICY_UPDATE", new Object[0], cause);
	}

	public static DfException newCantExportDirtyObjectException(IDfId premOId) {
		return new DfException("DFC_FULLTEXT_CANT_EXPORT_DIRTY_OBJECT", new Object[]{premOId});
	}

	public static DfException newNoCacheTypeNameException() {
		return new DfException("DM_API_E_ISCACHED_NO_CACHE_NAME");
	}

	public static DfException newBadCacheTypeNameException(String cacheName) {
		return new DfException("DM_API_E_ISCACHED_BAD_CACHE_NAME", new Object[]{cacheName});
	}

	public static DfException newNoCacheKeyException() {
		return new DfException("DM_API_E_ISCACHED_NO_CACHE_KEY");
	}

	public static DfException newCannotChangeSharedParentException() {
		return new DfException("DFC_LWO_CANT_CHANGE_SHARED_PARENT");
	}

	public static DfException noLightweightParentTypeException(String parentTypeName) {
		return new DfException("DFC_LWO_NO_SHARED_PARENT_TYPE", new Object[]{parentTypeName});
	}

	public static DfException notShareableParentTypeException(String parentTypeName) {
		return new DfException("DFC_LWO_NOT_SHAREABLE_PARENT_TYPE", new Object[]{parentTypeName});
	}

	public static DfException materializedLightObjectException(IDfId lightObjectId) {
		return new DfException("DFC_LWO_MATERIALIZED_LIGHT_OBJECT", new Object[]{lightObjectId});
	}

	// private members
	private int m_errorCode; // the error code of this exception
	private String m_threadName; // thread name
	private DfException m_nextException; // stores the next error info object
	private DfProperties m_properties; // stores properties as client wishes
	private MessageHelper m_messageHelper; // helper class
	private boolean m_insidePrintStackTrace; // set while printing the stack trace, so getMessage leaves out the stack

	// constants used for toStringForCOM
	private static final String THREAD = ":: THREAD: "; //$NON-NLS-1$
	private static final String ERRORCODE = "; ERRORCODE: ";//$NON-NLS-1$
	private static final String MSG = "; MSG: ";//$NON-NLS-1$
	private static final String NEXT = "; NEXT: ";//$NON-NLS-1$

	/**
	 * Default no-argument constructor
	 */
	public DfException() {
		// Every constructor ends in doCommonConstruction, so even this one gets a MessageHelper, a
		// thread name and a mapped error code.
		this(""); //$NON-NLS-1$
	}

	/**
	 * Constructs a new DfException with the specified detail throwable.
	 *
	 * @param e the cause
	 */
	public DfException(Throwable e) {
		this("", e); //$NON-NLS-1$
	}

	/**
	 * Create a DfException by passing in a message string for the detail message and detail string.
	 *
	 * @param msg the detail message
	 */
	public DfException(String msg) {
		// The message string is used as a message ID with no arguments.
		this(msg, new Object[0]);
	}

	/**
	 * Constructs a new DfException with the specified detail message and cause.
	 *
	 * @param msg the detail message
	 * @param cause the cause
	 */
	public DfException(String msg, Throwable cause) {
		this(msg, new Object[0], cause);
	}

	/**
	 * Create a DfException by passing in a message string for the detail message and detail string.
	 *
	 * @param msg the detail message
	 * @param args the detail string
	 */
	public DfException(String msg, Object[] args) {
 		this(new MessageHelper(msg, args));
	}

	/**
	 * Constructs a new DfException with the specified detail message, detail string, and cause.
	 *
	 * @param msg the detail message
	 * @param args the detail string
	 * @param cause the cause
	 */
	public DfException(String msg, Object[] args, Throwable cause) {
 		this(new MessageHelper(msg, args), cause);
	}

	/**
	 * Create a DfException with a provided message helper.
	 *
	 * @param messageHelper
	 */
	public DfException(MessageHelper messageHelper) {
		super();

		doCommonConstruction(messageHelper);
	}

	/**
	 * Constructs a new DfException with the provided MessageHelper and cause.
	 *
	 * @param messageHelper the MessageHelper to use
	 * @param cause the cause
	 */
	public DfException(MessageHelper messageHelper, Throwable cause) {
		super(cause);

		doCommonConstruction(messageHelper);
	}

	/**
	 * Copy constructor that allows a subclass to preserve properties of the original exception
	 *
	 * @param originalException that you want to copy
	 */
	protected DfException(DfException originalException) {

	    // The copy shares the original's MessageHelper, so setMessage on either one changes both.
	    // The next exception and properties are not copied. The thread name is taken from the
	    // thread running this constructor. The error code is derived again from the message ID,
	    // not copied.
	    this(originalException.getMessageHelper(), originalException.getCause());

		//must also copy the stack trace.
		this.setStackTrace(originalException.getStackTrace());
	}

	/**
	 * This must set m_messageHelper before the last line, which reads it to find the error code.
	 */
	private void doCommonConstruction(MessageHelper messageHelper) {
		m_insidePrintStackTrace = false;
		m_messageHelper = messageHelper;
		m_properties = null;
		m_nextException = null;
		// This records the thread that creates the exception, which is not always the thread that
		// throws or catches it.
		m_threadName = Thread.currentThread().getName();
		m_errorCode = ExceptionCompatability.mapMessageIdToErrorCode(m_messageHelper.getMessageId());
	}

	/**
	 * Create a DfException by passing in a error code.
	 *
	 * @param errorCode the error code
	 */
	public DfException(int errorCode) {
		// doCommonConstruction has already derived a code from the mapped message ID, so the code
		// passed in must overwrite it afterwards.
		this(ExceptionCompatability.mapErrorCodeToMessageId(errorCode));

		// set the error code so that the mapped error message is returned by getMessage
		m_errorCode = errorCode;
	}

	/**
	 * Create a DfException by passing in a message string for the detail message and error code.
	 *
	 * @param errorCode the error code
	 * @param msg the detail message
	 */
	public DfException(int errorCode, String msg) {
	    // Here msg is a message ID, not an error-code mapping, so the code derived from it is
	    // replaced by the one passed in.
	    this(msg);

		// set the error code
		m_errorCode = errorCode;
	}

	/**
	 * Create a DfException by passing in a message string and an error code.
	 *
	 * @param errorCode the error code
	 * @param arg1
	 * @param arg2
	 * @param arg3
	 */
	public DfException(int errorCode, String arg1, String arg2, String arg3) {
	    this(ExceptionCompatability.mapErrorCodeToMessageId(errorCode), new Object[]{arg1, arg2, arg3});

		// set the error code so that the mapped error message is returned by getMessage
		m_errorCode = errorCode;
	}

	/**
	 * Create a DfException from a resource bundle with a provided error code.
	 *
	 * @param bundle
	 * @param errorCode the error code
	 */
	public DfException(ResourceBundle bundle, int errorCode) {
	    // The supplied bundle is handed to this exception's MessageHelper rather than registered
	    // globally.
	    this(new MessageHelper(ExceptionCompatability.mapErrorCodeToMessageId(errorCode), new Object[]{}, bundle));

		// set the error code so that the mapped error message is returned by getMessage
		m_errorCode = errorCode;
	}

	/**
	 * Create a DfException from a resource bundle with a provided error code.
	 *
	 * @param bundle
	 * @param errorCode the error code
	 * @param arg1
	 * @param arg2
	 * @param arg3
	 */
	public DfException(ResourceBundle bundle, int errorCode, String arg1, String arg2, String arg3) {
	    this(new MessageHelper(ExceptionCompatability.mapErrorCodeToMessageId(errorCode), new Object[]{arg1, arg2, arg3}, bundle));

		// set the error code so that the mapped error message is returned by getMessage
		m_errorCode = errorCode;
	}

	protected final MessageHelper getMessageHelper() {
		return m_messageHelper;
	}

	/**
	 * Retrieve the error message associated with the DfException. The error code itself
	 * can be obtained using the <code>getErrorCode</code> method. It may include the stack
	 * trace if the preference includeExceptionStack is set to true, except while the
	 * stack trace itself is being printed.
	 *
	 * @return a string containing the message
	 */
	public synchronized String getMessage() {
		// Throwable.printStackTrace prints toString(), which calls getMessage(). Without the flag,
		// the printed trace would also contain the stack inside the message line. Both this method
		// and printStackTrace are synchronized, so another thread cannot see the flag half-way
		// through printing.
		if (MessageHelper.shouldIncludeStackInMessage() && !m_insidePrintStackTrace){
			return m_messageHelper.getMessageWithStack(this);
		}
		return m_messageHelper.getMessageWithoutStack();
	}

	/**
	 * the id of the message of this exception (with fill in's not completed), this can be
	 * used to help i18n applications to decide what messages to display to the user
	 *
	 * @return the message id of the exception
	 */
	public String getMessageId(){
		return m_messageHelper.getMessageId();
	}

	/**
	 * the array of arguments to this exception, this can be
     * used to help i18n applications to decide what messages to display to the user
     *
	 * @return the full array of arguments
	 */
	public Object[] getArguments(){
		return m_messageHelper.getArguments();
	}

	/*
	 * Sets the message associated with this exception, for clients
	 * that set the error message on the DfException object.
	 *
	 * @see com.seldevia.fc.common.IDfException#setMessage(java.lang.String)
	 */
	public final void setMessage(String message){
		m_messageHelper.setMessage(message, null);
	}

	/**
	 * Prints the exception and its stack trace to the supplied PrintStream, followed by
	 * the next exception in the chain, if any.
	 *
	 * @param stream the stream to print to
	 */
	public synchronized void printStackTrace(PrintStream stream) {
		// The old value is restored rather than set to false, so a nested call on the same
		// instance does not clear the flag early. The finally block stops a failure while printing
		// from leaving getMessage without the stack for good.
		boolean oldFlag = m_insidePrintStackTrace;
		try{
			m_insidePrintStackTrace = true;
			super.printStackTrace(stream);
			if(m_nextException != null) {
				stream.print("Followed by: ");
				// This recursion follows the next-exception chain, so the chain must have no cycle
				// or printing never ends.
				m_nextException.printStackTrace(stream);
			}
		}finally{
			m_insidePrintStackTrace = oldFlag;
		}
	}

	/**
	 * Prints the exception and its stack trace to the supplied PrintWriter, followed by
	 * the next exception in the chain, if any.
	 *
	 * @param writer the writer to print to
	 */
	public synchronized void printStackTrace(PrintWriter writer) {
		// This is the same flag handling as the PrintStream form, for writers.
		boolean oldFlag = m_insidePrintStackTrace;
		try{
			m_insidePrintStackTrace = true;
			super.printStackTrace(writer);
			if(m_nextException != null) {
				writer.print("Followed by: ");
				m_nextException.printStackTrace(writer);
			}
		}finally{
			m_insidePrintStackTrace = oldFlag;
		}
	}

	/**
	 * Get the error code associated with the DfException.
	 *
	 * @return an int value
	 */
	public final int getErrorCode() {
		return m_errorCode;
	}

	/*
	 * Sets the error code and replaces the message with the one mapped to that code.
	 */
	public final void setErrorCode(int errorCode) {
	    // The message is replaced first. Setting the code afterwards keeps it equal to errorCode
	    // rather than to whatever the new message ID maps to.
	    setMessage(ExceptionCompatability.mapErrorCodeToMessageId(errorCode));
		m_errorCode = errorCode;
	}

	/**
	 * Only the code changes; the message stays as it is.
	 */
	protected final void setErrorCodeRaw(int errorCode) {
		m_errorCode = errorCode;
	}

	/**
	 * Retrieves the name of the thread on which the exception was created.
	 *
	 * @return the name of the thread as a string
	 */
	public final String getThreadInfo() {
		return m_threadName;
	}

	/**
	 * Retrieve the number of DfExceptions on a chain.
	 *
	 * @return the number of DfExceptions on the chain, including this one
	 */
	public final int getCount() {
		// The count starts from this exception, so it is never less than 1. A cyclic chain would
		// make this loop forever.
		int count = 0;
		IDfException next = this;

		while (next != null) {
			count++;
			next = next.getNextException();
		}

		return count;
	}

	/**
	 * Retrieve the next error object in the chain.
	 *
	 * @return a next DfException object
	 */
	public final IDfException getNextException() {
		return m_nextException;
	}

	/**
	 * Set the next DfException in the chain.
	 * You cannot reference "this" as the next exception.
	 *
	 * @param nextException the new next DfException in the chain
	 */
	public final void setNextException(DfException nextException) {

		// Only a direct self-reference is rejected; a longer cycle such as A to B to A is not
		// detected here.
		if(nextException == this)
		{
			throw new IllegalArgumentException("Can't reference self as next exception");
		}

		m_nextException = nextException;
	}

	/**
	 * Retrieve the tail exception object in the chain.
	 *
	 * @return the tail IDfException object in the chain, which may be the same object
	 */
	public synchronized final IDfException getTailException(){
		IDfException current = this;
		// This walks to the last element. The lock is only on this exception, not on the others in
		// the chain.
		while(current.getNextException() != null){
			current = current.getNextException();
		}

		return current;
	}

	/**
	 * Provides a place for clients to attach additional information to Exceptions.
	 *
	 * @return an IDfProperties object
	 */
	public synchronized IDfProperties getProperties() {
		// The bag is created on first use. The lock makes concurrent first callers get the same
		// instance.
		if(m_properties == null){
			m_properties = new DfProperties();
		}

		return m_properties;
	}

	 // Returns the stack trace of this exception as a string
    public String getStackTraceAsString()
    {
        return MessageHelper.getStackTraceAsString(this);
    }

    /**
     * Returns the decorated form from toStringForCOM when decoration is enabled,
     * otherwise the default toString.
     *
     * @return the decorated or the default string form
    */
    public String toString(){
    	// Printing a chained exception goes through toString, so this setting also decides the
    	// form of NEXT inside toStringForCOM.
    	if (MessageHelper.shouldIncludeDecorationInToString()){
    		return toStringForCOM();
    	}

    	return super.toString();
    }

    /**
     * Convert the exception to a string that carries the thread, message, error code
     * and next exception, so that it can be passed to another tier for display and
     * recognised again by parseException.
     */

    public String toStringForCOM () {

    	// parseException relies on this layout: the THREAD marker, then the thread name, then the
    	// MSG marker. The error code is written in hex. The next exception uses its own toString,
    	// so it appears decorated only when decoration is enabled.
    	String result =
	    	getSimpleClassName() + DfException.THREAD +
	    	getThreadInfo() +
	    	DfException.MSG +
	    	getMessage() +
	    	DfException.ERRORCODE +
	    	Integer.toHexString(m_errorCode) +
	    	DfException.NEXT +
	    	(getNextException() != null ? getNextException().toString() : "null");

    	// save the exception in a map, so that parseException can
    	// retrieve the original exception from its string form
    	s_savedExceptions.put(getThreadInfo(), this);

    	// There is one saved entry per thread name; a later call from an exception made on the
    	// same thread replaces the earlier one.
    	return result;
    }

    // returns the simple name of the class, without the package
    private String getSimpleClassName()
    {
    	String name = getClass().getName();
    	// For a class with no package, lastIndexOf returns -1 and the +1 keeps the whole name. A
    	// nested class keeps its "Outer$Inner" form.
    	return name.substring(name.lastIndexOf('.')+1);
    }

	public static void registerResourceBundle(ResourceBundle bundle){
		MessageHelper.registerResourceBundle(bundle);
	}

    /**
     * Appends an exception to the chain of next exceptions.  This method will move to
     * the tail of the currently existing chain before adding the exception.  If the
     * supplied exception is equal to the head of the current chain, then there will be
     * no changes made to the chain.
     *
     * @param exptHead the current chain to add the exception to
     * @param e the exception to append
     * @param maxErrCnt the maximum number of exceptions.
     * @return the head exception
     * @throws DfException head exception if the max error count is reached
     */
    public static DfException appendException(DfException exptHead, DfException e, int maxErrCnt)
    	throws DfException {

    	// With no head, the new exception becomes the head; if e is also null, null is returned.
    	if (exptHead == null) {
    		return e;
    	}

        // Skipping e == head avoids a self-reference, which setNextException would reject.
        if (e != exptHead)
        {
            // The cast holds because setNextException only accepts DfException, so every link in a
            // chain built here is one.
            DfException lastException = (DfException)exptHead.getTailException();
            lastException.setNextException(e);
        }

        // The limit is checked after appending. With maxErrCnt 3, the third exception is linked
        // and then the head is thrown. A maxErrCnt of 0 or less means no limit.
        if (maxErrCnt > 0 && maxErrCnt <= exptHead.getCount()) {
            throw exptHead;
        }

        return exptHead;
    }



    /**
     * Use this method to parse a string produced by toStringForCOM, and to check
     * whether it belongs to an exception saved by this JVM.  If so, it will
     * return that exception.  If not, a DfException will be created containing
     * the information in this string.
     *
     * @param exceptionString
     * @return the IDfException that was passed in from the remote side
     */
    // DO NOT change the format of the string toStringForCOM() returns
    public static IDfException parseException (String exceptionString)
    {
    	// With no thread marker, the current thread's name is used as the lookup key.
    	String name = Thread.currentThread().getName();
    	if (exceptionString.indexOf(DfException.THREAD) >= 0) {
    		int start = exceptionString.indexOf(DfException.THREAD) +
    					DfException.THREAD.length();
    		// A string that has the thread marker must also contain the message marker after it;
    		// otherwise substring throws.
    		int end = exceptionString.indexOf(DfException.MSG);

    		name = exceptionString.substring(start, end);
    	}


    	DfException saved = s_savedExceptions.get(name);
    	// The saved exception is reused only if its current string form is a prefix of the input,
    	// which guards against a different exception saved under the same thread name. Calling
    	// toStringForCOM here also saves it again.
    	if (saved != null && exceptionString.startsWith(saved.toStringForCOM()))
    	{
    		return saved;
    	}

        // not an exception saved in this jvm
        return new DfException(exceptionString);
    }

    /**
     * Dynamically sets whether or not exception messages include stack traces.  A call to this
     * method overrides the current preference setting.
     *
     * @param valueToInclude <code>true</code> to include the stack trace, <code>false</code>
     *        to exclude it
     */
    public static synchronized void setIncludeStackTraceInMsg(boolean valueToInclude) {
        // This changes the shared preference, so it affects messages of every DfException, not
        // just new ones.
        DfPreferences.getInstance().setIncludeExceptionStack(valueToInclude);
    }

	 /**
     * Converts any exception to a DfException. A DfException is returned as is; a wrapper
     * whose message equals that of its DfException cause is unwrapped.
     *
     * @param e the Exception to be converted
     * @return a DfException
     */
    public static DfException convert(Exception e) {
    	if (e instanceof DfException) {
    		return ((DfException) e);
    	} else {
    		Throwable cause = e.getCause();
    		// The cause is unwrapped only when the wrapper has no message or both messages are
    		// equal, so the wrapper carries nothing the cause lacks.
    		if (cause != null && cause instanceof DfException && (e.getMessage() == null || e.getMessage().equals(cause.getMessage()))) {
    			return (DfException) cause;
    		}

    		// The wrapper's message is used as the message ID and the wrapper is kept as the
    		// cause.
    		return new DfException(e.getMessage(), e);
    	}
    }

	/**
	 * This map is shared by every thread calling toStringForCOM, hence the synchronized wrapper.
	 */
	private static final Map<String, DfException> s_savedExceptions = Collections.synchronizedMap(new HashMap<String, DfException>());

	static
	{
		try
		{
			// A missing bundle is logged rather than rethrown, so loading this class still
			// succeeds.
			registerResourceBundle(DfcMessages.getResourceBundle());
		}
		catch (MissingResourceException e)
		{
			DfLogger.error(DfException.class, e.getMessage(), null, e);
		}
	}

}
