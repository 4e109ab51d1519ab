package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/** Child locale-dependent entity for the Multi Variable Factor business entity. */
public class MultiVariableFactor_Language extends GenericPersistentEntity
    implements LanguageBusinessObject {

    private String description;
    
     /**
      * Package-private, so only code in this package, such as addLanguageEntity, creates language
      * rows.
      */
     MultiVariableFactor_Language() {
        storePersistentFreshnessInfo(this);
    }

    // ===========================================================================
    // Composite Id
    // ===========================================================================
     public MultiVariableFactor_LanguageId getId() {
         return (MultiVariableFactor_LanguageId) getPrivateId();
     }
     
     private void setId(MultiVariableFactor_LanguageId newId) {
         setPrivateId(newId);
     }
     
     // ===========================================================================
     // Parent
     // ===========================================================================
     /**
      * @return the parent MultiVariableFactor
      */
     public MultiVariableFactor getParent() {
         // Delegates to the id, so the id must have been set first, for example by setDTO.
         return getId().getParent();
     }

    // ===========================================================================
    // Attributes
    // ===========================================================================
     /**
      * 
      * Description of the Multi Variable Factor
     **/
     
     public String getDescription() {
         verifyFreshState();
         return description;
     }
     
     private void setDescription(String value) {
         description = value;
     }

    // ===========================================================================
    // Helper methods
    // ===========================================================================
     /**
      * Sets the values of this entity from the given DTO using the current language.
      * Replaces this entity's Id.
      * @param dto
      */
     public void setDTO(MultiVariableFactor_DTO dto) {
         // The row's language comes from the active context, not from the DTO.
         setDTO(dto, getActiveContextLanguage());
     }

     /**
      * Sets the values of this entity from the given DTO using the given language.
      * Replaces this entity's Id.
      * @param dto
      * @param language the given language
      */
     public void setDTO(MultiVariableFactor_DTO dto, Language language) {
         // The id is rebuilt from dto.getId(), so the caller must set the DTO's id before this
         // call; completeSetAbstractDTO does. A null language throws NullPointerException here.
         MultiVariableFactor_LanguageId newId = new MultiVariableFactor_LanguageId(dto.getId(), language.getId());
         // The id is replaced before the freshness check and before the row is marked dirty.
         setId(newId);
         verifyFreshState();
         privateMarkDirty();
         // Only the description is copied; other DTO values are ignored by this row.
         setDescription(dto.getLanguageDescription());
     }
     
    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}
