package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.portal.timelineZone.TimelineEvent;
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot;

import java.util.List;
import java.util.Map;

/**
 * @BusinessComponent
 */
public interface ShowActivityEventsAlgComp extends BusinessComponent, TimelineZoneAlgorithmSpot{
    /****************************************
     * Start of Visible Properties Area !
     */
    // BEGIN PROPERTIES

    // BEGIN GETTER and SETTER
	public String getDescription();

	public List<TimelineEvent> getEvents();

	public String getEventsOverflowMessage();

	public void setContext(Map<String, String> infoOrDomainCache);

	public void setStartDate(Date startDate);

	public void setEndDate(Date endDate);

	public void setMaxEvents(int maxEvents);

	/**
	 * Runs the algorithm; the setters above supply its inputs, and getEvents and
	 * getEventsOverflowMessage expose what it produces.
	 */
	public void invoke();
    // END GETTER and SETTER
    // END PROPERTIES
    /*****************************************
     * End of Visible Properties Area!
     */
}
