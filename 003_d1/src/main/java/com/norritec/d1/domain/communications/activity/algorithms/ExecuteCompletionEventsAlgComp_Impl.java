/*
 * As an enter-status algorithm on an activity business object, this code stamps the activity with
 * the event time of its newest linked outbound communication. It then moves each of the activity's
 * completion events that sit in an initial-condition status through the OK transition. Events are
 * handled in sequence order in two passes: first those with a blank or null execution type, then
 * those with any other execution type. The first pass shares one savepoint across all its events,
 * while the second sets a fresh savepoint for each event. On an ApplicationError the work is
 * rolled back to the current savepoint, the error is logged on the activity and that pass stops,
 * after which getNextStatusCondition reports EXCEPTION.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

public class ExecuteCompletionEventsAlgComp_Impl extends ExecuteCompletionEventsAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Base name handed to getUniqueSavePointName, which turns it into a distinct savepoint name
	 * for each call.
	 */
	private static final String SET_SAVE_POINT = "setSavePoint";
	/**
	 * Schema paths read from or written to the activity document; COMP_EVENT_ID also serves as the
	 * result alias of the completion event query.
	 */
	private static final String ACTIVITY_ID_PATH = "activityId";
	private static final String EVENT_DTTM_PATH = "eventDateTime";
	private static final String COMP_EVENT_ID = "completionEventId";
	/**
	 * Maintenance object code bound into the communication query, so that only related-object rows
	 * pointing at activities match.
	 */
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	/**
	 * External activity type values compared in isActivityOfExternalType. The start/stop stamping
	 * needs the parent to have the first type and this activity the second.
	 */
	private static final String BK_TO_BK_EXT_ACT_TYPE = "BackToBackService";
	private static final String FA_EXT_ACT_TYPE = "FieldActivity";
	private static final String START_EVENT_DTTM_PATH = "startEventDateTime";
	private static final String STOP_EVENT_DTTM_PATH = "stopEventDateTime";
	private static final String PAR_ACT = "parentActivityId";


	/**
	 * Business object of the activity, set by the framework; its maintenance object is where
	 * failures get logged.
	 */
	private BusinessObject bo;

	private BusinessObjectInstance boInstance;

	/**
	 * Key of the activity being processed; it must be set before invoke, which reads the document
	 * with it.
	 */
	private BusinessObjectInstanceKey boInstanceKey;

	/**
	 * Null until a completion event transition fails, at which point it becomes EXCEPTION and
	 * getNextStatusCondition returns it.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;

	/**
	 * Condition applied to every completion event; it is reset to OK before each update.
	 */
	private BusinessObjectStatusTransitionConditionLookup transCondition;

	/**
	 * Name of the currently open savepoint, shared by both passes.
	 */
	private String savepointId;

	private FrameworkSession session;

	/**
	 * Set from the document in invoke before any query runs; both queries and the log entries bind
	 * this id.
	 */
	private String activityId;

	/**
	 * Newest outbound communication event time, or null when no communication is linked.
	 */
	private DateTime latestEventDateTime;

	public ExecuteCompletionEventsAlgComp_Impl() {
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// No explicit status code is given; the only steering offered is the condition below.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Null after a run in which no completion event failed, EXCEPTION after a failure in
		// either pass.
		return boStatusTransCondition;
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

		boolean errorDuringCompEvtProcessing = false;

		// Reads the current activity document; activityId comes from it and must be known before
		// the helper queries run.
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		activityId = boInstance.getFieldAndMDForPath(ACTIVITY_ID_PATH)
				.getXMLValue();
		// Retrieve the latest dateTime for communication out associated
		// with the activity
		latestEventDateTime = retrieveLatestDateTimeFromOBCommAssociatedWithActivity();
		// The activity is rewritten only when some outbound communication is linked; otherwise its
		// event date time is left untouched.
		if (notNull(latestEventDateTime)) {
			//Update the incomplete activity with latest date time retrieved from CommOut Record. 
			boInstance.set(EVENT_DTTM_PATH, latestEventDateTime);
			// The parent id field may be absent from the document, hence the null check before
			// reading its value.
			String parentActivityId = isNull(boInstance.getFieldAndMDForPath(PAR_ACT)) ? null : boInstance.getFieldAndMDForPath(PAR_ACT).getXMLValue();
			// Example: a parent of type BackToBackService and this activity of type FieldActivity,
			// with the newest communication at time T, end with event, start and stop date times
			// all set to T.
			if(parentActivityId != null && isActivityOfExternalType(parentActivityId, BK_TO_BK_EXT_ACT_TYPE) && isActivityOfExternalType(activityId, FA_EXT_ACT_TYPE)){
				boInstance.set(START_EVENT_DTTM_PATH, latestEventDateTime);
				boInstance.set(STOP_EVENT_DTTM_PATH, latestEventDateTime);
			}
			// This update happens before any savepoint is set, so a later rollback in either pass
			// does not undo it.
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		}

		// First pass: initial-condition completion events with a blank or null execution type, in
		// sequence order.
		List<QueryResultRow> completionEventsList = retrieveCompletionEventsForActivity(true);

		session = (FrameworkSession) SessionHolder.getSession();
		// just before the loop, generate an unique savepoint name.
		savepointId = session.getUniqueSavePointName(SET_SAVE_POINT);
		// One savepoint covers the whole first pass, so a failure rolls back every event
		// transitioned earlier in this loop, not just the failing one.
		session.setSavepoint(savepointId);
		for (QueryResultRow completionEventResultRow : completionEventsList) {
			// Each row carries only the event id and its sequence, so the event is reloaded
			// through its own business object to build the key that the update routine needs.
			CompletionEvent_Id compEventId = (CompletionEvent_Id) completionEventResultRow
					.get(COMP_EVENT_ID);
			CompletionEvent compEvent = (CompletionEvent) compEventId
					.getEntity();
			BusinessObject compEventBo = compEvent.getBusinessObject();
			BusinessObjectInstance compEventBoInstance = BusinessObjectInstance
					.create(compEventBo);
			compEventBoInstance.set(COMP_EVENT_ID, compEvent.getId()
					.getIdValue());
			compEventBoInstance = BusinessObjectDispatcher
					.read(compEventBoInstance);
			BusinessObjectInfo compEventBoInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(compEventBo.getId()
							.getTrimmedValue());
			// The key pairs the cached schema info of the event's business object with the freshly
			// read document.
			BusinessObjectInstanceKey compEventBoKey = new BusinessObjectInstanceKey(
					compEventBoInfo, compEventBoInstance.getDocument());

			transCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;

			UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory
					.newInstance();
			inputData.setBo(compEventBo);
			inputData.setBusinessObjectKey(compEventBoKey);
			inputData.setTransitionCondition(transCondition);
			UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory
					.newInstance();
			try {
				updateBOStatusUsingTransitionCondition
						.updateBOStatusUsingTransitionCondition(inputData);
			} catch (ApplicationError ae) {
				errorDuringCompEvtProcessing = true;
				// set the error flag and roll back to the savepoint.
				session.rollbackToSavepoint(savepointId);
				// change the transition condition to EXCEPTION and log
				// the error.
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				// The failure is logged against the activity, not the completion event, using the
				// maintenance object of the activity business object.
				MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(
						bo.getMaintenanceObject(), new Activity_Id(activityId)
								.getEntity());
				moLogHelper.addLogEntry(
						LogEntryTypeLookup.constants.EXCEPTION,
						ae.getServerMessage(), null);
			}
			// if there was a business object error then break out of the
			// loop.
			if (errorDuringCompEvtProcessing) {
				// The remaining events of this pass are skipped; the second pass still runs
				// afterwards.
				break;
			}
		}// end of for loop
			// Remove the savepoint if no errors were encountered.
		if (!errorDuringCompEvtProcessing) {
			// The savepoint is released here only when the whole pass succeeded.
			session.removeSavepoint(savepointId);
		}

		// Runs even when the first pass failed, since nothing above returns early.
		processCompletionEventsForExceptionTypeNotNull();

	}

	/**
	 * Second pass over initial-condition completion events whose execution type is not blank.
	 * Unlike the first pass, each event gets its own savepoint, so a failure rolls back only that
	 * event's changes and earlier successful transitions stay. The pass then stops, and
	 * boStatusTransCondition becomes EXCEPTION.
	 */
	private void processCompletionEventsForExceptionTypeNotNull() {
		boolean errorDuringCompEvtProcessing = false;
		List<QueryResultRow> completionEventsList = retrieveCompletionEventsForActivity(false);

		session = (FrameworkSession) SessionHolder.getSession();

		if (isNull(completionEventsList) && completionEventsList.isEmpty())
			return;
		for (QueryResultRow completionEventResultRow : completionEventsList) {
			// Generate a unique savepoint name for each completion event.
			savepointId = session.getUniqueSavePointName(SET_SAVE_POINT);
			session.setSavepoint(savepointId);
			CompletionEvent_Id compEventId = (CompletionEvent_Id) completionEventResultRow
					.get(COMP_EVENT_ID);
			CompletionEvent compEvent = (CompletionEvent) compEventId
					.getEntity();
			BusinessObject compEventBo = compEvent.getBusinessObject();
			BusinessObjectInstance compEventBoInstance = BusinessObjectInstance
					.create(compEventBo);
			compEventBoInstance.set(COMP_EVENT_ID, compEvent.getId()
					.getIdValue());
			compEventBoInstance = BusinessObjectDispatcher
					.read(compEventBoInstance);
			BusinessObjectInfo compEventBoInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(compEventBo.getId()
							.getTrimmedValue());
			BusinessObjectInstanceKey compEventBoKey = new BusinessObjectInstanceKey(
					compEventBoInfo, compEventBoInstance.getDocument());

			transCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;

			UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory
					.newInstance();
			inputData.setBo(compEventBo);
			inputData.setBusinessObjectKey(compEventBoKey);
			inputData.setTransitionCondition(transCondition);
			UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory
					.newInstance();
			try {
				updateBOStatusUsingTransitionCondition
						.updateBOStatusUsingTransitionCondition(inputData);
			} catch (ApplicationError ae) {
				errorDuringCompEvtProcessing = true;
				// set the error flag and roll back to the savepoint.
				session.rollbackToSavepoint(savepointId);
				// change the transition condition to EXCEPTION and log
				// the error.
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(
						bo.getMaintenanceObject(), new Activity_Id(activityId)
								.getEntity());
				moLogHelper.addLogEntry(
						LogEntryTypeLookup.constants.EXCEPTION,
						ae.getServerMessage(), null);
			}
			// Remove the savepoint if no errors were encountered.
			if (!errorDuringCompEvtProcessing) {
				// Released right after a successful update, so each savepoint lives for a single
				// event only.
				session.removeSavepoint(savepointId);
			}
			// if there was a business object error then break out of the
			// loop.
			if (errorDuringCompEvtProcessing) {
				break;
			}
		}// end of for loop
	}

	/**
	 * Builds HQL that joins each completion event of the activity to its status row and keeps only
	 * statuses whose condition is INITIAL. The flag picks the execution type filter: true keeps
	 * blank or null types, false keeps types other than a single blank. Under SQL comparison rules
	 * a null type fails the != test, so only the true branch finds it. The query binds the
	 * activityId field, so invoke must set that field first.
	 */
	private List<QueryResultRow> retrieveCompletionEventsForActivity(
			boolean isExecutionTypeFlgNull) {
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("  from CompletionEvent ce, BusinessObjectStatus bos, BusinessObject bo ");
		queryHql.append(" where ce.activityId = :activityId and ce.businessObject.id =  bo.id");
		queryHql.append(" and ce.status = bos.id.status ");
		// The status is matched under the lifecycle business object of the event's business
		// object, not under the event's business object itself.
		queryHql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id");
		queryHql.append(" and bos.condition = :initialState ");
		if (isExecutionTypeFlgNull) {
			queryHql.append(" and (ce.executionType =' ' ");
			queryHql.append(" or ce.executionType  IS NULL )");
		} else {
			queryHql.append("and  ce.executionType !=' ' ");
		}
		Query<QueryResultRow> query = createQuery(queryHql.toString());
		query.bindId("activityId", new Activity_Id(activityId));

		query.bindLookup("initialState",
				BusinessObjectStatusConditionLookup.constants.INITIAL);

		query.addResult(COMP_EVENT_ID, "ce.id");
		query.addResult("sequenceId", "ce.sequence");
		// Ascending sequence order decides the order in which transitions are tried, and so which
		// events are already done when a failure stops a pass.
		query.orderBy("sequenceId");
		return query.list();
	}

	/**
	 * Finds outbound communications linked to this activity as its initiating activity, through
	 * related-object rows for the activity maintenance object whose first key value is the
	 * activity id. Returns the largest event date time, or null if there are none.
	 */
	private DateTime retrieveLatestDateTimeFromOBCommAssociatedWithActivity() {
		DateTime eventDateTime = null;
		StringBuffer queryHql = new StringBuffer();

		queryHql.append("  from CommunicationOut oc, CommunicationOutRelatedObject ocro ");
		queryHql.append(" where oc.id = ocro.id.communication.id and ocro.id.maintenanceObject.id =  :activityMo ");
		queryHql.append(" and ocro.primaryKeyValue1 = :activityId ");
		queryHql.append(" and ocro.id.communicationRelatedObjectType = :initiatingActivity ");

		Query query = createQuery(queryHql.toString());

		MaintenanceObject activityMo = (MaintenanceObject) new MaintenanceObject_Id(
				ACTIVITY_MO).getEntity();
		query.bindEntity("activityMo", (SimpleKeyedBusinessEntity) activityMo);
		query.bindId("activityId", new Activity_Id(activityId));
		query.bindLookup("initiatingActivity",
				CommunicationRelatedObjectTypeLookup.constants.INITIATING_ACTIVITY);

		query.addResult(EVENT_DTTM_PATH, "oc.eventDateTime");
		// latest event date time first
		query.orderBy(EVENT_DTTM_PATH, -1);

		// An empty result returns null before firstRow is used.
		if (query.list().isEmpty()) {
			return null;
		}

		// With eventDateTime as the only result column, the first row is cast directly to
		// DateTime.
		if (notNull(query.firstRow()))
			eventDateTime = (DateTime) query.firstRow();
		return eventDateTime;

	}
	
	/**
	 * Loads the activity by id and compares its type's external activity type with the given
	 * value. Returns false when the activity has no type, and also when the external type is null,
	 * since equals is called on the argument.
	 */
	private boolean isActivityOfExternalType(String id, String externalType){
			
			Activity activity = (Activity) new Activity_Id(id).getEntity();
			ActivityType_Id activityTypeId = activity.getActivityTypeId();
			
			if(isNull(activityTypeId)) 
				return false;
			ActivityType activityType = (ActivityType) activityTypeId.getEntity();
			String externalActivityType = activityType.getExternalActivityType();
			return externalType.equals(externalActivityType);		
	}

}
