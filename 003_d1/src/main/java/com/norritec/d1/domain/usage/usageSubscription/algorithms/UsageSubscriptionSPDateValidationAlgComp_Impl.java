/*
 * Checks the service point links of a usage subscription business object against the
 * subscription's own dates. The framework hands the new instance to setNewBusinessObject, and
 * invoke then reads the subscription id, type, start and end from it. invoke loops over the sps
 * list, checks each entry's override, start and stop dates, and runs a stored-row overlap query
 * through checkForOverlappingPeriods. Each failure is reported with addError, using the usage
 * message or the settlement account message according to the type's subscription class. Dates in
 * messages are shifted into the subscription's time zone by retrieveFormattedDateTime, which
 * relies on the two time zone fields that invoke sets first.
 */
package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;
import java.util.List;

/**
 * Of the framework setters, only the new instance is kept; action, key, entity id, business
 * object, maintenance object and original instance are accepted and ignored, so validation sees
 * only the post-change state.
 */
public class UsageSubscriptionSPDateValidationAlgComp_Impl extends UsageSubscriptionSPDateValidationAlgComp_Gen
		implements ValidateBusinessObjectAlgorithmSpot {

	/**
	 * All constant declarations are defined here
	 */
	private static final String US_SP_GROUP = "sps";
	/**
	 * Paths into the business object: "sps" is the group holding the "spsList" list, and the list
	 * nodes reuse "startDateTime" for the service point start, the same string as the
	 * subscription-level START_DATE_TIME.
	 */
	private static final String US_SP_LIST = "spsList";
	private static final String US_ID = "usId";
	private static final String US_TYPE_CD = "usType";
	private static final String START_DATE_TIME = "startDateTime";
	private static final String END_DATE_TIME = "endDateTime";
	private static final String SP_ID = "spId";
	private static final String SP_START_DATE_TIME = "startDateTime";
	private static final String SP_STOP_DATE_TIME = "stopDateTime";
	/**
	 * Result aliases for the overlap query; orderBy and the row getters in
	 * checkForOverlappingPeriods must use these same strings.
	 */
	private static final String SP_ID_HQL = "spId";
	private static final String SP_START_DATE_TIME_HQL = "spStartDateTime";
	private static final String SP_STOP_DATE_TIME_HQL = "spStopDateTime";
	private static final String SP_OVRD_START_DATE_TIME = "overrideStartDateTime";
	private static final String SP_OVRD_STOP_DATE_TIME = "overrideStopDateTime";
	private static final String US_ID_HQL = "usId";
	private static final String TIME_ZONE = "timeZone";
	/**
	 * Set at the start of each invoke and read by retrieveFormattedDateTime and
	 * getUsageSubscriptionTimeZone, so neither may be called before invoke has set it.
	 */
	private String installationTimeZone;
	/**
	 * Target zone for formatting message dates: the instance's timeZone field when it has a value,
	 * otherwise the installation zone.
	 */
	private TimeZone_Id usageSubscriptionTimeZoneId;
	private BusinessObjectInstance newInstance;

	@Override
	public void setAction(BusinessObjectActionLookup action) {

	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {

	}

	@Override
	public void setEntityId(EntityId entityId) {

	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {

	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance newInstance) {
		// The only state kept from the framework; invoke does nothing while this is null.
		this.newInstance = newInstance;
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject) {

	}

	/**
	 * Validates the dates of each service point linked to the usage subscription
	 * against the subscription's own dates and checks for overlapping periods.
	 */
	@Override
	public void invoke() {
		// Without a new instance there is nothing to check, so no error is raised.
		if (newInstance != null) {
			COTSFieldDataAndMD usIdPath = newInstance.getFieldAndMDForPath(US_ID);
			String usId = (String) usIdPath.getValue();
			COTSFieldDataAndMD usStartDatePath = newInstance.getFieldAndMDForPath(START_DATE_TIME);
			COTSFieldDataAndMD usEndDatePath = newInstance.getFieldAndMDForPath(END_DATE_TIME);
			DateTime usStartDateTime = (DateTime) usStartDatePath.getValue();
			DateTime usEndDateTime = (DateTime) usEndDatePath.getValue();
			COTSFieldDataAndMD usType = newInstance.getFieldAndMDForPath(US_TYPE_CD);
			// The type code must be present, since toString is called on its value to load the
			// type entity whose subscription class picks the message family.
			UsageSubscriptionType usageSubscriptionType 
			                   = (UsageSubscriptionType) new UsageSubscriptionType_Id(usType.getValue().toString())
								.getEntity();
			// If the class is neither usage nor settlement account, every check below still runs
			// but adds no error.
			SubscriptionClassLookup subsClasslookup = usageSubscriptionType.getSubscriptionClass();
			// Must run before getUsageSubscriptionTimeZone, which falls back to this value when
			// the instance has no timeZone.
			installationTimeZone = InstallationHelper.fetchTimeZone().getId().getTrimmedValue();
			getUsageSubscriptionTimeZone();

			/**
			 * ------------------------- SP List Scan. Access the groups for Updated
			 * Values ----------------------------------------------
			 */
			COTSInstanceNode usSPGroupPath = newInstance.getGroupFromPath(US_SP_GROUP);
			// Reads the entries as they stand in the new instance, so the checks cover unsaved
			// edits to the list.
			COTSInstanceList usSPLists = usSPGroupPath.getList(US_SP_LIST);
			Iterator<COTSInstanceListNode> iter = usSPLists.iterator();
			while (iter.hasNext()) {
				COTSInstanceListNode usSPList = iter.next();
				String spId = usSPList.getString(SP_ID);
				DateTime spStartDate = usSPList.getDateTime(SP_START_DATE_TIME);
				DateTime spStopDate = usSPList.getDateTime(SP_STOP_DATE_TIME);
				DateTime overrideStartDateTime = usSPList.getDateTime(SP_OVRD_START_DATE_TIME);
				DateTime overrideStopDateTime = usSPList.getDateTime(SP_OVRD_STOP_DATE_TIME);

				/**
				 * -------------------------------------Validation for OverRide Start
				 * Date Time---------------------------------
				 */
							if ((notNull(overrideStartDateTime)) && (notNull(overrideStopDateTime))) {
									// Runs only when both override dates are present; isAfter is
									// strict, so equal override start and stop pass, e.g. start
									// 10:00 and stop 10:00 raise nothing, while start 10:01 and
									// stop 10:00 raise the error.
									if ((overrideStartDateTime.isAfter(overrideStopDateTime)) && subsClasslookup.isSubscriptionClassUsage()){		
											addError(MessageRepository.usspOvrdStartDateTimeCantBeGreaterThanOvrdStopDateTime());
									}
									if ((overrideStartDateTime.isAfter(overrideStopDateTime)) && subsClasslookup.isSubscriptionClassSettlementAccount()){		
											addError(MessageRepository.sasspOvrdStartDateTimeCantBeGreaterThanOvrdStopDateTime());
									 }
							}	
				/**
				 * ---------------------------- Validation for StartDate(SP
				 * Level)-----------------------------------------------
				 */
				if (spStartDate != null && spStartDate.isBefore(usStartDateTime)) {
					// Reached when the entry's start is strictly earlier than the subscription
					// start; both values are shown in the subscription's time zone.
					String formattedSpStartDttm = retrieveFormattedDateTime(spStartDate, usId);
					String formattedUsStartDttm = retrieveFormattedDateTime(usStartDateTime, usId);
					if (subsClasslookup.isSubscriptionClassUsage()){ 
						addError(MessageRepository.spStartDateMayNotBeEarlierThanUSStartDate(formattedSpStartDttm, spId, formattedUsStartDttm, usId));
					}
					if (subsClasslookup.isSubscriptionClassSettlementAccount()){ 
						addError(MessageRepository.spStartDateMayNotBeEarlierThanSASStartDate(formattedSpStartDttm, spId, formattedUsStartDttm, usId));
					}
				}
				/**
				 * ------------------------ Validation for StartDate(greater than
				 * US End Date)-----------------------------------------------
				 */
			
				if (usEndDateTime != null && spStartDate != null && spStartDate.isAfter(usEndDateTime)) {
					// This check applies only when the subscription has an end date; an open-ended
					// subscription allows any later service point start.
					String formattedSpStartDttm = retrieveFormattedDateTime(spStartDate, usId);
					String formattedUsEndDttm = retrieveFormattedDateTime(usEndDateTime, usId);
					if (subsClasslookup.isSubscriptionClassUsage()){ 
						addError(MessageRepository.spStartDateMayNotBeLaterThanUSEndDate(formattedSpStartDttm, spId, formattedUsEndDttm, usId));
					}	
					if (subsClasslookup.isSubscriptionClassSettlementAccount()){ 
							addError(MessageRepository.spStartDateMayNotBeLaterThanSASEndDate(formattedSpStartDttm, spId, formattedUsEndDttm, usId));
					}	
				}

				/**
				 * -------------------------Validation for StopDate(earlier than
				 * US Start Date)-----------------------------------------------
				 */
				if (spStopDate != null && spStopDate.isBefore(usStartDateTime)) {
					// A stop strictly before the subscription start means the link period lies
					// wholly outside the subscription.
					String formattedSpStopDttm = retrieveFormattedDateTime(spStopDate, usId);
					String formattedUsStartDttm = retrieveFormattedDateTime(usStartDateTime, usId);
					if (subsClasslookup.isSubscriptionClassUsage()){ 
						addError(MessageRepository.spStopDateMayNotBeEarlierThanUSStartDate(formattedSpStopDttm, spId, formattedUsStartDttm, usId));
					}	
					if (subsClasslookup.isSubscriptionClassSettlementAccount()){ 
							addError(MessageRepository.spStopDateMayNotBeEarlierThanSASStartDate(formattedSpStopDttm, spId, formattedUsStartDttm, usId));
					}	
				}

				/**
				 * --------------------Validation for StopDate(Null when US End Date
				 * is NotNull)-----------------------------------------------
				 */
				if (usEndDateTime != null && spStopDate == null) {
					// Once the subscription has an end date, each linked entry must have a stop
					// date; with no end date a blank stop is accepted.
					String formattedUsEndDttm = retrieveFormattedDateTime(usEndDateTime, usId);
					if (subsClasslookup.isSubscriptionClassUsage()){ 
						addError(MessageRepository.spStopDateMayNotBeBlankIfUSHasEndDate(spId, usId, formattedUsEndDttm));
					}	
					if (subsClasslookup.isSubscriptionClassSettlementAccount()){ 
						addError(MessageRepository.spStopDateMayNotBeBlankIfSASHasEndDate(spId, usId, formattedUsEndDttm));
					}	
				}

				/**
				 * ------------------------ Validation for StopDate(Later/Greater
				 * than US End Date)-----------------------------------------------
				 */
				if (usEndDateTime != null && spStopDate != null && spStopDate.isAfter(usEndDateTime)) {
					// A stop strictly after the subscription end is rejected; a stop equal to the
					// end passes because isAfter is strict.
					String formattedSpStopDttm = retrieveFormattedDateTime(spStopDate, usId);
					String formattedUsEndDttm = retrieveFormattedDateTime(usEndDateTime, usId);
					if (subsClasslookup.isSubscriptionClassUsage()){ 
						addError(MessageRepository.spStopDateMayNotBeLaterThanUSEndDate(formattedSpStopDttm, spId, formattedUsEndDttm, usId));
					}	
					if (subsClasslookup.isSubscriptionClassSettlementAccount()){ 
							addError(MessageRepository.spStopDateMayNotBeLaterThanSASEndDate(formattedSpStopDttm, spId, formattedUsEndDttm, usId));
					}	
				}

				/**
				 * ------------------------Overlapping date check
				 * Validation---------------------------------------
				 */
				String faultySP = checkForOverlappingPeriods(usId);
				// The overlap query takes only the subscription id, so it returns the same result
				// for every entry and can add the same error once per list entry.
				if (faultySP != null && subsClasslookup.isSubscriptionClassUsage()) {
					addError(MessageRepository.spCannotBeLinkedToUSIfOverlappingPeriods(faultySP));
				}
				if (faultySP != null && subsClasslookup.isSubscriptionClassSettlementAccount()) {
					addError(MessageRepository.spCannotBeLinkedToSASIfOverlappingPeriods(faultySP));
				}
			} // End of List For Loop
		} // End of IFBlock
	}// End of method

	/**
	 * This method will check whether an SP attached to the US has an overlapping
	 * period and returns the id of the first such SP, or null.
	 */
	String checkForOverlappingPeriods(String usId) {
		/**
		 * ---------------------------- Step 1 :Preparing and filtering the Query
		 * for getting the whole SP list for a US which is sorted in accordance with
		 * SPId and StartDate.The idea will be analyze same SP has overlapping
		 * period---------------------------
		 */
		StringBuffer queryHql = new StringBuffer();
		// Reads the stored UsageSubscriptionServicePoint rows for this subscription, not the
		// in-memory sps list that invoke walks.
		queryHql.append("from UsageSubscriptionServicePoint usSp ");
		queryHql.append(" where usSp.id.usageSubscription.id = :usId");
		Query<QueryResultRow> query = createQuery(queryHql.toString());
		UsageSubscription_Id us_Id = new UsageSubscription_Id(usId);
		query.bindId(US_ID_HQL, us_Id);
		// Each result row carries the service point entity, its link start and its link stop, read
		// back below by the alias names.
		query.addResult(SP_ID_HQL, "usSp.id.servicePoint");
		query.addResult(SP_START_DATE_TIME_HQL, "usSp.id.startDateTime");
		query.addResult(SP_STOP_DATE_TIME_HQL, "usSp.stopDateTime");

		/**
		 * ---------------------------- Step 2 :Order By in Ascending order of Service
		 * Point ID and Start Date Time---------------------------
		 */
		query.orderBy(SP_ID_HQL);
		// Sorting by service point and then start puts each service point's periods next to each
		// other in time order, so comparing each row with the one before it is enough to find
		// overlaps.
		query.orderBy(SP_START_DATE_TIME_HQL);

		/**
		 * ---------------------------- Step 3 :Iterate the above sorted list and
		 * start checking the overlapping date period of SPList in order to avoid
		 * same SP catching error, if say a SP has defined period like this(i) 1-Jan-
		 * 2016(11:00 AM) to 15-Feb-2016 (9:00 PM) (ii)15-Feb-2016(9:01 PM) to Null
		 * for a US--------------------------
		 */
		List usSPListSorted = query.list();
		// Sliding window state: the previous row's service point and stop date, compared with each
		// next row.
		ServicePointD1_Id sp_Id_current = null;
		DateTime spStopDateTime_current = null;
		String faultySP = null;
		/**
		 * ---------------------------- Initialization Start Block
		 * ---------------------------------------
		 */
		ServicePointD1_Id sp_Id_next = null;
		DateTime spStartDateTime_next = null;
		DateTime spStopDateTime_next = null;
		// Counts open-ended rows, with a null stop, seen for the service point currently being
		// walked.
		int endDateCount = 0;
		QueryResultRow currentRow;
		QueryResultRow nextRow;
		boolean firstTime = true;
		/**
		 * ---------------------------- Initialization End Block
		 * ---------------------------------------
		 */
		if (!usSPListSorted.isEmpty()) {
			Iterator iterator = usSPListSorted.iterator();
			while (iterator.hasNext()) {
				// The first row only seeds the window; there is nothing before it to compare with.
				if (firstTime) {
					currentRow = (QueryResultRow) iterator.next();
					sp_Id_current = ((ServicePointD1) currentRow.get(SP_ID_HQL)).getId();
					spStopDateTime_current = currentRow.getDateTime(SP_STOP_DATE_TIME_HQL);
					if (isNull(spStopDateTime_current)) {
						endDateCount++;
					}
					firstTime = false;
				} else {
					nextRow = (QueryResultRow) iterator.next();
					sp_Id_next = ((ServicePointD1) nextRow.get(SP_ID_HQL)).getId();
					spStartDateTime_next = nextRow.getDateTime(SP_START_DATE_TIME_HQL);
					spStopDateTime_next = nextRow.getDateTime(SP_STOP_DATE_TIME_HQL);
					// Periods are compared only within one service point; rows of different
					// service points may cover the same time.
					if ((sp_Id_next != null) && (sp_Id_current != null)
							&& sp_Id_current.getIdValue().equals(sp_Id_next.getIdValue())) {
						// An open-ended earlier period, or a stop strictly after the next start,
						// is an overlap. For the comment's example, a stop of 15-Feb-2016 9:00 PM
						// and a next start of 9:01 PM give no error, and a next start of exactly
						// 9:00 PM gives none either.
						if ((spStopDateTime_current == null)
								|| spStopDateTime_current.isAfter(spStartDateTime_next)) {
							faultySP = sp_Id_current.getIdValue();
							break;
						} else if (isNull(spStopDateTime_next)) {
							// A second open-ended row for the same service point marks it as
							// faulty.
							endDateCount++;
							if (endDateCount > 1) {
								faultySP = sp_Id_current.getIdValue();
								break;
							}
						}
					} // In case service point id does not match,
						// the End date count will be reinitialized
					else if (isNull(spStopDateTime_next)) {
						// On a change of service point the count restarts from the new point's
						// first row: 1 if that row is open-ended, 0 if it is not.
						endDateCount = 1;
					} else
						endDateCount = 0;
					// Only the stop of the previous row is needed for the next comparison, so the
					// start is not carried forward.
					sp_Id_current = sp_Id_next;
					spStopDateTime_current = spStopDateTime_next;
				} // end of first time
			} // end of while iterator
		} // end of if !usSPListSorted.isEmpty()
		// Either the first faulty service point id in sort order or null, which is also the result
		// when the subscription has no stored rows.
		return faultySP;
	}

	/**
	 * This method will format the DateTime with the usage subscription's TimeZone
	 */
	private String retrieveFormattedDateTime(DateTime dateTime , String usageSubscriptionId){
		// Input and output share one data object: the routine reads the date, source zone and
		// target zone from it and writes the formatted text back into it.
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmInputOutput = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDttmInputOutput.setPrimaryKey1(usageSubscriptionId);
		// Identifies the record as maintenance object D1-US with the subscription id as key, so
		// the shift routine can handle it per subscription.
		shiftDttmInputOutput.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id("D1-US").getEntity());
		shiftDttmInputOutput.setDateTime(dateTime);
		// The value is taken to be in the installation zone and shifted into the subscription's
		// zone, so usageSubscriptionTimeZoneId must already be set by
		// getUsageSubscriptionTimeZone.
		shiftDttmInputOutput.setTimeZone((TimeZone) new TimeZone_Id(installationTimeZone).getEntity());
		shiftDttmInputOutput.setInLegalSwitch(Boolean.TRUE);
		shiftDttmInputOutput.setOutputLegalSwitch(Boolean.TRUE);
		shiftDttmInputOutput.setTargetTimeZone((TimeZone) usageSubscriptionTimeZoneId.getEntity());
		// Asks the routine for the formatted string as well as the shifted value;
		// getFormattedDateTime below depends on this switch.
		shiftDttmInputOutput.setFormatDateTimeSwitch(Boolean.TRUE);
		ShiftDateTimeWithDuplicateHour shiftDttm = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDttm.shiftDateTimeWithDuplicateHour(shiftDttmInputOutput);
		return shiftDttmInputOutput.getFormattedDateTime();				
	}
	
	
	private void getUsageSubscriptionTimeZone() {
		// Reads the subscription's own timeZone field; a missing node or a null value both lead to
		// the fallback.
		COTSFieldDataAndMD timeZoneNode = newInstance.getFieldAndMD(TIME_ZONE);
		if (notNull(timeZoneNode) && notNull(timeZoneNode.getValue())) {
			usageSubscriptionTimeZoneId = new TimeZone_Id(timeZoneNode.getValue().toString());
		}
		// Fall back to the installation time zone
		if (isNull(usageSubscriptionTimeZoneId)) {
			// Uses installationTimeZone, so this method must run after invoke has set that field.
			usageSubscriptionTimeZoneId = new TimeZone_Id(installationTimeZone);
		}
	}

}
