/*
 * Moves a business object to a new status by running the UpdateBOStatusUsingTransitionCondition
 * routine with a transition condition. From the page header it takes the object code, key, key
 * name, status reason and condition. It reads the business object instance to build its full key,
 * then passes everything to the routine in one input data object. Nothing is copied back, so the
 * call works only through the routine's effects, and read returns an empty element.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;
import com.norritec.shared.common.ApplicationError;

public class UpdateBOStatusUsingTransitionConditionService extends UpdateBOStatusUsingTransitionConditionService_Gen {
	
	 /**
	  * Held as a field and replaced with a new instance on every read call.
	  */
	 private UpdateBOStatusUsingTransitionConditionInputData updateBOStatusUsingTransitionConditionInputData;
	 @Override
	 protected DataElement read(PageHeader header) throws ApplicationError {
		    DataElement element = new DataElement();
		    final String boKeyName = header.getString(STRUCTURE.HEADER.BUSINESS_OBJ_KEY_NAME);
		    updateBOStatusUsingTransitionConditionInputData = UpdateBOStatusUsingTransitionConditionInputData.Factory.newInstance();
		    updateBOStatusUsingTransitionConditionInputData.setBo(
			        ((BusinessObject)(new BusinessObject_Id(header.getRequired(STRUCTURE.HEADER.BUS_OBJ_CD)).getEntity())));
		    
		    updateBOStatusUsingTransitionConditionInputData.setBoStatusReason(header.getString(STRUCTURE.HEADER.BO_STATUS_REASON_CD));		    
		    
		    BusinessObjectInstance boInstance = BusinessObjectInstance.create(
				      (BusinessObject)(new BusinessObject_Id(header.getRequired(STRUCTURE.HEADER.BUS_OBJ_CD)).getEntity()));
		    // without a key name the key is set on the activity id
		    if (boKeyName.isEmpty()) {
		      // Only the key value is set here; the dispatcher read below fills the rest of the
		      // document.
		      boInstance.set("activityId", header.getRequired(STRUCTURE.HEADER.BUSINESS_OBJ_KEY));
		    } else {
		      boInstance.set(boKeyName, header.getRequired(STRUCTURE.HEADER.BUSINESS_OBJ_KEY));
		    } 
		    // The read loads the stored instance that matches the key set above, and its document
		    // supplies the key fields used to build boKey.
		    boInstance = BusinessObjectDispatcher.read(boInstance);
		    // Business object info is looked up from the cache with the same code that was used to
		    // create the instance.
		    BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(header.getString(STRUCTURE.HEADER.BUS_OBJ_CD));
		    BusinessObjectInstanceKey boKey = new BusinessObjectInstanceKey(boInfo, boInstance.getDocument());
		    updateBOStatusUsingTransitionConditionInputData.setBusinessObjectKey(boKey);
		    // The header field gives a base lookup, which is cast to the d1 transition condition
		    // lookup that the routine expects.
		    updateBOStatusUsingTransitionConditionInputData.setTransitionCondition((BusinessObjectStatusTransitionConditionLookup) header.getRequired(STRUCTURE.HEADER.BO_TR_COND_FLG));
		    UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory.newInstance();
		    updateBOStatusUsingTransitionCondition.updateBOStatusUsingTransitionCondition(updateBOStatusUsingTransitionConditionInputData);
		    // Returns an empty element: the status change is the only result.
		    return element;
		  }	
}
