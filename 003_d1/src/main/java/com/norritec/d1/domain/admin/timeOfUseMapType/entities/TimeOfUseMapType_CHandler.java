/*
 * Change handling for the time-of-use map type entity. Add and change preparation and the
 * add-or-change step are passed to a helper bound to maintenance object D1-TOUMAPTYP and to the
 * entity's properties. One custom rule is added on top of the helper's rules: if a master business
 * object is given, its maintenance object must have the same primary table as maintenance object
 * D1-TOUMAP.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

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
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * This class implements the change handling methods for the TimeOfUseMapType business object.
 */
public class TimeOfUseMapType_CHandler
extends AbstractChangeHandler<TimeOfUseMapTypeD1>
{

  /**
   * Maintenance object of the map type itself, handed to the helper.
   */
  private static final String TOU_MAP_TYPE_MO_ID = "D1-TOUMAPTYP";
  /**
   * Maintenance object whose primary table the master business object's maintenance object must
   * match.
   */
  private static final String TOU_MAP_MO_ID = "D1-TOUMAP";
  /**
   * One helper per handler instance, made in the constructor and used by every callback and by
   * getValidationRules.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper;

 public TimeOfUseMapType_CHandler() {
    // The helper gets the maintenance object id, the entity's properties and the property that
    // points to the business object.
    helper = new BOBasedMaintenanceObjectCHandlerHelper( new MaintenanceObject_Id(TOU_MAP_TYPE_MO_ID),
      					  TimeOfUseMapTypeD1.properties, TimeOfUseMapTypeD1.properties.lookOnBusinessObject() );
  }

  public void prepareToAdd(DataTransferObject<TimeOfUseMapTypeD1> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  public void handleAddOrChange(TimeOfUseMapTypeD1 unchangedTimeOfUseMapType,DataTransferObject<TimeOfUseMapTypeD1> oldDTO) {
    helper.handleAddOrChange(unchangedTimeOfUseMapType,oldDTO);
  }

  public void prepareToChange(TimeOfUseMapTypeD1 unchangedEntity,DataTransferObject<TimeOfUseMapTypeD1> newDTO) {
    helper.prepareToChange(unchangedEntity,newDTO);
  }

  public static class ValidateMasterBusinessObjectForCorrectMaintenanceObject
      extends AbstractCustomValidation
    {

      public ValidateMasterBusinessObjectForCorrectMaintenanceObject() {

      }

      public Property[] getValidatedProperties() {
        return new Property[] { TimeOfUseMapTypeD1.properties.getReferencingProperty() };
      }

      public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {

    	   // Only map type entities are checked; any other entity passes without an error.
    	   if (changedBusinessEntity instanceof TimeOfUseMapTypeD1) {
               TimeOfUseMapTypeD1 timeOfUseMapType = (TimeOfUseMapTypeD1)changedBusinessEntity;
               // Each early return below ends the check with no error: no master business object,
               // a null id, or no business object found for it.
               if (timeOfUseMapType.getMasterBusinessObject() == null)
               {
                   return;
               }
               // A new BusinessObject_Id is built from the master's raw id value before the entity
               // is looked up.
               BusinessObject_Id newBoId = new BusinessObject_Id(timeOfUseMapType.getMasterBusinessObject().getId().getIdValue());

               if (isNull(newBoId))
               {
                   return;
               }

               BusinessObject bo = (BusinessObject)newBoId.getEntity();

               if (bo == null)
               {
                   return;
               }

               MaintenanceObject_Id moId = new MaintenanceObject_Id(TOU_MAP_MO_ID);
               MaintenanceObject expectedMO = (MaintenanceObject)moId.getEntity();
               MaintenanceObject bosMO = bo.getMaintenanceObject();

               // If the business object's maintenance object has no primary table, the rule does
               // not apply.
               if (bosMO.fetchPrimaryTable() == null)
               {
                   return;
               }

              // Primary tables are compared, not maintenance object ids, so any maintenance object
              // sharing D1-TOUMAP's primary table passes.
              if ( ! bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable() ))
               {
                  // The error names the entity, its business object and the expected maintenance
                  // object, and is attached to the referencing property.
                  addValidationError(MessageRepository.boMustBeAssociatedWithCorrectMo(changedBusinessEntity, bo, expectedMO),
                                     TimeOfUseMapTypeD1.properties.getReferencingProperty());
              }
    	   }
      }
    }



  public static final ValidationRule masterBoMustBeForCorrectMo()
  {
      // The rule carries two descriptive texts and the validation class that does the check.
      return new CustomRule("If Master Business Object is specified, it must be associated with a Time Of Use Map Maintenance Object",
                            "If Business Object is specified, it must be associated with the correct Maintenance Object",
                            ValidateMasterBusinessObjectForCorrectMaintenanceObject.class);
  }

  public ValidationRule[] getValidationRules() {

          // This rule is passed as an extra array, and the helper returns it together with its own
          // maintenance-object rules.
          return this.helper.getValidationRules(new ValidationRule[] {
        		  masterBoMustBeForCorrectMo()
          });
      }


}
