package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.portal.timelineZone.TimelineEvent;
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot;

import java.util.List;
import java.util.Map;

/**
 * Timeline zone algorithm that shows initial measurements with exception events for a service point.
 */
public interface ShowInitialMeasurementsWithExceptionEventsForServicePointAlgComp extends BusinessComponent, TimelineZoneAlgorithmSpot {
  /**
   * Returns the description.
   */
  public String getDescription();

  /**
   * Returns the timeline events.
   */
  public List<TimelineEvent> getEvents();

  /**
   * Stores the context values passed to the algorithm.
   */
  public void setContext(Map<String, String> context);

  /**
   * Sets the maximum number of events to return.
   */
  public void setMaxEvents(int maxEvents);

  /**
   * Store the end date of the time line zone to be shown
   */
  public void setEndDate(Date endDate);

  /**
   * Store the start date of the time line zone to be shown
   */
  public void setStartDate(Date startDate);

  /**
   * Returns the message used when the number of events reaches the maximum.
   */
  public String getEventsOverflowMessage();

  /**
   * Runs the algorithm.
   */
  public void invoke();
}
