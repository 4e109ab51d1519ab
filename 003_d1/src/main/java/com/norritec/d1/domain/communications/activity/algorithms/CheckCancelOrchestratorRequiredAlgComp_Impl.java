/*
 * When an activity enters a status, checks whether the status it held before needs a cancel
 * orchestrator and whether that orchestrator has reached its completed state. invoke reads the
 * activity id from the business object instance, takes the status of the activity's second-to-last
 * log, and reads that status's CANCEL_ORCHESTRATOR_REQUIRED option. When the option is Y,
 * processCancelOrchestration finds the newest related activity of the CancelOrchestrator external
 * type and compares its current state condition with the condition of its COMPLETED status. A
 * missing orchestrator, or conditions that differ, each add an error through addError.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.ActivityLog;
import com.norritec.d1.domain.communications.activity.entities.ActivityLogs;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

public class CheckCancelOrchestratorRequiredAlgComp_Impl extends CheckCancelOrchestratorRequiredAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(CheckCancelOrchestratorRequiredAlgComp_Impl.class);

	/**
	 * Field path in the read instance that holds the activity id; also reused as the result alias
	 * in the orchestrator query.
	 */
	private static final String ACTIVITY_ID = "activityId";

	private String activityId;

	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;

	private BusinessObject bo;

	private BusinessObjectInstance boInstance;

	private BusinessObjectInstanceKey boInstanceKey;

	/**
	 * Assigned while walking the logs, and only when there are at least two logs.
	 */
	private String previousStatus;

	/**
	 * Loaded in invoke and read by the helpers, both for the relationship query and for the ids in
	 * error messages.
	 */
	private Activity activity;

	/**
	 * getNextStatus
	 */
	public BusinessObjectStatusCode getNextStatus() {

		// BEGIN USER CODE
		return null;
		// END USER CODE
	}

	/**
	 * getNextStatusCondition
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

		// BEGIN USER CODE
		return boStatusTransCondition;
		// END USER CODE
	}

	/**
	 * getUseDefaultNextStatus
	 */
	public boolean getUseDefaultNextStatus() {

		// BEGIN USER CODE
		return false;
		// END USER CODE
	}

	/**
	 * setBusinessObject
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		// BEGIN USER CODE
		bo = businessObject;
		// END USER CODE
	}

	/**
	 * setBusinessObjectKey
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

		// BEGIN USER CODE
		boInstanceKey = boRequest;
		// END USER CODE
	}

	/**
	 * invoke
	 */
	public void invoke() {

		// BEGIN USER CODE
		if (isNull(bo) || isNull(boInstanceKey))
			return;

		// Read Business Object
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);

		// Checking the field first yields a null id when the element is absent, instead of calling
		// getXMLValue on a missing field.
		activityId = isNull(boInstance.getFieldAndMDForPath(ACTIVITY_ID)) ? null
				: boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		activity = (Activity) new Activity_Id(activityId).getEntity();

		// Take the status of the second-to-last activity log as the previous status
		ActivityLogs activityLogs = activity.getLogs();
		// i counts logs from 1, so it equals size - 1 exactly at the second-to-last log; with 4
		// logs, the status is taken when i is 3.
		int i = 1;
		// With zero or one log there is no earlier status, so the check is skipped and no error is
		// raised.
		if (activityLogs.size() > 1) {
			for (Iterator iter = activityLogs.iterator(); iter.hasNext();) {
				ActivityLog actLog = (ActivityLog) iter.next();

				if (i == (activityLogs.size() - 1)) {
					previousStatus = actLog.getStatus();
				}
				i++;
			}

			// The status code pairs this business object's id with the trimmed log status, so the
			// option lookup uses the status the activity held before.
			BusinessObjectStatusCode prevStatus = new BusinessObjectStatusCode(bo.getId(), previousStatus.trim());
			// The option is read for the previous status, not for the status being entered.
			String boStateCond = BusinessObjectDispatcher.getStatusOption(bo, prevStatus,
					BusinessObjectStatusOptionTypeLookup.constants.CANCEL_ORCHESTRATOR_REQUIRED);
			processCancelOrchestration(boStateCond);
		}
		// END USER CODE
	}

	// BEGIN USER CODE
	private void processCancelOrchestration(String boStateCond) {
		// If the previous status requires a cancel orchestrator, the related cancel orchestrator
		// activity must exist and be in the same state condition as its COMPLETED status
		if (notNull(boStateCond) && boStateCond.equals("Y")) {
			// Null when no related orchestrator exists, and that case is reported as an error in
			// the else branch.
			Activity cancelOrchActivity = determineRelatedCancelOrchActivity();

			if (notNull(cancelOrchActivity)) {
				String currentStatus = cancelOrchActivity.getStatus();
				// Generate current status code of the cancel orchestrator activity
				BusinessObjectStatusCode currentStatusCode = new BusinessObjectStatusCode(
						cancelOrchActivity.getBusinessObject().getId(), currentStatus);

				// Generate completed status code for activity
				BusinessObjectStatusCode completedStatusCode = new BusinessObjectStatusCode(
						cancelOrchActivity.getBusinessObject().getId(), "COMPLETED");

				// Loads the orchestrator's own schema, because its state conditions come from its
				// business object and not from the one being checked.
				BusinessObjectInfo boInfo = BusinessObjectInfoCache
						.getRequiredBusinessObjectInfo(cancelOrchActivity.getBusinessObject().getId().getTrimmedValue());

				// Get state condition for current and completed status code for activity.
				String currentStateCondition = BusinessObjectDispatcher.getStatusOption(boInfo.getBusinessObject(),
						currentStatusCode,
						com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
				// Same lookup for the COMPLETED status of that business object, so the two
				// conditions can be compared as strings.
				String completedStateCondition = BusinessObjectDispatcher.getStatusOption(boInfo.getBusinessObject(),
						completedStatusCode,
						com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);

				// Because state conditions are compared instead of status codes, any status that
				// shares COMPLETED's condition counts as finished.
				validateStateCondition(completedStateCondition, currentStateCondition);
			} else {
				// add error message
				addError(MessageRepository.cancelOrchestIsRequiredToDiscardAct(activity.getId().getIdValue()));
			}
		}
	}

	private void validateStateCondition(String completedStateCondition, String currentStateCondition) {
		// Passes only when both conditions are the same non-blank text; a blank current condition
		// fails even when COMPLETED also has none.
		if (!(notBlank(currentStateCondition) && notBlank(completedStateCondition)
				&& currentStateCondition.equals(completedStateCondition))) {
			// raise error
			addError(MessageRepository.cannotDiscardActivityWhichHasCancelOrch(activity.getId().getIdValue()));
		}
	}

	/**
	 * Returns the orchestrator linked to the current activity, taking the newest by creation time,
	 * or null when no row matches.
	 */
	private Activity determineRelatedCancelOrchActivity() {
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" FROM ActivityRelationship AR, Activity AC,ActivityType ACTYP  ");
		// The current activity is the related side of the relationship; the orchestrator is the
		// owning activity, AR.id.activity.
		queryStringBuilder.append(" WHERE AR.relatedActivity=:activityIdRel ");
		queryStringBuilder.append(" AND AR.id.activityRelationshipType=:flag ");
		queryStringBuilder.append(" AND  AR.id.activity.id = AC.id ");
		queryStringBuilder.append(" AND  AC.activityTypeId = ACTYP.id ");
		queryStringBuilder.append(" AND  ACTYP.externalActivityType=:extActTypeFlg");

		Query<QueryResultRow> query = createQuery(queryStringBuilder.toString());

		query.bindId("activityIdRel", activity.getId());
		query.bindLookup("flag", ActivityRelationshipTypeLookup.constants.SPECIFIC_ACTIVITY);
		// The type filter binds the externalActivityType property to the literal
		// CancelOrchestrator.
		query.bindStringProperty("extActTypeFlg", ActivityType.properties.externalActivityType, "CancelOrchestrator");

		query.addResult(ACTIVITY_ID, "AR.id.activity.id");
		// Creation time is returned only so that results can be ordered by it.
		query.addResult("creationDateTime", "AC.creationDateTime");
		// Newest first
		query.orderBy("creationDateTime", -1);

		// firstRow gives the top row after ordering, so when there are several orchestrators the
		// most recently created one is checked.
		if (notNull(query.firstRow())) {
			Activity_Id actId = (Activity_Id) query.firstRow().get(ACTIVITY_ID);
			Activity act = (Activity) actId.getEntity();
			return act;
		}
		return null;
	}
	// END USER CODE

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

		// BEGIN USER CODE
		return null;
		// END USER CODE
	}

}
