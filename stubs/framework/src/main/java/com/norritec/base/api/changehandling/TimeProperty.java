// Stand-in for the application framework's time attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.datatypes.Time;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class TimeProperty extends SinglePropertyValue<Time> {

  public TimeProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
