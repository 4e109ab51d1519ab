// Stand-in for the application framework's component class of DateTimeDataTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DateTimeDataTypeLookup_Impl extends AbstractComponentLookup<DateTimeDataTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("DateTimeDataTypeLookup_Impl.fieldName");
  }

  public boolean isLocalStandardTime() {
    return getLookup().equals(DateTimeDataTypeLookup.constants.LOCAL_STANDARD_TIME);
  }
}
