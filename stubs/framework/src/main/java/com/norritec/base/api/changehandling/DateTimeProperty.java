// Stand-in for the application framework's date-time attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class DateTimeProperty extends SinglePropertyValue<DateTime> {

  public DateTimeProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
