package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.SuspendLookup;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;

/**
 * Base class for the dynamic option entity. Every accessor here throws
 * UnsupportedOperationException until generated persistence code overrides it. Only
 * getEffectiveCharacteristic and addLanguageEntity carry logic of their own.
 */
public abstract class DynamicOption_Gen extends GenericLocaleDependentBusinessEntity<DynamicOption> {
  protected DynamicOption thisEntity() {
    return (DynamicOption) this;
  }

  /**
   * The entity ID for this entity.
   */
  public DynamicOption_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field specifies the status of the dynamic option.
   */
  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field specifies a status reason for the dynamic option.
   */
  public String getStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field holds the business object data area of the dynamic option.
   */
  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This fields holds the date and time at which the dynamic option status changed.
   */
  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field holds the date and time on which the dynamic option was created.
   */
  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BigDecimal getQuantity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field holds an external identification number to help with reconciliation activity.
   */
  public String getExternalDynamicOptionIdentifier() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field holds the name of the inititiative that the project belongs.
   */
  public String getInitiative() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field holds the approval profile of the dynamic option.
   */
  public String getD1ApprovalProfile() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field holds the name of the division that the project belongs.
   */
  public String getDivision() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field indicates the start date of the dynamic option.
   */
  public Date getStartDate() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This fields indicates the end date of the dynamic option.
   */
  public Date getEndDate() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This field is used to determine if the dynamic option is suspended from the processing.
   */
  public SuspendLookup getSuspend() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The business object owned by the dynamic option.
   */
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The type of the dynamic option.
   */
  public DynamicOptionType getDynamicOptionType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DynamicOption_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns a snapshot of the current state of the object as a data transfer object.
   * @return A hollow instance of DynamicOption_DTO.
   */
  public DynamicOption_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the children entity list.
   * @return The Dynamic Option Characteristics for this Dynamic Option.
   */
  public DynamicOptionCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the most recent effective characteristic for the given characteristic type.
   * @param charType the characteristic type to look up
   * @return A hollow instance of DynamicOptionCharacteristic.
   */
  public DynamicOptionCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
    // The filter keeps, for the given type, the characteristic whose effective date is the latest
    // one on or before the process date. For example, rows effective on days 1, 10 and 20 with a
    // process date of day 15 give the day 10 row. The subquery is tied to this same dynamic
    // option, so a later date on another option can never be chosen.
    ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType and "
        + "this.id.effectiveDate =      (select max(other.id.effectiveDate) from DynamicOptionCharacteristic other "
        + "           where other.id.characteristicType = :charType and "
        + "                 other.id.dynamicOption = this.id.dynamicOption and "
        + "                 other.id.effectiveDate <= :date)", "DynamicOption_Gen");
    // The outer query and the subquery both use :charType, so this single bind covers both.
    charFilter.bindEntity("charType", charType);
    // Only the date part of the process date-time is compared, so a row that takes effect on the
    // process date itself is included.
    charFilter.bindDate("date", getProcessDateTime().getDate());
    // The first row is returned unchanged, including whatever firstRow gives when no row matches.
    DynamicOptionCharacteristic result = (DynamicOptionCharacteristic) charFilter.firstRow();
    return result;
  }

  /**
   * Returns the children entity list.
   * @return The Dynamic Option Rates for this Dynamic Option.
   */
  public DynamicOptionRates getRates() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the children entity list.
   * @return The Dynamic Option Questions for this Dynamic Option.
   */
  public DynamicOptionQuestions getQuestions() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the children entity list.
   * @return The Dynamic Option Rules for this Dynamic Option.
   */
  public DynamicOptionRules getRules() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the children entity list.
   * @return The Dynamic Option Specifications for this Dynamic Option.
   */
  public DynamicOptionSpecifications getSpecifications() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the children entity list.
   * @return The Dynamic Option Logs for this Dynamic Option.
   */
  public DynamicOptionLogs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This throws like the other accessors until persistence code supplies the language row for the
   * current language.
   */
  public DynamicOption_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The state check runs before the language row is created, so a failed check leaves the language
   * set untouched. The dto must be a DynamicOption_DTO, otherwise the cast throws
   * ClassCastException.
   */
  public void addLanguageEntity(Language language, DataTransferObject dto) {
    verifyFreshState();

    DynamicOption_Language languageEntity = new DynamicOption_Language();
    // The language row copies its values from the DTO for the given language before it joins the
    // set.
    languageEntity.setDTO((DynamicOption_DTO) dto, language);
    this.getLanguageEntities().add(languageEntity);
  }

  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This generic overload and the typed setDTO above both stay unusable until generated code
   * overrides them.
   */
  public void setDTO(DataTransferObject<DynamicOption> aDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
