/*
 * Persistence-side key of a route's language row: the parent route POJO id plus a language id held
 * by the base class.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class MeasurementCycleRoute_POJO_LanguageId
  extends HibernatePOJOLanguageObjectId
{
  private MeasurementCycleRoute_POJO_Id parentId;
  private transient MeasurementCycleRoute_POJO parent;
  
  MeasurementCycleRoute_POJO_LanguageId() {}
  
  public MeasurementCycleRoute_POJO_LanguageId(MeasurementCycleRoute_POJO theParent, Language_POJO theLanguage)
  {
    setParent(theParent);
    setLanguage(theLanguage);
  }
  
  public MeasurementCycleRoute_POJO_LanguageId(MeasurementCycleRoute_POJO_Id theParentId, Language_POJO_Id theLanguageId)
  {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }
  
  public MeasurementCycleRoute_POJO_Id getParentId()
  {
    return this.parentId;
  }
  
  public MeasurementCycleRoute_POJO getParent()
  {
    // No lazy lookup: returns only a parent passed to the constructor, and null when the key was
    // built from ids.
    return this.parent;
  }
  
  private void setParentId(MeasurementCycleRoute_POJO_Id theParentId)
  {
    this.parentId = theParentId;
  }
  
  private void setParent(MeasurementCycleRoute_POJO newParent)
  {
    this.parent = newParent;
    // newParent must be non-null; its id is copied so parentId matches the stored parent.
    this.parentId = newParent.getId();
  }
}
