/*
 * Declares the contract for a device-events timeline algorithm: a context map, start and end dates
 * and an event cap go in, invoke does the work, and a description, the event list and an overflow
 * message come out.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.portal.timelineZone.TimelineEvent;
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot;

import java.util.List;
import java.util.Map;

/**
 * ALGORITHM COMPONENT. Supplies device related events to a timeline zone.
 */
public interface ShowDeviceEventsAlgComp extends BusinessComponent, TimelineZoneAlgorithmSpot {

	public String getDescription();
	
	public List<TimelineEvent> getEvents();
	
	public String getEventsOverflowMessage();
	
	public void setContext(Map<String, String> context);
	
	public void setStartDate(Date startDate);
	
	public void setEndDate(Date endDate);
	
	public void setMaxEvents(int maxEvents);
	
	public void invoke();

}
