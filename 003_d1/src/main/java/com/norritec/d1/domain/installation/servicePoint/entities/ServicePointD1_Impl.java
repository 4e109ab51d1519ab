/*
 * Implements the business methods that the generated service point base class leaves abstract.
 * Four of them create a routine through its Factory on every call and return that routine's
 * result; three of those pass this entity in. The others build queries with createQuery, bind this
 * entity together with a reference time or a lookup constant, and turn the result ids or rows back
 * into entities. Null reference times fall back to the process date time for install events and to
 * the system date time for usage subscriptions.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueServicePoint;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.routines.CurrentDeviceInstalledRetriever;
import com.norritec.d1.domain.installation.servicePoint.routines.DeviceInstallationHistoryRetriever;
import com.norritec.d1.domain.installation.servicePoint.routines.ReturnSPState;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ServicePointD1_Impl extends ServicePointD1_Gen {


	/**
	 * Passes the reference time to the retriever unchanged, so any null handling is left to the
	 * routine.
	 */
	@Override
	public InstallEvent getCurrentDeviceInstallation(DateTime referenceDateTime){
		CurrentDeviceInstalledRetriever currentDeviceInstalledRetriever = CurrentDeviceInstalledRetriever.Factory.newInstance();
		return currentDeviceInstalledRetriever.retrieveCurrentDeviceInstalled(this.thisEntity(), referenceDateTime);
	}

	/**
	 * An install event qualifies when it was installed at or before the reference time and has no
	 * removal, or a removal after it; a removal exactly at the reference time excludes it. For
	 * example, with installs at T1 (removed at T3) and T2 (never removed), a reference of T4 after
	 * T3 leaves only T2. A reference between T2 and T3 leaves both, and the row that sorts first
	 * is returned.
	 */
	@Override
	public InstallEvent getDeviceInstallExclRemovalAsOfRefDate(DateTime referenceDateTime) {
		// if no date set process date time
		if(referenceDateTime == null)
			referenceDateTime = this.getProcessDateTime();

		// create IE query
		Query<InstallEvent_Id> query = this.createQuery(" FROM InstallEvent as ie WHERE ie.servicePoint = :sp " +
				"AND ie.installDateTime <= :refDttm " +
				"AND (ie.removalDateTime is null OR ie.removalDateTime > :refDttm)");

		// bind and add results
		query.bindEntity("sp", this.thisEntity());
		query.bindDateTime("refDttm", referenceDateTime);
		query.addResult("installEventId", "ie.id");
		query.addResult("installDateTime", "ie.installDateTime");
		// Sorts on the install time with direction -1, the same direction used for usage
		// subscriptions below; firstRow takes the head of that order.
		query.orderBy("installDateTime", -1);

		// return null if list is empty
		if (query.list().isEmpty())
			return null;

		// Only the installEventId result is used, and it is resolved to the entity;
		// installDateTime exists only to order the rows.
		QueryResultRow row = (QueryResultRow) query.firstRow();
		InstallEvent_Id installEventId = (InstallEvent_Id)row.get("installEventId");
		return installEventId.getEntity();
	}

	/**
	 * The ordering flag goes to the routine untouched; this method does not read it.
	 */
	@Override
	public List<InstallEvent> getInstallationHistory(DateTime startReferenceDateTime, DateTime endReferenceDateTime, int queryAscendingOrDescending){
		DeviceInstallationHistoryRetriever deviceInstallationHistoryRetriever = DeviceInstallationHistoryRetriever.Factory.newInstance();
		return deviceInstallationHistoryRetriever.retrieveDeviceInstallationHistory(this.thisEntity(), startReferenceDateTime, endReferenceDateTime, queryAscendingOrDescending);
	}


	@Override
	public ReturnSPStateOutputData retrieveSPState(DateTime endReferenceDateTime){
		ReturnSPState returnSPState = ReturnSPState.Factory.newInstance();
		return returnSPState.returnSPState(this.thisEntity(), endReferenceDateTime);
	}

	
	/**
	 * This method retrieves the RetrieveCharacteristicValueData action for Service Point
	 */
	@Override
	public RetrieveCharacteristicValueData retrieveCharacteristicValue(
			RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
		
		// The routine holds the input data object, and the result is read back from the routine
		// after the compute call, so set, compute and get must stay in this order.
		RetrieveCharacteristicValueServicePoint retrieveCharacteristicValueServicePoint = RetrieveCharacteristicValueServicePoint.Factory.newInstance();
		retrieveCharacteristicValueServicePoint.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);

		retrieveCharacteristicValueServicePoint.getCharacteristicValueForServicePoint();

		return retrieveCharacteristicValueServicePoint.getRetrieveCharacteristicValueData();
	}
	

	/**
	 *This method retrieves the Usage Subscriptions for the service point and given reference date.
	 */
	@Override
	public List<UsageSubscription> retrieveActiveUsageSubscriptionsAsOfDateTime(DateTime referenceDateTime) {
		//1. Declare variables
		DateTime inReferenceDateTime =  referenceDateTime;

		//2. If the value of inReferenceDateTime is null then default to system date time
		if(isNull(inReferenceDateTime)) {
			// This uses the system date time, unlike getDeviceInstallExclRemovalAsOfRefDate, which
			// falls back to the process date time.
			inReferenceDateTime = this.getSystemDateTime();
		}

		//3.Construct and execute the query to fetch Active UsageSubscriptions associated with the service point
		StringBuilder queryString = new StringBuilder();
		// A subscription qualifies only when its status condition is ACTIVE and its link row to
		// this service point is in force at the reference time: start at or before it, and stop
		// either null or after it.
		queryString.append("from UsageSubscription us, UsageSubscriptionServicePoint usp  "); 
		queryString.append("where usp.id.servicePoint = :inSp  "); 
		queryString.append("and usp.id.usageSubscription.id = us.id  "); 
		queryString.append("and us.usStatusCondition = :statusCondition  ");
		queryString.append("and usp.id.startDateTime <= :referenceDateTime  "); 
		queryString.append("and (usp.stopDateTime is null or usp.stopDateTime > :referenceDateTime)");

		Query<QueryResultRow> query = this.createQuery(queryString.toString());
		query.bindEntity("inSp", this.thisEntity());
		query.bindLookup("statusCondition", UsStatusConditionLookup.constants.ACTIVE);
		query.bindDateTime("referenceDateTime", inReferenceDateTime);
		query.addResult("us", "us");
		query.addResult("startDate", "us.startDateTime");
		// The sort uses the subscription's own start time, not the start time of the link row.
		query.orderBy("startDate",-1);

		List<UsageSubscription> usList = new ArrayList<UsageSubscription>();

		Iterator<QueryResultRow> iter = query.list().iterator();
		// Populate return list
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			// The list keeps the order of the query rows; if no row matches, an empty list is
			// returned.
			usList.add(row.getEntity("us", UsageSubscription.class));
		}
		return usList;
	}

	@Override
	public List<ServicePointD1> retrieveChildSPs() {
		
		List<ServicePointD1> childSPList =  new ArrayList<ServicePointD1>();
		
		//Fetch relationship type CHILDPARENT SP relationships
		String childParentSPQueryStr = "from ServicePointRelationship spRel where spRel.id.servicePointRelationshipType = :spRelationshipType and spRel.relatedServicePoint = :currentSPId ";
		
		
		// Children are found from the other side of the relationship: rows whose related point is
		// this service point and whose type is PARENT. For each such row, its own servicePoint id
		// is returned.
		Query<ServicePointD1_Id> childParentSPQuery= this.createQuery(childParentSPQueryStr, "ServicePointD1_Impl");
		childParentSPQuery.bindLookup("spRelationshipType", ServicePointRelationshipTypeLookup.constants.PARENT);
		childParentSPQuery.bindEntity("currentSPId", this.thisEntity());
		childParentSPQuery.addResult("childSP", "spRel.id.servicePoint.id");
		
		List<ServicePointD1_Id> childParentSPQueryList = childParentSPQuery.list();
		
		//return empty list if no child SPs are found
		if (isNull(childParentSPQueryList) ||childParentSPQueryList.isEmpty())
			return childSPList;
		
		for (ServicePointD1_Id row: childParentSPQueryList) {
			// Each id is resolved to its entity one at a time, in the order the query returned
			// them.
			childSPList.add(row.getEntity());
		}
		
		return childSPList;
	}
	
	/**
	 * Return plug-in info
	 */
	@Override
	public String getInfo() {
		// Fetch FK Reference for the Maintenance Object associated with the Business Object
		ForeignKeyReference fkRef = getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();
		
		// return empty string if FK Reference is null
		if (isNull(fkRef))
			return "";
		
		// Get the info (plug-in output) by using the fkRef entity and SP id
		return fkRef.getInfo(this.getId());
	}
}
