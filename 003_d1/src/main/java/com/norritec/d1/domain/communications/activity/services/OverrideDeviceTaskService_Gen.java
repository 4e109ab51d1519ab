/*
 * Names the data element fields of the override device task service. ACTIVITY_ID, SP_CONNECTED,
 * DISCONNECT_LOCATION, DEVINST_AT_SP and INSTALL_EVENT_STATUS_OVERRIDE supply routine input, and
 * ALG_CD names the algorithm passed alongside it. DEV_CONF_TYPE, FA_BO and FTASK_TYPE receive
 * outputs.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;

abstract class OverrideDeviceTaskService_Gen extends AbstractPageMaintenance {
  public interface DEFAULTS {
  }

  public interface STRUCTURE {
    public static final StringField ACTIVITY_ID = new StringField("ACTIVITY_ID");

    public static final StringField ALG_CD = new StringField("ALG_CD");

    /**
     * This is a boolean field whose value is unwrapped into the routine input.
     */
    public static final BooleanField DEVINST_AT_SP = new BooleanField("DEVINST_AT_SP");

    /**
     * This is written as the id value of the returned configuration type, not as the entity.
     */
    public static final StringField DEV_CONF_TYPE = new StringField("DEV_CONF_TYPE");

    public static final LookupField<DisconnectLocationLookup, DisconnectLocationLookup> DISCONNECT_LOCATION = new LookupField<DisconnectLocationLookup, DisconnectLocationLookup>("DISCONNECT_LOCATION");

    /**
     * This output is set only when the routine returns a non-blank value, and FTASK_TYPE follows
     * the same rule.
     */
    public static final StringField FA_BO = new StringField("FA_BO");

    public static final StringField FTASK_TYPE = new StringField("FTASK_TYPE");

    public static final StringField INSTALL_EVENT_STATUS_OVERRIDE = new StringField("INSTALL_EVENT_STATUS_OVERRIDE");

    public static final BooleanField SP_CONNECTED = new BooleanField("SP_CONNECTED");

    public interface HEADER {
    }
  }
}
