/*
 * Prepares and validates service point changes by delegating the standard add and change steps to
 * one helper bound to maintenance object D1-SP. Before an add and before a change, the helper runs
 * first, and then the DTO's address1 and city are copied into upper-case fields. Validation adds
 * two custom rules, cycle with route and country with state, passed to the helper in
 * getValidationRules. Each rule acts only when its code field is non-blank, and it looks the pair
 * up as a composite id.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.country.Country_Id;
import com.norritec.base.domain.common.country.State;
import com.norritec.base.domain.common.country.State_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.installation.MessageRepository;

/**
 * Change handler for service points; delegates to the BO based maintenance object helper and
 * adds measurement cycle/route and state/country validations.
 */
public class ServicePoint_CHandler extends AbstractChangeHandler<ServicePointD1> {
	
  /**
   * This code becomes the MaintenanceObject_Id given to the helper; all three lifecycle methods
   * and the rule list go through that one helper instance.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-SP";

  private final BOBasedMaintenanceObjectCHandlerHelper helper =
      new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
          ServicePointD1.properties, ServicePointD1.properties
              .lookOnBusinessObject());
  
  /** When adding record then do some default validation */
  public void prepareToAdd(
      DataTransferObject<ServicePointD1> newDTO) {
	  helper.prepareToAdd(newDTO);
	  // The cast requires the DTO to be a ServicePointD1_DTO. It runs after the helper, so the
	  // copies reflect the DTO as the helper leaves it.
	  populateUpperCaseNameFieldsAndDefaultAccessGroup((ServicePointD1_DTO)newDTO);
  }

  /** When Add/Change record then do some validation */
  public void handleAddOrChange(
      ServicePointD1 unchangedD1ServicePoint,
		  DataTransferObject<ServicePointD1> oldDTO) {
	// Only delegates; the cycle/route and state/country checks arrive through getValidationRules,
	// not from here.
	helper.handleAddOrChange(unchangedD1ServicePoint, oldDTO);
  }
  
  /** When Prepare to change record then do some default validation */
  public void prepareToChange(
      ServicePointD1 unchangedEntity, DataTransferObject<ServicePointD1> newDTO) {
	  helper.prepareToChange(unchangedEntity, newDTO);
	  populateUpperCaseNameFieldsAndDefaultAccessGroup((ServicePointD1_DTO)newDTO);
  }
  
  /** Sets the upper case address and city field values */
  private void populateUpperCaseNameFieldsAndDefaultAccessGroup(ServicePointD1_DTO newDTO) {
	  
	  // Address1 and city may be null; a null value leaves the upper-case copy null.
	  // toUpperCase uses the default locale.
	  String address1 = newDTO.getAddress1();
	  String city = newDTO.getCity();
	  
	  // For example, address1 "12 main st" becomes "12 MAIN ST", while a null stays null instead
	  // of throwing.
	  String address1Upper = address1 == null ? null : address1.toUpperCase();
	  String cityUpper = city == null ? null : city.toUpperCase();
	  
		newDTO.setAddress1Upper(address1Upper);
		newDTO.setCityUpper(cityUpper);

  }

  /** Return the UI validation rules */
  public ValidationRule[] getValidationRules() {
    // Both custom rules are built anew on each call and passed as an array to the helper, whose
    // result is returned.
    return helper.getValidationRules(new ValidationRule[] { checkMeasurementCycleAndRoutelValidity(), checkStateAndCountryValidity() });
  }

  
  //Measurement Cycle and Route Rules
  public static final ValidationRule checkMeasurementCycleAndRoutelValidity() {
    return new CustomRule("The combination of Measurement Cycle and Route must be valid", "The combination of Measurement Cycle and Route must be valid",
        ValidateMeasurementCycleAndRoute.class);
  }

  public static class ValidateMeasurementCycleAndRoute extends AbstractCustomValidation {

    public Property[] getValidatedProperties() {
      return new Property[] { ServicePointD1.properties.measurementCycleRoute };
    }

    public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
      ServicePointD1 servicePoint = (ServicePointD1) changedBusinessEntity;
      String routeCode = servicePoint.getMeasurementCycleRoute();

      // A blank or null route code skips both checks, so a cycle given without a route passes this
      // rule.
      if (!isBlankOrNull(routeCode)) {
        MeasurementCycle_Id measurementCycleId = servicePoint.getMeasurementCycleId();
        if (isNull(measurementCycleId))  {
          // A missing cycle is reported against measurementCycleId, and execution still continues
          // to the lookup below.
          addValidationError(MessageRepository.measurementCycleMustBeSpecified(),
              ServicePointD1.properties.measurementCycleId);
        }

        // The route is found by the pair (cycle id, route code). For example, route R01 under a
        // cycle with no R01 gives null and an error on measurementCycleRoute.
        MeasurementCycleRoute route = (MeasurementCycleRoute) new MeasurementCycleRoute_Id(measurementCycleId, routeCode).getEntity();
        if (isNull(route)) {
          addValidationError(MessageRepository.invalidMeasurmentCycleAndRouteCombination(),
              (Property) ServicePointD1.properties.measurementCycleRoute);
        }
      }
    }
  }

  //Country and State Rules
  public static final ValidationRule checkStateAndCountryValidity() {
    return new CustomRule("The combination of State and Country must be valid", "The combination of State and Country must be valid",
        ValidateStateAndCountry.class);
  }

  public static class ValidateStateAndCountry extends AbstractCustomValidation {

    public Property[] getValidatedProperties() {
      return new Property[] { ServicePointD1.properties.state };
    }

    public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
      ServicePointD1 servicePoint = (ServicePointD1) changedBusinessEntity;
      String stateCode = servicePoint.getState();

      // Same pattern as the route check: a blank or null state code skips validation entirely.
      if (!isBlankOrNull(stateCode)) {
        Country_Id countryId = servicePoint.getCountryId();
        if (isNull(countryId)) {
          // A state given without a country raises the state-required message, attached to the
          // state property.
          addValidationError(MessageRepository.stateMustBeSpecified(),
              (Property)ServicePointD1.properties.state);
        }

        State state = (State) new State_Id(countryId, stateCode).getEntity();
        if (isNull(state)) {
          // An unknown (country, state) pair reports its error against countryId, while the
          // missing-country error above is attached to state.
          addValidationError(MessageRepository.invalidCountryAndStateCombination(),
              (Property)ServicePointD1.properties.countryId);
        }
      }
    }
  }

}
