/*
 * Abstract base for Division entities. Nearly every accessor here throws
 * UnsupportedOperationException, and Division_Per, through Division_Impl, overrides them with
 * stored fields. A subclass that does not override an accessor fails on that call at run time. Two
 * methods hold real logic: getEffectiveCharacteristic picks the characteristic row in force at the
 * process date by querying the characteristics collection, and addLanguageEntity builds a
 * Division_Language row from a DTO and adds it to the language entity set.
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import org.w3c.dom.Document;

/**
 * Class: Division - generated implementation
 */

public abstract class Division_Gen extends GenericLocaleDependentBusinessEntity<Division> {
  
  /**
   * Casts this object to its associated interface type, or throws an
   * exception if the type does not match.
   */
  protected Division thisEntity() {
    // The cast succeeds only when the concrete subclass implements Division, as Division_Per does;
    // any other subclass gets a ClassCastException here.
    return ((Division)this);
  }
  
  public Division_Id getId() {
    // Each throwing stub that Division_Per overrides is replaced by its stored value; on a
    // subclass without the override, the call throws instead of returning anything.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public AccessGroup_Id getAccessGroupId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public AccessGroup fetchAccessGroup() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(Division_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Division_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * characteristics is a collection policy method, providing access to the
   * collection of associated DivisionCharacteristic entities.
   */
  public DivisionCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * getEffectiveCharacteristic retrieves an appropriate child of class
   * DivisionCharacteristic from the set of child entities returned by
   * the characteristics() child entity reference. Returns null if no
   * matching child entity was found.
   */
  public DivisionCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
    // The filter keeps rows of the given type whose effective date equals the latest effective
    // date on or before :date for the same type and division. For example, with rows effective on
    // day 10 and day 20 and a process date of day 15, the subquery yields day 10, so that row is
    // chosen; with a process date of day 5, nothing matches and the method returns null.
    ListFilter charFilter = getCharacteristics().createFilter(
    	"where this.id.characteristicType = :charType and " +
    	"this.id.effectiveDate = " + 
    	"     (select max(other.id.effectiveDate) from DivisionCharacteristic other " +
    	"           where other.id.characteristicType = :charType and " +
    	"                 other.id.division = this.id.division and " +
    	"                 other.id.effectiveDate <= :date)",
    	"Division_Gen");
    
    // The :charType parameter appears twice in the query but is bound once here; the cast fails if
    // the CharacteristicType instance is not a SimpleKeyedBusinessEntity.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // Only the date part of the process date-time is bound, so the time of day does not change
    // which row is effective.
    charFilter.bindDate("date", getProcessDateTime().getDate());
    // firstRow yields null when no row matches; if several rows match, only the first is returned.
    DivisionCharacteristic result = (DivisionCharacteristic) charFilter.firstRow();
    return result;
  }
  
  /**
   * {@inheritDoc}
   */
  public Division_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * {@inheritDoc}
   */
  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * {@inheritDoc}
   */
  public void addLanguageEntity(Language language, DataTransferObject dto) {
    // Freshness is checked before the set of language entities is changed.
    verifyFreshState();
    Division_Language languageEntity = new Division_Language();
    // The DTO must be a Division_DTO with its id set, because the new row's key is built from
    // dto.getId() and the given language's id.
    languageEntity.setDTO((Division_DTO) dto, language);
    getLanguageEntities().add(languageEntity);
  }
  
  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String fetchLanguageLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject<Division> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
