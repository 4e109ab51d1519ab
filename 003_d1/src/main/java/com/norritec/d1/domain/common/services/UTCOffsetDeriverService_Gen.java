/*
 * Field names for UTCOffsetDeriverService: a date time and a zone code as input, a seasonal shift
 * flag, and the offset text as output.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;

abstract class UTCOffsetDeriverService_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {
  }

  public interface STRUCTURE {

    public interface HEADER {
    }

    DateTimeField DATETIME = new DateTimeField("DATETIME");

    /**
     * Chooses the earlier offset when the date time falls in a repeated hour.
     */
    BooleanField OUT_IS_IN_SEAS_SHIFT_SW = new BooleanField("OUT_IS_IN_SEAS_SHIFT_SW");

    StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

    /**
     * Offset formatted with pattern Z, for example +0200.
     */
    StringField UTC_TIME_OFFSET = new StringField("UTC_TIME_OFFSET");

  }
}
