package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/**
 * Multi time zone checks and lookups shared by installation and usage subscription logic.
 */
public interface MultiTimeZoneHelper extends BusinessComponent {
	
	// Helper framework methods.
	public static class Factory {
		/**
		 * Resolves the implementation through the current session, so a session must be active.
		 */
		public static MultiTimeZoneHelper newInstance() {
			return SessionHolder.getSession().getBusinessComponent(MultiTimeZoneHelper.class);
		}
	}

	public MultiTimeZoneSupportLookup retrieveMTZSupportFeatureConfiguration(String optionType);

	public void validateBOTimeZoneValueAgainstInstallationOption(String inputTimeZone);

	/**
	 * When excludeCurrentInstallEvent is false, installEvent is not used.
	 */
	public boolean checkInstallationEventExistsForDeviceConfiguration(DeviceConfiguration deviceConfiguration,
			InstallEvent installEvent, boolean excludeCurrentInstallEvent);

	public List<InstallEvent> retrieveAllInstallEventsForSP(ServicePointD1 servicePoint);

	/**
	 * Subscriptions are read from the master usage subscription when one exists.
	 */
	public List<ServicePointD1> retrieveAllUSSPs(UsageSubscription usageSubscription);

	/**
	 * Based on the service point associated to a UsageSubscriptionServicePoint pair
	 * this method retrieves a list of usage subscriptions.
	 * The list is sorted by start date/time descending.
	 *
	 * @param relatedServicePoint
	 * @return
	 */
	public List<UsageSubscription> retrieveUsageSubscriptions(ServicePointD1 relatedServicePoint);
}
