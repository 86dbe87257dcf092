package com.seldevia.storage;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * IStoreAccessor allows direct access to the content store in which content
 * is stored (create/read/write/delete).
 * </p>
 * <p>
 * It is used to manage the content that resides on content store, by generating a
 * store content handle when writing the content, which is used then for all later
 * manipulations on it as a unique identifier.
 * </p>
 * <p>
 * Also, it is the main interface which must be implemented in order to
 * add an external store plugin.
 * </p>
 *
 */
@InterfaceVersion(version = "1.0")
public interface IStoreAccessor {

	/**
	 * Checks whether the repository managed by this IStoreAccessor is reachable.
	 *
	 * @return true if the repository is reachable
	 */
	boolean isAccessible();

	/**
	 * Creates a new content in the store and returns its store content handle.
	 *
	 * @param contentStream the content that will be stored in the repository
	 * @param contentSize the content size
	 * @param metaData a map that contains metadata with their values.
	 * @param policies a set of policies
	 * @return the store write result which contains a store content handle and a computed hash if any.
	 */
	IStoreWriteResult create(InputStream contentStream, long contentSize, Map<String, String> metaData, Set<IStorePolicy> policies)
	throws Exception;

	/**
	 * Reads and returns an input stream for the content related to the given store content handle.
	 *
	 * @param contentHandle the store content handle of the content we want to read.
	 * @return an input stream pointing to the content represented by this handle.
	 */
	InputStream readContent(String contentHandle)
	throws Exception;

	/**
	 * Reads and returns an input stream for the content related to the given store content handle,
	 * and starting at the given offset.
	 *
	 * @param contentHandle the store content handle of the content we want to read.
	 * @param offset the offset to start reading the content
	 * @return an input stream pointing to the content represented by this handle.
	 */
	InputStream readContent(String contentHandle, long offset)
	throws Exception;

	/**
	 * Reads and returns the metadata for the given store content handle.
	 *
	 * @param contentHandle the store content handle of the content we want to read.
	 * @param keySet the list of metadata keys we want to retrieve the values, or
	 * all the available metadata keys if this parameter is <code>null</code>.
	 * @return a map of keys and values for each of the requested metadata.
	 */
	Map<String, String> readMetaData(String contentHandle, Set<String> keySet)
	throws Exception;

	/**
	 * Reads and returns the store policies for the given store content handle.
	 *
	 * @param contentHandle the store content handle of the content we want to read.
	 * @param keySet the list of store policy keys we want to retrieve,
	 * or all of them if this parameter is <code>null</code>.
	 * @return a set with every returned policy
	 */
	Set<IStorePolicy> readPolicies(String contentHandle, Set<String> keySet)
	throws Exception;
	
	/**
	 * Updates the metadata and the policies for the given content handle.
	 *
	 * @param contentHandle The content handle we want to update
	 * @param metaData Can be null, or the new metadata to add
	 * @param policies Can be null, or the new policies to add
	 */
	void updateMetaData(String contentHandle, Map<String, String> metaData, Set<IStorePolicy> policies)
	throws Exception;

	/**
	 * Deletes the content given the store content handle
	 *
	 * @param contentHandle the store content handle of the content we want to delete
	 */
	void delete(String contentHandle)
	throws Exception;
}
