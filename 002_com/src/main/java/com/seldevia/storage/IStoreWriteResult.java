package com.seldevia.storage;

/**
 * <p>
 * The result of the <code>IStoreAccessor.create()</code> method.
 * </p>
 * <p>
 * An instance of IStoreWriteResult holds a string representing the store content handle,
 * a string representing the digest generated on the stored content, or <code>null</code>.
 * </p>
 */
@InterfaceVersion(version = "1.0")
public interface IStoreWriteResult {
	/**
	 * @return The store content handle
	 */
	public String getContentHandle();

	/**
	 * @return a string representing the digest generated during the create operation, or <code>null</code>.
	 */
	public String getContentHash();

	/**
	 * @return the size of the stream created in store
	 */
	public long   getContentSize();
}
