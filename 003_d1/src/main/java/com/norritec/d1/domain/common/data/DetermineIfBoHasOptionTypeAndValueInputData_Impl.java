/*
 * Implements the option input as plain mutable fields on GenericBusinessComponent. Each getter
 * returns its field exactly as it was last set, with no copying or validation, so a null option
 * type, business object or option value is stored and returned unchanged.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;

public class DetermineIfBoHasOptionTypeAndValueInputData_Impl extends GenericBusinessComponent
    implements DetermineIfBoHasOptionTypeAndValueInputData {

  private BusinessObject businessObject;
  private BusinessObjectOptionLookup boOptionType;
  private String optionValue;
  /**
   * Explicitly false, the same as Java's default for a boolean field, so an instance whose setter
   * was never called reads false.
   */
  private boolean includeIfBoOptNotConfigured = false;

  /**
   * No-argument constructor: the reference fields start null and the flag starts false until a
   * setter runs.
   */
  public DetermineIfBoHasOptionTypeAndValueInputData_Impl() {

  }

  @Override
  public BusinessObjectOptionLookup getBoOptionType() {
    return boOptionType;
  }

  @Override
  public void setBoOptionType(BusinessObjectOptionLookup boOptionType) {
    this.boOptionType = boOptionType;
  }

  @Override
  public BusinessObject getBusinessObject() {
    return businessObject;
  }

  @Override
  public void setBusinessObject(BusinessObject businessObject) {
    // Stores the reference itself, so this holder and the caller share one business object and
    // later changes to it show through here.
    this.businessObject = businessObject;
  }

  @Override
  public String getOptionValue() {
    return optionValue;
  }

  @Override
  public void setOptionValue(String optionValue) {
    this.optionValue = optionValue;
  }

  @Override
  public boolean isIncludeIfBoOptNotConfigured() {
    return includeIfBoOptNotConfigured;
  }

  @Override
  public void setIncludeIfBoOptNotConfigured(boolean includeIfBoOptNotConfigured) {
    this.includeIfBoOptNotConfigured = includeIfBoOptNotConfigured;
  }

}
