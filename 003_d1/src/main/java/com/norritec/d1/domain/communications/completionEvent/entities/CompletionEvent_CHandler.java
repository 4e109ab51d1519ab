/*
 * Change handler for completion events that passes add, change and validation work to a helper
 * tied to one maintenance object and to the entity's business-object property. On add it also
 * stamps ILM defaults on the new DTO after the helper has run.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class CompletionEvent_CHandler extends AbstractChangeHandler<CompletionEvent> {
	  private static final String COMPLETION_EVENT_MO = "D1-CEVT";
    
	/**
         * Helper that delegates change handling to the maintenance object's business object.
         */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(COMPLETION_EVENT_MO), CompletionEvent.properties, CompletionEvent.properties.lookOnBusinessObject());

    /**
     * The helper runs first and the ILM defaults are written afterwards, so they replace any
     * values the helper put in those two fields.
     */
    public void prepareToAdd(DataTransferObject<CompletionEvent> newDTO) {
        helper.prepareToAdd(newDTO);
        setILMDefaults(newDTO);
    }
    
    /**
     * Sets the ILM date to the date part of the current system time and marks the record as not
     * eligible for archiving, then calls saveChanges.
     */
    private void setILMDefaults(DataTransferObject<CompletionEvent> newDTO) {
      DateTime curDate = DateTime.getSystemDateTime();
      CompletionEvent_DTO dto = (CompletionEvent_DTO) newDTO;
      dto.setIlmDate(curDate.toDate());
      dto.setIsEligibleForArchiving(Bool.FALSE);
      
      this.saveChanges();
    }

    @Override
    public void handleAddOrChange(CompletionEvent unchangedCompletionEvent,
        DataTransferObject<CompletionEvent> oldDTO) {
      helper.handleAddOrChange(unchangedCompletionEvent, oldDTO);
    }
    
    @Override
    public void prepareToChange(CompletionEvent unchangedEntity,
        DataTransferObject<CompletionEvent> newDTO) {
      helper.prepareToChange(unchangedEntity, newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
    

}
