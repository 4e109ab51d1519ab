package com.norritec.d1.domain.installation.installEvent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

/**
 * Retrieves “on/off” status information from the “on/off” history table.
 */
public interface OnOffHistoryInformationRetriever extends BusinessComponent {

	/**
	 * Retrieve the "ON" days from the on off history for the time period specified. If
	 * no end date is specified, the system uses the process date time.
	 * @param installEvent installation event
	 * @param startDateTime start date time
	 * @param endDateTime end date time
	 * @return number of days (including fractions for hours within a day)
	 */
	public BigDecimal retrieveOnDaysForPeriod(InstallEvent installEvent,
			DateTime startDateTime, DateTime endDateTime);

	/**
	 * Retrieve the "OFF" days from the on off history for the time period specified. If
	 * no end date is specified, the system uses the process date time.
	 * @param installEvent installation event
	 * @param startDateTime start date time
	 * @param endDateTime end date time
	 * @return number of days (including fractions for hours within a day)
	 */
	public BigDecimal retrieveOffDaysForPeriod(InstallEvent installEvent,
			DateTime startDateTime, DateTime endDateTime);

	/**
	 * Factory for the 'default' implementation component of the business component.
	 */
	public static class Factory {

		/** Method that returns the default instance */
		public static OnOffHistoryInformationRetriever newInstance() {
			// The implementation is looked up through the current session rather than constructed
			// here, so callers get whichever component the session provides for this interface.
			return SessionHolder.getSession().getBusinessComponent(OnOffHistoryInformationRetriever.class);
		}
	}
}
