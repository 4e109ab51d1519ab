/*
 * Abstract base for the Factor Value entity. Nearly every accessor here throws
 * UnsupportedOperationException, so callers depend on a subclass such as FactorValue_Per to supply
 * the stored state. getEffectiveCharacteristic is the one method with real logic, and it reaches
 * the characteristics through getCharacteristics, so it works only on an instance whose subclass
 * overrides that accessor. Each reference comes as a pair: an id getter and a fetch method that
 * resolves the referenced entity.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.IdentifierTypeLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

/**
 * Factor Value
 */

abstract public class FactorValue_Gen extends AbstractBusinessEntity<FactorValue> {
  
  protected FactorValue thisEntity(){
    // The cast succeeds only when the runtime object also implements FactorValue, as
    // FactorValue_Per does; any other subclass gets a ClassCastException here.
    return (FactorValue) this;
  }

  /**
   * Factor Characteristic Value
   */
  public FactorValue_Id getId() {
    // Every accessor below follows this throwing pattern; FactorValue_Per overrides this one to
    // return the private id held by the framework base class.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Numeric Value
   */
  public BigDecimal getNumericValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * ID Value
   */
  public String getIdValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Identifier Type Flag
   */
  public IdentifierTypeLookup getIdentifierType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Business Object
   */
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * VEE Group
   */
  public VeeGroup_Id getVeeGroupId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public VeeGroup fetchVeeGroup() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Measuring Component
   */
  public MeasuringComponent_Id getMeasuringComponentId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasuringComponent fetchMeasuringComponent() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * FactorValue_Per overrides only the DataTransferObject overload of setDTO, so on that class
   * this typed overload still throws.
   */
  public void setDTO(FactorValue_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public FactorValue_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public FactorValueCharacteristics getCharacteristics(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public FactorValueCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
    // The query compares the id's characteristicType with the bound parameter, so only
    // characteristics of the requested type remain in the filter.
    ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType","FactorValue_Gen");
    // bindEntity takes a SimpleKeyedBusinessEntity, so a CharacteristicType that does not
    // implement it fails here with ClassCastException.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // Only the first matching row is returned; when several characteristics share the type, the
    // filter's row order decides which one that is.
    FactorValueCharacteristic result = (FactorValueCharacteristic) charFilter.firstRow();             
    return result;
  }

  public void setDTO(DataTransferObject<FactorValue> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<FactorValue>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
