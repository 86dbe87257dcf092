/*
 * Callback handed to IDfAspects.detachAspect; doPostDetach receives the persistent object and may
 * throw any checked Exception.
 */
package com.seldevia.fc.client.aspect;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfDetachAspectCallback {
	public void doPostDetach(IDfPersistentObject obj) throws Exception;
}
