package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

/**
 * This data type stores a start datetime and an end datetime.
 */
public class UsagePeriod_Impl extends GenericBusinessComponent implements UsagePeriod {

    /**
	 * The end date time.
	 */
	private DateTime endDateTime;
	/**
	 * The start date time.
	 */
	private DateTime startDateTime;

	/**
	 * Get the end date time.
	 * @return The end date time.
	 */
	public DateTime getEndDateTime() {
		
		return this.endDateTime;
	}
	/**
	 * Set the end date time.
	 * @param endDateTime The end date time.
	 */
	public void setEndDateTime(DateTime endDateTime) {
		
		// Values are stored as given; nothing requires the start to precede the end, or either one
		// to be set.
		this.endDateTime = endDateTime;
	}
	/**
	 * Get the start date time.
	 * @return The start date time.
	 */
	public DateTime getStartDateTime() {
		
		return this.startDateTime;
	}
	/**
	 * Set the start date time.
	 * @param startDateTime The start date time.
	 */
	public void setStartDateTime(DateTime startDateTime) {
		
		this.startDateTime = startDateTime;
	}

}
