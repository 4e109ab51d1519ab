/*
 * When a child activity's business object enters a status, this algorithm copies the child's event
 * date times onto its parent activity and saves the parent. The two setters store the business
 * object and its key. invoke then reads the child, finds the parent through the child's
 * parentActivityId and chooses which fields to copy. If the parent's activity type has the
 * external type BackToBackService and the child is not a command request, the parent gets
 * startEventDateTime and stopEventDateTime. Every other pairing gets eventDateTime. The status
 * getters return fixed values, so no next status is proposed.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * For command request activity, it updates eventDateTime on parent activity
 * For default, it updates eventDateTime on parent activity
 * For backtoback service, it updates startEventDateTime and stopEventDateTime on parent activity
 */
public class UpdateParentActivityEventDateTimeAlgComp_Impl extends UpdateParentActivityEventDateTimeAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(UpdateParentActivityEventDateTimeAlgComp_Impl.class);
	
	/**
	 * Field paths that are read from the child instance and written under the same name into the
	 * parent instance.
	 */
	private static final String EVENT_DTTM = "eventDateTime";
	private static final String START_EVENT_DTTM = "startEventDateTime";
	private static final String STOP_EVENT_DTTM = "stopEventDateTime";
	private static final String PAR_ACT = "parentActivityId";
	private static final String ACTIVITY_ID = "activityId";
	/**
	 * Maintenance object code. The parent id is passed as its single primary key value to find the
	 * parent's business object.
	 */
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	private static final String BK_TO_BK_EXT_ACT_TYPE = "BackToBackService";
	/**
	 * invoke depends on the setters having filled the first and last of these fields.
	 * isCommandRequest reads boInstance, so it only works after invoke has read the child.
	 */
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstance parentBoInstance;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
		
	}

	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
		
	}

	@Override
	public void invoke() {
		// If either the business object or its key is missing, nothing is read or updated.
		if(!(isNull(inputBusinessObject)) && !(isNull(inputBusinessObjectKey)) ) {
			
			boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			// A missing path gives a null parent id, which skips all further work, so an activity
			// without a parent is left unchanged.
			String parentActivityId = isNull(boInstance.getFieldAndMDForPath(PAR_ACT)) ? null : boInstance.getFieldAndMDForPath(PAR_ACT).getXMLValue();

			if(notNull(parentActivityId)) {
				
				// The parent may use a different business object than the child. The parent id is
				// turned into an entity id of the activity maintenance object, which then
				// determines the parent's business object.
				MaintenanceObject_Id moId = new MaintenanceObject_Id(ACTIVITY_MO);
				MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(moId);
				List<String> pkVals = new ArrayList<String>();
				pkVals.add(parentActivityId);
				EntityId entityId = moInfo.getEntityId(pkVals);
				BusinessObjectInfo parentActivityBoInfo = moInfo.determineBusinessObjectInfo(entityId);
				BusinessObject parentActivityBo = parentActivityBoInfo.getBusinessObject();
				String parentBo = parentActivityBo.getId().getIdValue();
				
				// Only the key is set before the read. The read fills in the rest of the parent,
				// so the later update sends back the parent's current data plus the copied date
				// times.
				parentBoInstance = BusinessObjectInstance.create(parentBo);
				parentBoInstance.set(ACTIVITY_ID, parentActivityId);
				parentBoInstance = BusinessObjectDispatcher.read(parentBoInstance);
				
				// The back-to-back test checks the parent's activity type, while the
				// command-request test checks the child's. For example, a back-to-back parent with
				// a command-request child goes to the else branch, and only eventDateTime is
				// copied.
				if(isBacktoBack(parentActivityId) && !(isCommandRequest())){
					
					// Start and stop are copied independently. A null on the child leaves that
					// parent field as it was, so a child with only a start time changes only the
					// parent's start.
					DateTime startEventDateTime = (DateTime) (isNull(boInstance.getFieldAndMDForPath(START_EVENT_DTTM)) ? null : boInstance.getFieldAndMDForPath(START_EVENT_DTTM).getValue());
					if(notNull(startEventDateTime))
						parentBoInstance.set(START_EVENT_DTTM, startEventDateTime);
					
					DateTime stopEventDateTime = (DateTime) (isNull(boInstance.getFieldAndMDForPath(STOP_EVENT_DTTM)) ? null : boInstance.getFieldAndMDForPath(STOP_EVENT_DTTM).getValue());
					if(notNull(stopEventDateTime))
						parentBoInstance.set(STOP_EVENT_DTTM, stopEventDateTime);
					
				}else {
					
					DateTime boEventDateTime = (DateTime) (isNull(boInstance.getFieldAndMDForPath(EVENT_DTTM)) ? null : boInstance.getFieldAndMDForPath(EVENT_DTTM).getValue());
					// A missing event date time leaves the parent's value unchanged.
					if(notNull(boEventDateTime))
						parentBoInstance.set(EVENT_DTTM, boEventDateTime);
					
				}
				
				// Only the update call is timed. The debug message names the child's schema, not
				// the parent's.
				long startTime = System.currentTimeMillis();
				BusinessObjectDispatcher.update(parentBoInstance.getDocument());
				long endTime = System.currentTimeMillis();
				logger.debug("Updating BO:" + boInstance.getSchemaName() + ",in UpdateParentActivityEventDateTimeAlgComp_Impl, " + "Reason: To update Parent Activity BO eventDateTime with specific Bo eventDateTime." + " Time taken:" + (endTime - startTime) + "ms");
			}
			
			
		}
		
	}
	
	/**
	 * Loads the parent activity by id and compares its activity type's external type with
	 * BackToBackService. An activity with no activity type counts as not back-to-back.
	 */
	private boolean isBacktoBack(String parentActivityID) {
		Activity_Id activityId = new Activity_Id(parentActivityID);
		Activity activity = activityId.getEntity();
		ActivityType_Id activityTypeId = activity.getActivityTypeId();
		if(isNull(activityTypeId)) {
			return false;
		}
		ActivityType activityType = activityTypeId.getEntity();
		String externalActivityType=  activityType.getExternalActivityType();
		return (BK_TO_BK_EXT_ACT_TYPE.equals(externalActivityType));
	}

	
	private boolean isCommandRequest() {
		// Takes the activity id from the child instance read by invoke. An activity without an
		// activity type counts as not a command request; otherwise the type's category decides.
		String activityIdStr = boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		Activity_Id activityId = new Activity_Id(activityIdStr);
		Activity activity = activityId.getEntity();
		ActivityType_Id activityTypeId = activity.getActivityTypeId();
		if(isNull(activityTypeId)) {
			return false;
		}
		ActivityType activityType = activityTypeId.getEntity();
		return activityType.getActivityTypeCategory().isCommandRequest();
	}

}
