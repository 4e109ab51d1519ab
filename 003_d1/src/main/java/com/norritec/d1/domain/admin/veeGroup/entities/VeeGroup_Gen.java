/*
 * Base class for the VEE group entity whose accessors, DTO setters, list getters and delete throw
 * UnsupportedOperationException unless a subclass overrides them. The logic it does supply filters
 * characteristics by type and attaches a per-language entity built from a DTO. executeVeeProcessor
 * and executeVeeGroupDuplicator are abstract, so every concrete subclass must supply them.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;

import java.util.List;

/**
 * Generated base class for the VEE group entity.
 */
public abstract class VeeGroup_Gen extends GenericLocaleDependentBusinessEntity<VeeGroup> {

  /**
   * The cast succeeds only when the runtime object is a VeeGroup, and otherwise fails with
   * ClassCastException.
   */
  protected VeeGroup thisEntity() {
    return (VeeGroup) this;
  }

  public VeeGroup_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(VeeGroup_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public VeeGroup_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public VeeGroupCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Returns all the child characteristics which are of the specified characteristic type ordered by their sequence.
   *
   * @param charType CharacteristicType indicating the characteristic type for which the child entities need to be filtered.
   * @return List containing the child VeeGroupCharacteristic objects of the specified characteristic type.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public java.util.List getSortedCharacteristicsOfType(CharacteristicType charType) {

    // Filters the characteristic list to rows whose characteristic type equals the bound
    // parameter, ordered by sequence. For example, sequences 3, 1 and 2 of that type come back as
    // 1, 2, 3. The list comes from getCharacteristics, which throws here unless a subclass
    // overrides it.
    ListFilter charFilter = getCharacteristics().createFilter(
        "where this.id.characteristicType = :charType order by this.id.sequence",
        "VeeGroup_Gen");

    // The parameter name must match :charType in the query text above.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

    return charFilter.list();
  }

  public VeeGroupVeeRule getVeeRule() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public VeeGroup_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void addLanguageEntity(Language language, DataTransferObject dto) {
    // verifyFreshState runs before any language entity is built or added.
    verifyFreshState();
    VeeGroup_Language languageEntity = new VeeGroup_Language();
    // Casts the DTO to VeeGroup_DTO, so any other DTO type fails with ClassCastException before
    // the list is touched.
    languageEntity.setDTO((VeeGroup_DTO) dto, language);
    getLanguageEntities().add(languageEntity);
  }

  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String fetchLanguageLongDescription() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Both operations are abstract, so each concrete VeeGroup decides how processor data is handled
   * and how a group is duplicated under a new code.
   */
  public abstract VeeProcessorData executeVeeProcessor(VeeProcessorData veeProcessorData);

  public abstract void executeVeeGroupDuplicator(String newVeeGroupCd);

  /**
   * This overload takes the generic DTO and is separate from setDTO(VeeGroup_DTO). A call whose
   * argument's static type is VeeGroup_DTO selects that other overload.
   */
  public void setDTO(DataTransferObject<VeeGroup> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void delete() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }
}
