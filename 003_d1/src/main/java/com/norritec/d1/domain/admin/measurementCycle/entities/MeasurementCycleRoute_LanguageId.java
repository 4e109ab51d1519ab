/*
 * Key of a route's language row: the parent route id plus a language id kept by the
 * LanguageObjectId base class.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class MeasurementCycleRoute_LanguageId
  extends LanguageObjectId<MeasurementCycleRoute_Language>
{
  /**
   * Both fields are volatile, so a parent cached by one thread is visible to other threads. parent
   * is also transient and is looked up again after deserialization.
   */
  private volatile MeasurementCycleRoute_Id parentId;
  private transient volatile MeasurementCycleRoute parent;
  
  MeasurementCycleRoute_LanguageId() {}
  
  public MeasurementCycleRoute_LanguageId(MeasurementCycleRoute theParent, Language theLanguage)
  {
    setParent(theParent);
    setLanguage(theLanguage);
  }
  
  public MeasurementCycleRoute_LanguageId(MeasurementCycleRoute_Id theParentId, Language_Id theLanguageId)
  {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }
  
  public EntityId getAbstractParentId()
  {
    return this.parentId;
  }
  
  public MeasurementCycleRoute_Id getParentId()
  {
    return this.parentId;
  }
  
  public MeasurementCycleRoute getParent()
  {
    // Lazy lookup from parentId. Concurrent first calls may each run getEntity, and the last write
    // is the one kept.
    if (this.parent == null) {
      this.parent = ((MeasurementCycleRoute)this.parentId.getEntity());
    }
    return this.parent;
  }
  
  private void setParentId(MeasurementCycleRoute_Id theParentId)
  {
    this.parentId = theParentId;
  }
  
  private void setParent(MeasurementCycleRoute newParent)
  {
    this.parent = newParent;
    // newParent must be non-null, because its id is read to keep parentId in step.
    this.parentId = newParent.getId();
  }
}
