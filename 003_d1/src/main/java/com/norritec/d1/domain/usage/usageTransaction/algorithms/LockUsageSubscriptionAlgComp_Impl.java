/*
 * Locks, for the rest of the current transaction, the active usage subscriptions whose link to one
 * of this transaction's service points covers the transaction's time window. invoke reads the
 * usage transaction through retrieveBODetails and takes its subscription, start and end. When the
 * start is blank, it derives the window from the interval and scalar measurement groups. It then
 * walks the subscription's service points, queries the matching subscriptions for each one, and
 * passes each hit to doConcurrencyHandlerOnUS. setBusinessObject and setBusinessObjectKey must run
 * before invoke, and the instance fields carry state between these steps.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoints;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationException;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

/**
 * The algorithm locks the active usage subscriptions linked to the service points of the usage transaction's usage
 * subscription.
 */
public class LockUsageSubscriptionAlgComp_Impl extends LockUsageSubscriptionAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Used only to log, at debug level, how long reading the usage transaction takes.
	 */
	private final static Logger logger = LoggerFactory.getLogger(LockUsageSubscriptionAlgComp_Impl.class);

	/**
	 * Set by setBusinessObjectKey; invoke uses it as a guard, and it is the key passed to the
	 * dispatcher to read the instance.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	private BusinessObject inputBusinessObject = null;
	
	/* Usage Transaction BO Schema Path */
	private static final String USAGE_SUBSCRIPTION_ID = "usId";

	/**
	 * ST_DTTM is read both at the root of the instance and inside each measurement group; END_DTTM
	 * is read only at the root.
	 */
	private static final String ST_DTTM = "startDateTime";

	private static final String END_DTTM = "endDateTime";

	private static final String END_DTTM_TO = "endDateTimeTo";

	private static final String INTERVAL_MC = "intervalMC";

	private static final String SCALAR_MC = "scalarMC";

	/* Variables needed for this algorithm */

	private BusinessObjectInstance boInstance;

	private UsageSubscription_Id usageSubscriptionId;

	/**
	 * These are the window bounds bound to the query; invoke overwrites them when the instance
	 * carries no start.
	 */
	private DateTime UsageTransactionStartDttm;

	private DateTime UsageTransactionEndDttm;

	private UsageSubscriptionServicePoints ussps;

	private UsageSubscriptionServicePoint spData;

	private ServicePointD1_Id servicePointID;

	/**
	 * These bounds come from the interval and scalar groups and only matter when the transaction
	 * start is null.
	 */
	private DateTime intervalMCStartDateTime;

	private DateTime intervalMCEndDateTimeTo;

	private DateTime scalarMCStartDateTime;

	private DateTime scalarMCEndDateTimeTo;

	/*
	 * (non-Javadoc)
	 * 
	 * @see BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
	 */
	public BusinessObjectStatusCode getNextStatus() {
		// The algorithm names no next status, condition or reason here; its only effect is the row
		// locking done in invoke.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see BusinessObjectEnterStatusAlgorithmSpot#getStatusChangeReasonId()
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(BusinessObject)
	 */
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(BusinessObjectInstanceKey)
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see Algorithm#invoke()
	 */
	public void invoke() {

		/* If input business Object or key is null no need to process */
		if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {

			// Without both the object and its key nothing can be read, so the algorithm does
			// nothing.
			return;

		}

		/* Retrieve details of Business Object */
		retrieveBODetails();

		/* Usage Subscription Id */
		usageSubscriptionId = new UsageSubscription_Id(this.boInstance.getString(USAGE_SUBSCRIPTION_ID));

		/* Usage Transaction Start Date Time */
		UsageTransactionStartDttm = this.boInstance.getDateTime(ST_DTTM);

		/* Usage Transaction End Date Time */
		UsageTransactionEndDttm = this.boInstance.getDateTime(END_DTTM);

		// Loads the subscription entity named by usId and takes its service point collection,
		// which drives the loop below.
		ussps = ((UsageSubscription) (this.usageSubscriptionId.getEntity())).getServicePoints();

		/* If there is no Service Point, there is nothing to do */

		if (ussps.size() < 1)

			return;

		// Group values are read even when the transaction start is set, but they are used only in
		// the null-start branch below.
		COTSInstanceNode intervalGroup = boInstance.getGroup(INTERVAL_MC);

		this.intervalMCStartDateTime = intervalGroup.getDateTime(ST_DTTM);

		this.intervalMCEndDateTimeTo = intervalGroup.getDateTime(END_DTTM_TO);

		COTSInstanceNode scalarGroup = boInstance.getGroup(SCALAR_MC);

		this.scalarMCStartDateTime = scalarGroup.getDateTime(ST_DTTM);

		this.scalarMCEndDateTimeTo = scalarGroup.getDateTime(END_DTTM_TO);

		// With no start on the transaction, the window comes from the measurement groups, but only
		// if at least one group has both a start and an end-to. The start becomes the earlier of
		// the two group starts and the end the earlier of the two end-to values, and a missing
		// side is skipped. Example: interval 08:00 to 12:00 and scalar 07:00 to 14:00 give 07:00
		// to 12:00. If neither group is complete, start and end stay as read.
		if (isNull(UsageTransactionStartDttm)) {

			if ((notNull(intervalMCStartDateTime) && notNull(intervalMCEndDateTimeTo))
					|| (notNull(scalarMCStartDateTime) && notNull(scalarMCEndDateTimeTo))) {

				if (notNull(intervalMCStartDateTime) && notNull(scalarMCStartDateTime)) {

					if (intervalMCStartDateTime.isBefore(scalarMCStartDateTime)
							|| (intervalMCStartDateTime.equals(scalarMCStartDateTime))) {

						UsageTransactionStartDttm = intervalMCStartDateTime;

					}
					else {

						UsageTransactionStartDttm = scalarMCStartDateTime;

					}

				}
				else
					if (notNull(intervalMCStartDateTime)) {

						UsageTransactionStartDttm = intervalMCStartDateTime;

					}
					else {

						UsageTransactionStartDttm = scalarMCStartDateTime;

					}

				if (notNull(intervalMCEndDateTimeTo) && notNull(scalarMCEndDateTimeTo)) {

					if (intervalMCEndDateTimeTo.isBefore(scalarMCEndDateTimeTo)
							|| (intervalMCEndDateTimeTo.equals(scalarMCEndDateTimeTo))) {

						UsageTransactionEndDttm = intervalMCEndDateTimeTo;

					}
					else {

						UsageTransactionEndDttm = scalarMCEndDateTimeTo;

					}

				}
				else
					if (notNull(intervalMCEndDateTimeTo)) {

						UsageTransactionEndDttm = intervalMCEndDateTimeTo;

					}
					else {

						UsageTransactionEndDttm = scalarMCEndDateTimeTo;

					}

			}

		}

		// Each service point is handled on its own, with its own query and iterator.
		Iterator<UsageSubscriptionServicePoint> iter = ussps.iterator();

		while (iter.hasNext()) {

			spData = iter.next();

			/* Retrieve Service Point Id */
			this.servicePointID = new ServicePointD1_Id(spData.getId().getServicePointId().getIdValue());

			// Matches subscriptions whose link to this service point started on or before the
			// window start and either has no stop or stops on or after the window end, limited to
			// the active status condition.
			StringBuilder queryString = new StringBuilder();

			queryString.append(" FROM UsageSubscriptionServicePoint USSP, UsageSubscription US ");

			queryString.append(" WHERE USSP.id.servicePoint.id =:servicePointID");

			queryString.append(" AND USSP.id.startDateTime <= :UsageTransactionStartDttm");

			queryString.append("   AND (USSP.stopDateTime IS NULL   ");

			queryString.append("   OR USSP.stopDateTime >= :UsageTransactionEndDttm)");

			queryString.append("   AND USSP.id.usageSubscription.id =US.id");

			queryString.append(" AND US.usStatusCondition=:usStatusConditionFlag ");

			Query<UsageSubscription_Id> query = createQuery(queryString.toString());

			// Distinct keeps one row per subscription for this service point, but a subscription
			// reached through several points is locked once per point.
			query.selectDistinct(true);

			query.bindId("servicePointID", this.servicePointID);

			query.bindDateTime("UsageTransactionStartDttm", this.UsageTransactionStartDttm);

			query.bindDateTime("UsageTransactionEndDttm", this.UsageTransactionEndDttm);

			query.bindLookup("usStatusConditionFlag", UsStatusConditionLookup.constants.ACTIVE);

			query.addResult("usageSubscription", "US");

			QueryIterator queryIterator = query.iterate();

			// us holds the last row read, so the error message names the subscription being locked
			// or the last one read before the failure.
			UsageSubscription us = null;

			try {

				while (queryIterator.hasNext()) {

					QueryResultRow row = queryIterator.nextRow();
					us = (UsageSubscription) row.get("usageSubscription");

					if (notNull(us)) {

						doConcurrencyHandlerOnUS(us.getId().getIdValue());

					}

				}

			}
			catch (ApplicationException ae) {

				if (notNull(us)) {

					throw LoggedException.wrap("Error while Retrieving US: " + us.getId().getIdValue(), ae);

				}
				else {

					throw LoggedException.wrap("Error while retrieving US ", ae);

				}

			}

			finally {

				// The iterator is closed on every path, so no cursor stays open into the next pass
				// of the loop.
				if (notNull(queryIterator)) {

					queryIterator.close();

				}

			}

		}

	}

	/**
	 * Retrieve BO Details and store it in the member variable (generated BO Instance will be stored in
	 * this.boInstance)
	 */
	private void retrieveBODetails() {

		// The read is timed in milliseconds for the debug message only; the result is kept in
		// boInstance for invoke.
		long startTime = 0l;

		long endTime = 0l;

		startTime = System.currentTimeMillis();

		this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);

		endTime = System.currentTimeMillis();

		logger.debug("Reading BO:"
				+ this.boInstance.getSchemaName()
				+ ",in LockUsageSubscriptionAlgComp_Impl (D2-LOCKUS), Reason: To get Usage transaction details time taken:"
				+ (endTime - startTime) + " ms");

	}

	/**
	 * Lock US record against concurrent update issue
	 */
	private void doConcurrencyHandlerOnUS(String usId) {

		// Setting VERSION to its own value changes no data but takes a row lock on the D1_US row,
		// so other transactions updating the same subscription wait until this one commits or
		// rolls back.
		String updateQuery = "UPDATE D1_US A SET A.VERSION = A.VERSION WHERE A.US_ID = :usId";
		PreparedStatement statement = createPreparedStatement(updateQuery);
		statement.bindId("usId", new UsageSubscription_Id(usId));
		statement.executeUpdate();
		statement.close();

	}

}
