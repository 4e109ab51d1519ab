/*
 * Implements that lookup with one query per source. The service point variant reads the service
 * point market participant table through its composite id fields. The usage subscription variant
 * reads its own table and also requires an ACTIVE status. Each builds a window-overlap test, binds
 * the entity and lookup, and returns the id value of the service provider in the first result row,
 * or null.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

public class RetrieveMarketParticipant_Impl extends GenericBusinessComponent implements RetrieveMarketParticipant{

	/**
	 * Returns null without querying when the service point id or relationship type is missing. A
	 * row matches when it starts on or before the to date/time and either has no end or ends after
	 * the from date/time. For a window from hour 1 to hour 5, a row ending at hour 2 matches but
	 * one ending at hour 1 does not, because the end is exclusive.
	 */
	@Override
	public String retrieveMarketParticipantFromSPMarketParticipant(String servicePointStr, MarketRelationshipTypeLookup marketRelType,
			DateTime imdFromDateTime, DateTime imdToDateTime) {
		if(isNull(servicePointStr) || isNull(marketRelType)){
			return null;
		}
		
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ServicePointMarketParticipant spmp ");
		queryString.append("where spmp.id.servicePoint = :servicePoint ");
		queryString.append("and spmp.id.marketRelationshipType = :marketRelType ");
		queryString.append("and ( ");
		queryString.append("(spmp.id.startDateTime <= :imdToDateTime and spmp.endDateTime IS NULL) ");
		queryString.append(" OR (spmp.id.startDateTime <= :imdToDateTime and spmp.endDateTime > :imdFromDateTime) ");
		// Without a from date, also match participants still effective after the to date
		if(isNull(imdFromDateTime)){
			// This clause reuses the :imdToDateTime name already bound below, so it needs no extra
			// parameter.
			queryString.append(" OR (spmp.id.startDateTime <= :imdToDateTime and spmp.endDateTime > :imdToDateTime) ");
		}
		queryString.append(" )");
		
		Query<ServiceProviderD1_Id> query = createQuery(queryString.toString(), "");
		// The string id is turned into its entity before binding, because the column is compared
		// with an entity.
		query.bindEntity("servicePoint", (SimpleKeyedBusinessEntity) new ServicePointD1_Id(servicePointStr).getEntity());
		query.bindLookup("marketRelType", marketRelType);
		query.bindDateTime("imdFromDateTime", imdFromDateTime);
		query.bindDateTime("imdToDateTime", imdToDateTime);
		query.addResult("spMp", "spmp.id.serviceProvider");
		// Only the first row is read. The text has no ordering clause, so when several periods
		// overlap the window, which one is returned is not fixed by the query.
		ServiceProviderD1 mp = (ServiceProviderD1) query.firstRow();
		if(notNull(mp)){
			return mp.getId().getIdValue();
		}
		return null;
	}

	/**
	 * Uses the same window test as the service point variant, but against plain fields of the
	 * usage subscription table and limited to ACTIVE rows. Returns null when the subscription id
	 * or relationship type is missing.
	 */
	@Override
	public String retrieveMarketParticipantFromUSMarketParticipant(String usStr, MarketRelationshipTypeLookup marketRelType,
			DateTime imdFromDateTime, DateTime imdToDateTime) {
		if(isNull(usStr) || isNull(marketRelType)){
			return null;
		}
		
		StringBuilder queryString = new StringBuilder();
		queryString.append("from UsageSubscriptionMarketParticipant usmp ");
		queryString.append("where usmp.usageSubscription = :us ");
		queryString.append("and usmp.marketRelationshipType = :marketRelType ");
		queryString.append("and usmp.status = :status ");
		queryString.append("and ( ");
		queryString.append("(usmp.startDateTime <= :imdToDateTime and usmp.endDateTime IS NULL) ");
		queryString.append(" OR (usmp.startDateTime <= :imdToDateTime and usmp.endDateTime > :imdFromDateTime) ");
		// Without a from date, also match participants still effective after the to date
		if(isNull(imdFromDateTime)){
			queryString.append(" OR (usmp.startDateTime <= :imdToDateTime and usmp.endDateTime > :imdToDateTime) ");
		}
		queryString.append(" )");
		
		Query<ServiceProviderD1_Id> query = createQuery(queryString.toString(), "");
		query.bindEntity("us", (SimpleKeyedBusinessEntity) new UsageSubscription_Id(usStr).getEntity());
		query.bindLookup("marketRelType", marketRelType);
		// The status is bound as a string through the business object status property and compared
		// with the literal ACTIVE.
		query.bindStringProperty("status", BusinessObjectStatus.properties.status, "ACTIVE");
		query.bindDateTime("imdFromDateTime", imdFromDateTime);
		query.bindDateTime("imdToDateTime", imdToDateTime);
		query.addResult("usMp", "usmp.serviceProvider");
		ServiceProviderD1 mp = (ServiceProviderD1) query.firstRow();
		if(notNull(mp)){
			return mp.getId().getIdValue();
		}
		return null;
		}
}
