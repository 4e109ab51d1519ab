package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Holds the short and long description of one criteria in one language.
 */
public class VeeEligibilityCriteria_Language extends GenericPersistentEntity implements
      LanguageBusinessObject {

   private String description;
   private String longDescription; 

   VeeEligibilityCriteria_Language(){
      // Freshness information is recorded at construction. The getters check it through
      // verifyFreshState.
      storePersistentFreshnessInfo(this);
   }

   /**
    * Get the identifier for the entity.
    */
   public VeeEligibilityCriteria_LanguageId getId(){
      return (VeeEligibilityCriteria_LanguageId) getPrivateId();
   }

   /**
    * Set the identifier for the entity.
    */
   private void setId(VeeEligibilityCriteria_LanguageId newId){
      setPrivateId(newId);
   }

   /**
    * Get the parent entity, which is <code>VeeEligibilityCriteria</code>.
    */
   public VeeEligibilityCriteria getParent(){
      return getId().getParent();
   }

   /**
    * Get the short description.
    */
   public String getDescription(){
      verifyFreshState();
      return description;
   }

   /**
    * Set the short description.
    */
   private void setDescription(String value){
      this.description = value;
   }

   /**
    * Get the long description.
    */
   public String getLongDescription(){
      verifyFreshState();
      return longDescription;
   }


   /**
    * Set the long description.
    */
   private void setLongDescription(String value){
      this.longDescription = value;
   }

   /**
    * Set the data from the DTO for the active context language.
    */
   public void setDTO(VeeEligibilityCriteria_DTO dto) {
      // Same as the two-argument form, using the language of the active context.
      setDTO(dto, getActiveContextLanguage());
   }

   /**
    * Set the data from the DTO for the given language.
    */  
   public void setDTO(VeeEligibilityCriteria_DTO dto, Language language) {
      VeeEligibilityCriteria_LanguageId newId;

      // The id comes from the dto's id and the language, and is assigned before the freshness
      // check and the dirty mark.
      newId = new VeeEligibilityCriteria_LanguageId(dto.getId(), language.getId());
      setId(newId);

      verifyFreshState();

      privateMarkDirty();

      // Descriptions are copied unchanged. The DTO setters have already applied the 100 and 4000
      // character limits.
      setDescription(dto.getLanguageDescription());

      setLongDescription(dto.getLanguageLongDescription());
   }

   public LocaleDependentBusinessEntity getAbstractParent(){
      return getParent();
   }
}
