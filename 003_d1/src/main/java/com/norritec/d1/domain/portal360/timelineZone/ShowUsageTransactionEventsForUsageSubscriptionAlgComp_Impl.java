/*
 * Builds timeline events for the usage transactions of one usage subscription that fall within a
 * date window. The caller first sets the context map, the start and end dates and the event limit,
 * and then calls invoke. Invoke validates these inputs and resolves the subscription into fields.
 * It then queries matching transactions ordered by start or end date and turns each row into an
 * event with a date, reference, text, scripts and status-based colors. The results are read
 * afterwards through getEvents, and a warning is added once the limit is reached.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.displayIcon.DisplayIcon;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.domain.portal.timelineZone.TimelineEvent;
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShowUsageTransactionEventsForUsageSubscriptionAlgComp_Impl extends ShowUsageTransactionEventsForUsageSubscriptionAlgComp_Gen implements TimelineZoneAlgorithmSpot {
	/**
	 * Context map key whose value is the usage subscription id; validateContextName reports an
	 * error when the key is absent.
	 */
	private static final String US_ID = "US_ID";
	/**
	 * When the date-to-use parameter equals this value, the start date time drives the query
	 * filter, the ordering and the event date; any other value uses the end date time for all
	 * three.
	 */
	private static final String USE_STARTDATE = "S";
	/**
	 * Status codes compared case-insensitively, and only for statuses whose condition is final.
	 */
	private static final String SUBSEQUENT_CORRECTION = "SUB-CORRECT";	//NOSONAR
	private static final String PRORATED = "PRORATED";	//NOSONAR

	private Map <String, String> contextMap = null;
	private DateTime startDateTime;
	private DateTime endDateTime;
	/**
	 * With a limit of zero, the first returned row triggers the overflow warning and no events are
	 * built.
	 */
	private int maxEventsLimit = 0;
	/**
	 * Active text of the configured message, used inside the error and overflow messages; it stays
	 * null when the message is not found.
	 */
	private String labelDescription;
	/**
	 * Replaced only when invoke resolves a subscription; otherwise getEvents returns this list as
	 * it is.
	 */
	private List<TimelineEvent> events = new ArrayList<>();
	/**
	 * Both set by validateContextKey; a non-null us is what lets invoke run the query.
	 */
	private UsageSubscription_Id usId;
	private UsageSubscription us = null;
	/**
	 * Number of events added so far, compared with maxEventsLimit before each row is taken.
	 */
	private int eventCounter = 0;

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#getDescription()
	 */
	@Override
	public String getDescription() {
		return labelDescription;
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#getEvents()
	 */
	@Override
	public List<TimelineEvent> getEvents() {
		return events;
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#getEventsOverflowMessage()
	 */
	@Override
	public String getEventsOverflowMessage() {
		return MessageRepository.eventsOverflowMessage(maxEventsLimit, labelDescription).getMessageText();
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#setContext(java.util.Map)
	 */
	@Override
	public void setContext(Map<String, String> context) {
		this.contextMap = context;

	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#setEndDate(com.norritec.base.api.datatypes.Date)
	 */
	@Override
	public void setEndDate(Date aDate) {
		Date endDate = aDate;
		
		if (isNull(endDate)) {
			addError(com.norritec.base.domain.portal.timelineZone.MessageRepository.endDateNotValid());
		}
		
		// Taking the end of the day keeps transactions on the end date inside the inclusive
		// between range.
		endDateTime = endDate.endOfDay();

	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#setMaxEvents(int)
	 */
	@Override
	public void setMaxEvents(int eventsLimit) {
		maxEventsLimit = eventsLimit;

	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#setStartDate(com.norritec.base.api.datatypes.Date)
	 */
	@Override
	public void setStartDate(Date aDate) {
		Date startDate = aDate;
		
		if (isNull(startDate)) {
			addError(com.norritec.base.domain.portal.timelineZone.MessageRepository.startDateNotValid());
		}
		
		// Taking the start of the day includes transactions from the first moment of the start
		// date.
		startDateTime = startDate.startOfDay();

	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot_Gen#invoke()
	 */
	@Override
	public void invoke() {
		// Must run first, because it fills labelDescription, usId and us, which the query and the
		// messages read.
		validateRequiredInputs();

		// When the subscription id is blank or not found, no query runs and events stay unchanged.
		if (notNull(us)) {
			List<QueryResultRow> usageTransactions = retrieveUsageTransactions();

			events = createEventCollection(usageTransactions);
		}
	}

	private List<TimelineEvent> createEventCollection(List<QueryResultRow> usageTransactions) {
		
		List<TimelineEvent> timeLineEventList = 	new ArrayList<TimelineEvent>();

		if (notNull(usageTransactions)) {
			Iterator iter = usageTransactions.iterator();
			while (iter.hasNext()) {
				// The query returns at most limit plus one rows, so reaching the limit while a row
				// remains means more exist. For example, with a limit of 3 and 4 rows, the fourth
				// pass sees a counter of 3, adds the warning and returns 3 events. With exactly 3
				// rows, the loop ends without a warning.
				if (eventCounter == maxEventsLimit) {
					addWarning(MessageRepository.eventsOverflowMessage(maxEventsLimit, labelDescription));
					return timeLineEventList;
				}
		
				QueryResultRow row = (QueryResultRow) iter.next();
				UsageTransaction ut = row.getEntity("usageTransaction", UsageTransaction.class);

				// Rows without an entity are skipped and are not counted toward the limit.
				if (isNull(ut)) {
					continue;
				}
		
				TimelineEvent event = TimelineEvent.Factory.newInstance();
				event.setEventEntity(ut);

				// The event date comes from the same column the query filtered on; it is left
				// unset when that date time is null.
				if (getDateToUse().equals(USE_STARTDATE)) {
					if (notNull(ut.getStartDateTime())) {
						event.setEventDate(ut.getStartDateTime().getDate());
					}
				} else {
					if (notNull(ut.getEndDateTime())) {
						event.setEventDate(ut.getEndDateTime().getDate());
					}
				}

				// The reference is the FK reference option of the maintenance object behind the
				// transaction's business object.
				event.setFkReference((ForeignKeyReference) ut.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity());
				event.setInfoDescription(ut.getInfo());
				event.setHoverText(ut.getInfo());
				event.setScripts(getScriptCollectionForUsageTransaction(ut));

				//
				// Look up status and determine appropriate background and text color
				//
				setStatusBasedVisualDetails(ut, event);

				timeLineEventList.add(event);
				eventCounter++;
			}
		}
		
		return timeLineEventList;


	}

	/**
	 * Picks one of four format sets. An empty status gets the default set, and a non-final
	 * condition gets the non-final set. For final statuses, SUB-CORRECT gets the
	 * changes-after-sent set, PRORATED gets the prorated set, and any other status gets the
	 * default set.
	 */
	private void setStatusBasedVisualDetails(UsageTransaction ut, TimelineEvent event) {
		String boStatus = ut.getStatus();

		if (isEmptyOrNull(boStatus)) {
		//
		// The status is empty, so set the default format values
		//
			setEventVisualDetails(getDefaultFormatBackgroundColor(), getDefaultFormatTextColor(), getDefaultFormatIconReference(), event);
		} else {
			// The status entity is keyed by the lifecycle business object id together with the
			// status code.
			BusinessObjectStatus status = new BusinessObjectStatus_Id(ut.getBusinessObject().getLifecycleBusinessObjectId(), ut.getStatus()).getEntity();

			if (status.getCondition().isFinal()) {

				if (boStatus.equalsIgnoreCase(SUBSEQUENT_CORRECTION)) {
					setEventVisualDetails(getChangesAfterSentStateFormatBackgroundColor(), getChangesAfterSentStateFormatTextColor(), getChangesAfterSentStateFormatIconReference(), event);
				} else if (boStatus.equalsIgnoreCase(PRORATED)) {
					setEventVisualDetails(getProratedStateFormatBackgroundColor(), getProratedStateFormatTextColor(), getProratedStateFormatIconReference(), event);
				} else {
					setEventVisualDetails(getDefaultFormatBackgroundColor(), getDefaultFormatTextColor(), getDefaultFormatIconReference(), event);
				}
			} else {
				//
				// It is not a final status, so set the non-final format values.
				//
				setEventVisualDetails(getNonFinalStateFormatBackgroundColor(), getNonFinalStateFormatTextColor(), getNonFinalStateFormatIconReference(), event);
			}
		}
	}

	private List<QueryResultRow> retrieveUsageTransactions() {

		StringBuilder queryString = new StringBuilder();
		queryString.append("from UsageTransaction ut ");

		// The extra entities are joined only when non-final transactions are excluded, so the
		// status condition can be filtered.
		if (getExcludeNonFinalUsageTransactions().isTrue()) {
			queryString.append(", BusinessObject bo, BusinessObjectStatus bos ");
		}

		queryString.append("where ut.usageSubscriptionId  = :us ");

		if (getDateToUse().equals(USE_STARTDATE)) {
			queryString.append("and (ut.startDateTime between :startDateTime and :endDateTime) ");
		} else {
			queryString.append("and (ut.endDateTime between :startDateTime and :endDateTime) ");
		}

		if (getExcludeNonFinalUsageTransactions().isTrue()) {
			// Links the transaction to its business object and then to that object's lifecycle
			// status row with the same code, keeping only rows whose condition is the FINAL value
			// bound below.
			queryString.append(" and ut.businessObject = bo.id ");
			queryString.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
			queryString.append(" and bos.id.status = ut.status");
			queryString.append(" and bos.condition = :finalStatus");
		}

		Query<QueryResultRow> query = createQuery(queryString.toString());
		query.bindId("us", usId);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);

		if (getExcludeNonFinalUsageTransactions().isTrue()) {
			query.bindLookup("finalStatus", BusinessObjectStatusConditionLookup.constants.FINAL);
		}

		// The alias usageTransaction must match the name read back by row.getEntity in
		// createEventCollection.
		query.addResult("usageTransaction", "ut");

		if (getDateToUse().equals(USE_STARTDATE)) {
			// The chosen date column is added as a named result so the rows can be ordered by it.
			query.addResult("startDateTime", "ut.startDateTime");
			query.orderBy("startDateTime", 1);
		} else {
			query.addResult("endDateTime", "ut.endDateTime");
			query.orderBy("endDateTime", 1);
		}

		// The number of rows is capped at one more than the zone's event limit, so an overflow can be detected.
		query.setMaxResults(maxEventsLimit + 1);
		return query.list();
	}

	private void setEventVisualDetails(String backgroundColor, String textColor, DisplayIcon displayIcon, TimelineEvent event) {
		event.setBackgroundColor(backgroundColor);
		event.setTextColor(textColor);
		event.setDisplayIcon(displayIcon);

	}

	private void validateRequiredInputs() {

		//
		// Since the labels are dynamic (specified by the user) we will use them in the error messages that we create.
		//
		// Retrieve label description
		MessageCategory msgCategory = getMessageCategory();
		// The label's message is looked up by the configured category and number.
		Message_Id msgId = new Message_Id(msgCategory, getMessageNumber());

		if (notNull(msgId.getEntity())) {
			labelDescription = ((Message) msgId.getEntity()).fetchActiveMessageText();
		} else {
			// An invalid combination is reported with the category id and number, since there is
			// no label to show.
			addError(MessageRepository.msgCatMessageNbrCombinationInvalid(msgCategory.getId(), msgId.getMessageNumber()));
		}

		// These checks run after the label lookup so their messages can include labelDescription.
		validateContextName();
		validateContextKey();
		validateNonFinalStateFormatFields();
	}

	private void validateContextName() {

		//
		// Ensure the map contains the indicated context name
		//
		if (!contextMap.containsKey(US_ID)) {
			addError(MessageRepository.contextNameNotSpecified(US_ID, labelDescription));
		}
	}

	private void validateContextKey() {

		//
		// If the map contains a key, ensure it refers to an existing usage subscription
		//
		String usageSubscriptionIdString = contextMap.get(US_ID);
		if (!isBlankOrNull(usageSubscriptionIdString)) {
			usId = new UsageSubscription_Id(usageSubscriptionIdString);
			us = usId.getEntity();

			if (isNull(us)) {
				addError(StandardMessages.recordNotFoundError(usId));
			}
		}
	}

	private void validateNonFinalStateFormatFields () {
		// When non-final transactions are included, non-final events use these colors, so both the
		// background and text color must be set; the icon is not checked.
		if (getExcludeNonFinalUsageTransactions().isFalse() & 
			    (isBlankOrNull(getNonFinalStateFormatBackgroundColor()) || 
			     isBlankOrNull(getNonFinalStateFormatTextColor()))) {
			addError(MessageRepository.nonFinalStateFormatFieldsRequired());
		}
	}

	private List<Script> getScriptCollectionForUsageTransaction(UsageTransaction ut) {

		List<Script> scriptList = 	new ArrayList<Script>();

		// A blank status yields an empty script list.
		if (!isBlankOrNull(ut.getStatus())) {
			BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(ut.getBusinessObject().getId(), ut.getStatus());

			// Script codes come from the business object's status options of the timeline BPA
			// script type for the transaction's status.
			List<String> timelineBPAScriptCodes = BusinessObjectDispatcher.getStatusOptions(ut.getBusinessObject(), bosCode, BusinessObjectStatusOptionTypeLookup.constants.TIMELINE_B_P_A_SCRIPT);

			getScriptCollection(timelineBPAScriptCodes, scriptList);
		}
		
		return scriptList;
	}

	private void getScriptCollection(List<String> timelineBPAScriptCodes, List<Script> scriptList) {
		// Each code that resolves to a Script is appended in list order; codes without a Script
		// are dropped.
		if (notNull(timelineBPAScriptCodes)) {
			for (String timelineBPA : timelineBPAScriptCodes ) {
				Script_Id scriptId = new Script_Id (timelineBPA);
				Script script = scriptId.getEntity();

				if (notNull(script)) {
					scriptList.add(script);
				}
			}
		}
	}
}
