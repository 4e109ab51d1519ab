/*
 * After a measuring component is updated, copies its time zone onto every usage subscription
 * linked to it. invoke stops early unless the action is an update, multi time zone support is
 * switched on, and the time zone differs from the one in the original business object. It then
 * queries the distinct linked subscriptions and, for each one, reads it through the usage
 * subscription service. It sets the time zone field and saves it through the same service under
 * internal security.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.GeneralSystemConfigurationOptionTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMaintenance_Gen;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Business object post-processing algorithm to synchronize the time zone on
 * all Usage Subscriptions of the MC to the value in the same field in the MC
 * 
 */

public class SynchronizeMCTimeZoneAlgComp_Impl extends
SynchronizeMCTimeZoneAlgComp_Gen implements
PostProcessBusinessObjectAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(SynchronizeMCTimeZoneAlgComp_Impl.class);
	/**
	 * The same service name is used both to read and to change each usage subscription.
	 */
	private static final String US_SERVICE = "D1-US";
	private BusinessObjectActionLookup action = null;
	/**
	 * Set by setEntityId and read on each invoke to load the measuring component and bind the
	 * query.
	 */
	private MeasuringComponent_Id mcEntityId = null;
	private BusinessObjectInstance originalBusinessObject;

	@Override
	public void setAction(final BusinessObjectActionLookup boAction) {
		this.action = boAction;

	}

	@Override
	public void setBusinessObject(final BusinessObject bo) {

	}

	@Override
	public void setBusinessObjectKey(final BusinessObjectInstanceKey boKey) {

	}

	@Override
	public void setEntityId(final EntityId id) {

		this.mcEntityId = (MeasuringComponent_Id) id;

	}

	@Override
	public void setMaintenanceObject(final MaintenanceObject mo) {
	}

	@Override
	public void setOriginalBusinessObject(
			final BusinessObjectInstance boRequest) {
		this.originalBusinessObject = boRequest;
	}

	@Override
	public void invoke() {
		logger.debug("In invoke of SynchronizeMCTimeZoneAlgComp_Impl");
		// Inserts and deletes return at once, so only updates can change the subscriptions.
		if (!action.isUpdate()) {
			return;
		}

		final MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = MultiTimeZoneHelper.Factory
				.newInstance().retrieveMTZSupportFeatureConfiguration(
						GeneralSystemConfigurationOptionTypeLookup.constants.MULTI_TIME_ZONE_SUPPORT.value());
		// A missing, blank or No configuration value turns the feature off.
		if (isNull(multiTimeZoneSupportLookup)
				|| multiTimeZoneSupportLookup.isBlankLookupValue()
				|| multiTimeZoneSupportLookup.isNo()) {
			return;
		}

		// Skips the update when the time zone did not change: both ids are equal, as with A and A,
		// or both are absent; A against B, or A against none, goes on.
		if ((notNull(mcEntityId.getEntity().fetchTimeZone()) && mcEntityId
				.getEntity().fetchTimeZone().getId().getIdValue()
				.equals(originalBusinessObject.getXMLString("timeZone")))
				|| (isNull(mcEntityId.getEntity().fetchTimeZone()) && isNull(originalBusinessObject
						.getXMLString("timeZone")))) {
			return;
		}
		Query<QueryResultRow> query;
		final StringBuffer stringBuffer = new StringBuffer();
		// Selects each usage subscription linked to this measuring component, and selectDistinct
		// returns each one once even with several links.
		stringBuffer.append(" FROM UsageSubscriptionMeasuringComponent  usmc ");
		stringBuffer.append(" where usmc.measuringComponent.id = :currentMC  ");

		query = createQuery(stringBuffer.toString());
		query.bindId("currentMC", this.mcEntityId);
		query.addResult("usId",
				"usmc.id.usageSubscription");
		query.selectDistinct(true);
		final QueryIterator<QueryResultRow> result = query.iterate();

		// With no linked subscriptions there is nothing to change.
		if (isNull(result) || !result.hasNext()) {
			return;
		}
		PageBody pageBody = new PageBody();
		while (result.hasNext()) {
			final QueryResultRow row = result.nextRow();
			final UsageSubscription usageSubscription = (UsageSubscription) row
					.get("usId");

			// read the UsageSubscription
			PageHeader pageHeader = new PageHeader();

			pageHeader.put(UsageSubscriptionMaintenance_Gen.STRUCTURE.HEADER.US_ID,
					usageSubscription.getId().getIdValue());
			// Each subscription is read fresh, so the change is built on its stored values, and
			// only the time zone field is overwritten.
			pageBody = ServiceDispatcher
					.readItemInSession(US_SERVICE, pageHeader,
							SessionHolder.getSession().getRequestContext(),
							ServiceExecutionPolicy.INTERNAL_SECURITY);

			// copy the time zone value from MC to page body And change the
			// usage subscription with updated time zone value:
			pageBody.put(UsageSubscriptionMaintenance_Gen.STRUCTURE.TIME_ZONE_CD,
					isNull(this.mcEntityId.getEntity().getTimeZoneId()) ? ""
							: this.mcEntityId.getEntity().getTimeZoneId().getIdValue());
			ServiceDispatcher.changeItemWithoutReadInSession(US_SERVICE,
					pageBody, SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
		}

		// Closes the iterator after every row has been processed.
		result.close();

	}

}
