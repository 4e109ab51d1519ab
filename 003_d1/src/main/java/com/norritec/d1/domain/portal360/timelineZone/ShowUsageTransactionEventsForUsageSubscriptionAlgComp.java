/*
 * Declares a component contract that joins BusinessComponent with TimelineZoneAlgorithmSpot and
 * restates the spot's setters for context, event limit and date range, the invoke entry point, and
 * the getters for description, events and overflow message.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.portal.timelineZone.TimelineEvent;
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot;

import java.util.List;
import java.util.Map;

public interface ShowUsageTransactionEventsForUsageSubscriptionAlgComp extends BusinessComponent, TimelineZoneAlgorithmSpot {
	public String getDescription();

	public List<TimelineEvent> getEvents();

	public void setContext(Map<String, String> context);

	public void setMaxEvents(int maxEvents);

	public void setEndDate(Date endDate);

	public void setStartDate(Date startDate);

	public String getEventsOverflowMessage();

	/*
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#invoke()
	 */
	public void invoke();
}
