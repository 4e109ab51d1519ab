/*
 * Runs when an activity enters a status and moves its parent activity along the OK transition. The
 * framework stores the triggering object's key through setBusinessObjectKey and then calls invoke.
 * invoke reads the activity and takes its parentActivityId and, when the schema declares it, its
 * allowParentTransition flag. If both allow it, invoke builds a key for the parent and hands the
 * business object, the key and the OK condition to the shared status-update routine. The
 * next-status getters return fixed empty values, so this class proposes nothing for the triggering
 * object itself.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;

import java.util.ArrayList;
import java.util.List;

public class PassParentActivityAlgComp_Impl extends PassParentActivityAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final String ACTIVITY_ID = "activityId";
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	private static final String PARENT_ACTIVITY_ID = "parentActivityId";
	private static final String ALLOW_PARENT_TRANSITION = "allowParentTransition";
	
	/**
	 * Working state filled during invoke. transCondition is set to OK just before the update
	 * routine uses it.
	 */
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectStatusTransitionConditionLookup transCondition;
	private String parentActivityId;
	/**
	 * Stays null when the schema has no allowParentTransition element, and the guard in invoke
	 * then treats it the same as false.
	 */
	private Bool allowParentTransition;
	

	/**
	 * @return Always null
	 */
	
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * @return Always null
	 */
	
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/**
	 * @return Always false
	 */
	
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * @param Business Object
	 */
	
	public void setBusinessObject(BusinessObject bo) {
		
	}

	/**
	 * Set the root object of business object that triggered this spot
	 */
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;
	}

	/**
	 * Moves the parent activity on with the OK transition condition when the
	 * current activity allows parent transition.
	 */
	
	public void invoke() {
		
		// The key stored by setBusinessObjectKey is the only input, so that setter must run before
		// invoke.
		this.boInstance = BusinessObjectDispatcher.read(this.boInstanceKey, true);
		
		// A missing parentActivityId element gives null; otherwise its XML text is used. That text
		// may still be blank, which the notBlank check below screens out.
		this.parentActivityId = (isNull(this.boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID))) ? null : this.boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID).getXMLValue();
		
		// Checks the schema metadata first, so getBoolean is only called for an element the schema
		// actually declares.
		SchemaFieldMD allowParentTransitionMdField = boInstance.getSchemaMD().getFieldNamed(ALLOW_PARENT_TRANSITION);
		
		if(notNull(allowParentTransitionMdField)) {
			
			allowParentTransition = boInstance.getBoolean(ALLOW_PARENT_TRANSITION);	
		}
		
		// Three things must hold: a non-blank parent id, a flag that was read, and a flag that is
		// true. Otherwise invoke ends with no change.
		if(notBlank(this.parentActivityId) && notNull(allowParentTransition) && allowParentTransition.isTrue()) {
			
			// Finds which business object the parent uses. The activity maintenance object's info
			// turns the single primary key value into an entity id, and the business object info
			// is determined from that id.
			MaintenanceObject_Id moId = new MaintenanceObject_Id(ACTIVITY_MO);
			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(moId);
			List<String> pkVals = new ArrayList<>();
			
			pkVals.add(this.parentActivityId);
			EntityId entityId = moInfo.getEntityId(pkVals);
			BusinessObjectInfo parentActivityBoInfo = moInfo.determineBusinessObjectInfo(entityId);
			
			BusinessObject parentActivityBo = parentActivityBoInfo.getBusinessObject();
			// A new instance carrying only the activity id is enough to form a key that identifies
			// the parent record.
			BusinessObjectInstance parentActivityBoInstance = BusinessObjectInstance.create(parentActivityBo);
			
			parentActivityBoInstance.set(ACTIVITY_ID, this.parentActivityId);
			
			BusinessObjectInstanceKey parentActivityBoKey = new BusinessObjectInstanceKey(parentActivityBoInfo, parentActivityBoInstance.getDocument());
			
			// The parent is always moved with the OK condition, whatever status the child has just
			// entered.
			this.transCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
			
            UpdateBOStatusUsingTransitionConditionInputData inputData= UpdateBOStatusUsingTransitionConditionInputData.Factory.newInstance();
            
            inputData.setBo(parentActivityBo);
            inputData.setBusinessObjectKey(parentActivityBoKey);
            inputData.setTransitionCondition(this.transCondition);
            
            UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory.newInstance();
            
            // An exception from the routine is not caught here and propagates to whatever called
            // invoke.
            updateBOStatusUsingTransitionCondition.updateBOStatusUsingTransitionCondition(inputData);
		}
	}
}
