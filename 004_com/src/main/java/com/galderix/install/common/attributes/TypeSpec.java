/*
 * Holds the group name for one type, filled by loadFromXml, and an Action read through getAction.
 * The Action is applied with the session, whether the type was created, and the type's installer.
 */
package com.galderix.install.common.attributes;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.DescriptorContext;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * The attribute group of a type descriptor: the group the type is to be put in, and the
 * action to apply after the type has been installed, if any.
 */
public class TypeSpec {

	/**
	 * What is done after a type has been created or updated.
	 */
	public interface Action {
		void apply(IDfSession session, boolean create, TypeInstaller target) throws DfException;
	}

	private final String typeName;
	private String name;
	private Action action;

	public TypeSpec(String typeName) {
		this.typeName = typeName;
	}

	/**
	 * Reads the group name from the descriptor's value; an empty value means no group.
	 */
	public void loadFromXml(String value, DescriptorContext context) throws InstallException2 {
		// The value is resolved before it is trimmed. A value that resolves to "  " therefore
		// leaves the name null, like a null value.
		String resolved = value == null ? null : context.resolve(value).trim();
		this.name = resolved == null || resolved.length() == 0 ? null : resolved;
	}

	public String getName() {
		return name;
	}

	/**
	 * The action to apply after the type, null when none is set for the type.
	 */
	public Action getAction() {
		return action;
	}
}
