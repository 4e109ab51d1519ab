/*
 * Handles changes to market products. The add, change and add-or-change callbacks all go to a
 * helper built for the D1-MKTPRDUCT maintenance object, and one custom validation rule is
 * registered. The rule checks that an end date time, when present, is not before the start date
 * time. If it is, the rule raises the repository's message against the referencing property; a
 * missing end date time passes.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.usage.MessageRepository;

import java.util.ArrayList;
import java.util.List;

public class MarketProduct_CHandler extends AbstractChangeHandler<MarketProduct> {
   
   /**
    * Maintenance object code handed to the helper.
    */
   private static final String MKT_PRODUCT_MO = "D1-MKTPRDUCT";
   
   /**
    * One helper per handler instance, built from the MarketProduct property set and its
    * business-object lookup property.
    */
   private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
         new MaintenanceObject_Id(MKT_PRODUCT_MO), MarketProduct.properties, MarketProduct.properties.lookOnBusinessObject());
   
   public void prepareToAdd(DataTransferObject<MarketProduct> newDTO) {
      helper.prepareToAdd(newDTO);
   }
   @Override
   public void handleAddOrChange(MarketProduct unchangedEntity, DataTransferObject<MarketProduct> oldDTO) {
      helper.handleAddOrChange(unchangedEntity, oldDTO);
   }
   
   @Override
   public void prepareToChange(MarketProduct unchangedEntity, DataTransferObject<MarketProduct> newDTO) {
      helper.prepareToChange(unchangedEntity, newDTO);
   }
   
   public ValidationRule[] getValidationRules() {
      // Builds a new array on each call, holding the single date rule.
      List<ValidationRule> rules = new ArrayList<ValidationRule>();
      
      rules.add(endDateTimeShouldBeGreaterThanStartDateTime());
      
      return (ValidationRule[]) rules.toArray(new ValidationRule[0]);
   }
   
   public static final ValidationRule endDateTimeShouldBeGreaterThanStartDateTime() {
      // Pairs the two message texts with the validation class; the class is only named here, not
      // instantiated.
      return new CustomRule("End Date Time must be on or after the Start Date Time",
            "End Date Time must not be before the Start Date Time",
            ValidateEndDateTimeShouldBeGreaterThanStartDateTime.class);
   }
   
   public static class ValidateEndDateTimeShouldBeGreaterThanStartDateTime extends AbstractCustomValidation{
      
      public Property[] getValidatedProperties() {
         return new Property[]{MarketProduct.properties.getReferencingProperty()};
      }
      
      public void validateAddOrChange(final BusinessEntity businessentity, final DataTransferObject oldDTO){
         // Entities of any other type pass without checks.
         if (businessentity instanceof MarketProduct){
            final MarketProduct changedBusinessEntity = (MarketProduct) businessentity;
            changedBusinessEntity.getEndDateTime();
            // E.g. start 10:00 and end 09:00 fails; an end equal to the start passes because
            // isBefore is strict; a null end skips the comparison.
            if (notNull(changedBusinessEntity.getEndDateTime()) && 
                  changedBusinessEntity.getEndDateTime().isBefore(changedBusinessEntity.getStartDateTime())){
               this.addValidationError(MessageRepository.endDateTimeShouldBeGreaterThanStartDateTime(),
                     MarketProduct.properties.getReferencingProperty());
            }
         }
      } 
   }
   
}
