package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * <p>Description:<p>
 * Handles inserts and updates of registration points. Defaults the in-city-limit flag, fills the
 * uppercase address and city fields, and delegates to the business-object-based maintenance
 * object change handler helper.
 */
public class D1RegistrationPoint_CHandler extends AbstractChangeHandler<D1RegistrationPoint> {

  /**
   * Built once per handler from the maintenance object id, the entity's property set and its
   * business-object lookup property.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper<D1RegistrationPoint> helper = new BOBasedMaintenanceObjectCHandlerHelper<D1RegistrationPoint>(
      new MaintenanceObject_Id("D1-MKTRP"), D1RegistrationPoint.properties, D1RegistrationPoint.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<D1RegistrationPoint> newDTO) {
    D1RegistrationPoint_DTO registrationPointDto = (D1RegistrationPoint_DTO) newDTO;

    Bool isInCityLimit = registrationPointDto.getIsInCityLimit();
    // Applies only on add; on a change the flag is kept as the DTO gives it.
    if (isNull(isInCityLimit)) {
      registrationPointDto.setIsInCityLimit(Bool.FALSE);
    }

    // Runs before the helper so that the helper sees the DTO with its uppercase fields already
    // filled.
    processAddressFields(registrationPointDto);
    helper.prepareToAdd(newDTO);
  }

  public void handleAddOrChange(D1RegistrationPoint businessEntity, DataTransferObject<D1RegistrationPoint> oldDTO) {

    helper.handleAddOrChange(businessEntity, oldDTO);
  }

  public void prepareToChange(D1RegistrationPoint unchangedEntity, DataTransferObject<D1RegistrationPoint> newDTO) {

    D1RegistrationPoint_DTO registrationPointDto = (D1RegistrationPoint_DTO) newDTO;

    processAddressFields(registrationPointDto);
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {

    return helper.getValidationRules();
  }

  /**
   * Copies each source field in the default locale's upper case, so "12 Elm St" becomes "12 ELM
   * ST". A blank or null address or city leaves its uppercase field as the DTO already holds it.
   */
  private void processAddressFields(D1RegistrationPoint_DTO registrationPointDto) {
    String address1 = registrationPointDto.getAddress1();
    if (!isBlankOrNull(address1)) {
      registrationPointDto.setAddressUppercase(address1.toUpperCase());
    }

    String city = registrationPointDto.getCity();
    if (!isBlankOrNull(city)) {
      registrationPointDto.setCityUppercase(city.toUpperCase());
    }

  }

}
