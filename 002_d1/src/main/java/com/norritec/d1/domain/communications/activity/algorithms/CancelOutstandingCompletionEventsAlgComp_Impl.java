/*
 * Cancels the completion events still outstanding on an activity when the activity's business
 * object enters a status. invoke reads the activity id from the instance key. It then queries that
 * activity's completion events whose current status carries the INITIAL condition in their
 * lifecycle business object. If any are found it adds one discard warning, then moves each event
 * through the REJECTION transition with the discard reason. The setters must run before invoke,
 * and getNextStatusCondition reports the condition the last update used.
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
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_Id;

import java.util.List;

public class CancelOutstandingCompletionEventsAlgComp_Impl
    extends com.norritec.d1.domain.communications.activity.algorithms.CancelOutstandingCompletionEventsAlgComp_Gen
    implements
    com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot {

  private static final String ACTIVITY_ID = "activityId";
  private static final String COMP_EVENT_ID = "completionEventId";
  private static final String[] WARNED_EXTERNAL_ACTIVITY_NAMES = { "RemoteConnect", "RemoteDisconnect", "DeviceCommissioning", "DeviceDecommissioning" };
  /**
   * Filled by setBusinessObject and setBusinessObjectKey; invoke acts only when both are non-null.
   */
  private BusinessObject bo;
  private BusinessObjectInstanceKey boInstanceKey;
  private BusinessObjectInstance compEventBoInstance;
  /**
   * Raw query rows from findCompEvents; each row holds the result keys completionEvent and
   * completionBo.
   */
  private List completionEvent;
  /**
   * Null until updateBoStatus runs, then REJECTION. With zero matching events
   * getNextStatusCondition returns null, and with one or more it returns REJECTION.
   */
  private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
  private CompletionEvent_Id compEventId;
  private BusinessObject_Id compBo;
  private BusinessObjectInfo completionEventBoInfo;
  private BusinessObjectInstanceKey compBoRequest;
  private String discardReason;
  private String strActivity;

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
    // If either setter was skipped, no query, warning or update happens.
    if (!(isNull(bo)) && !(isNull(boInstanceKey))) {
      // Fetched once and reused as the status reason for every event updated below.
      discardReason = getDiscardReason();
      strActivity = boInstanceKey.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
      Activity_Id activity = new Activity_Id(strActivity);
      findCompEvents(activity);
      // The warning is added at most once per invocation, before any update, and only when the
      // query returned at least one row.
      if (!(completionEvent.isEmpty()) && shouldWarnOnMatchingExternalActivityType(activity)) {
        createWarning();
      }
      // Each row's event id and business object id are read by the result names bound in
      // findCompEvents, so renaming either side breaks the casts here.
      for (Object o : completionEvent) {
          QueryResultRow row = (QueryResultRow)o;
          compEventId = (CompletionEvent_Id) row.get("completionEvent");
          compBo = (BusinessObject_Id)row.get("completionBo");
          updateBoStatus(compEventId.getIdValue(), (BusinessObject)compBo.getEntity());
      }
    }
  }

private void findCompEvents(Activity_Id activity1) {
	// Joins each event to its own business object and then to the status table of that object's
	// lifecycle business object. Only events whose current status has the INITIAL condition are
	// kept, so events that have already moved on are left alone.
	Query query = createQuery(" from CompletionEvent CE, BusinessObjectStatus BOS,BusinessObject BO  where CE.activityId =:activity1 and  CE.businessObject.id = BO.id  and BO.lifecycleBusinessObjectId=BOS.id.businessObject.id and CE.status = BOS.id.status and BOS.condition =:boStatus");
	query.bindLookup("boStatus", BusinessObjectStatusConditionLookup.constants.INITIAL);
	query.bindId("activity1", activity1);
	query.addResult("completionEvent", "CE.id");
	query.addResult("completionBo", " CE.businessObject.id");
	completionEvent = query.list();
}

private void updateBoStatus(String compEvent, BusinessObject compEventBo) {
	// The event document is read in full before the key is built, because the key is made from the
	// read document and handed to the transition routine.
	compEventBoInstance = BusinessObjectInstance.create(compEventBo);
	compEventBoInstance.set(COMP_EVENT_ID, compEvent);
	compEventBoInstance = BusinessObjectDispatcher.read(compEventBoInstance);
	completionEventBoInfo = BusinessObjectInfoCache.getBusinessObjectInfo(compEventBo.getId().getIdValue());
	compBoRequest = new BusinessObjectInstanceKey(completionEventBoInfo, compEventBoInstance.getDocument());
	// REJECTION is both passed to the routine and kept for getNextStatusCondition.
	boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;

	UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory.newInstance();
	inputData.setBo(compEventBo);
	inputData.setBusinessObjectKey(compBoRequest);
	inputData.setTransitionCondition(boStatusTransCondition);
	inputData.setBoStatusReason(discardReason);

	UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory
			.newInstance();
	updateBOStatusUsingTransitionCondition.updateBOStatusUsingTransitionCondition(inputData);
}

private void createWarning() {
	addWarning(MessageRepository.completionEventDiscardWarning());
}

private boolean shouldWarnOnMatchingExternalActivityType(Activity_Id activity) {
	return true;
}

}
