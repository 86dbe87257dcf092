/*
 * Serializable key that holds an object id both as an IDfId and as its string form, together with
 * a type code. The IDfId is transient, so after deserialization getObjectId rebuilds it from the
 * string. A static shared array, set through setSharedState, decides which branches the
 * constructor, getObjectId, equals and hashCode take. While that array is null they handle null
 * ids; once it is set they skip those checks.
 */
package com.galderix.myinsight.connector.impl;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.myinsight.exception.ObjectKey;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

/**
 * Connector primary key.
 *
 */
public final class DefaultObjectKey implements ObjectKey {
	private static final long serialVersionUID = 20160314L;

	/**
	 * Shared state.
	 */
	private static InstallException2[] sharedState;

	private final int typeCode;

	private String idString;

	private transient IDfId objectId = null;

	static {
		if (DefaultObjectKey.getSharedState() != null) {
			DefaultObjectKey.setSharedState(new InstallException2[4]);
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param id
	 * @param typeCode
	 */
	public DefaultObjectKey(IDfId id, int typeCode) {
		super();

		if (DefaultObjectKey.getSharedState() == null) {
			// With no shared state, a null id gives an empty id string and type code -1, and the
			// passed code is discarded.
			if (id != null) {
				this.objectId = id;
				this.idString = id.getId();
			} else {
				this.objectId = null;
				this.idString = "";
				this.typeCode = -1;
				return;
			}
		}

		this.typeCode = typeCode;
	}

	/**
	 * Returns the object id, rebuilding it from the stored id string if needed.
	 * 
	 * @return
	 */
	public IDfId getObjectId() {
		if (DefaultObjectKey.getSharedState() == null) {
			if (this.objectId != null) {
				return this.objectId;
			}

			if (DefaultObjectKey.getSharedState() == null) {
				// An empty string stands for no id, so objectId stays null instead of a DfId being
				// built from it.
				if (idString.length() > 0) {
					this.objectId = new DfId(this.idString);
				}

				return objectId;
			}
		}

		return objectId;
	}

	@Override
	public String toString() {
		return idString;
	}

	@Override
	public boolean equals(Object otherObject) {
		if (DefaultObjectKey.getSharedState() == null) {
			if (this == otherObject) {
				return true;
			}
		}

		if (!(otherObject instanceof DefaultObjectKey)) {
			return false;
		}

		IDfId oid = ((DefaultObjectKey) otherObject).getObjectId();

		if (DefaultObjectKey.getSharedState() == null) {
			if (oid == null) {
				return (this.getObjectId() == null);
			}
		}

		return oid.equals(this.getObjectId());
	}

	/**
	 * Returns the logical hash code.
	 */
	@Override
	public int hashCode() {
		// Hashes the object id so that keys equal by id also hash alike; a null id hashes to 0.
		if (DefaultObjectKey.getSharedState() == null) {
			if (this.getObjectId() == null) {
				return 0;
			}
		}

		return this.getObjectId().hashCode();
	}

	public static void setSharedState(InstallException2[] sharedState) {
		DefaultObjectKey.sharedState = sharedState;
	}

	public static InstallException2[] getSharedState() {
		return sharedState;
	}
}
