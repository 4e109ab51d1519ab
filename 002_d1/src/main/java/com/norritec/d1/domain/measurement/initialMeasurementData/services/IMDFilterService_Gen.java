/*
 * Declares field descriptors for a page maintenance service. Each constant in STRUCTURE pairs a
 * typed field (string, date/time, boolean or lookup) with its column name. HEADER and DEFAULTS are
 * declared but hold nothing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.IntervalScalarLookup;

abstract class IMDFilterService_Gen extends AbstractPageMaintenance {

  public interface STRUCTURE {

    /**
     * No header fields are declared here, so this structure defines no header keys.
     */
    public static interface HEADER {
    }

    StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

    DateTimeField D1_DATE_TIME = new DateTimeField("D1_DATE_TIME");

    BooleanField D1_FILTERED_SW = new BooleanField("D1_FILTERED_SW");

    /**
     * The raw LookupField constructor is assigned to a parameterized type, which is an unchecked
     * conversion. Both type arguments are IntervalScalarLookup.
     */
    LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField(
      "INTERVAL_SCALAR_FLG");

    StringField MC_EXT_ID = new StringField("MC_EXT_ID");

    StringField HEAD_END_SYSTEM_CD = new StringField("HEAD_END_SYSTEM_CD");

    StringField D1_UOM_CD = new StringField("D1_UOM_CD");

    StringField D1_SQI_CD = new StringField("D1_SQI_CD");

    StringField D1_TOU_CD = new StringField("D1_TOU_CD");

    StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");

    StringField MSG_PARM_VAL = new StringField("MSG_PARM_VAL");

    StringField YES_NO_LBL = new StringField("YES_NO_LBL");

    StringField D1_MESSAGE_CAT_NBR = new StringField("D1_MESSAGE_CAT_NBR");

    StringField D1_MESSAGE_NBR = new StringField("D1_MESSAGE_NBR");
  }

  public interface DEFAULTS {
  }
}
