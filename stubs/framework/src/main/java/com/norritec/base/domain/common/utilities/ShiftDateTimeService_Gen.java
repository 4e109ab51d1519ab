// Stand-in for the application framework's shift date time service data structure: only what this project calls.
package com.norritec.base.domain.common.utilities;

import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;

public abstract class ShiftDateTimeService_Gen {

    public static class STRUCTURE {
      public static final StringField DATETIME = new StringField("DATETIME");
      public static final StringField F1_INPUT_IS_IN_DST_FLG = new StringField("F1_INPUT_IS_IN_DST_FLG");
      public static final StringField F1_OUT_DTTM = new StringField("F1_OUT_DTTM");
      public static final BooleanField IN_LEGAL_SW = new BooleanField("IN_LEGAL_SW");
      public static final StringField LABEL_LONG = new StringField("LABEL_LONG");
      public static final BooleanField OUT_IS_IN_SEAS_SHIFT_SW = new BooleanField("OUT_IS_IN_SEAS_SHIFT_SW");
      public static final BooleanField OUT_LEGAL_SW = new BooleanField("OUT_LEGAL_SW");
      public static final StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
      public static final StringField TRGT_TIME_ZONE_CD = new StringField("TRGT_TIME_ZONE_CD");
    }
}
