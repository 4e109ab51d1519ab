// Stand-in for the application framework's timeline zone algorithm spot: only what this project calls.
package com.norritec.base.domain.portal.timelineZone;

import com.norritec.base.api.datatypes.Date;
import java.util.List;
import java.util.Map;

public interface TimelineZoneAlgorithmSpot {

  void invoke();

  String getDescription();

  List<TimelineEvent> getEvents();

  String getEventsOverflowMessage();

  void setContext(Map<String, String> context);

  void setEndDate(Date endDate);

  void setMaxEvents(int maxEvents);

  void setStartDate(Date startDate);
}
