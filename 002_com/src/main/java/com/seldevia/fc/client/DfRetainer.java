/*
 * Exposes a retainer's stored attributes as typed getters and setters, built on the inherited
 * attribute accessors setInt, getInt, setId, setTime and setString. Some setters are guarded: the
 * rendition rule and aging method can be set only while the object is new. The retention rule type
 * can be set only through the three period setters, which also store the value that goes with it.
 * Retention status is written locally on a new object, but on a saved object it goes through a
 * server call followed by a data refresh.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * 
 * Describes the properties of a retainer object. <br>
 * See {@link IDfRetainer} for more information.
 * 
 */

@SuppressWarnings("deprecation")
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfRetainer extends DfSysObject implements IDfRetainer,
		IDfRetainerInternal {
	@Override
	public void setRetainerStrategy(int retainerStrategy) throws DfException {
		setInt("retainer_strategy", retainerStrategy);
	}

	@Override
	public int getRetainerStrategy() throws DfException {
		return getInt("retainer_strategy");
	}

	public DfRetainer() {
		super();
	}

	@Override
	public void setRetainerRootId(IDfId retainerRootId) throws DfException {
		setId("retainer_root_id", retainerRootId);
	}

	@Override
	public IDfId getRetainerRootId() throws DfException {
		return getId("retainer_root_id");
	}

	/**
	 * Package-private, so outside callers set the rule type only through setDateRetentionPeriod,
	 * setIntervalRetentionPeriod or setNoRetentionPeriod, each of which pairs it with its value.
	 */
	void setRetentionRuleType(int retentionRuleType) throws DfException {
		setInt("retention_rule_type", retentionRuleType);
	}

	@Override
	public void setRetentionDate(IDfTime retentionDate) throws DfException {
		setTime("retention_date", retentionDate);
	}

	@Override
	public void setDateRetentionPeriod(IDfTime retentionDate)
			throws DfException {
		// A saved retainer may still move from rule type 0 to a date rule; any other saved type
		// throws. For example, a saved retainer of type 2 gets an IllegalStateException.
		if ((!isNew()) && (getRetentionRuleType() != 0)) {
			throw new IllegalStateException(
					"cannot change rule type on existing retainer");
		}
		// The rule type is written before the date, so if setRetentionDate throws, the in-memory
		// rule type is already 1.
		setRetentionRuleType(1);
		setRetentionDate(retentionDate);
	}

	@Override
	public void setRetentionInterval(int retentionInterval) throws DfException {
		setInt("retention_interval", retentionInterval);
	}

	@Override
	public void setIntervalRetentionPeriod(int retentionInterval)
			throws DfException {
		// Same guard as for dates: a saved retainer is accepted only while its rule type is still
		// 0.
		if ((!isNew()) && (getRetentionRuleType() != 0)) {
			throw new IllegalStateException(
					"cannot change rule type on existing retainer");
		}
		setRetentionRuleType(2);
		setRetentionInterval(retentionInterval);
	}

	@Override
	public void setNoRetentionPeriod() throws DfException {
		// Stricter than the two setters above: any saved retainer is refused, even one whose rule
		// type is already 0.
		if (!isNew()) {
			throw new IllegalStateException(
					"cannot change rule type on existing retainer");
		}
		setRetentionRuleType(0);
	}

	@Override
	public int getRetentionRuleType() throws DfException {
		return getInt("retention_rule_type");
	}

	@Override
	public IDfTime getRetentionDate() throws DfException {
		return getTime("retention_date");
	}

	@Override
	public int getRetentionInterval() throws DfException {
		return getInt("retention_interval");
	}

	@Override
	public void setRenditionRule(int renditionRule) throws DfException {
		if (!isNew()) {
			throw new IllegalStateException(
					"cannot change rule on existing retainer");
		}
		setInt("rendition_rule", renditionRule);
	}

	@Override
	public int getRenditionRule() throws DfException {
		return getInt("rendition_rule");
	}

	@Override
	public void setImmutabilityRule(int immutabilityRule) throws DfException {
		setInt("immutability_rule", immutabilityRule);
	}

	@Override
	public int getImmutabilityRule() throws DfException {
		return getInt("immutability_rule");
	}

	@Override
	public void setEnforcementRule(int enforcementRule) throws DfException {
		// Only the value 1 is rejected; every other integer is stored unchecked.
		if (enforcementRule == 1) {
			throw new IllegalArgumentException("enforcementRule");
		}
		setInt("enforcement_rule", enforcementRule);
	}

	@Override
	public int getEnforcementRule() throws DfException {
		return getInt("enforcement_rule");
	}

	@Override
	public void setDispositionRule(int dispositionRule) throws DfException {
		setInt("disposition_rule", dispositionRule);
	}

	@Override
	public int getDispositionRule() throws DfException {
		return getInt("disposition_rule");
	}

	@Override
	public void setRetentionStorageClass(String retentionStorageClass)
			throws DfException {
		setString("retention_storage_class", retentionStorageClass);
	}

	@Override
	public String getRetentionStorageClass() throws DfException {
		return getString("retention_storage_class");
	}

	@Override
	public int getRetentionStatus() throws DfException {
		return getInt("r_retention_status");
	}

	private void setRetentionStatus(int status) throws DfException {
		// Reached only from changeRetentionStatus on a new object; a saved object's status changes
		// through the server instead.
		setIntInternal("r_retention_status", status);
	}

	private void validateRetentionStatus(int retentionStatus) {
		// Accepts exactly 0, 1 and 2; for example, 3 throws IllegalArgumentException before any
		// state is touched.
		if ((retentionStatus != 0) && (retentionStatus != 1)
				&& (retentionStatus != 2)) {
			throw new IllegalArgumentException("retentionStatus");
		}
	}

	@Override
	public void changeRetentionStatus(int retentionStatus) throws DfException {
		validateRetentionStatus(retentionStatus);
		if (isNew()) {
			setRetentionStatus(retentionStatus);
		} else {
			// A saved object with unsaved local edits is refused, because the server call below
			// acts on the stored object and does not carry those edits.
			if (isDirty()) {
				throw new IllegalStateException(
						"Method changeRetentionStatus is not supported on a dirty Object.");
			}
			getObjectSession().getDocbaseApi().retainerObjSetStatus(getObjectId(), 
					getTypeName(), retentionStatus);
			// After the server call, the local attribute values no longer reflect the stored
			// status, so a refresh is requested instead of setting r_retention_status locally.
			requestDelayedDataRefresh();
		}
	}

	@Override
	public void setAgingMethod(int aging_method) throws DfException {
		if (!isNew()) {
			throw new IllegalStateException(
					"cannot change aging_method on existing retainer");
		}
		setInt("aging_method", aging_method);
	}

	@Override
	public int getAgingMethod() throws DfException {
		return getInt("aging_method");
	}
}
