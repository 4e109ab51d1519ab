/*
 * Declares the field constants for the global-context retrieval service. These are five string
 * header fields carrying the incoming ids, plus five string fields with the same names:
 * CONTACT_ID, US_ID, D1_SP_ID, D1_DEVICE_ID and MEASR_COMP_ID. The subclass
 * RetrieveGlobalContextsService reads these header names as literal strings.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class RetrieveGlobalContextsService_Gen extends QueryPageMaintenance
{
    public static interface STRUCTURE
    {
        /**
         * The header fields are the request inputs that populateHeader copies into the numbered
         * context slots.
         */
        public static interface HEADER
        {
            public static final StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
            public static final StringHeaderField D1_DEVICE_ID = new StringHeaderField("D1_DEVICE_ID");
            public static final StringHeaderField D1_SP_ID = new StringHeaderField("D1_SP_ID");
            public static final StringHeaderField US_ID = new StringHeaderField("US_ID");
            public static final StringHeaderField CONTACT_ID = new StringHeaderField("CONTACT_ID");
        }
        /**
         * The top-level fields have the same names as the header fields.
         */
        public static final StringField CONTACT_ID = new StringField("CONTACT_ID");
        public static final StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");
        public static final StringField D1_SP_ID = new StringField("D1_SP_ID");
        public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
        public static final StringField US_ID = new StringField("US_ID");
    }
    public static interface DEFAULTS
    {
    }
}
