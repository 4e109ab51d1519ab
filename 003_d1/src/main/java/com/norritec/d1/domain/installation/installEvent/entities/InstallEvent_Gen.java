package com.norritec.d1.domain.installation.installEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
 * This is the abstract class of the InstallEvent entity. It provides the
 * main entity access methods.
 */
public abstract class InstallEvent_Gen extends AbstractBusinessEntity<InstallEvent> {

  /**
   * Lets helpers take this as the entity interface. The cast holds only while every concrete
   * subclass implements InstallEvent.
   */
  protected InstallEvent thisEntity() {
    return (InstallEvent) this;
  }

  /**
   * key fields
   */
  /**
   * Return the id of this instance
   * @return com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id
   */
  public InstallEvent_Id getId() {
    // InstallEvent_Impl does not override these accessors. A working instance therefore needs a
    // further subclass that supplies them, or each call throws.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * accessors for main entity
   */
  public BigDecimal getInstallationConstant() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public ArmingStatusLookup getArmingStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public DateTime getInstallDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public DateTime getRemovalDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Parent accessors
   */
  /**
   * get the businessObject parent entity for this entity
   */
  public BusinessObject getBusinessObject(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * get the servicePoint parent entity for this entity
   */
  public ServicePointD1 getServicePoint(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * get the deviceConfiguration parent entity for this entity
   */
  public DeviceConfiguration getDeviceConfiguration(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * get the id of the statusReason parent entity for this entity
   */
  public BusinessObjectStatusReason_Id getStatusReasonId(){
    // Unlike the other parents, the status reason is exposed as an id plus a fetch method,
    // matching the POJO, which keeps only its id.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * get an instance of the parent entity for this entity
   */
  public BusinessObjectStatusReason fetchStatusReason(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * set the DTO for this instance
   *  @param lowestDto - A DTO valued with the desired values.
   */
  public void setDTO (InstallEvent_DTO lowestDto) {
    // This typed overload sits beside the generic setDTO(DataTransferObject) further down. Both
    // throw until overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public InstallEvent_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * return the child collection
   */
  public InstallEventCharacteristics getCharacteristics(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * return the characteristic of the given type that is effective at the process date
   *  @param theType the characteristic type
   *  @return com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristic
   */
  public InstallEventCharacteristic getEffectiveCharacteristic(CharacteristicType theType){

    // The filter picks the row of the given type whose effective date is the latest on or before
    // the process date, within this install event only. For example, with rows effective on the
    // 10th and the 20th and a process date of the 15th, the row from the 10th is returned. A
    // process date before the 10th matches no row.
    ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType and " +
      "this.id.effectiveDate = " +
      "     (select max(other.id.effectiveDate) from InstallEventCharacteristic other " +
      "           where other.id.characteristicType = :charType and " +
      "                 other.id.installEvent = this.id.installEvent and " +
      "                 other.id.effectiveDate <= :date)", "InstallEvent_Gen");
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) theType);
    // Only the date part of the process date-time is bound, so the time of day plays no part in
    // the match.
    charFilter.bindDate("date", getProcessDateTime().getDate());
    // Only the first row is taken. Several rows can match only when they share type and effective
    // date.
    InstallEventCharacteristic result = (InstallEventCharacteristic)charFilter.firstRow();
    return result;

  }

  /**
   * return the child collection
   */
  public InstallEventOnOffHistories getOnOffHistories(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * return the child collection
   */
  public InstallEventLogs getLogs(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The info text and the on/off day counts are supplied by InstallEvent_Impl.
   */
  public abstract String getInfo();

  public abstract BigDecimal retrieveOnDaysForPeriod(DateTime startDateTime, DateTime endDateTime);

  public abstract BigDecimal retrieveOffDaysForPeriod(DateTime startDateTime, DateTime endDateTime);

  /**
   * used by the DTO class to set the fields in this entity
   *  @param dataTransferObject - A DTO valued with the desired field values.
   */
  public void setDTO (DataTransferObject<InstallEvent> dataTransferObject) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
