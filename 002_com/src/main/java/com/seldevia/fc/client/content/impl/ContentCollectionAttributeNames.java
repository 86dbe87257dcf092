package com.seldevia.fc.client.content.impl;

/**
 * This class is a centralized repository for the attribute names 
 * used by the content collection layer.
 * 
 */
class ContentCollectionAttributeNames {

	/** reserved attribute - buffer */
	static final String BUFFER         = "buffer";
	/** reserved attribute - buffer_size */
	static final String BUFFER_SIZE    = "buffer_size";
	
	//----- Attribute Names and String Constants -----------------------------
	/** reserved attribute - current_length */
	static final String CURRENT_LENGTH = "current_length";	
    /** reserved attribute, content_size */
	static final String CONTENT_SIZE = "content_size";
    /** reserved attribute, full_content_size */
	static final String FULL_CONTENT_SIZE = "full_content_size";
	/** represents the transient attribute seekable */
	static final String SEEKABLE = "_seekable";
	/** represents the transient attribute byte_position */
	static final String BYTE_POSITION ="_byte_position";
	/** represents the transient attribute content_buffer */
	static final String CONTENT_BUFFER = "_content_buffer";
    /** represents the transient attribute full_byte_position */
	static final String FULL_BYTE_POSITION = "_full_byte_position";
	
    /**
     * The class holds only static constants. Names with a leading underscore are the transient
     * attributes and those without are the reserved ones. The constructor is package-private, so
     * instances can still be made within the package.
     */
    ContentCollectionAttributeNames() {
        super();
    }

}
