package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Business rules for processingTimetableType.
 */
public class ProcessingTimetableType_CHandler extends AbstractChangeHandler<ProcessingTimetableType> {
    /**
     * The maintenance object associated with this business object.
     */
    private static final String PROC_TT_TYP_MO = "D1-PRCTTBTYP";     
	/**
	 * Built once per handler, from the maintenance object id, the root property holder and the
	 * path to the business object. Every callback below delegates to it.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper   =
	        new BOBasedMaintenanceObjectCHandlerHelper( new MaintenanceObject_Id(PROC_TT_TYP_MO),
	            ProcessingTimetableType.properties, ProcessingTimetableType.properties.lookOnBusinessObject() );
    /**
     * Constructor for processingTimetableType change handler.
     */
    public ProcessingTimetableType_CHandler() {
        
    }

    /**
     * Called during the prepare phase when a new entity is being created.
     *
     * @param newDTO The DTO the new entity is being created with.
     */
	public void prepareToAdd(DataTransferObject<ProcessingTimetableType> newDTO) {
		
		// No other rule is applied on add; all behaviour comes from the helper.
		helper.prepareToAdd(newDTO);
    }

    /**
     * Called during the execute phase when a new entity is being created, or when an existing entity
     * is changed.
     *
     * @param instance The entity being added or changes.
     * @param oldDTO A DTO containing the values set prior to calling any other change handler.
     */
    public void handleAddOrChange(ProcessingTimetableType instance, DataTransferObject<ProcessingTimetableType> oldDTO) {
        // Runs on both add and change. oldDTO holds the values from before any change handler ran.
        helper.handleAddOrChange(instance, oldDTO);
    }

    /**
     * Called during the prepare phase when an existing entity is being changed.
     *
     * @param instance The entity being changed.
     * @param newDTO The DTO the entity is being changed with.
     */
    public void prepareToChange(ProcessingTimetableType instance, DataTransferObject<ProcessingTimetableType> newDTO) {
        // Change preparation is left entirely to the helper.
        helper.prepareToChange(instance, newDTO);   
    }

    /**
     * Called when validation needs to be performed.  All change handlers for the entity types are merged
     * together into one list.  After the change handling phase is complete, all rules are sorted
     * in ascending order and executed in that order.  This allows more customized ordering of rule execution
     * in very complicated usages.  This method will rarely be implemented, as prepareAdd, prepareDelete,
     * and prepareChange handle most validation needs.
     *
     * @return the list of rules to execute
     */
    public ValidationRule[] getValidationRules() {
    	// This handler contributes no rules of its own; the list comes only from the helper.
    	return helper.getValidationRules();
    }
}
