/*
 * Declares, as typed field constants, the names of the data element fields that
 * ShiftDateTimeWithDuplicateHourService reads and writes, and makes that service a page
 * maintenance.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;

abstract class ShiftDateTimeWithDuplicateHourService_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {
  }

  public interface STRUCTURE {

    public interface HEADER {
    }

    /**
     * The input date time, read in the source zone.
     */
    DateTimeField DATETIME = new DateTimeField("DATETIME");

    /**
     * Output: the shifted date time that the routine returns.
     */
    DateTimeField F1_OUT_DTTM = new DateTimeField("F1_OUT_DTTM");

    StringField FORMATTED_DATE_TIME = new StringField("FORMATTED_DATE_TIME");

    BooleanField FORMAT_DATE_TIME_SW = new BooleanField("FORMAT_DATE_TIME_SW");

    BooleanField IN_LEGAL_SW = new BooleanField("IN_LEGAL_SW");

    StringField LABEL_LONG = new StringField("LABEL_LONG");

    StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");

    /**
     * Output flag that is written only when the routine sets it.
     */
    BooleanField OUT_IS_IN_SEAS_SHIFT_SW = new BooleanField("OUT_IS_IN_SEAS_SHIFT_SW");

    BooleanField OUT_LEGAL_SW = new BooleanField("OUT_LEGAL_SW");

    StringField PK_VALUE1 = new StringField("PK_VALUE1");

    StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

    /**
     * Target zone code; if it is missing, the service uses the source zone.
     */
    StringField TRGT_TIME_ZONE_CD = new StringField("TRGT_TIME_ZONE_CD");

  }
}
