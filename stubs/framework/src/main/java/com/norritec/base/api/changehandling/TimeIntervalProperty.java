// Stand-in for the application framework's time-interval attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class TimeIntervalProperty extends SinglePropertyValue<TimeInterval> {

  public TimeIntervalProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
