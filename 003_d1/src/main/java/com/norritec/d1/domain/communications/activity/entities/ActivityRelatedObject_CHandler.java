/*
 * Change handler for activity related objects that adds no behaviour: the add-or-change,
 * prepare-to-add and prepare-to-change hooks all have empty bodies, and it supplies no validation
 * rules.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class ActivityRelatedObject_CHandler extends AbstractChangeHandler<ActivityRelatedObject> {
   public void handleAddOrChange(ActivityRelatedObject unchangedActivityRelatedObject,
         DataTransferObject<ActivityRelatedObject> oldDTO) {
   }

   public void prepareToAdd(DataTransferObject<ActivityRelatedObject> newDTO) {
   }

   public void prepareToChange(ActivityRelatedObject unchangedEntity,
         DataTransferObject<ActivityRelatedObject> newDTO) {
   }

   /**
    * An empty array is returned rather than null.
    */
   public ValidationRule[] getValidationRules() {
      return new ValidationRule[0];
   }
}
