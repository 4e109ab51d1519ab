package com.norritec.d1.domain.selfService.services;

/**
 * Determine US Supporting WSS.
 * 
 * @BpaGenerated
 *  javaGenerator="MaintenanceGen_Java"
 */
@SuppressWarnings("all")
abstract class DetermineUSSupportingWSSService_Gen extends
        com.norritec.base.support.pagemaintenance.AbstractPageMaintenance {

    /**
     * Service input/output structure interface.
     */
    public interface STRUCTURE {

        
        /**
         * Header area.
         */
        public interface HEADER {

            
        }
        

        /**
         * Boolean field.
         */
        public static final com.norritec.base.support.service.constants.BooleanField D2_PROCESS_MODE_SW = new com.norritec.base.support.service.constants.BooleanField("D2_PROCESS_MODE_SW");

        /**
         * Boolean field.
         */
        public static final com.norritec.base.support.service.constants.BooleanField D2_US_SUPPORTS_WSS_SW = new com.norritec.base.support.service.constants.BooleanField("D2_US_SUPPORTS_WSS_SW");

        /**
         * DateTime field.
         */
        public static final com.norritec.base.support.service.constants.DateTimeField END_DTTM = new com.norritec.base.support.service.constants.DateTimeField("END_DTTM");

        /**
         * Alphanumeric field.
         */
        public static final com.norritec.base.support.service.constants.StringField OVRRD_USG_GRP_EXT_ID = new com.norritec.base.support.service.constants.StringField("OVRRD_USG_GRP_EXT_ID");

        /**
         * DateTime field.
         */
        public static final com.norritec.base.support.service.constants.DateTimeField START_DTTM = new com.norritec.base.support.service.constants.DateTimeField("START_DTTM");

        /**
         * Lookup field - lookup field.
         */
        public static final com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.SupportedUsageGroupLookup, com.norritec.d1.api.lookup.SupportedUsageGroupLookup> SUPP_USG_GRP_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.SupportedUsageGroupLookup, com.norritec.d1.api.lookup.SupportedUsageGroupLookup>("SUPP_USG_GRP_FLG");

        /**
         * Alphanumeric field.
         */
        public static final com.norritec.base.support.service.constants.StringField USG_GRP_CD = new com.norritec.base.support.service.constants.StringField("USG_GRP_CD");

        /**
         * Alphanumeric field.
         */
        public static final com.norritec.base.support.service.constants.StringField US_ID = new com.norritec.base.support.service.constants.StringField("US_ID");

        
    }

    /**
     * Code constants for metadata.
     */
    public interface DEFAULTS {

        
    }

    
}
