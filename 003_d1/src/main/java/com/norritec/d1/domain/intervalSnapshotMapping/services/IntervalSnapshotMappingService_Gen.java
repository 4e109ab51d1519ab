/*
 * Declares the typed request fields, on top of AbstractPageMaintenance, that
 * IntervalSnapshotMappingService reads in change: an interval length and the start and end
 * date/times of its window. The nested HEADER and DEFAULTS interfaces declare nothing.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.TimeIntervalField;

abstract class IntervalSnapshotMappingService_Gen extends AbstractPageMaintenance {

  //Data Structures

  public static interface STRUCTURE {
    static public final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
    static public final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
    static public final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    public static interface HEADER {
    }
  }

  //Defaults

  public static interface DEFAULTS {
  }
}
