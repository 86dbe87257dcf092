/*
 * Wraps a metadata node so it can be rendered as query text through the path-node generator
 * interface. Rendering currently yields no text.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.MetadataNode;
import com.seldevia.fc.common.DfException;

class MetadataNodeGenerator implements IPathNodeLanguageGenerator {
	
    private MetadataNode m_metadataNode;
    
    /**
     * Always returns null, ignoring the stored node.
     */
    public String getStringValue() throws DfException {
		return null;
	}

	public MetadataNodeGenerator(MetadataNode pMetadataNode) {
		this.m_metadataNode = pMetadataNode;
	}

}
