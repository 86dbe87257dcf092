/*
 * Builds DfException subtypes that say which store accessor operation failed and keep the failing
 * accessor for later inspection. Each public factory passes an operation label and the cause to
 * one private helper. That helper fills a pattern with {0} and {1} placeholders and doubled quotes
 * using the accessor's class name and the label. The plugin-initialization factory instead records
 * a null accessor and no cause.
 */
package com.seldevia.storage;

import com.seldevia.fc.common.DfException;

public class StoreAccessorException extends DfException {
	/**
	 * Null only for exceptions built by newPluginInitializationException; getStoreAccessor returns
	 * it unchanged.
	 */
	private IStoreAccessor storeAccessor;
	
	public static StoreAccessorException newStartException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "start", e);
	}

	public static StoreAccessorException newStopException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "stop", e);
	}

	public static StoreAccessorException newCreateException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "create", e);
	}
	
	public static StoreAccessorException newReadContentException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "readContent", e);
	}
	
	public static StoreAccessorException newReadMetaDataException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "readMetaData", e);
	}
	
	public static StoreAccessorException newReadPoliciesException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "readPolicies", e);
	}
	
	public static StoreAccessorException newUpdateException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "update", e);
	}

	public static StoreAccessorException newDeleteException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "delete", e);
	}
	
	protected StoreAccessorException(String msg, IStoreAccessor storeAccessor, Object[] args) {
		super(msg, args);
		this.storeAccessor = storeAccessor;
	}
	
	protected StoreAccessorException(String msg, IStoreAccessor storeAccessor, Object[] args, Throwable t) {
		super(msg, args, t);
		this.storeAccessor = storeAccessor;
	}

	/**
	 * storeAccessor must not be null, because its class name is read here; for example,
	 * newDeleteException(acc, e) yields the arguments {acc's class name, "delete"} with e as the
	 * cause.
	 */
	private static StoreAccessorException newOperationException(IStoreAccessor storeAccessor, String operation, Throwable t) {
		return new StoreAccessorException("Store accessor {0} failed during ''{1}''",
											storeAccessor,
											new Object[] {storeAccessor.getClass().getName(), operation},
											t);		
	}

	public static StoreAccessorException newPluginInitializationException() {
		return newOperationException("Store Plugin Initialization");
	}

	/**
	 * Puts a descriptive phrase in the operation slot, so the message ends with that phrase in
	 * quotes.
	 */
	public static StoreAccessorException newStoreUnreachableException(IStoreAccessor storeAccessor, Throwable e) {
		return newOperationException(storeAccessor, "Plugin can't access the store", e);
	}
	
	/**
	 * Overload for when no accessor exists: it passes a null accessor and no cause, and the
	 * operation is the only argument.
	 */
	private static StoreAccessorException newOperationException(String operation) {
		return new StoreAccessorException("No StoreAccessor provided, it was null. Failed during ''{0}''", null, new Object[] {operation});
	}

	public IStoreAccessor getStoreAccessor() {
		return storeAccessor;
	}

}
