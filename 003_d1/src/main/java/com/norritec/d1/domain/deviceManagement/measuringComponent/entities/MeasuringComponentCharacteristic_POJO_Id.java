package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * Composite key of a measuring component characteristic: measuring component, characteristic type
 * and effective date. Each many-to-one part is held both as an object and as its id.
 */
public class MeasuringComponentCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  // the managed properties
  private MeasuringComponent_POJO _measuringComponent;

  private MeasuringComponent_POJO_Id _measuringComponentId;

  private CharacteristicType_POJO _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;

  private Date _effectiveDate;

  /**
   * 
   * @return this entity's measuringComponent
   */
  public MeasuringComponent_POJO getMeasuringComponent() {
    return _measuringComponent;
  }

  /**
   * 
   * @param aValue the measuringComponent to set
   */
  protected void setMeasuringComponent(final MeasuringComponent_POJO aValue) {
    // Setting the object keeps the matching id field in step. A null object also clears the id.
    _measuringComponent = aValue;

    if (aValue == null) {
      // set null value onto owner element
      _measuringComponentId = null;
    } else {
      _measuringComponentId = aValue.getId();
    }
  }

  /**
   * protected method for Hibernate.
   * 
   * @param anId the measuringComponent to set
   */
  protected void setMeasuringComponentId(final MeasuringComponent_POJO_Id anId) {
    // Only the id changes here. A previously set measuring component object stays, so the object
    // and the id can differ until the object setter runs.
    _measuringComponentId = anId;
  }

  /**
   * 
   * @return this entity's measuringComponentId
   */
  public MeasuringComponent_POJO_Id getMeasuringComponentId() {
    return _measuringComponentId;
  }

  /**
   * 
   * @return this entity's characteristicType
   */
  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  /**
   * 
   * @param aValue the characteristicType to set
   */
  protected void setCharacteristicType(final CharacteristicType_POJO aValue) {
    // Same pairing as for the measuring component: a null type clears the id, otherwise the id is
    // taken from the object.
    _characteristicType = aValue;

    if (aValue == null) {
      // set null value onto owner element
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  /**
   * protected method for Hibernate.
   * 
   * @param anId the characteristicType to set
   */
  protected void setCharacteristicTypeId(final CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  /**
   * 
   * @return this entity's characteristicTypeId
   */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  /**
   * 
   * @return this entity's effectiveDate
   */
  public Date getEffectiveDate() {
    return _effectiveDate;
  }

  /**
   * 
   * @param value the effectiveDate to set
   */
  protected void setEffectiveDate(Date value) {
    _effectiveDate = value;
  }
  
  @Override
  public String getEntityName() {
    return "measuringComponentCharacteristic";
  }

  @Override
  public String[] getManyToOneProperties() {
    // These are the id property names, not the object property names, so they must match the id
    // getters and setters.
    return new String[] {"measuringComponentId", "characteristicTypeId" };
  }

  @Override
  public String[] getSimpleProperties() {
    return new String[] {"effectiveDate" };
  }

}
