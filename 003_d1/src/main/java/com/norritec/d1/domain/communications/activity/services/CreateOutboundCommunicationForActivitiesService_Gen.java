/*
 * Names the data element fields used by the outbound communication service. BUS_OBJ_CD,
 * D1_ACTIVITY_ID, PROC_ROLE_FLG, D1_SERVICE_PROVIDER and D1_SKIP_OBCOMM_CREATE_LOGENTRY are read
 * as inputs. IS_OUTBOUND_COMM_CREATED and D1_COMM_ID are written back after the routine returns.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;

abstract class CreateOutboundCommunicationForActivitiesService_Gen extends AbstractPageMaintenance {
  public interface DEFAULTS {
  }

  public interface STRUCTURE {
    public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

    public static final StringField D1_ACTIVITY_ID = new StringField("D1_ACTIVITY_ID");

    /**
     * This is an output; it is filled from the routine's outbound communication id.
     */
    public static final StringField D1_COMM_ID = new StringField("D1_COMM_ID");

    public static final StringField D1_SERVICE_PROVIDER = new StringField("D1_SERVICE_PROVIDER");

    /**
     * When this field is left unset, the service treats it as false.
     */
    public static final BooleanField D1_SKIP_OBCOMM_CREATE_LOGENTRY = new BooleanField("D1_SKIP_OBCOMM_CREATE_LOGENTRY");

    public static final BooleanField IS_OUTBOUND_COMM_CREATED = new BooleanField("IS_OUTBOUND_COMM_CREATED");

    public static final LookupField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG = new LookupField<ProcessingRoleLookup, ProcessingRoleLookup>("PROC_ROLE_FLG");

    public interface HEADER {
    }
  }
}
