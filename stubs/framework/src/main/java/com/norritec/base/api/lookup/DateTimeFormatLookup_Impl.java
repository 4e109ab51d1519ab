// Stand-in for the application framework's component class of DateTimeFormatLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DateTimeFormatLookup_Impl extends AbstractComponentLookup<DateTimeFormatLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("DateTimeFormatLookup_Impl.fieldName");
  }

  public boolean isOuaf() {
    return getLookup().equals(DateTimeFormatLookup.constants.OUAF);
  }

  public boolean isXsd() {
    return getLookup().equals(DateTimeFormatLookup.constants.XSD);
  }
}
