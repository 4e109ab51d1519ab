/*
 * Handles add and change processing for ExceptionType entities. Preparing, add/change handling and
 * rule assembly are all delegated to one shared helper tied to the exception type maintenance
 * object. The handler adds one custom check: a related transaction business object, when set, must
 * belong to a maintenance object whose primary table matches that of the maintenance object named
 * by VEE_EXCEPTION_MO_ID. That check lives in the nested validation class, which the static rule
 * factory wires in by class reference.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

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
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;

public class ExceptionType_CHandler extends AbstractChangeHandler<ExceptionType>{

  // ===========================================================================
  // ===========================================================================
  // Private Members
  // ===========================================================================
  private static final String EXCEPTION_TYPE_MO_ID = "D1-EXCPTYPE";
  /**
   * Maintenance object id whose primary table a related transaction business object's maintenance
   * object must match.
   */
  private static final String VEE_EXCEPTION_MO_ID = "D1-VEEEXCP";

  /**
   * Built once per handler instance from EXCEPTION_TYPE_MO_ID, the entity's properties and its
   * business object property; every public method below goes through this same helper.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper<ExceptionType> helper = 
      new BOBasedMaintenanceObjectCHandlerHelper<>(
            new MaintenanceObject_Id(EXCEPTION_TYPE_MO_ID),
            ExceptionType.properties,
            ExceptionType.properties.lookOnBusinessObject()
          );
  
  // ===========================================================================
  // ===========================================================================
  // Public Members
  // ===========================================================================
  public void prepareToAdd(DataTransferObject<ExceptionType> newDTO) {
    // Add preparation has no logic of its own here; the helper does it all.
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(ExceptionType unchangedExceptionType,
      DataTransferObject<ExceptionType> oldDTO) {
    helper.handleAddOrChange(unchangedExceptionType, oldDTO);
  }

  @Override
  public void prepareToChange(ExceptionType unchangedEntity, DataTransferObject<ExceptionType> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    // The custom rule reaches the helper as a one-element array, so any further entity-specific
    // rule has to be added to this array.
    return helper.getValidationRules(
          new ValidationRule[]{
              veeExceptionBoMustBeForCorrectMo()
              }
          );
  }
  
  // ===========================================================================
  // ===========================================================================
  // Nested Classes
  // ===========================================================================
  public static class ValidateVeeExceptionBusinessObjectForCorrectMaintenanceObject 
  extends AbstractCustomValidation {

    /** {@inheritDoc} */
    public Property[] getValidatedProperties() {
      // This is also the property the validation error below is attached to.
      return new Property[] {VeeException.properties.getReferencingProperty()};
    }

    /** {@inheritDoc} */
    public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
      ExceptionType exceptionType = (ExceptionType) changedBusinessEntity;
      
      // When no related transaction business object is set, the rule passes without loading
      // anything.
      BusinessObject bo = exceptionType.getRelatedTransactionBO();
      
      if (bo == null) {
        // No related transaction BO, nothing to validate.
        return;
      }
      
      MaintenanceObject_Id moId = new MaintenanceObject_Id(VEE_EXCEPTION_MO_ID);
      // The expected maintenance object is looked up by id on every validation call.
      MaintenanceObject expectedMO = (MaintenanceObject) moId.getEntity();
      
      MaintenanceObject bosMO = bo.getMaintenanceObject();
      
      // A business object whose maintenance object has no primary table is skipped, so the rule
      // passes.
      if (bosMO.fetchPrimaryTable() == null) {
        // No primary table to compare against.
        return;
      }
      
      // Maintenance objects are matched by primary table, not by id, so a different maintenance
      // object with the same primary table passes.
      if (!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())) {
        addValidationError(
              MessageRepository.boMustBeAssociatedWithCorrectMo(
                    changedBusinessEntity, 
                    bo, 
                    expectedMO), 
              VeeException.properties.getReferencingProperty());
      }
    }

  }
  
  /**
   * Returns a new rule on each call that pairs the two description strings with the nested
   * validation class.
   */
  public static final ValidationRule veeExceptionBoMustBeForCorrectMo() {
    return new CustomRule("If Vee Exception Business Object is specified, it must be associated with an "
            + "Vee Exception Maintenance Object",
           "If Business Object is specified, " 
              + "it must be associated with the correct Maintenance Object",
               ValidateVeeExceptionBusinessObjectForCorrectMaintenanceObject.class);
  }
  
}
