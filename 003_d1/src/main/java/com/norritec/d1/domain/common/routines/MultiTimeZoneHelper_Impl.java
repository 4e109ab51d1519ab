/*
 * Implements the multi-time-zone helper as a session business component. It reads one option of
 * the general system feature configuration, checks a time-zone code against the installation
 * option, and runs HQL queries over install events, usage subscriptions and their service points.
 * The class declares no fields, and each method builds, binds and reads its own query, so the
 * methods can be called in any order. Results are read back through the aliases given to
 * addResult.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiTimeZoneHelper_Impl extends GenericBusinessComponent implements MultiTimeZoneHelper {

	/**
	 * @description This method will fetch the lookup value of the MTZ option of the
	 *              GENERAL_SYSTEM_CONFIGURATION feature configuration
	 *              based on the option type.
	 */
	@Override
	public MultiTimeZoneSupportLookup retrieveMTZSupportFeatureConfiguration(String optionType) {
		MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = null;
		// When no GENERAL_SYSTEM_CONFIGURATION feature configuration exists, the method returns
		// null.
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.GENERAL_SYSTEM_CONFIGURATION);
		if (isNull(configInfo)) {
			return multiTimeZoneSupportLookup;
		} else {
			// Only the option with the highest sequence for this type counts. If the option type
			// is absent, the result stays null. Otherwise its value is turned into a
			// MultiTimeZoneSupportLookup instance.
			if (notNull(configInfo.getHighestSequenceOptionFor(optionType))) {
				multiTimeZoneSupportLookup = LookupHelper.getLookupInstance(MultiTimeZoneSupportLookup.class,
						configInfo.getHighestSequenceOptionFor(optionType).getValue());
			}
		}
		return multiTimeZoneSupportLookup;
	}

	/**
	 * @description This method checks for BOs if their time-zone same as the installation option time-zone
	 * 
	 *
	 */
	@Override
	public void validateBOTimeZoneValueAgainstInstallationOption(String inputTimeZone) {
		// A blank or null time zone is accepted without raising an error.
		if (isBlankOrNull(inputTimeZone))
			return;

		// Only the installation code is trimmed before the comparison; the input is compared as
		// given. For example, input "EST" matches an installation code of "EST   ", but input "EST
		// " does not.
		if (!inputTimeZone.equals(InstallationHelper.getTimeZoneCode().trim()))
			addError(MessageRepository.timeZoneMustBeSameAsInstallationOpt(InstallationHelper.getTimeZoneCode()));

	}

	/**
	 * @description This method checks if for a given device configuration an
	 *              installation event exists in the system, optionally
	 *              excluding the given installation event.
	 */
	@Override
	public boolean checkInstallationEventExistsForDeviceConfiguration(DeviceConfiguration deviceConfiguration,
			InstallEvent installEvent, boolean excludeCurrentInstallEvent) {
		boolean isInstallationEventExists = false;
		StringBuilder queryHql = new StringBuilder();

		queryHql.append(" FROM InstallEvent   IE ");
		queryHql.append(" WHERE  IE.deviceConfiguration=:deviceConfig");
		// The exclusion clause and its bind must stay paired. installEvent is bound only when
		// excludeCurrentInstallEvent is true, so it is not used otherwise.
		if (excludeCurrentInstallEvent) {
			queryHql.append(" AND IE.id <>:instEvent");
		}
		Query<QueryResultRow> query = createQuery(queryHql.toString(), "InstallationEventExistsForDeviceConfiguration");
		query.bindEntity("deviceConfig", deviceConfiguration);
		if (excludeCurrentInstallEvent) {
			query.bindEntity("instEvent", installEvent);
		}

		// Any matching row at all makes the result true.
		if (notNull(query.list()) && query.list().size() > 0)
			isInstallationEventExists = true;

		return isInstallationEventExists;
	}

	/**
	 * @description This method retrieves all installation events associated to a
	 *              service point.
	 */
	@Override
	public List<InstallEvent> retrieveAllInstallEventsForSP(ServicePointD1 servicePoint) {
		StringBuilder queryHql = new StringBuilder();
		List<InstallEvent> installEventList = new ArrayList<InstallEvent>();
		queryHql.append(" FROM InstallEvent   IE ");
		queryHql.append(" WHERE  IE.servicePoint=:sp");
		Query<QueryResultRow> query = createQuery(queryHql.toString(), "InstallationEventExistsForDeviceConfiguration");
		query.bindEntity("sp", servicePoint);
		// The install event is selected together with its install date/time so that the query can
		// be ordered by the "installDateTime" alias.
		query.addResult("installEvent", "IE");
		query.addResult("installDateTime", "IE.installDateTime");
		// A direction of -1 sorts descending, so the newest install event comes first.
		query.orderBy("installDateTime", -1);
		
		List<QueryResultRow> queryResultList = query.list();		
		// With no rows, the method returns an empty list rather than null.
		if (notNull(queryResultList) && queryResultList.size() > 0) {
			for (QueryResultRow installEventRecord : queryResultList) {
				InstallEvent installEvent = (InstallEvent) installEventRecord.get("installEvent");
				installEventList.add(installEvent);
			}
		}
		return installEventList;
	}

	/**
	 *@description This method retrieves the service points of all UsageSubscriptionServicePoint records
	 *associated with the master US (or the given US when it has no master) and all the child SPs of them.
	 * */
	@Override
	public List<ServicePointD1> retrieveAllUSSPs(UsageSubscription usageSubscription) {
		List<ServicePointD1> usSPsList=new ArrayList<ServicePointD1>();
		UsageSubscription_Id usageSubId= usageSubscription.getId();
		//Fetch Master US for the child US
		UsageSubscriptionRelationship usageSubscriptionRelationship =
				usageSubscription.getUsageSubscriptionRelationships().createFilter(
						new StringBuilder(" WHERE US_REL_TYPE_FLG='").append(UsageSubscriptionRelationshipTypeLookup.constants.MASTER_US).append("'").toString(),
						"Retrieve Master US").firstRow();
		// If the subscription has a MASTER_US relationship, the first such row's related
		// subscription replaces the given id. Service points are then taken from the master, not
		// from the child.
		if(notNull(usageSubscriptionRelationship)){
			UsageSubscription masterUsageSubscription = new UsageSubscription_Id(usageSubscriptionRelationship.getRelatedUsageSubscription()).getEntity();
			usageSubId = masterUsageSubscription.getId();
		}						

		// Fetching all SPs.
		final StringBuilder usspQueryStr = new StringBuilder();
		usspQueryStr.append(" FROM UsageSubscriptionServicePoint USSP");
		usspQueryStr.append(" where ");
		usspQueryStr.append(" USSP.id.usageSubscription = :usageSubscription "); 

		Query<QueryResultRow> spQuery = createQuery(usspQueryStr.toString(), "Retrieve All SPs");
		// The query binds by id, so usageSubId may come from either the given subscription or its
		// master.
		spQuery.bindId("usageSubscription", usageSubId);
		spQuery.addResult("ussp", "USSP");
		spQuery.addResult("spId", "USSP.id.servicePoint.id");
		// Rows are sorted by service point id ascending. Each service point is followed directly
		// by its own child service points, so the final list is grouped per parent rather than
		// sorted as a whole.
		spQuery.orderBy("spId");
		List<QueryResultRow> spQueryResult = spQuery.list();
		for (QueryResultRow row : spQueryResult) {
			UsageSubscriptionServicePoint usageSubscriptionServicePoint = row.getEntity("ussp",
					UsageSubscriptionServicePoint.class);
			if (notNull(usageSubscriptionServicePoint)) {
				ServicePointD1 servicePoint = usageSubscriptionServicePoint.getId().getServicePoint();
				usSPsList.add(servicePoint);
				// Child service points are fetched one level per linked service point, through
				// retrieveChildSPs.
				List<ServicePointD1> childSpsList = servicePoint.retrieveChildSPs();
				if(!childSpsList.isEmpty() && childSpsList.size()>0)
					usSPsList.addAll(childSpsList);
			}
		}
		return  usSPsList;
	}

	/** Retrieve sorted Usage Subscriptions (by Start Date)
	 *
	 * @param relatedServicePoint - the service point associated with the usage subscription service point pair
	 * @return - the sorted list
	 */
	@Override
	public List<UsageSubscription> retrieveUsageSubscriptions(ServicePointD1 relatedServicePoint) {

		final StringBuilder queryString = new StringBuilder();
		// This is a join between UsageSubscription and UsageSubscriptionServicePoint. It keeps
		// only subscriptions linked to the given service point.
		queryString.append("from UsageSubscription us, UsageSubscriptionServicePoint usp  ");
		queryString.append("where usp.id.servicePoint = :servicePoint  ");
		queryString.append("and usp.id.usageSubscription.id = us.id  ");

		Query<QueryResultRow> query = createQuery(queryString.toString(), "Retrieving Usage Subscriptions");
		query.bindEntity("servicePoint", relatedServicePoint);
		query.addResult("us", "us");
		query.addResult("startDate", "us.startDateTime");
		// Ordering on the "startDate" alias with -1 returns the latest start date/time first.
		query.orderBy("startDate", -1);

		List<UsageSubscription> usList = new ArrayList<>();
		Iterator<QueryResultRow> iter = query.list().iterator();

		while(iter.hasNext()) {

			final QueryResultRow row = iter.next();
			// Each row yields the subscription under the "us" alias. A subscription linked through
			// several pair rows could appear once per row.
			usList.add(row.getEntity("us", UsageSubscription.class));
		}

		// When no subscription is linked to the service point, the list is empty.
		return usList;
	}
}
