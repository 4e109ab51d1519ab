package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

/**
 * This data type stores a start datetime and an end datetime.
 */
public interface UsagePeriod extends BusinessComponent {

	/**
     * Provides Factory for creating concrete instance of UsagePeriod
     */
    public static class Factory {

        public static UsagePeriod newInstance() {

            // The concrete instance comes from the current session rather than a constructor, so a
            // session must be active when this is called.
            return SessionHolder.getSession().getBusinessComponent(UsagePeriod.class);
        }
    }
    
	/**
	 * Get the end date time.
	 * @return The end date time.
	 */
	public DateTime getEndDateTime();
	/**
	 * Set the end date time.
	 * @param endDateTime The end date time.
	 */
	public void setEndDateTime(DateTime endDateTime);
	/**
	 * Get the start date time.
	 * @return The start date time.
	 */
	public DateTime getStartDateTime();
	/**
	 * Set the start date time.
	 * @param startDateTime The start date time.
	 */
	public void setStartDateTime(DateTime startDateTime);
}
