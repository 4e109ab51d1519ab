// Stand-in for the application framework's component class of MessageParameterTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MessageParameterTypeLookup_Impl extends AbstractComponentLookup<MessageParameterTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("MessageParameterTypeLookup_Impl.fieldName");
  }

  public boolean isDatetimeFormatParameter() {
    return getLookup().equals(MessageParameterTypeLookup.constants.DATETIME_FORMAT_PARAMETER);
  }
}
