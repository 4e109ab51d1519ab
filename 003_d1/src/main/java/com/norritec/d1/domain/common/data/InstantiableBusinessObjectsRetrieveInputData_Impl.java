/*
 * Implements the retrieve input as five private fields with direct getters and setters on
 * GenericBusinessComponent. No setter validates or copies its argument, so null lookups, a null
 * maintenance object or a null option value are stored and returned as they are. The flag field is
 * initialised to false, so it reads false until its setter is called.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.SelectBOOptionLookup;

public class InstantiableBusinessObjectsRetrieveInputData_Impl extends GenericBusinessComponent
    implements InstantiableBusinessObjectsRetrieveInputData {

  /**
   * Kept separate from boOptionTypeFlag below. This class does not relate the two lookups, so any
   * rule between them lies with the code that reads this input.
   */
  private SelectBOOptionLookup selectBOOptionFlag;
  private MaintenanceObject maintenanceObject;
  private BusinessObjectOptionLookup boOptionTypeFlag;
  private String optionValue;
  private boolean includeIfBoOptNotConfigured = false;

  /**
   * No-argument constructor that leaves every reference field null.
   */
  public InstantiableBusinessObjectsRetrieveInputData_Impl() {

  }

  /**
   * @return the boOptionTypeFlag
   */
  @Override
  public BusinessObjectOptionLookup getBoOptionTypeFlag() {
    return boOptionTypeFlag;
  }

  /**
   * @param boOptionTypeFlag the boOptionTypeFlag to set
   */
  @Override
  public void setBoOptionTypeFlag(BusinessObjectOptionLookup boOptionTypeFlag) {
    this.boOptionTypeFlag = boOptionTypeFlag;
  }

  /**
   * @return the maintenanceObject
   */
  @Override
  public MaintenanceObject getMaintenanceObject() {
    return maintenanceObject;
  }

  /**
   * @param maintenanceObject the maintenanceObject to set
   */
  @Override
  public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
    // Stores the reference itself, so the caller and this holder share one maintenance object.
    this.maintenanceObject = maintenanceObject;
  }

  /**
   * @return the optionValue
   */
  @Override
  public String getOptionValue() {
    return optionValue;
  }

  /**
   * @param optionValue the optionValue to set
   */
  @Override
  public void setOptionValue(String optionValue) {
    // Stored unchanged, with no trimming and no check for null or empty.
    this.optionValue = optionValue;
  }

  /**
   * @return the selectBOOptionFlag
   */
  @Override
  public SelectBOOptionLookup getSelectBOOptionFlag() {
    return selectBOOptionFlag;
  }

  /**
   * @param selectBOOptionFlag the selectBOOptionFlag to set
   */
  @Override
  public void setSelectBOOptionFlag(SelectBOOptionLookup selectBOOptionFlag) {
    this.selectBOOptionFlag = selectBOOptionFlag;
  }

  @Override
  public boolean isIncludeIfBoOptNotConfigured() {
    return includeIfBoOptNotConfigured;
  }

  @Override
  public void setIncludeIfBoOptNotConfigured(boolean includeIfBoOptNotConfigured) {
    // Overwrites the false default; the value can be set to true and back to false any number of
    // times.
    this.includeIfBoOptNotConfigured = includeIfBoOptNotConfigured;
  }

}
