/*
 * Declares the typed field constants of a page maintenance service's data structure, each built
 * from its schema field name, so a subclass can read and write element values by field object
 * instead of by raw string. The DEFAULTS and HEADER interfaces are empty.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;

/**
 *
 * This is generated code for a service script. Do not change this code. Changes made to this
 * code could be lost when code is regenerated.
 *
 */
abstract class SendReadsToExternalRequesterService_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {

  }

  public interface STRUCTURE {

    public static interface HEADER {

    }

    // Structure Fields

    public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

    public static final StringField D1_ACTIVITY_ID = new StringField("D1_ACTIVITY_ID");

    public static final StringField D1_TRANS_TYPE_FLG = new StringField("D1_TRANS_TYPE_FLG");

    public static final StringField IMD_LIST_GROUP_NAME =
        new StringField("IMD_LIST_GROUP_NAME");

    public static final StringField OUTMSG_ID = new StringField("OUTMSG_ID");

    /**
     * Both generic parameters are ProcessingRoleLookup, so this flag is bound to that single
     * lookup type.
     */
    public static final LookupField<ProcessingRoleLookup, ProcessingRoleLookup> PROC_ROLE_FLG =
        new LookupField<ProcessingRoleLookup, ProcessingRoleLookup>(
            "PROC_ROLE_FLG");

    public static final StringField SEND_DETAIL = new StringField("SEND_DETAIL");

    /**
     * Unlike the other structure fields, which are strings or a lookup, this one is typed as a
     * boolean.
     */
    public static final BooleanField SKIP_SENDING = new BooleanField("SKIP_SENDING");

  }

}
