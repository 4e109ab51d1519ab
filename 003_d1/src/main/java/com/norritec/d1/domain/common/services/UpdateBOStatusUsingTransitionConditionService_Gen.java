/*
 * Declares the page header fields that UpdateBOStatusUsingTransitionConditionService reads to
 * identify a business object and choose its status transition; the service has no body fields.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class UpdateBOStatusUsingTransitionConditionService_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {
  }

  public interface STRUCTURE {

    public interface HEADER {
		StringHeaderField BUS_OBJ_CD = new StringHeaderField("BUS_OBJ_CD");
		/**
		 * Declared with both the base and the d1 lookup types, so the service can cast the value
		 * it reads to the d1 lookup.
		 */
		LookupHeaderField<BusinessObjectStatusTransitionConditionLookup, com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup> BO_TR_COND_FLG =
		    new LookupHeaderField<BusinessObjectStatusTransitionConditionLookup, com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup>("BO_TR_COND_FLG");
	    StringHeaderField BO_STATUS_REASON_CD = new StringHeaderField("BO_STATUS_REASON_CD");
	    /**
	     * When blank, the key value goes on the activityId element.
	     */
	    StringHeaderField BUSINESS_OBJ_KEY_NAME = new StringHeaderField("BUSINESS_OBJ_KEY_NAME");
	    /**
	     * Value of the key; the service reads it as a required field.
	     */
	    StringHeaderField BUSINESS_OBJ_KEY = new StringHeaderField("BUSINESS_OBJ_KEY");
    }

  }

}
