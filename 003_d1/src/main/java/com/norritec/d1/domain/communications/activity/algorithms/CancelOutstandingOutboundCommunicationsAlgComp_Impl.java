/*
 * Rejects the outbound communications that an activity initiated and that have not yet reached a
 * final status. Once setBusinessObject and setBusinessObjectKey have supplied the triggering
 * activity, invoke reads its activityId. findOutboundComm then lists each outbound communication
 * linked to that activity as its initiating related object whose status lacks the FINAL condition.
 * For each one, updateBoStatus reads the communication's business object and passes it to
 * UpdateBOStatusUsingTransitionCondition with REJECTION and the discard reason. The methods share
 * values through instance fields, so getNextStatusCondition returns REJECTION only after at least
 * one communication was updated.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;

import java.util.List;

/**
 * Moves the outbound communications initiated by the activity that are not in a final status
 * through the rejection transition.
 */
public class CancelOutstandingOutboundCommunicationsAlgComp_Impl
extends CancelOutstandingOutboundCommunicationsAlgComp_Gen
implements BusinessObjectEnterStatusAlgorithmSpot {

	//Implementing class code only. Constants and variables.
	private final static String ACTIVITY_ID = "activityId";
	/**
	 * Maintenance object code that a related-object row must carry to count as pointing at an
	 * activity.
	 */
	private final static String ACTIVITY_MO = "D1-ACTIVITY";
	/**
	 * Element name set on the communication instance to identify the record before it is read.
	 */
	private final static String COMM_ID = "communicationId";

	private BusinessObject bo;
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private String discardReason;
	private List outboundComm;
	private CommunicationOut_Id outCommId;
	private BusinessObject_Id commBo;
	private BusinessObjectInstance commBoInstance;
	private BusinessObjectInstanceKey communicationRequest;
	private String strActivity;

	public BusinessObjectStatusCode getNextStatus() {
		//Not implemented
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	public boolean getUseDefaultNextStatus() {
		//Not Implemented
		return false;
	}

	public void setBusinessObject(BusinessObject businessObject) {
		bo = businessObject;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		boInstanceKey = boRequest;
	}

	public void invoke() {

		// Without both the business object and its key, nothing is looked up or changed.
		if ( isNull(bo) || isNull(boInstanceKey) ) {
			return;
		}

		discardReason =  getDiscardReason();
		// The id is read as text from the activityId element of the triggering object's key and
		// wrapped as an Activity_Id.
		strActivity = boInstanceKey.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		Activity_Id activity = new Activity_Id(strActivity);

		this.findOutboundComm(activity);

		// Rows carry the columns registered in findOutboundComm, and with no rows no communication
		// is touched.
		for (Object obComm : outboundComm) {
			QueryResultRow row = (QueryResultRow)obComm;
			outCommId = (CommunicationOut_Id) row.get("outboundCommunication");
			commBo = (BusinessObject_Id) row.get("outboundCommBo");

			this.updateBoStatus(outCommId.getIdValue(), (BusinessObject) commBo.getEntity());
		}
	}

	private void findOutboundComm(Activity_Id activity) {
		// A communication qualifies through its related-object row, which must name the activity
		// maintenance object, hold the activity id in primaryKeyValue1 and be of the
		// initiating-activity type. The communication's status, looked up under the lifecycle
		// business object of its own business object, must have any condition other than FINAL.
		Query query = createQuery("From CommunicationOut OC,BusinessObjectStatus BOS," +
				"BusinessObject BO,CommunicationOutRelatedObject OCR  where OC.id = OCR.id.communication.id "+
				" AND OCR.id.maintenanceObject.id = :activityMo"+
				" AND  OCR.primaryKeyValue1 = :activityId"+
				" AND OCR.id.communicationRelatedObjectType = :flag"+
				" AND  OC.businessObject.id = BO.id "+
				" AND BO.lifecycleBusinessObjectId=BOS.id.businessObject.id"+
				" AND OC.status = BOS.id.status"+
				" AND BOS.condition <> :boStatus");

		// ACTIVITY_ID doubles as the parameter name and matches :activityId in the query, so
		// renaming the constant would break this binding.
		query.bindId(ACTIVITY_ID, activity);
		//Bind the Maintenance Object
		query.bindEntity("activityMo", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(ACTIVITY_MO).getEntity());
		query.bindLookup("flag", CommunicationRelatedObjectTypeLookup.constants.INITIATING_ACTIVITY);
		query.bindLookup("boStatus", BusinessObjectStatusConditionLookup.constants.FINAL);

		//Adding select columns to the query result.
		query.addResult("outboundCommunication", "OC.id");
		query.addResult("outboundCommBo", "OC.businessObject.id");

		outboundComm  = query.list();
	}

	private void updateBoStatus(String commId, BusinessObject commOutBo) {

		// Read the Communication BO
		commBoInstance = BusinessObjectInstance.create(commOutBo);
		commBoInstance.set(COMM_ID, commId);
		// The read returns the fully populated communication, whose document feeds the key built
		// next.
		commBoInstance = BusinessObjectDispatcher.read(commBoInstance);
		BusinessObjectInfo communicationBoInfo = BusinessObjectInfoCache.getBusinessObjectInfo(commOutBo.getId().getIdValue());

		// Update the communication BO status to rejected
		communicationRequest = new BusinessObjectInstanceKey(communicationBoInfo, commBoInstance.getDocument());
		// getNextStatusCondition reports this same value afterwards.
		boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
        UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory.newInstance();
        inputData.setBo(commOutBo);
        inputData.setBusinessObjectKey(communicationRequest);
        inputData.setTransitionCondition(boStatusTransCondition);
        inputData.setBoStatusReason(discardReason);
	    UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory.newInstance();
		updateBOStatusUsingTransitionCondition.updateBOStatusUsingTransitionCondition(inputData);
	}
}
