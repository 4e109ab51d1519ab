/*
 * Abstract base for the dynamic option type business entity, inheriting locale-dependent behaviour
 * from GenericLocaleDependentBusinessEntity. Apart from the constructor, thisEntity and the two
 * methods that do real work, every method here throws UnsupportedOperationException, so a subclass
 * must override it before use. getSortedCharacteristicsOfType queries the collection returned by
 * getCharacteristics. addLanguageEntity builds a DynamicOptionType_Language from a DTO and adds it
 * to the inherited language entity collection. Both of these therefore depend on overridden or
 * inherited state.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;

import java.util.List;

public abstract class DynamicOptionType_Gen extends
    GenericLocaleDependentBusinessEntity<DynamicOptionType> {

  public DynamicOptionType_Gen() {
    super();
  }

  /**
   * Since subclasses extend this class, this method returns the object
   * cast to this entity, but with the subclass interface!
   */
  protected DynamicOptionType thisEntity() {
    // Fails with ClassCastException if the concrete class does not implement DynamicOptionType.
    return (DynamicOptionType) this;
  }

  public DynamicOptionType_Id getId() {
    // Throwing instead of returning a default makes any call that reaches this base version fail
    // at once; each throwing method below works the same way.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public TimeInterval getSecondsPerInterval() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getUnitOfMeasure() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public DynamicOptionClassLookup getDynamicOptionClass() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public BusinessObject getMasterBusinessObject() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public TimeZone getTimeZone() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(DynamicOptionType_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  @Override
  public DynamicOptionType_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public DynamicOptionTypeCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Returns a collection of entities sorted characteristic sequence.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    // getCharacteristics must be overridden, or this line throws before any filter exists. The
    // query binds a named parameter charType and orders the matching rows by sequence; the class
    // name is passed as the second argument.
    ListFilter charFilter = getCharacteristics()
        .createFilter(
            "where this.id.characteristicType = :charType order by this.id.sequence",
            "DynamicOptionType_Gen");
    // The cast requires the given CharacteristicType to also be a SimpleKeyedBusinessEntity, or a
    // ClassCastException is raised here.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // The query runs only now, after the parameter is bound, and the untyped list is returned as
    // is.
    return charFilter.list();
  }

  /**
   * Gets the singleton language entity for this object.
   */
  public DynamicOptionType_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Returns the language entity's id class.
   */
  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void addLanguageEntity(Language language,
      DataTransferObject dto) {

    // The inherited freshness check runs before the language entity is created or added.
    verifyFreshState();
    DynamicOptionType_Language languageEntity = new DynamicOptionType_Language();
    // The cast means a DTO of another type raises ClassCastException. setDTO builds the language
    // id from the DTO's id and this language, then copies the DTO's language description.
    languageEntity
        .setDTO((DynamicOptionType_DTO) dto,
            language);
    // The entity is added only after setDTO has given it an id keyed by parent and language.
    getLanguageEntities().add(languageEntity);

  }

  /**
   * Gets a localized string.
   */
  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Populates the fields and children of this business object from the contents of a
   * data transfer object.
   */
  public void setDTO(DataTransferObject<DynamicOptionType> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void delete() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }
}
