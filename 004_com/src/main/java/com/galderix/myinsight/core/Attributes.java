/*
 * Describes a report item attribute as paired getters and setters: name, label, path, kind, value,
 * state, description and four boolean flags. Only the name has no setter, so the implementation
 * fixes it.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.FusionConstraint;
import com.galderix.myinsight.exception.FusionDefault;

/**
 * An attribute of a report item: its name, label, value and how it is shown and edited.
 */
public interface Attributes {

	String getName();

	String getLabel();

	String getPath();

	FusionDefault getKind();

	/**
	 * BaseObject and BaseResource write an attribute to the repository object only when this
	 * returns non-null.
	 */
	String getValue();

	FusionConstraint getState();

	String getDescription();

	boolean isFlag();

	boolean isHidden();

	boolean isReadOnly();

	boolean isLocked();

	void setValue(String value);

	void setState(FusionConstraint state);

	void setPath(String path);

	void setDescription(String description);

	void setKind(FusionDefault kind);

	void setLabel(String label);

	void setFlag(boolean flag);

	void setHidden(boolean hidden);

	void setReadOnly(boolean readOnly);

	void setLocked(boolean locked);
}
