/*
 * Composite key for a language-specific row of a measuring component type, pairing the parent
 * type's id with a language. It can be built from loaded entities, in which case the parent id is
 * taken from the parent object. It can also be built from ids alone, which leaves the parent
 * object null.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class MeasuringComponentType_POJO_LanguageId
  extends HibernatePOJOLanguageObjectId
{
  private MeasuringComponentType_POJO_Id parentId;
  /**
   * Transient, so only parentId is persisted or serialized; this field is set only through the
   * constructor that takes entities.
   */
  private transient MeasuringComponentType_POJO parent;
  
  MeasuringComponentType_POJO_LanguageId() {}
  
  public MeasuringComponentType_POJO_LanguageId(MeasuringComponentType_POJO theParent, Language_POJO theLanguage)
  {
    setParent(theParent);
    setLanguage(theLanguage);
  }
  
  public MeasuringComponentType_POJO_LanguageId(MeasuringComponentType_POJO_Id theParentId, Language_POJO_Id theLanguageId)
  {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }
  
  public MeasuringComponentType_POJO_Id getParentId()
  {
    return parentId;
  }
  
  public MeasuringComponentType_POJO getParent()
  {
    return parent;
  }
  
  private void setParentId(MeasuringComponentType_POJO_Id theParentId)
  {
    parentId = theParentId;
  }
  
  private void setParent(MeasuringComponentType_POJO newParent)
  {
    parent = newParent;
    // The parent must be non-null, because its id is read and cast to the POJO id type.
    parentId = ((MeasuringComponentType_POJO_Id)parent.getId());
  }
}
