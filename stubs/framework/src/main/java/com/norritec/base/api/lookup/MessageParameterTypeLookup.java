// Stand-in for the application framework's MessageParameterTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MessageParameterTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isDatetimeFormatParameter();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public MessageParameterTypeLookup DATETIME_FORMAT_PARAMETER;
    public MessageParameterTypeLookup DATE_FORMAT_PARAMETER;
    public MessageParameterTypeLookup MESSAGE_PARAMETER;
    public MessageParameterTypeLookup TIME_FORMAT_PARAMETER;

    Constants() {
      DATETIME_FORMAT_PARAMETER = LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "DATETIME_FORMAT_PARAMETER");
      DATE_FORMAT_PARAMETER = LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "DATE_FORMAT_PARAMETER");
      MESSAGE_PARAMETER = LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "MESSAGE_PARAMETER");
      TIME_FORMAT_PARAMETER = LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "TIME_FORMAT_PARAMETER");
    }
  }
}
