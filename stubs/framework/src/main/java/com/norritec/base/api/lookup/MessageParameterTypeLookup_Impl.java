// Stand-in for the application framework's component class of MessageParameterTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MessageParameterTypeLookup_Impl extends AbstractComponentLookup<MessageParameterTypeLookup> {

  /** The field whose values are a message parameter's types (the MSG_PARM_TYP_FLG column of the log parameter tables). */
  @Override
  public String fieldName() {
    return "MSG_PARM_TYP_FLG";
  }

  public boolean isDatetimeFormatParameter() {
    return getLookup().equals(MessageParameterTypeLookup.constants.DATETIME_FORMAT_PARAMETER);
  }
}
