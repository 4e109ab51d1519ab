/*
 * As an enter-status algorithm on an activity, this code passes failure up to the parent activity.
 * It acts only if the activity names a parent and its schema carries a true allowParentTransition
 * flag; in that case the exception message logged for the activity after its creation time is
 * copied to the parent's log. The parent is then read through the business object that the
 * activity maintenance object assigns to it. The parent moves along its EXCEPTION transition, with
 * the discard reason parameter as status reason, only if its current status has such a transition.
 * The activity's own status is not steered: the next-status getters return null, null and false.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.RetrieveNextStatusHelper;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ServerMessage;

import java.util.ArrayList;
import java.util.List;

public class FailParentActivityAlgComp_Impl extends
		FailParentActivityAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private static final String ACTIVITY_ID = "activityId";

	private static final String PARENT_ACTIVITY_ID = "parentActivityId";

	private static final String ACTIVITY_MO = "D1-ACTIVITY";

	/**
	 * Optional boolean field; when the schema lacks it, the parent is not touched.
	 */
	private static final String ALLOW_PARENT_TRANSITION = "allowParentTransition";

	private static final String CREATE_DATETIME = "creationDateTime";

	private BusinessObject bo;

	private BusinessObjectInstance boInstance;

	private BusinessObjectInstanceKey boInstanceKey;

	private BusinessObjectStatusTransitionConditionLookup transCondition;

	private String activityId;

	private String parentActivityId;

	private MaintenanceObject mo;

	/**
	 * Stays null when the schema has no allowParentTransition field, and invoke treats null like
	 * false.
	 */
	private Bool allowParentTransition;

	public FailParentActivityAlgComp_Impl() {
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {

		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

		// No condition is offered for the current activity; this algorithm's only effects are on
		// the parent.
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {

		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {

		this.bo = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

		boInstanceKey = boRequest;
	}

	@Override
	public void invoke() {
		// Reads the activity document with the key set earlier, so setBusinessObjectKey and
		// setBusinessObject must precede invoke.
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		activityId = boInstance.getFieldAndMDForPath(ACTIVITY_ID)
				.getXMLValue();
		parentActivityId = isNull(boInstance
				.getFieldAndMDForPath(PARENT_ACTIVITY_ID)) ? null
				: boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID)
						.getXMLValue();
		// Must run before the check below, which reads the flag that this call sets.
		retrieveAllowParentTransition();
		// If there are no parent ids, or if not allow transition parent skip
		// the parent activity processing.
		if (isBlank(parentActivityId)||
				(isNull(allowParentTransition) || allowParentTransition.isFalse() ))
			return;
		mo = bo.getMaintenanceObject();
		// The creation time bounds the log search, so only an exception logged after the activity
		// was created gets copied.
		DateTime createDttm = (DateTime) boInstance.getFieldAndMDForPath(
				CREATE_DATETIME).getValue();
		// check if there are any exceptions logged for this entity.
		ServerMessage exceptionLog = null;
		exceptionLog = MaintenanceObjectLogHelper.getExceptionAfter(mo,
				new Activity_Id(activityId).getEntity(), new Activity_Id(
						activityId).getEntity(), createDttm);
		// Log the exception against the parent activity.
		if (notNull(exceptionLog)) {
			// The parent's entry reuses this activity's maintenance object and the child's server
			// message unchanged.
			MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(
					mo, new Activity_Id(parentActivityId).getEntity());
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION,
					exceptionLog, null);
		}
		// Obtain the business object code to use to transition the parent
		// activity status.
		MaintenanceObject_Id moId = new MaintenanceObject_Id(ACTIVITY_MO);
		// The parent's business object is resolved from the maintenance object metadata by its
		// primary key, since the parent may use a different business object than this activity.
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getRequiredMaintenanceObjectInfo(moId);
		List<String> pkVals = new ArrayList<String>();
		pkVals.add(parentActivityId);
		EntityId entityId = moInfo.getEntityId(pkVals);
		BusinessObjectInfo parentActivityBoInfo = moInfo
				.determineBusinessObjectInfo(entityId);
		BusinessObject parentActivityBo = parentActivityBoInfo
				.getBusinessObject();
		BusinessObjectInstance parentActivityBoInstance = BusinessObjectInstance
				.create(parentActivityBo);
		// Only the id is set before reading, so the dispatcher fills in the rest of the parent
		// document.
		parentActivityBoInstance.set(ACTIVITY_ID, parentActivityId);
		parentActivityBoInstance = BusinessObjectDispatcher
				.read(parentActivityBoInstance);
		BusinessObjectInstanceKey parentActivityBoKey = new BusinessObjectInstanceKey(
				parentActivityBoInfo, parentActivityBoInstance.getDocument());
		// Check whether the current status actually allows the "EXCEPTION"
		// condition.
		RetrieveNextStatusHelper retrieveNextStatusHelper = RetrieveNextStatusHelper.Factory
				.newInstance();
		String nextState = retrieveNextStatusHelper
				.retrieveNextStateForTheInputCondition(parentActivityBo,
						parentActivityBoKey,
						BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION,
						Bool.TRUE);
		// The parent activity status may not have the 'Exception' condition
		// as a possible option. In that case we do not transition the parent
		// activity status.
		if(isNull(nextState))
			return;

		transCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory
				.newInstance();
		inputData.setBo(parentActivityBo);
		inputData.setBusinessObjectKey(parentActivityBoKey);
		inputData.setTransitionCondition(transCondition);
		// The soft parameter value becomes the status reason of the parent's transition.
		inputData.setBoStatusReason(getDiscardReason());
		UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory
				.newInstance();
		// Not wrapped in a try, so an ApplicationError from the parent's transition reaches the
		// caller.
		updateBOStatusUsingTransitionCondition
				.updateBOStatusUsingTransitionCondition(inputData);

	}

	/**
	 * Reads the flag only when the schema defines the field; otherwise allowParentTransition keeps
	 * its earlier value, which is null on a new instance.
	 */
	private void retrieveAllowParentTransition() {
		// The allow parent transition flag may or may not exist in the
		// schema.
		SchemaFieldMD allowParentTransitionMdField = boInstance
				.getSchemaMD().getFieldNamed(ALLOW_PARENT_TRANSITION);
		if (notNull(allowParentTransitionMdField)) {
			allowParentTransition = boInstance
					.getBoolean(ALLOW_PARENT_TRANSITION);
		}
	}

}
