/*
 * Names the data element fields of the demand reset notification service. Inputs are the business
 * object code, activity id, transaction type, list group name, processing role, notification value
 * and SKIP_SENDING. OUTMSG_ID and SEND_DETAIL are outputs, and SKIP_SENDING decides which one is
 * filled.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;

abstract class SendDemResetNtfToExternalRequesterService_Gen extends AbstractPageMaintenance {
  public interface DEFAULTS {
  }

  public interface STRUCTURE {
    public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

    public static final StringField D1_ACTIVITY_ID = new StringField("D1_ACTIVITY_ID");

    public static final StringField D1_TRANS_TYPE_FLG = new StringField("D1_TRANS_TYPE_FLG");

    public static final StringField DEMAND_RESET_NOTIFICATION_DA = new StringField("DEMAND_RESET_NOTIFICATION_DA");

    public static final StringField IMD_LIST_GROUP_NAME = new StringField("IMD_LIST_GROUP_NAME");

    /**
     * This is filled only when sending was not skipped.
     */
    public static final StringField OUTMSG_ID = new StringField("OUTMSG_ID");

    public static final LookupField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG = new LookupField<ProcessingRoleLookup, ProcessingRoleLookup>("PROC_ROLE_FLG");

    /**
     * This holds the send details document and is filled only when sending was skipped and details
     * exist.
     */
    public static final StringField SEND_DETAIL = new StringField("SEND_DETAIL");

    public static final BooleanField SKIP_SENDING = new BooleanField("SKIP_SENDING");

    public interface HEADER {
    }
  }
}
