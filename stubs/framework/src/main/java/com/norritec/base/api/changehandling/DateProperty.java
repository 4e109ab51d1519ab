// Stand-in for the application framework's date attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class DateProperty extends SinglePropertyValue<Date> {

  public DateProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
