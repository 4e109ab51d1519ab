package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.TimeIntervalHeaderField;

/**
 * Remove seconds and/or minutes from a date time based on the specified interval period and rounding method.
 */
abstract class RoundDateTimeService_Gen extends QueryPageMaintenance {

  /**
   * Structure interface for RoundDateTimeService service
   */
  public static interface STRUCTURE {

    /**
     * All three inputs are header fields, and the only output is ROUNDED_DTTM. With 3600 seconds
     * per interval, 10:47:15 rounds to a whole hour. With 900 it rounds to a quarter-hour boundary
     * such as 10:45:00 or 11:00:00, and the rounding method decides which.
     */
    static interface HEADER {

      /**
       * Date Time form input field.
       */
      final static DateTimeHeaderField INPUT_DTTM = new DateTimeHeaderField("INPUT_DTTM");

      /**
       * The number of seconds per interval for rounding. If seconds and minutes need to be removed from the date time,
       * then the seconds per interval should be set to 3600.
       */
      final static TimeIntervalHeaderField SEC_PER_INTRVL = new TimeIntervalHeaderField("SEC_PER_INTRVL");

      /**
       * This flag represents what should be done with a fraction of the interval per period.
       */
      final static LookupHeaderField<com.norritec.d1.api.lookup.RoundingMethodD1Lookup, com.norritec.d1.api.lookup.RoundingMethodD1Lookup> D1_ROUND_METHOD_FLG =
          new LookupHeaderField<>("D1_ROUND_METHOD_FLG");

    }

    /**
     * rounded_dttm field.
     */
    final static DateTimeField ROUNDED_DTTM = new DateTimeField("ROUNDED_DTTM");

  }

  /**
   * Default values for RoundDateTimeService service
   */
  public static interface DEFAULTS {

  }
}
