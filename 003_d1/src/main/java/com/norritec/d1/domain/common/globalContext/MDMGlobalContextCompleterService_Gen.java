package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

/**
* @generated
*/
abstract class MDMGlobalContextCompleterService_Gen extends AbstractPageMaintenance {
    /**
    * @generated
    */
    public interface STRUCTURE {
        /**
        * @generated
        */
        StringField MEASR_COMP_ID =  new StringField("MEASR_COMP_ID");

        /**
        * @generated
        */
        StringField D1_DEVICE_ID =  new StringField("D1_DEVICE_ID");

        /**
        * @generated
        */
        StringField D1_SP_ID =  new StringField("D1_SP_ID");

        /**
        * @generated
        */
        StringField US_ID =  new StringField("US_ID");

        /**
        * @generated
        */
        StringField CONTACT_ID =  new StringField("CONTACT_ID");

        /**
        * @generated
        */
        StringField D1_ACTIVITY_ID =  new StringField("D1_ACTIVITY_ID");


        /**
        * @generated
        */
        public interface HEADER {
        }
    }

    /**
    * @generated
    */
    public interface DEFAULTS {
    }


}
