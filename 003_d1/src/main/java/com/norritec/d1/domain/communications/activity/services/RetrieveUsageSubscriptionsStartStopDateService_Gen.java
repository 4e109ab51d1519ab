/*
 * Declares the activity id header that the read service uses as its key, and the two date-time
 * fields it returns.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class RetrieveUsageSubscriptionsStartStopDateService_Gen extends AbstractPageMaintenance {
  public interface DEFAULTS {
  }

  public interface STRUCTURE {
    public static final DateTimeField SA_STOP_DTTM = new DateTimeField("SA_STOP_DTTM");

    public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

    public interface HEADER {
      /**
       * This is a header field, so it is read from the page header rather than from the data
       * element.
       */
      public static final StringHeaderField D1_ACTIVITY_ID = new StringHeaderField("D1_ACTIVITY_ID");
    }
  }
}
