package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * IDfPartitionScope specifies a fragment of the overall index.
 *
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfPartitionScope
  extends IDfQueryScope
{

    /**
     * getSource returns the string name of the information source from which
     * the data for this partition was originally obtained.
     *
     * @return string with source name.
     */
    abstract public String getSource();

    /**
     * getPartition returns a string interpreted by the underlying search engine
     * as the identifier for the partition.
     *
     * @return string with partition name.
     */
    abstract public String getPartition();

}
