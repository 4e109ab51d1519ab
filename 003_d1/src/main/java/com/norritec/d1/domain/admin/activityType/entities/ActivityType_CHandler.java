/*
 * Handles changes to activity types. The add and change hooks delegate to one
 * BOBasedMaintenanceObjectCHandlerHelper, built for the "D1-ACTTYPE" maintenance object and the
 * activity type properties. getValidationRules hands the helper one extra custom rule. That rule
 * checks that the related transaction business object, when one is set, belongs to a maintenance
 * object whose primary table matches that of "D1-ACTIVITY".
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.maintenanceObject.MessageRepository;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class ActivityType_CHandler extends AbstractChangeHandler<ActivityType> {
	
	private final static String ACTIVITY_MAINTENANCE_OBJECT_ID = "D1-ACTIVITY";
    private final static String ACTIVITY_TYPE_MAINTENANCE_OBJECT_ID = "D1-ACTTYPE";
    
    /**
     * One helper per handler instance; each hook and the rule list go through this same object.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(ACTIVITY_TYPE_MAINTENANCE_OBJECT_ID), ActivityType.properties, ActivityType.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<ActivityType> newDTO) {
    	helper.prepareToAdd(newDTO);
    }
    
    public void handleAddOrChange(ActivityType unchangedActivityType, DataTransferObject<ActivityType> oldDTO) {
    	helper.handleAddOrChange(unchangedActivityType, oldDTO);
    }
    
    public void prepareToChange(ActivityType unchangedEntity, DataTransferObject<ActivityType> newDTO) {
    	helper.prepareToChange(unchangedEntity, newDTO);
    }
    
    public ValidationRule[] getValidationRules() {
        // The custom rule is passed to the helper as an array, and the rules returned are whatever
        // the helper builds from it.
        return helper.getValidationRules(new ValidationRule[]{ activityBoReferencesActivityMo() });
    }

	public static final ValidationRule activityBoReferencesActivityMo() {
        // The rule carries two message texts and names the nested validation class as the code
        // that runs it.
        return new CustomRule("If Activity Business Object is specified, it must reference an Activity Maintenance Object",
                "If Activity Business Object is specified, it must reference correct Maintenance Object",
                ValidateActivityBusinessObjectReferencesActivityMaintenanceObject.class
        );
    }
    
    public static class ValidateActivityBusinessObjectReferencesActivityMaintenanceObject extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            // Validation errors from this rule are reported against the activity type's
            // referencing property.
            return new Property[] { ActivityType.properties.getReferencingProperty() };
        }

        @SuppressWarnings("rawtypes")
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
        	ActivityType activityType = (ActivityType) changedBusinessEntity;
        	BusinessObject bo = activityType.getRelatedTransactionBO();
        	if (bo == null) {
        		// the rule only applies when an activity business object is specified
        		return;
        	}


    		// The expected maintenance object is looked up on each validation, from the
    		// "D1-ACTIVITY" id.
    		MaintenanceObject_Id moId = new MaintenanceObject_Id(ACTIVITY_MAINTENANCE_OBJECT_ID);
            MaintenanceObject expectedMO = (MaintenanceObject) moId.getEntity();

            MaintenanceObject bosMO = bo.getMaintenanceObject();
        	// The rule is skipped when the business object's maintenance object has no primary
        	// table.
        	if (bosMO.fetchPrimaryTable() == null) {
        		// no primary table to compare against
        		return;
        	}
        	// The comparison uses primary tables, not maintenance object ids: a business object on
        	// a different maintenance object that shares the expected primary table passes, while
        	// a null expected table fails against any non-null one.
        	if (!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())) {
	            addValidationError(
	            		MessageRepository.boMustBeAssociatedWithCorrectMo(changedBusinessEntity, bo, expectedMO),
	                    ActivityType.properties.getReferencingProperty());
        	}
        }
    }
}
