package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Marker interface for classes that can be dynamically extended.
 */
@Visibility (visibility=VisibilityType.PUBLIC)
public interface IDfDynamicInheritance
{
}
