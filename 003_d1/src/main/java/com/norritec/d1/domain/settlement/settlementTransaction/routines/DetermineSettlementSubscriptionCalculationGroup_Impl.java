/*
 * Builds the usage groups that apply to one usage subscription over a usage period, each entry
 * holding a group id and the start and end of its span within the period. Callers set the
 * subscription id and period start and end, then call determineUsageGroup. That method picks one
 * of two queries on UsageSubscriptionUsageGroup, turns the rows into entries clipped to the
 * period, merges in entries held in the sub-type list, and sorts them by start.
 * previousListItemStartDateTime is instance state that is not reset between calls.
 */
package com.norritec.d1.domain.settlement.settlementTransaction.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DetermineSettlementSubscriptionCalculationGroup_Impl extends GenericBusinessComponent implements DetermineSettlementSubscriptionCalculationGroup {

	private String usgeSubscriptionId = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private UsageSubscription usageSubscription = null;
	private List<SettlementSubscriptionCalculationGroupList> usageGroupList = null;
	/**
	 * Entries here are appended to the query-based result, except zero-length ones sitting at the
	 * first query entry's start.
	 */
	private List<SettlementSubscriptionCalculationGroupList> usageGroupSubTypeList = new ArrayList<SettlementSubscriptionCalculationGroupList>();
	/**
	 * Start of the last entry built by formUsageGroupObjectsFromUsageGroupQueryObjs; the branch
	 * with notUsType false reads it to end an entry where the previously built one starts.
	 */
	DateTime previousListItemStartDateTime = null;
	
	@Override
	public DateTime getUsagePeriodEndDateTime() {
		return usagePeriodEndDateTime;
	}

	@Override
	public void setUsagePeriodEndDateTime(DateTime endDateTime) {
		this.usagePeriodEndDateTime = endDateTime;
	}

	@Override
	public DateTime getUsagePeriodStartDateTime() {
		return usagePeriodStartDateTime;
	}

	@Override
	public void setUsagePeriodStartDateTime(DateTime startDateTime) {
		this.usagePeriodStartDateTime = startDateTime;
	}
	
	@Override
	public String getUsgeSubscriptionId() {
		return usgeSubscriptionId;
	}

	@Override
	public void setUsgeSubscriptionId(String usageSubscriptionId) {
		this.usgeSubscriptionId = usageSubscriptionId;		
	}
	
	@Override
	public List<SettlementSubscriptionCalculationGroupList> determineUsageGroup() {
		List<QueryResultRow> groupsList = null;
			
			usageGroupList = new ArrayList<SettlementSubscriptionCalculationGroupList>();

			usageSubscription = new UsageSubscription_Id(usgeSubscriptionId).getEntity();
	
			//fetch all effective usage group queries
			if(usagePeriodStartDateTime.equals(usagePeriodEndDateTime)) {
				// With start equal to end, the overlap query would miss a group becoming effective
				// exactly at that instant because it needs effectiveDateTime < end. This query
				// uses <= and returns every row covering the instant, not just the latest.
				groupsList = getAllEffectiveUsageGroupsForSameStartAndEndDate();
			} else {
				groupsList = getAllEffectiveUsageGroups();
			}	
				
			// Form usage group list from usage group query obj
			usageGroupList = formUsageGroupObjectsFromUsageGroupQueryObjs(groupsList, usagePeriodStartDateTime, usagePeriodEndDateTime, true);
	
			// groupsList is null when no row matched, so the converted list is empty; an error is
			// then recorded and that empty list is still sorted and returned.
			if (notNull(groupsList) && groupsList.size() > 0) {
				
				// Add usage group switch for usage subscription type if present
				if(notNull(usageGroupSubTypeList) && !usageGroupSubTypeList.isEmpty()) {
					// Before sorting, index 0 holds the entry from the first converted query row.
					DateTime firstUsUsgGrpStartDateTime = usageGroupList.get(0).getStartDateTime();
					for(SettlementSubscriptionCalculationGroupList usgGrp : usageGroupSubTypeList) {
						// A sub-type entry whose start and end both equal that first entry's start
						// covers no time and is skipped.
						if(usgGrp.getStartDateTime().equals(firstUsUsgGrpStartDateTime) && notNull(usgGrp.getEndDateTime())
								&& usgGrp.getEndDateTime().equals(firstUsUsgGrpStartDateTime)) {
							continue;
						}
						usageGroupList.add(usgGrp);
					}
				}
			} else {
				addError(MessageRepository.settlementCalculationGroupNotFound());
			}
			
			// Sort Usage Group List by start date time
			Collections.sort(usageGroupList, new SettlementSubscriptionCalculationGroupListComparator());
			
			return usageGroupList;
			
	}
	
	/**
	 * Converts query rows into entries, skipping null rows and returning an empty list for null or
	 * empty input. With notUsType true, start and end come from the DateTime columns; with false,
	 * start is the effectiveDate column at midnight and end comes from
	 * previousListItemStartDateTime.
	 */
	private List<SettlementSubscriptionCalculationGroupList> formUsageGroupObjectsFromUsageGroupQueryObjs(List<QueryResultRow> groupsList, DateTime startDateTime, DateTime endDateTime, boolean notUsType) {
		UsageGroup_Id usageGroup = null;
		SettlementSubscriptionCalculationGroupList usageGrp = SettlementSubscriptionCalculationGroupList.Factory.newInstance();
		List<SettlementSubscriptionCalculationGroupList> usageGroupList = new ArrayList<SettlementSubscriptionCalculationGroupList>();
		DateTime effectiveDateTime = null;
		DateTime expirationDateTime = null;
		Iterator<QueryResultRow> groupsListItr = null;
		
		if(notNull(groupsList) && groupsList.size() > 0) {
			groupsListItr = groupsList.iterator();
			while(groupsListItr.hasNext()) {
				QueryResultRow effUsgGrpRecord = groupsListItr.next();
				
				if(notNull(effUsgGrpRecord)) {
					usageGroup = (UsageGroup_Id)effUsgGrpRecord.get("usageGroup");
					
					if(notUsType) {
						effectiveDateTime = (DateTime)effUsgGrpRecord.get("effectiveDateTime");
					} else {
						effectiveDateTime = notNull(effUsgGrpRecord.get("effectiveDate")) ?
								(new DateTime((Date) effUsgGrpRecord.get("effectiveDate"), new Time(0, 0, 0))): null;
					}
					// Clips the start up to the period start: a row effective at 08:00 in a 10:00
					// to 18:00 period starts its entry at 10:00.
					if(notNull(effectiveDateTime) && effectiveDateTime.isBefore(startDateTime)) {
						effectiveDateTime = startDateTime;
					}
					
					if(notUsType) {
						expirationDateTime = (DateTime)effUsgGrpRecord.get("expirationDateTime");
						// An open-ended or late expiration is cut to the period end, so a row
						// expiring at 20:00 in that period ends at 18:00.
						if(isNull(expirationDateTime) || expirationDateTime.isAfter(endDateTime)) {
							expirationDateTime = endDateTime;
						}
					} else {
						// Ends this entry at the previous entry's start only when that start lies
						// strictly after this entry's start and before the period end; otherwise
						// the entry runs to the period end.
						if(notNull(previousListItemStartDateTime) && 
								previousListItemStartDateTime.isBefore(endDateTime) &&
								previousListItemStartDateTime.isAfter(effectiveDateTime)
								){
							expirationDateTime = previousListItemStartDateTime;
						} else {
							expirationDateTime = endDateTime;
						}
					}
										
					usageGrp = SettlementSubscriptionCalculationGroupList.Factory.newInstance();
		
					usageGrp.setCalculationGroup(usageGroup);
					usageGrp.setStartDateTime(effectiveDateTime);
					usageGrp.setEndDateTime(expirationDateTime);
					
					usageGroupList.add(usageGrp);
					
					// Recorded after every added entry, whichever branch built it, so the next
					// entry and any later call see it.
					previousListItemStartDateTime = usageGrp.getStartDateTime();
				}
			}
		}
		
		return usageGroupList;
	}
	
	/**
	 * Finds rows overlapping the period, meaning effective before its end and expiring after its
	 * start or never. Keeps only the one with the latest effectiveDateTime, and returns null
	 * rather than an empty list when none match.
	 */
	private List<QueryResultRow> getAllEffectiveUsageGroups() {
		StringBuilder effUsgGrpQueryHql = new StringBuilder();

		effUsgGrpQueryHql.append(" from UsageSubscriptionUsageGroup UG  where UG.id.usageSubscription = :usageSubscription ");
		effUsgGrpQueryHql.append("  and ((UG.id.effectiveDateTime < :endDateTime and UG.expirationDateTime is null) ");
		effUsgGrpQueryHql.append(" or (UG.id.effectiveDateTime < :endDateTime and UG.expirationDateTime > :startDateTime)) ");
		
		final Query<QueryResultRow> query = this.createQuery(effUsgGrpQueryHql.toString(), this.getClass().getName());			
		query.bindId("usageSubscription", new UsageSubscription_Id(usgeSubscriptionId));
		query.bindDateTime("startDateTime", usagePeriodStartDateTime);
		query.bindDateTime("endDateTime", usagePeriodEndDateTime);
		query.addResult("usageGroup", "UG.usageGroup.id");
		query.addResult("effectiveDateTime", "UG.id.effectiveDateTime");
		query.addResult("expirationDateTime", "UG.expirationDateTime");
		// sort effective date in descending order so that the latest effective usage group comes first
		query.orderBy("effectiveDateTime", -1);
		// Only the latest effective usage group is retrieved
		query.setMaxResults(1);
		if (query.listSize() > 0) {
		    return query.list();
		} else {
			return null;
		}
	}
	
	/**
	 * Orders entries by start ascending; an entry with a null start compares equal to another null
	 * start and before one that has a start.
	 */
	private class SettlementSubscriptionCalculationGroupListComparator implements Comparator<SettlementSubscriptionCalculationGroupList> {

		@Override
		public int compare(SettlementSubscriptionCalculationGroupList input1, SettlementSubscriptionCalculationGroupList input2) {
				
			// Sort in ascending order
			if (notNull(input1.getStartDateTime())) {
				return (input1.getStartDateTime().compareTo(input2.getStartDateTime()));
			} else {
				return (isNull(input2.getStartDateTime()) ? 0 : -1);
			}		
		}
	}
	

	/**
	 * Returns every row in effect at the period start instant, ascending by effectiveDateTime, or
	 * null when none match. A row counts if it is effective at or before that instant and expires
	 * strictly after it or never.
	 */
	private List<QueryResultRow> getAllEffectiveUsageGroupsForSameStartAndEndDate() {
		StringBuilder effUsgGrpQueryHql = new StringBuilder();

		effUsgGrpQueryHql.append(" from UsageSubscriptionUsageGroup UG  where UG.id.usageSubscription = :usageSubscription ");
		effUsgGrpQueryHql.append(" and UG.id.effectiveDateTime <= :startDateTime and " +
				                   "(UG.expirationDateTime is null  or UG.expirationDateTime > :startDateTime) ");
		
		final Query<QueryResultRow> query = this.createQuery(effUsgGrpQueryHql.toString(), this.getClass().getName());			
		query.bindId("usageSubscription", new UsageSubscription_Id(usgeSubscriptionId));
		query.bindDateTime("startDateTime", usagePeriodStartDateTime);
		query.addResult("usageGroup", "UG.usageGroup.id");
		query.addResult("effectiveDateTime", "UG.id.effectiveDateTime");
		query.addResult("expirationDateTime", "UG.expirationDateTime");
		// sort effective date so that effective usage groups are always in ascending order
		query.orderBy("effectiveDateTime", 1);
		if (query.listSize() > 0) {
		    return query.list();
		} else {
			return null;
		}
	}

}
