package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;

@IntrinsicObject
@ReplicaClassInfo(
        helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper",
        extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras",
        extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__"
)
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention {


	@Override
	public IDfCollection getRouters(String additionalAttributes, String orderBy) throws DfException {
		String additional_attr = "";
		String order_by_expr = "";
		String object_id = getObjectId().toString();

		IDfQuery query = new DfQuery();
		if ((additionalAttributes != null) && (additionalAttributes.length() > 0))
			additional_attr = ", " + additionalAttributes;
		if ((orderBy != null) && (orderBy.length() > 0))
			order_by_expr = " order by " + orderBy;
		query.setDQL("select distinct router_id" + additional_attr + " from dm_tasks_all where package_id = '" + object_id + "' or task_package_id = '" + object_id + "'" + order_by_expr);

		return query.execute(getObjectSession(), 0);
	}

	@Override
	public IDfCollection getWorkflows(String additionalAttributes, String orderBy) throws DfException {
		String additional_attr = "";
		String order_by_expr = "";

		IDfQuery query = new DfQuery();
		if ((additionalAttributes != null) && (additionalAttributes.length() > 0))
			additional_attr = ", " + additionalAttributes;
		if ((orderBy != null) && (orderBy.length() > 0))
			order_by_expr = " order by " + orderBy;
		query.setDQL("select distinct r_workflow_id" + additional_attr + " from dmi_package where any r_component_id = '" + getObjectId().toString() + "'" + order_by_expr);

		return query.execute(getObjectSession(), 0);
	}

	/**
	 * Retrieves the name of the exception state  that corresponds  to the state this object  is currently in.
     *
	 * @return String
	 */
	@Override
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
	public String getExceptionStateName() throws DfException {
		String stateName = null;

		IDfId        bp_id      = getPolicyId();
		if (bp_id != null && (!bp_id.isNull())) {
			IDfSession session = getObjectSession();

			IPolicy p = (IPolicy) session.getObject(bp_id);

			stateName = p.getExceptionStateNameForStateNo(getCurrentState());
		}
		return stateName;
	}

	@Override
	public IDfId addDigitalSignature(String userName, String reason) throws DfException {
		return doAddDigitalSignature(userName, reason, NO_ARGS);
	}

	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected IDfId doAddDigitalSignature(String userName, String reason, Object[] extendedArgs) throws DfException {
		ISession sessionManager = getObjectSession();

		// falls back to the login user when no user is given
		if (userName == null) {
			userName = sessionManager.getLoginUserName();
		}
		IDfId auditId = getDocbaseApi().createAuditForEvent(getObjectId(), getChronicleId(), "dm_adddigsignature", userName, reason);
		return auditId;
	}


	@Override
	@MaskedParamMethod
	public IDfId addESignature(String userName, @Mask String password, String signatureJustification,
							   String formatToSign, String hashAlgorithm, String preSignatureHash,
							   String signatureMethodName, String applicationProperties,
							   String passThroughArgument1,
							   String passThroughArgument2) throws DfException {
		return doAddESignature(userName, password, signatureJustification, formatToSign,
							   hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, NO_ARGS);
	}

	@MaskedParamMethod
	@ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
	protected IDfId doAddESignature(String userName,  @Mask String password, String signatureJustification,
									String formatToSign, String hashAlgorithm, String preSignatureHash,
									String signatureMethodName, String applicationProperties,
									String passThroughArgument1,
									String passThroughArgument2, Object[] extendedArgs) throws DfException {
		int  vstamp = getVStamp();
		return getDocbaseApi().addESignature(getObjectId(), vstamp, userName, password, signatureJustification, formatToSign,
				hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties,
				passThroughArgument1, passThroughArgument2);
	}

	@Override
	public void verifyESignature() throws DfException {
		doVerifyESignature(NO_ARGS);
	}

	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	protected void doVerifyESignature( Object[] extendedArgs) throws DfException{
		getDocbaseApi().verifyESignature(getObjectId());
	}
}
