/*
 * Rejects an activity's completion events that are still in an initial status. Once
 * setBusinessObject and setBusinessObjectKey have supplied the triggering activity, invoke reads
 * its activityId. findCompEvents then lists each completion event of that activity whose current
 * status has the INITIAL condition. For each one, updateBoStatus reads the event's own business
 * object and passes it to UpdateBOStatusUsingTransitionCondition with REJECTION and the discard
 * reason. The methods share intermediate values through instance fields, so getNextStatusCondition
 * returns REJECTION only after at least one event has been updated.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_Id;

import java.util.List;

/**
 * Moves the completion events of the activity that are in an initial status
 * through the rejection transition.
 */
public class CancelOutstandingCompletionEventsAlgComp_Impl
extends CancelOutstandingCompletionEventsAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	//Implementing class code only. Constants and variables.
	private final static String ACTIVITY_ID = "activityId";
	private final static String COMP_EVENT_ID = "completionEventId";
	private BusinessObject bo;
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectInstance compEventBoInstance;
	private List completionEvent;
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private CompletionEvent_Id compEventId;
	private BusinessObject_Id compBo;
	private BusinessObjectInfo completionEventBoInfo;
	private BusinessObjectInstanceKey compBoRequest;
	private String discardReason;
	private String strActivity;

	public BusinessObjectStatusCode getNextStatus() {
		//not implemented
		return null;
	}
	
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Holds REJECTION once updateBoStatus has run and null before that, for example when the
		// activity has no outstanding completion events.
		return boStatusTransCondition;
	}
	
	public boolean getUseDefaultNextStatus() {
		//not implemented
		return false;
	}
	
	public void setBusinessObject(BusinessObject businessObject) {
		bo = businessObject;
	}
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		boInstanceKey = boRequest;
	}
	
	public void invoke() {
		
		// Both setters must have been called first; if either value is missing, the algorithm does
		// nothing.
		if (isNull(bo) || isNull(boInstanceKey)) {
			return;
		}
		
		discardReason = getDiscardReason();
		// The activity id is read as text from the activityId element of the triggering business
		// object's key.
		strActivity = boInstanceKey.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		Activity_Id activity = new Activity_Id(strActivity);
		
		this.findCompEvents(activity);
		
		// Each row carries the two columns registered in findCompEvents, and an empty list means
		// no event is rejected.
		for (Object o: completionEvent) {
			QueryResultRow row = (QueryResultRow)o;
			compEventId = (CompletionEvent_Id) row.get("completionEvent");
			compBo = (BusinessObject_Id) row.get("completionBo");
			
			this.updateBoStatus(compEventId.getIdValue(), (BusinessObject) compBo.getEntity());
		}
	}
	
	private void findCompEvents(Activity_Id activity) {
		// An event qualifies when its status, looked up under the lifecycle business object of its
		// own business object, has the INITIAL condition; for example, an event in status S of BO
		// B counts only if B's lifecycle BO defines S with condition INITIAL.
		Query query = createQuery(" from CompletionEvent CE, BusinessObjectStatus BOS," +
				"BusinessObject BO  where CE.activityId =:activity1 and  CE.businessObject.id = BO.id  and"+
				" BO.lifecycleBusinessObjectId=BOS.id.businessObject.id and CE.status = BOS.id.status and"+
				" BOS.condition =:boStatus");
		query.bindLookup("boStatus", BusinessObjectStatusConditionLookup.constants.INITIAL);
		query.bindId("activity1", activity);
		query.addResult("completionEvent", "CE.id");
		query.addResult("completionBo", " CE.businessObject.id");
		completionEvent = query.list();
	}
	
	private void updateBoStatus(String compEvent, BusinessObject compEventBo) {
		
		// Read the Completion Record
		compEventBoInstance = BusinessObjectInstance.create(compEventBo);
		compEventBoInstance.set(COMP_EVENT_ID, compEvent);
		// The read replaces the key-only instance with the full record, whose document is used to
		// build the key below.
		compEventBoInstance = BusinessObjectDispatcher.read(compEventBoInstance);
		// The schema information of the event's business object, paired with the read document,
		// forms the key that the status routine works on.
		completionEventBoInfo = BusinessObjectInfoCache.getBusinessObjectInfo(compEventBo.getId().getIdValue());
        compBoRequest = new BusinessObjectInstanceKey(completionEventBoInfo, compEventBoInstance.getDocument());

        // Update the Completion Record status to Rejected
		boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
        UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory.newInstance();
        inputData.setBo(compEventBo);
        inputData.setBusinessObjectKey(compBoRequest);
        inputData.setTransitionCondition(boStatusTransCondition);
        inputData.setBoStatusReason(discardReason);
	    UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory.newInstance();
		updateBOStatusUsingTransitionCondition.updateBOStatusUsingTransitionCondition(inputData);
	}
}
