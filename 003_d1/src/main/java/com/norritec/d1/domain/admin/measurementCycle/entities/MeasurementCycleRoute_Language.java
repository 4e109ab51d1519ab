/*
 * Per-language row of a measurement cycle route, holding its description and keyed by the route id
 * plus a language id. setDTO fills it from a MeasurementCycleRoute_DTO and uses the active context
 * language when none is given.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class MeasurementCycleRoute_Language
  extends GenericPersistentEntity
  implements LanguageBusinessObject
{
  private String description;
  
  MeasurementCycleRoute_Language()
  {
    // Records freshness info for this object at construction, before any setter or
    // verifyFreshState call.
    storePersistentFreshnessInfo(this);
  }
  
  public MeasurementCycleRoute_LanguageId getId()
  {
    return (MeasurementCycleRoute_LanguageId)getPrivateId();
  }
  
  private void setId(MeasurementCycleRoute_LanguageId newId)
  {
    setPrivateId(newId);
  }
  
  public MeasurementCycleRoute getParent()
  {
    // Reads the parent through the id, so this works only after setDTO has assigned one.
    return getId().getParent();
  }
  
  public String getDescription()
  {
    verifyFreshState();
    return this.description;
  }
  
  private void setDescription(String value)
  {
    this.description = value;
  }
  
  public void setDTO(MeasurementCycleRoute_DTO dto)
  {
    setDTO(dto, getActiveContextLanguage());
  }
  
  public void setDTO(MeasurementCycleRoute_DTO dto, Language language)
  {
    // The key is set before the freshness check and the dirty mark. The DTO's id and the language
    // must both be non-null at this point.
    MeasurementCycleRoute_LanguageId newId = new MeasurementCycleRoute_LanguageId(dto.getId(), language.getId());
    setId(newId);
    
    verifyFreshState();
    privateMarkDirty();
    
    setDescription(dto.getLanguageDescription());
  }
  
  public LocaleDependentBusinessEntity getAbstractParent()
  {
    return getParent();
  }
}
