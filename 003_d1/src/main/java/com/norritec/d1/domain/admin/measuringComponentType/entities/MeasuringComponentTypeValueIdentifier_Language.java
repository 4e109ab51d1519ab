package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Language-dependent description of one value identifier, kept as one row per parent value
 * identifier and language.
 */
public class MeasuringComponentTypeValueIdentifier_Language
   extends GenericPersistentEntity
   implements LanguageBusinessObject
 {
   
   private String description;
   
   MeasuringComponentTypeValueIdentifier_Language() {
      storePersistentFreshnessInfo(this);
   }
   
   public MeasuringComponentTypeValueIdentifier_LanguageId getId() {
      return (MeasuringComponentTypeValueIdentifier_LanguageId) getPrivateId();
   }
   
   private void setId(MeasuringComponentTypeValueIdentifier_LanguageId newId) {
      setPrivateId(newId);
   }	
   
   /**
    * The entity that owns this Language-dependent data. 
    */
   
   public MeasuringComponentTypeValueIdentifier getParent() {
      return getId().getParent();
   }
   
   public String getDescription() {
      verifyFreshState();
      return description;
   }
   
   private void setDescription(String value) {
      
      description = value;
   }	
   
   /**
    * Copies Language-dependent data from a DTO
    * @param dto the dto
    */
   public void setDTO(MeasuringComponentTypeValueIdentifier_DTO dto) {
      // Uses the active context language, so only that language's row is written.
      setDTO(dto, getActiveContextLanguage());
   }
   
   /**
    * Copies Language-dependent data from a DTO
    * @param dto the dto
    * @param language copy the data that is applicable only to this Language
    */
   public void setDTO(MeasuringComponentTypeValueIdentifier_DTO dto, Language language) {
      // The id is rebuilt from the DTO's parent id and the language id. The dirty row and the
      // description then belong to that language's row. dto.getId() must already hold the parent's
      // id.
      final MeasuringComponentTypeValueIdentifier_LanguageId newId =
         new MeasuringComponentTypeValueIdentifier_LanguageId(dto.getId(), language.getId());
      setId(newId);
      verifyFreshState();
      privateMarkDirty();
      setDescription(dto.getLanguageDescription());
   }
   
   /**
    * The parent is reached through the id, so the id must be set before this is called.
    */
   public LocaleDependentBusinessEntity getAbstractParent() {
      return getParent();
   }
   
}
