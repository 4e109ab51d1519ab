/*
 * Names the three optional input ids and the output time zone code used by TimeZoneDeriverService.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

abstract class TimeZoneDeriverService_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {
  }

  public interface STRUCTURE {

    public interface HEADER {
    }

    StringField D1_SP_ID = new StringField("D1_SP_ID");

    StringField DEVICE_CONFIG_ID = new StringField("DEVICE_CONFIG_ID");

    StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

    /**
     * Output field filled with the derived zone's id.
     */
    StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

  }
}
