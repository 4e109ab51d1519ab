/*
 * Declares the element names that the service point state retrieve service reads and writes. Each
 * constant pairs a typed field class with its element name string. The nested HEADER interface
 * holds the two inputs, and the remaining constants in STRUCTURE are the outputs that
 * RetrieveSPStateService.read fills. Because they are interface fields, every constant is
 * implicitly public, static and final.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;

/*
 * Retrieve Service Point State Information
 *
 */

abstract class RetrieveSPStateService_Gen extends AbstractPageMaintenance {
    /**
     * DEFAULTS declares nothing, so no output field gets a preset value.
     */
    public static interface DEFAULTS
    {
        // No default values available
    }

    public static interface STRUCTURE
    {

        /**
         * These header keys are the inputs read before the routine runs: the service point id
         * string and the optional reference date-time.
         */
        public static interface HEADER
        {
            public DateTimeHeaderField REF_DATE_TIME = new DateTimeHeaderField("REF_DATE_TIME");
            public StringHeaderField D1_SP_ID = new StringHeaderField("D1_SP_ID");
        }
        /**
         * Lookup fields are parameterised by their lookup type, so a value put under ARM_STAT_FLG
         * is expected to be an ArmingStatusLookup.
         */
        public LookupField<ArmingStatusLookup, ArmingStatusLookup> ARM_STAT_FLG = new LookupField("ARM_STAT_FLG");
        public StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");
        public DateTimeField D1_INSTALL_DTTM = new DateTimeField("D1_INSTALL_DTTM");
        public DateTimeField D1_REMOVAL_DTTM = new DateTimeField("D1_REMOVAL_DTTM");
        public StringField D1_SPR_CD = new StringField("D1_SPR_CD");
        public StringField D1_SP_TYPE_CD = new StringField("D1_SP_TYPE_CD");
        public StringField DEVICE_CONFIG_ID = new StringField("DEVICE_CONFIG_ID");
        /**
         * These two switches are filled only when the routine returns a value for them.
         * SP_CONNECTED_SW, by contrast, is always written.
         */
        public BooleanField DEVICE_INSTALLED_AT_SP_SW = new BooleanField("DEVICE_INSTALLED_AT_SP_SW");
        public BooleanField DEVICE_REQUIRES_ARMING_SW = new BooleanField("DEVICE_REQUIRES_ARMING_SW");
        public LookupField<DisconnectLocationLookup, DisconnectLocationLookup> DISCONN_LOC_FLG = new LookupField("DISCONN_LOC_FLG");
        public DateTimeField DVC_OFF_DATE_TIME = new DateTimeField("DVC_OFF_DATE_TIME");
        public DateTimeField DVC_ON_DATE_TIME = new DateTimeField("DVC_ON_DATE_TIME");
        public StringField INSTALL_EVENT_STATUS_OVERRIDE = new StringField("INSTALL_EVENT_STATUS_OVERRIDE");
        public StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");
        public LookupField<ServicePointCategoryLookup, ServicePointCategoryLookup> SP_CATEGORY_FLG = new LookupField("SP_CATEGORY_FLG");
        public BooleanField SP_CONNECTED_SW = new BooleanField("SP_CONNECTED_SW");
    }
}
