/*
 * Checks, when an activity's business object enters a status, whether leaving the activity's
 * earlier status needs a cancel orchestrator, and adds errors when that rule is not met. invoke
 * loads the instance, finds the status of the activity's second-to-last log entry, and reads that
 * status's CANCEL_ORCHESTRATOR_REQUIRED option. When the option is Y and the outbound to the field
 * work system was sent successfully, a related cancel orchestrator activity must exist. Its
 * current status must also share the state condition of its COMPLETED status. The class only adds
 * errors; it supplies no next status, condition or reason.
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
import com.norritec.d1.domain.communications.activity.routines.CheckStatusOfOutboundToFieldWorkSystem;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

public class CheckCancelOrchestratorRequiredAlgComp_Impl
		extends
		com.norritec.d1.domain.communications.activity.algorithms.CheckCancelOrchestratorRequiredAlgComp_Gen
		implements
		com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(CheckCancelOrchestratorRequiredAlgComp_Impl.class);
	private static final String ACTIVITY_ID = "activityId";
	/**
	 * Null when the read instance has no activityId field; also passed to the field work system
	 * status check.
	 */
	private String activityId;
	/**
	 * Never assigned in this class, so getNextStatusCondition returns null.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private BusinessObject bo;
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstanceKey boInstanceKey;
	/**
	 * Status of the log entry just before the last one, found by the loop in invoke.
	 */
	private String previousStatus;
	private Activity activity;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		bo = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		boInstanceKey = boRequest;

	}

	@Override
	public void invoke() {
		String boStateCond = null;
		// One-based position counter used to spot the second-to-last log entry.
		int i = 1;
		if (!(isNull(bo)) && !(isNull(boInstanceKey))) {
			boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
			activityId = isNull(boInstance.getFieldAndMDForPath(ACTIVITY_ID)) ? null : boInstance
					.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
			activity = (Activity) new Activity_Id(activityId).getEntity();
			ActivityLogs activityLogs = activity.getLogs();
			// With zero or one log entry there is no earlier status, so nothing is checked and no
			// error is added.
			if (activityLogs.size() > 1) {
				Iterator iter = activityLogs.iterator();
				while (iter.hasNext()) {
					ActivityLog actLog = (ActivityLog) iter.next();
					// Keeps the entry at position size minus one. With three logs, i runs 1, 2, 3
					// and the second entry's status is kept; with two logs, the first entry's
					// status is kept.
					if (i == activityLogs.size() - 1)
						previousStatus = actLog.getStatus();
					i++;
				}
				// The stored status is trimmed and paired with the triggering business object to
				// look up its CANCEL_ORCHESTRATOR_REQUIRED option.
				BusinessObjectStatusCode prevStatus = new BusinessObjectStatusCode(bo.getId(), previousStatus.trim());
				boStateCond = BusinessObjectDispatcher.getStatusOption(bo, prevStatus,
						BusinessObjectStatusOptionTypeLookup.constants.CANCEL_ORCHESTRATOR_REQUIRED);
				processCancelOrchestration(boStateCond);
			}
		}
	}

	private void processCancelOrchestration(String boStateCond) {
		// Only the exact value Y triggers the checks; null or any other value adds no error.
		if (notNull(boStateCond)) {
			if (boStateCond.equals("Y")) {
				CheckStatusOfOutboundToFieldWorkSystem checkStatusOfOutboundToFieldWorkSystem = CheckStatusOfOutboundToFieldWorkSystem.Factory
						.newInstance();
				boolean isOutboundSentSuccessfully = checkStatusOfOutboundToFieldWorkSystem
						.isOutboundSuccessfullySentToFWS(activityId);
				// The related activity is looked up even when the outbound was not sent
				// successfully, though its result is used only in the successful case.
				Activity cancelOrchActivity = determineRelatedCancelOrchActivity();
				// When the outbound was not sent successfully, no error is added.
				if (isOutboundSentSuccessfully) {
					if (isNull(cancelOrchActivity)) {
						// The outbound was sent but there is no related cancel orchestrator
						// activity, so an error naming this activity is added.
						addError(MessageRepository.cancelOrchestIsRequiredToDiscardAct(activity.getId().getIdValue()));
					} else {
						BusinessObjectStatusCode currentStatusCode;
						BusinessObjectStatusCode completedStatusCode;
						// Both status codes are built on the cancel orchestrator activity's own
						// business object, not the triggering one.
						String currentStatus = cancelOrchActivity.getStatus();
						currentStatusCode = new BusinessObjectStatusCode(cancelOrchActivity.getBusinessObject().getId(),
								currentStatus);
						completedStatusCode = new BusinessObjectStatusCode(cancelOrchActivity.getBusinessObject()
								.getId(), "COMPLETED");
						// get the state condition of the current and completed statuses from the bo status options.
						BusinessObjectInfo boInfo = BusinessObjectInfoCache
								.getRequiredBusinessObjectInfo(cancelOrchActivity.getBusinessObject().getId()
										.getTrimmedValue());
						String currentStateCondition = BusinessObjectDispatcher.getStatusOption(
								boInfo.getBusinessObject(), currentStatusCode, com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
						String completedStateCondition = BusinessObjectDispatcher.getStatusOption(
								boInfo.getBusinessObject(), completedStatusCode, com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
						validateStateCondition(completedStateCondition, currentStateCondition);
					}
				}
			}
		}
	}

	/**
	 * Adds the same error if either condition is blank or the two differ. For example, current A
	 * with completed A passes, while blank against A, or B against A, fails.
	 */
	private void validateStateCondition(String completedStateCondition, String currentStateCondition) {
		if (isBlank(currentStateCondition) || isBlank(completedStateCondition)) {
			addError(MessageRepository.cannotDiscardActivityWhichHasCancelOrch(activity.getId().getIdValue()));
		} else if (!(currentStateCondition.equals(completedStateCondition))) {
			addError(MessageRepository.cannotDiscardActivityWhichHasCancelOrch(activity.getId().getIdValue()));

		}
	}

	private Activity determineRelatedCancelOrchActivity() {
		// Finds activities that point at this activity through a SPECIFIC_ACTIVITY relationship
		// and whose activity type has the external type CancelOrchestrator. It relies on the
		// activity field set in invoke.
		final StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" FROM ActivityRelationship AR, Activity AC,ActivityType ACTYP  ");
		queryStringBuilder.append(" WHERE AR.relatedActivity=:activityIdRel ");
		queryStringBuilder.append(" AND AR.id.activityRelationshipType=:flag ");
		queryStringBuilder.append(" AND  AR.id.activity.id = AC.id ");
		queryStringBuilder.append(" AND  AC.activityTypeId = ACTYP.id ");
		queryStringBuilder.append(" AND  ACTYP.externalActivityType=:extActTypeFlg");
		final Query<QueryResultRow> query = createQuery(queryStringBuilder.toString());
		query.bindId("activityIdRel", activity.getId());
		query.bindLookup("flag", ActivityRelationshipTypeLookup.constants.SPECIFIC_ACTIVITY);
		query.bindStringProperty("extActTypeFlg", ActivityType.properties.externalActivityType, "CancelOrchestrator");
		query.addResult("activityId", "AR.id.activity.id");
		query.addResult("creationDateTime", "AC.creationDateTime");
		// Rows are ordered on creationDateTime with direction -1, and only the first row is turned
		// into an Activity; no rows yields null.
		query.orderBy("creationDateTime", -1);

		if (notNull(query.firstRow())) {
			Activity_Id actId = (Activity_Id) ((QueryResultRow) query.firstRow()).get("activityId");
			Activity act = (Activity) actId.getEntity();
			return act;
		} else {
			return null;
		}
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

}
