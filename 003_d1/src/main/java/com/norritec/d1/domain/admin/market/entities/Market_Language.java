package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * The  Market Translate 
 * 
 */
public class Market_Language extends GenericPersistentEntity implements LanguageBusinessObject {

  private String description; // Description part of the Language Business Object

  /** constructor **/
  Market_Language() {
    // Package-private, so only code in this package creates language rows; freshness is recorded
    // at creation.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Retrieve the entity's id.
   * @return  the id.
   */
  public Market_LanguageId getId() {

    return (Market_LanguageId) getPrivateId();
  }

  /**
   * Sets the entity's id.
   * @param newId
   */
  private void setId(Market_LanguageId newId) {
    setPrivateId(newId);
  }

  /**
   * Returns the parent market.
   * @return the parent market
   */
   public Market getParent()
   {
       // Needs the id set first, normally by setDTO.
       return getId().getParent();
   }

  /**
   * Returns the language specific description.
   * @return the description
   */
  public String getDescription() {

    verifyFreshState();
    return description;
  }

  /**
   * Sets the language specific description.
   * @param value
   */
  private void setDescription(String value) {
    description = value;
  }

  /**
   * Set a Symbolic Key Language Rec from the Symbolic Key entity's DTO.
   * This method is used by the entity during save processing, upon commit the object becomes clean.
   *
   * @param dto entity dto for the parent entity
   */
  public void setDTO(Market_DTO dto) {
    // Uses the session's active language.
    setDTO(dto,getActiveContextLanguage());
  }

  /**
   * Set a Language Specific Symbolic Key Language Rec from the Symbolic Key entity's DTO.
   * This method is used by the entity during save processing, upon commit the object becomes clean.
   * 
   * @param dto    entity dto for the parent entity
   * @param language language.
   */
  public void setDTO(Market_DTO dto, Language language) {

    // The id joins the DTO's market id with the given language; it is set before the freshness
    // check.
    Market_LanguageId newId = new Market_LanguageId(dto.getId(), language.getId());    
    setId(newId);   

    verifyFreshState();
    // Marks the row dirty so the new description is saved.
    privateMarkDirty();
    setDescription(dto.getLanguageDescription());   
  }

  /**
   * Returns the parent market.
   */
  public LocaleDependentBusinessEntity getAbstractParent() {
      
      return getParent();
  }

}
