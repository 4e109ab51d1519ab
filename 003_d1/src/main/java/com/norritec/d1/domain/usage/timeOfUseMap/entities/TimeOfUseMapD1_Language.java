/*
 * Holds one language's description for a time-of-use map, keyed by the parent map's id together
 * with a language id. The setDTO method builds that key from the DTO's id and the given language,
 * falling back to the active context language when none is passed. It then marks the row dirty and
 * copies the DTO's language description.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Name: Time-of-Use Map
 * Plural Name: Time-of-Use Maps
 * Package: timeOfUseMap
 */
@SuppressWarnings({"unused", "squid:S5993"})
public class TimeOfUseMapD1_Language extends GenericPersistentEntity implements
      LanguageBusinessObject {

   private String description;

   // New rows are created through the parent's addLanguageEntity, which calls setDTO right after
   // construction to give the row its key.
   TimeOfUseMapD1_Language() {
      storePersistentFreshnessInfo(this);
   }

   public TimeOfUseMapD1_LanguageId getId() {
      return (TimeOfUseMapD1_LanguageId) getPrivateId();
   }

   private void setId(TimeOfUseMapD1_LanguageId newId) {
      setPrivateId(newId);
   }

   // The parent is read from the composite id, and setId is called only from setDTO, so this works
   // only after setDTO has run.
   public TimeOfUseMapD1 getParent() {
      return getId().getParent();
   }

   public String getDescription() {
      verifyFreshState();
      return description;
   }

   private void setDescription(String value) {
      this.description = value;
   }

   public void setDTO(TimeOfUseMapD1_DTO dto) {
      setDTO(dto, getActiveContextLanguage());
   }

   public void setDTO(TimeOfUseMapD1_DTO dto, Language language) {
      TimeOfUseMapD1_LanguageId newId =
            new TimeOfUseMapD1_LanguageId(dto.getId(), language.getId());
      setId(newId);
      verifyFreshState();
      privateMarkDirty();
      setDescription(dto.getLanguageDescription());
   }

   public LocaleDependentBusinessEntity getAbstractParent() {
      return getParent();
   }

}
