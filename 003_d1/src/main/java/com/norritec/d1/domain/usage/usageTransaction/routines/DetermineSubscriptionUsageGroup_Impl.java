/*
 * Works out which usage groups apply to a usage subscription over a usage period and returns them
 * as dated items sorted by start. Callers set the subscription id, period bounds and optional
 * flags through the setters, then call determineUsageGroup. It reads the subscription type's
 * business object to choose between a configured determination algorithm and the subscription's
 * own effective usage group rows, with the type's fallback usage groups covering spans those rows
 * leave open. Rows from either table pass through one conversion method that clamps dates to the
 * period and applies the bill condition to the outer bounds. Working state lives in fields shared
 * by the helpers, so the order in which they run matters, and an optional last pass drops items
 * outside the usage's scalar device configuration periods.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeterExchangeOptionLookup;
import com.norritec.d1.domain.admin.usage.usageGroupDetermination.UsageGroupDeterminationAlgorithmExecuter;
import com.norritec.d1.domain.admin.usage.usageGroupDetermination.UsageGroupDeterminationAlgorithmInputData;
import com.norritec.d1.domain.admin.usage.usageGroupDetermination.UsageGroupDeterminationAlgorithmOutputData;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * @BusinessComponent
 */
public class DetermineSubscriptionUsageGroup_Impl extends GenericBusinessComponent implements
		DetermineSubscriptionUsageGroup {

	/**
	 * Element names in the usage subscription type's business object schema: the key element, the
	 * determination algorithm element and the meter exchange option element.
	 */
	private static final String US_TYPE = "usType";
	private static final String USAGE_GROUP_ALG = "usageCalcGroupDetAlg";
	private static final String METER_EXCHANGE_OPTION = "meterExchangeOption";
	
	/**
	 * Inputs set through the setters; the subscription id and both period bounds are dereferenced
	 * directly by the queries and the gap filling, so they must be set before determineUsageGroup
	 * runs.
	 */
	private String usageId = null;
	private String usgeSubscriptionId = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	/**
	 * With the default FALSE, finding nothing raises no error and the caller just gets an empty
	 * list.
	 */
	private Bool errorIfNotFound = Bool.FALSE;
	/**
	 * A null bill condition is replaced by INTERIM in validateInput.
	 */
	private BillConditionD2Lookup billCondition = null;
	private String servicePointId = null;
	
	/**
	 * Working state filled in by determineUsageGroup and read by the private helpers.
	 */
	private UsageSubscription usageSubscription = null;
	private UsageSubscriptionType usType = null;
	private String usageCalcGroupDetAlgorithm = null;
	private List<UsageSubscriptionUsageGroupList> usageGroupList = null;
	/**
	 * Collects fallback items built while filling gaps; it is created once with the instance and
	 * not cleared by determineUsageGroup, so a second run on the same instance still holds the
	 * entries of the first.
	 */
	private List<UsageSubscriptionUsageGroupList> usageGroupSubTypeList = new ArrayList<UsageSubscriptionUsageGroupList>();
	private MeterExchangeOptionLookup meterExchangeOption = null;
	/**
	 * Start of the last item built by the conversion method, kept in a field so it carries from
	 * one conversion call to the next and lets an older fallback row end where the newer row built
	 * before it starts.
	 */
	DateTime previousListItemStartDateTime = null;
	
	/**
	 * After determineUsageGroup this may hold the subscription's end rather than the value set,
	 * because the algorithm path overwrites it for closing bill conditions.
	 */
	public DateTime getUsagePeriodEndDateTime() {
		return usagePeriodEndDateTime;
	}

	public void setUsagePeriodEndDateTime(DateTime usagePeriodEndDateTime) {
		this.usagePeriodEndDateTime = usagePeriodEndDateTime;
	}

	/**
	 * After determineUsageGroup this may hold the subscription's start, because the algorithm path
	 * overwrites it for initial bill conditions.
	 */
	public DateTime getUsagePeriodStartDateTime() {
		return usagePeriodStartDateTime;
	}

	public void setUsagePeriodStartDateTime(DateTime usagePeriodStartDateTime) {
		this.usagePeriodStartDateTime = usagePeriodStartDateTime;
	}

	public String getUsgeSubscriptionId() {
		return usgeSubscriptionId;
	}

	public void setUsgeSubscriptionId(String usgeSubscriptionId) {
		this.usgeSubscriptionId = usgeSubscriptionId;
	}

	public Bool getErrorIfNotFound() {
		return errorIfNotFound;
	}

	public void setErrorIfNotFound(Bool errorIfNotFound) {
		this.errorIfNotFound = errorIfNotFound;
	}

	public BillConditionD2Lookup getBillCondition() {
		return billCondition;
	}

	public void setBillCondition(BillConditionD2Lookup billCondition) {
		this.billCondition = billCondition;
	}

	public String getServicePointId() {
		return servicePointId;
	}

	public void setServicePointId(String servicePointId) {
		this.servicePointId = servicePointId;
	}

	public String getUsageId() {
		return usageId;
	}

	public void setUsageId(String usageId) {
		this.usageId = usageId;
	}

	public List<UsageSubscriptionUsageGroupList> determineUsageGroup() {
		
		validateInput();
		
		// Starting from an empty list means the algorithm path returns an empty list, not null,
		// when the algorithm gives no output.
		usageGroupList = new ArrayList<UsageSubscriptionUsageGroupList>();
		
		// Determine usage group using SUBCPI
		usageSubscription= new UsageSubscription_Id
				(usgeSubscriptionId).getEntity();
		
		usType = usageSubscription.getUsageSubscriptionType();
		
		BusinessObject usTypeBO = new UsageSubscription_Id
		(usgeSubscriptionId).getEntity().getUsageSubscriptionType().getBusinessObject();
		
		BusinessObjectInstance usTypeBOInstance = BusinessObjectInstance.create(usTypeBO);
		// The type id goes into the key element and the dispatcher fills the rest of the instance
		// from storage.
		usTypeBOInstance.set(US_TYPE, usType.getId().getIdValue());
		usTypeBOInstance = BusinessObjectDispatcher.read(usTypeBOInstance);
		
		SchemaFieldMD usageGroupAlgMdField = usTypeBOInstance.getSchemaMD().getFieldNamed(USAGE_GROUP_ALG);
		
		// The element is read only when the schema declares it; otherwise the algorithm stays null
		// and the effective-row path below runs.
		if (notNull(usageGroupAlgMdField)) {
			usageCalcGroupDetAlgorithm = 
					usTypeBOInstance.getXMLString(USAGE_GROUP_ALG);
		}
		
		SchemaFieldMD meterExchangeOptionMdField = usTypeBOInstance.getSchemaMD().getFieldNamed(METER_EXCHANGE_OPTION);
		
		// Without this element the option stays null and the deferred-calculation filtering at the
		// end never runs.
		if (notNull(meterExchangeOptionMdField)) {
			meterExchangeOption = usTypeBOInstance.getLookup(METER_EXCHANGE_OPTION);
		}

		
		// If algorithm is specified then execute it and populate data into 
		// output data.
		if (notNull(usageCalcGroupDetAlgorithm)) {
			
			UsageGroupDeterminationAlgorithmOutputData usageGroupDeterminationAlgorithmOutputData 
				= determineUsageGroupsUsingAlgorithmOnUSType();
			if (notNull(usageGroupDeterminationAlgorithmOutputData)) {
				usageGroupList = usageGroupDeterminationAlgorithmOutputData.getUsageCalculationGroupList();
			}
			
			// Check if errorIfNotFound flag is true and usage group is still not found 
			// then throw error.
			if (isNull(usageGroupDeterminationAlgorithmOutputData) || isNull(usageGroupList) 
					|| usageGroupList.size() == 0) {
				if (errorIfNotFound.isTrue()) {
					addError(MessageRepository.usageGroupNotFound());	
				}
				
			}
		}
		
		else {
			
			// If algorithm is not specified then apply following logic
			// 1) Get all effective usage groups from SUBCPI
			// 2) If record not found, determine usage groups from the usage subscription type's fallback list

			List<QueryResultRow> groupsList = null;
			
			// The overlap query needs effective time strictly before the end, so with equal bounds
			// a row starting exactly at that instant would be missed; the point query uses "on or
			// before" instead.
			if (usagePeriodStartDateTime.equals(usagePeriodEndDateTime)) {
				groupsList = getAllEffectiveUsageGroupsForSameStartAndEndDate();	
			}
			else {
				groupsList = getAllEffectiveUsageGroups();
			}

			
			// When groupsList is null this yields an empty list and leaves
			// previousListItemStartDateTime unchanged, which the fallback branch relies on.
			usageGroupList = formUsageGroupObjectsFromUsageGroupQueryObjs(groupsList, usagePeriodStartDateTime, usagePeriodEndDateTime, true);
			
			
			// The test is on the query rows, not on the converted list; gaps are filled only when
			// the subscription has at least one effective row.
			if (notNull(groupsList) && groupsList.size() > 0) {
				// This is to check if there are any gaps in the usage period not covered by SUBCPI records
				fillGapsInUsagePeriodList(usageGroupList);
				
				// This is to add records for usages sub type fallback USG
				if (notNull(usageGroupSubTypeList) && !usageGroupSubTypeList.isEmpty())
				{
					DateTime firstUsUsgGrpStartDateTime = usageGroupList.get(0).getStartDateTime();
					
					for(UsageSubscriptionUsageGroupList usgGrp: usageGroupSubTypeList)
					{
						// A fallback item that starts and ends at the first effective item's start
						// has zero length and is dropped. For example, with the period from day 1
						// and the first item starting day 5 at midnight, the gap day 1 to day 5
						// may pick up a fallback row dated day 5, which becomes a day 5 to day 5
						// item.
						if (usgGrp.getStartDateTime().equals(firstUsUsgGrpStartDateTime)
								&& (notNull(usgGrp.getEndDateTime()) && usgGrp.getEndDateTime().equals(firstUsUsgGrpStartDateTime)))
						{
							continue;
						}	
						else{
							usageGroupList.add(usgGrp);
						}
					}
					
				}
			}
			
			else{
				
			// If effective list is empty or not found then determine usageGroup from UT Fb list	
				
				groupsList = determineUsageGroupFromUsageSubscriptionType();

				if (notNull(groupsList) && groupsList.size() > 0) {
					
					// Fallback rows arrive newest first, so each older row ends where the newer
					// one starts. For example, a period from day 10 to day 31 with rows B dated
					// day 20 and A dated day 1 gives B from day 20 to day 31 and A clamped to day
					// 10 to day 20.
					usageGroupList = formUsageGroupObjectsFromUsageGroupQueryObjs(groupsList, usagePeriodStartDateTime, usagePeriodEndDateTime, false);
					

				}
				
				else {
					if (errorIfNotFound.isTrue()) {
						addError(MessageRepository.usageGroupNotFound());	
					}
				}
			}
		}
		
		// Filtering against device configuration periods runs only for a known usage whose
		// subscription type defers calculation on meter exchange.
		if(notBlank(usageId)&& notNull(meterExchangeOption)&&  meterExchangeOption.isDeferCalculation())
		{
			deleteUsageGroup();
		}
		
		// Sorting is needed because fallback items are appended after effective ones and fallback
		// rows are built newest first.
		Collections.sort(usageGroupList, new UsageSubscriptionUsageGroupListComparator());
		
		return usageGroupList;
	}

	/**
	 * Only the bill condition gets a default; no other input is checked here.
	 */
	private void validateInput() {
		if (isNull(billCondition)) {
			billCondition = BillConditionD2Lookup.constants.INTERIM;
		}
	}
	
	
	/**
	 * For initial or closing bill conditions this widens the period fields to the subscription's
	 * own start or end, and later steps such as deleteUsageGroup use those widened values.
	 */
	private UsageGroupDeterminationAlgorithmOutputData determineUsageGroupsUsingAlgorithmOnUSType() {
		
		// If initial or initial and closing then set usageStartDateTime to usageSubscription's startDateTime else it will be input start date time
		if (billCondition.isInitial() || billCondition.isInitialAndClosing()) {
			usagePeriodStartDateTime = usageSubscription.getStartDateTime();
		}
		
		// If closing or initial and closing and endDateTime is specified then set usageEndDateTime to usageSubscription's endDateTime else it will be input end date time
		if ((billCondition.isClosing() || billCondition.isInitialAndClosing())) {
			// A subscription with no end keeps the end that was passed in.
			if (notNull(usageSubscription.getEndDateTime())) {
				usagePeriodEndDateTime = usageSubscription.getEndDateTime();
			}
		}
		
		// Execute algorithm and return list
		UsageGroupDeterminationAlgorithmInputData usageGroupDeterminationAlgorithmInputData = 
				UsageGroupDeterminationAlgorithmInputData.Factory.newInstance();
	
		usageGroupDeterminationAlgorithmInputData.setUsageSubscription(usageSubscription);
		usageGroupDeterminationAlgorithmInputData.setUsageId(usageId);
		// The service point entity is loaded from servicePointId and passed to the algorithm with
		// the possibly widened period.
		usageGroupDeterminationAlgorithmInputData.setServicePoint(new ServicePointD1_Id(servicePointId).getEntity());
		usageGroupDeterminationAlgorithmInputData.setStartDateTime(usagePeriodStartDateTime);
		usageGroupDeterminationAlgorithmInputData.setEndDateTime(usagePeriodEndDateTime);
		
	
		// The executer runs the algorithm named by the string read from the subscription type.
		UsageGroupDeterminationAlgorithmOutputData usageGroupDeterminationAlgorithmOutputData = 
				UsageGroupDeterminationAlgorithmExecuter.Factory.newInstance().execute(usageGroupDeterminationAlgorithmInputData, 
						usageCalcGroupDetAlgorithm);
	
		return usageGroupDeterminationAlgorithmOutputData; 
	}
	
	/**
	 * Walks the start-ordered items and fills each uncovered span from the type's fallback groups.
	 * For example, a period from day 1 to day 31 with items day 5 to day 10 and day 15 to day 31
	 * fills day 1 to day 5 and day 10 to day 15, and no trailing span because the last item ends
	 * at the period end.
	 */
	private void fillGapsInUsagePeriodList(List<UsageSubscriptionUsageGroupList> usageGroupList) {
		
		if (notNull(usageGroupList) && usageGroupList.size() > 0) {
			Iterator<UsageSubscriptionUsageGroupList> usageGroupListIterator = usageGroupList.iterator();
			DateTime startingDate = usagePeriodStartDateTime;
			
			while (usageGroupListIterator.hasNext()) {
				UsageSubscriptionUsageGroupList usageGrp = usageGroupListIterator.next();
				
				if (notNull(usageGrp) && notNull(usageGrp.getStartDateTime())) {
					if (usageGrp.getStartDateTime().isAfter(startingDate)) {
						addUsageGroupsUsingUsageSubscriptionType(usageGroupList, startingDate, usageGrp.getStartDateTime());
					}
				}
				// Items built from effective rows never have a null end, because the conversion
				// caps a missing expiration at the period end.
				startingDate = usageGrp.getEndDateTime();
			}
			
			// Covers the span between the last item's end and the period end.
			if (startingDate.isBefore(usagePeriodEndDateTime)) {
				addUsageGroupsUsingUsageSubscriptionType(usageGroupList, startingDate, usagePeriodEndDateTime);
			}
		}
	}
	
	/**
	 * The list parameter is not modified; results go into usageGroupSubTypeList, which keeps the
	 * caller's iteration in fillGapsInUsagePeriodList free of changes.
	 */
	private void addUsageGroupsUsingUsageSubscriptionType(List<UsageSubscriptionUsageGroupList> usageGroupList, DateTime startDateTime, DateTime endDateTime) {

		StringBuilder usgGrpFrmUSTypeQueryHql1 = new StringBuilder();
		StringBuilder usgGrpFrmUSTypeQueryHql2 = new StringBuilder();
		List<QueryResultRow> fallUsageGroupsList= new ArrayList<QueryResultRow>();
		
		usgGrpFrmUSTypeQueryHql1.append(" FROM UsageSubscriptionTypeFallbackUsageGroup UF ");
		usgGrpFrmUSTypeQueryHql1.append(" WHERE UF.id.usageSubscriptionType = :usageSubscriptionType  AND UF.id.effectiveDate >= :startDateTime "
				+ " AND UF.id.effectiveDate <= :endDateTime ");

		// Get all the latest usage group effective date with respect to the usage subscription type ID 		
		Query<QueryResultRow> fallbackUsgGroupsQuery1 = createQuery(usgGrpFrmUSTypeQueryHql1.toString(), getClass().getSimpleName());
		fallbackUsgGroupsQuery1.bindId("usageSubscriptionType", usType.getId());
		fallbackUsgGroupsQuery1.bindDateTime("startDateTime", startDateTime);
		fallbackUsgGroupsQuery1.bindDateTime("endDateTime", endDateTime);
		

		fallbackUsgGroupsQuery1.addResult("usageGroup", "UF.usageGroup.id");
		fallbackUsgGroupsQuery1.addResult("effectiveDate", "UF.id.effectiveDate");
		// Descending order puts the newest row first and the earliest row last, which the checks
		// below rely on.
		fallbackUsgGroupsQuery1.orderBy("effectiveDate", -1);

		
		// If fall back usage groups effective between start date and end date are found then add them to the sub type list
		if (fallbackUsgGroupsQuery1.listSize() > 0 ) {
			
			usageGroupSubTypeList.addAll(formUsageGroupObjectsFromUsageGroupQueryObjs(fallbackUsgGroupsQuery1.list(), startDateTime, endDateTime, false));
			
			// If last record has date equal to beginDate then it is not required to fetch all record otherwise go to second else part and
			// find the latest effective date in UsgTyFUcfg
			Long usgGroupListSize = fallbackUsgGroupsQuery1.listSize();
			// The last row is the earliest dated fallback row inside the span.
			QueryResultRow fallbackUsgGrp = fallbackUsgGroupsQuery1.list().get(usgGroupListSize.intValue() - 1); 
			// If the earliest row is dated on or before the span's start date, the whole span is
			// covered and no earlier row is needed. For example, a span from day 10 at midnight
			// with a row dated day 10 returns here; with the earliest row dated day 15, the second
			// query looks for a row before day 10.
			if (fallbackUsgGrp.getDate("effectiveDate").isSameOrBefore(startDateTime.getDate())) {
				return;
			}

		}

		// Otherwise also look up the latest fall back usage group effective before the start date

		
		usgGrpFrmUSTypeQueryHql2.append("FROM UsageSubscriptionTypeFallbackUsageGroup UF ");
		// Only rows dated strictly before the span start are looked at, so none repeat rows from
		// the first query.
		usgGrpFrmUSTypeQueryHql2.append(" WHERE UF.id.usageSubscriptionType = :usageSubscriptionType  AND UF.id.effectiveDate < :startDateTime ");


		// Get latest fallback usage group effective date which is less than start date 
		Query<QueryResultRow> fallbackUsgGroupsQuery2 = createQuery(usgGrpFrmUSTypeQueryHql2.toString(), getClass().getSimpleName());
		fallbackUsgGroupsQuery2.bindId("usageSubscriptionType", usType.getId());
		fallbackUsgGroupsQuery2.bindDateTime("startDateTime", startDateTime);
		fallbackUsgGroupsQuery2.addResult("usageGroup", "UF.usageGroup.id");
		fallbackUsgGroupsQuery2.addResult("effectiveDate", "UF.id.effectiveDate");
		fallbackUsgGroupsQuery2.orderBy("effectiveDate", -1);

		// If fallback usage group is found then add it to the sub type list
		if (fallbackUsgGroupsQuery2.listSize() > 0 ) {
			
			// Given descending order, the first row is the latest row before the span; in
			// conversion it ends at previousListItemStartDateTime, the start of the earliest
			// in-range item built just before.
			fallUsageGroupsList.add(fallbackUsgGroupsQuery2.firstRow());
			usageGroupSubTypeList.addAll(formUsageGroupObjectsFromUsageGroupQueryObjs(fallUsageGroupsList, startDateTime, endDateTime, false));
		}
		
		// If fallback list is not found then throw error.
		else {
			if (errorIfNotFound.isTrue()) {
				addError(MessageRepository.usageGroupNotFound());	
			}
		}
	}

	
	/**
	 * Converts query rows into items. notUsType true reads effective and expiration timestamps
	 * from subscription rows; false reads fallback effective dates and chains ends through
	 * previousListItemStartDateTime.
	 */
	private List<UsageSubscriptionUsageGroupList> formUsageGroupObjectsFromUsageGroupQueryObjs(List<QueryResultRow> groupsList, DateTime startDateTime, DateTime endDateTime, boolean notUsType) {
		UsageGroup_Id usageGroup = null;
		UsageSubscriptionUsageGroupList usageGrp = UsageSubscriptionUsageGroupList.Factory.newInstance();
		List<UsageSubscriptionUsageGroupList> usageGroupList = new ArrayList<UsageSubscriptionUsageGroupList>();
		DateTime effectiveDateTime = null;
		DateTime expirationDateTime = null;
		
		Iterator<QueryResultRow> groupsListItr = null;
		if (notNull(groupsList) && groupsList.size() > 0) {
			
			groupsListItr = groupsList.iterator(); 
			while (groupsListItr.hasNext()) {
				
				QueryResultRow effUsgGrpRecord = groupsListItr.next();
				if (notNull(effUsgGrpRecord)) {
					usageGroup = (UsageGroup_Id) effUsgGrpRecord.get("usageGroup");
					
					if (notUsType) {
						// Rows from the subscription's own table carry full timestamps.
						effectiveDateTime = (DateTime) effUsgGrpRecord.get("effectiveDateTime");
					}
					else{
						// Fallback rows carry only a date, taken as midnight; a missing date gives
						// a null start.
						effectiveDateTime = notNull(effUsgGrpRecord.get("effectiveDate"))? new DateTime((Date)effUsgGrpRecord.get("effectiveDate"), new Time(0, 0 , 0)) :null;
					} 
					
					// Starts before the period are clamped to the period start, so a row effective
					// day 1 in a period from day 10 starts at day 10.
					if (notNull(effectiveDateTime) && effectiveDateTime.isBefore(startDateTime)) {
						effectiveDateTime = startDateTime;
					} 					
										
					if (notUsType) {
						expirationDateTime = (DateTime) effUsgGrpRecord.get("expirationDateTime");
					
						// An open-ended or late expiration is capped at the range end.
						if (isNull(expirationDateTime) || expirationDateTime.isAfter(endDateTime)) {
							expirationDateTime = endDateTime;
	 					}
					}
					else{
						// The previous item's start is used as the end only when it lies strictly
						// between this item's start and the range end; otherwise the item runs to
						// the range end.
						if(notNull(previousListItemStartDateTime) && previousListItemStartDateTime.isBefore(endDateTime) && previousListItemStartDateTime.isAfter(effectiveDateTime)){
							expirationDateTime = previousListItemStartDateTime;
						}
						else {
							expirationDateTime = endDateTime;
						}
					}			

																	
					usageGrp = UsageSubscriptionUsageGroupList.Factory.newInstance();
					
					usageGrp.setUsageGroup(usageGroup);
					
					// This uses the period field, not the parameter: under an initial condition an
					// item starting exactly at the subscription start takes the period start.
					if ((billCondition.equals(BillConditionD2Lookup.constants.INITIAL) || billCondition.equals(BillConditionD2Lookup.constants.INITIAL_AND_CLOSING)) 
							&& effectiveDateTime.equals(usageSubscription.getStartDateTime())) {
					
						usageGrp.setStartDateTime(usagePeriodStartDateTime);
					
					}
					else {
						usageGrp.setStartDateTime(effectiveDateTime);
					}
					
					// Under a closing condition an item ending exactly at the subscription end
					// takes the period end.
					if ((billCondition.equals(BillConditionD2Lookup.constants.CLOSING) || billCondition.equals(BillConditionD2Lookup.constants.INITIAL_AND_CLOSING))
							&& ((notNull(expirationDateTime) && expirationDateTime.equals(usageSubscription.getEndDateTime())))) {
						usageGrp.setEndDateTime(usagePeriodEndDateTime);
					}
					else {
						usageGrp.setEndDateTime(expirationDateTime);
					}
					usageGroupList.add(usageGrp);
					// Recorded after the bill condition adjustment, so the next fallback item ends
					// at this adjusted start.
					previousListItemStartDateTime = usageGrp.getStartDateTime();
					
				}
			}
		}

		return usageGroupList;

	}

	/**
	 * Finds subscription rows overlapping the period as a half-open span: a row starting exactly
	 * at the end or expiring exactly at the start is left out.
	 */
	private List<QueryResultRow> getAllEffectiveUsageGroups() {
				
		StringBuilder effUsgGrpQueryHql = new StringBuilder();
		
		effUsgGrpQueryHql.append(" from UsageSubscriptionUsageGroup UG "); 
		effUsgGrpQueryHql.append(" where UG.id.usageSubscription = :usageSubscription ");

		effUsgGrpQueryHql.append("  and ((UG.id.effectiveDateTime < :endDateTime and UG.expirationDateTime is null) ");
		effUsgGrpQueryHql.append(" or (UG.id.effectiveDateTime < :endDateTime and UG.expirationDateTime > :startDateTime)) ");
		
		Query<QueryResultRow> query = createQuery(effUsgGrpQueryHql.toString(), getClass().getName());
						
		query.bindId("usageSubscription", new UsageSubscription_Id(usgeSubscriptionId));
		query.bindDateTime("startDateTime", usagePeriodStartDateTime);
		query.bindDateTime("endDateTime", usagePeriodEndDateTime);
		query.addResult("usageGroup", "UG.usageGroup.id");
		query.addResult("effectiveDateTime", "UG.id.effectiveDateTime");
		query.addResult("expirationDateTime", "UG.expirationDateTime");
		
		// Ascending order by effective time is what fillGapsInUsagePeriodList needs to find gaps
		// in one pass.
		query.orderBy("effectiveDateTime", 1);
		
		if (query.listSize() > 0) {
			return query.list();
		}
		else {
			// Null, not an empty list, signals that nothing matched; callers check for both.
			return null;
		}
	}
	
	
	/**
	 * Returns the type's fallback rows for the whole period, newest first, adding the latest row
	 * before the period when the in-range rows don't reach back to its start; the rows are
	 * converted later by the caller.
	 */
	private List<QueryResultRow> determineUsageGroupFromUsageSubscriptionType() {

		StringBuilder usgGrpFrmUsgTypeQueryHql1 = new StringBuilder();
		StringBuilder usgGrpFrmUsgTypeQueryHql2 = new StringBuilder();
		List<QueryResultRow> fallbackUsageGroupsList= new ArrayList<QueryResultRow>();
		
		usgGrpFrmUsgTypeQueryHql1.append("FROM UsageSubscriptionTypeFallbackUsageGroup UF");
		usgGrpFrmUsgTypeQueryHql1.append(" WHERE UF.id.usageSubscriptionType = :usageSubscriptionType  AND UF.id.effectiveDate >= :startDateTime "
				+ " AND UF.id.effectiveDate <= :endDateTime ");

		
		// Get all the latest usage group effective date with respect to the usage subscription type ID 		
		Query<QueryResultRow> fallbackUsgGroupsQuery1 = createQuery(usgGrpFrmUsgTypeQueryHql1.toString(), getClass().getSimpleName());
		fallbackUsgGroupsQuery1.bindId("usageSubscriptionType", usType.getId());
		fallbackUsgGroupsQuery1.bindDateTime("startDateTime", usagePeriodStartDateTime);
		fallbackUsgGroupsQuery1.bindDateTime("endDateTime", usagePeriodEndDateTime);
		
		fallbackUsgGroupsQuery1.addResult("usageGroup", "UF.usageGroup.id");
		fallbackUsgGroupsQuery1.addResult("effectiveDate", "UF.id.effectiveDate");
		fallbackUsgGroupsQuery1.orderBy("effectiveDate", -1);
				
		// If fall back usage groups effective between start date and end date are found then use this effective list
		if (fallbackUsgGroupsQuery1.listSize() > 0 ) {
			
			// The returned list may itself receive the older row below, so it is used as the
			// result rather than copied.
			fallbackUsageGroupsList = fallbackUsgGroupsQuery1.list();

			// If last record has date equal to beginDate then it is not required to fetch all record otherwise go to second else part and
			// find the latest effective date in UsgTyFUcfg
			Long usgGroupListSize = fallbackUsgGroupsQuery1.listSize();
			// The last row is the earliest dated one, given the descending order.
			QueryResultRow fallbackUsgGrp = fallbackUsageGroupsList.get(usgGroupListSize.intValue() - 1); 
			if (fallbackUsgGrp.getDate("effectiveDate").isSameOrBefore(usagePeriodStartDateTime.getDate())) {
				return fallbackUsageGroupsList;
			}
		}

		// Otherwise also look up the latest fall back usage group effective before the start date

		usgGrpFrmUsgTypeQueryHql2.append(" FROM UsageSubscriptionTypeFallbackUsageGroup UF ");
		usgGrpFrmUsgTypeQueryHql2.append(" WHERE UF.id.usageSubscriptionType = :usageSubscriptionType "
										+ " AND UF.id.effectiveDate < :startDateTime ");

		// Get latest fallback usage group effective date which is less than start date 
		Query<QueryResultRow> fallbackUsgGroupsQuery2 = createQuery(usgGrpFrmUsgTypeQueryHql2.toString(), getClass().getSimpleName());
		fallbackUsgGroupsQuery2.bindId("usageSubscriptionType", usType.getId());

		fallbackUsgGroupsQuery2.bindDateTime("startDateTime", usagePeriodStartDateTime);
				
		fallbackUsgGroupsQuery2.addResult("usageGroup", "UF.usageGroup.id");
		fallbackUsgGroupsQuery2.addResult("effectiveDate", "UF.id.effectiveDate");
		fallbackUsgGroupsQuery2.orderBy("effectiveDate", -1);

		// If fallback list is found then return that list
		if (fallbackUsgGroupsQuery2.listSize() > 0 ) {
			
			// Appending the older row last keeps the list newest first, which the conversion's end
			// chaining depends on.
			fallbackUsageGroupsList.add(fallbackUsgGroupsQuery2.firstRow());
			return fallbackUsageGroupsList;
		}
		
		// If no fallback row precedes the start then return the in-range rows, or null if there are none.
		else {
			return fallbackUsageGroupsList.isEmpty() ? null : fallbackUsageGroupsList;
		}
	}

	/**
	 * Keeps only items that overlap at least one scalar device configuration period of the usage
	 * over the current period fields.
	 */
	private void deleteUsageGroup() {
		DetermineSubscriptionDvcCfgPeriodInputData detSubscriptionDvcCfgPeriodInputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();		
		detSubscriptionDvcCfgPeriodInputData.setUsageId(usageId);		
		detSubscriptionDvcCfgPeriodInputData.setUsageStartDateTime(usagePeriodStartDateTime);
		detSubscriptionDvcCfgPeriodInputData.setUsageEndDateTime(usagePeriodEndDateTime);
		detSubscriptionDvcCfgPeriodInputData.setIntervalScalarIndicator(IntervalScalarLookup.constants.SCALAR);
		List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList = usageSubscription.retrieveDeviceConfigurationPeriod(detSubscriptionDvcCfgPeriodInputData);
		// Removing through the iterator deletes items in place while walking the list.
		Iterator<UsageSubscriptionUsageGroupList> usageGroupListIterator = usageGroupList.listIterator();
		while (usageGroupListIterator.hasNext()) {
			boolean skipUsageGroup = true;
			UsageSubscriptionUsageGroupList usUsageGroupList = usageGroupListIterator.next();
			for (DetermineSubscriptionDvcCfgPeriodOutputData detSubscriptionDvcCfgPeriodOutPutData : detSubscriptionDvcCfgPeriodList) {					
				// && binds tighter than ||. An item is kept if it starts inside the half-open
				// configuration period [start, end), or if it starts at or before that period's
				// start and ends after that start.
				if ((usUsageGroupList.getStartDateTime().compareTo(detSubscriptionDvcCfgPeriodOutPutData.getStartDateTime()) >= 0) 
						&& (usUsageGroupList.getStartDateTime().compareTo(detSubscriptionDvcCfgPeriodOutPutData.getEndDateTime()) < 0)	||
						(usUsageGroupList.getStartDateTime().compareTo(detSubscriptionDvcCfgPeriodOutPutData.getStartDateTime()) <= 0) 
						&& (usUsageGroupList.getEndDateTime().compareTo(detSubscriptionDvcCfgPeriodOutPutData.getStartDateTime()) > 0)) {
					skipUsageGroup = false;
					break;
				}
			}
			// An item that matches no period is removed; with no configuration periods at all,
			// every item is removed.
			if(skipUsageGroup) {
				usageGroupListIterator.remove();			
			}
		}
	}
	/**
	 * Orders items by start time; an item with a null start in the first argument sorts before the
	 * other item, and two null starts compare equal.
	 */
	private class UsageSubscriptionUsageGroupListComparator implements Comparator<UsageSubscriptionUsageGroupList> {
	
		   public int compare(UsageSubscriptionUsageGroupList input1, UsageSubscriptionUsageGroupList input2) {
		      if (notNull(input1.getStartDateTime())) {
		    	  return input1.getStartDateTime().compareTo(input2.getStartDateTime());
		      }
		      else if (isNull(input2.getStartDateTime())) {
		    	  return 0;
		      }
			   return -1;
		    }
		}
	
	/**
	 * Finds subscription rows in force at the single instant given by the period start: effective
	 * on or before it and not yet expired at it.
	 */
	private List<QueryResultRow> getAllEffectiveUsageGroupsForSameStartAndEndDate() {
		
		StringBuilder effUsgGrpQueryHql = new StringBuilder();
		
		effUsgGrpQueryHql.append(" from UsageSubscriptionUsageGroup UG "); 
		effUsgGrpQueryHql.append(" where UG.id.usageSubscription = :usageSubscription ");
		effUsgGrpQueryHql.append("  and UG.id.effectiveDateTime <= :startDateTime "
							+ "and (UG.expirationDateTime is null "
							+ " or UG.expirationDateTime > :startDateTime) ");
		
		Query<QueryResultRow> query = createQuery(effUsgGrpQueryHql.toString(), this.getClass().getName());
						
		query.bindId("usageSubscription", new UsageSubscription_Id(usgeSubscriptionId));
		query.bindDateTime("startDateTime", usagePeriodStartDateTime);
		query.addResult("usageGroup", "UG.usageGroup.id");
		query.addResult("effectiveDateTime", "UG.id.effectiveDateTime");
		query.addResult("expirationDateTime", "UG.expirationDateTime");
		
		// Ordered by effective time ascending, like the overlap query, so gap filling sees the
		// same order on both paths.
		query.orderBy("effectiveDateTime", 1);
		
		if (query.listSize() > 0) {
			return query.list();
		}
		else {
			return null;
		}
	}

}
