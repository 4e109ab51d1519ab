/*
 * Change handler for activity relationships whose add and change hooks do nothing and which
 * supplies no validation rules, so this handler adds no checks or derived values when
 * relationships are added or changed.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class ActivityRelationship_CHandler extends AbstractChangeHandler<ActivityRelationship> {

   @Override
   public void handleAddOrChange(ActivityRelationship unchangedActivityRelationship, DataTransferObject<ActivityRelationship> oldDTO) {
   }// handleAddOrChange
   
   @Override
   public void prepareToAdd(DataTransferObject<ActivityRelationship> newDTO) {
   }// prepareToAdd
   
   public void prepareToChange(ActivityRelationship unchangedActivityRelationship, DataTransferObject<ActivityRelationship> newDTO) {
   }// prepareToChange
  
   @Override
   public ValidationRule[] getValidationRules() {
      // An empty array means no validation rule runs for this entity.
      return new ValidationRule[] {
      
      };
   }

}
