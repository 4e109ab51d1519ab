package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * 
 * @generated 
 */
public class AggregationGroup_LanguageId extends LanguageObjectId<AggregationGroup_Language> {
    private volatile AggregationGroup_Id parentId;
  
    private transient volatile AggregationGroup parent;

    AggregationGroup_LanguageId() {
    }

    public AggregationGroup_LanguageId(AggregationGroup theParent, Language theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public AggregationGroup_LanguageId(AggregationGroup_Id theParentId, Language_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public EntityId getAbstractParentId()
    {
      return this.parentId;
    }

    public AggregationGroup_Id getParentId() {
        return parentId;
    }

    public AggregationGroup getParent() {
        if(parent == null) {
            parent = parentId.getEntity();
        }
        return parent;
    }


    private void setParentId(AggregationGroup_Id theParentId){
        this.parentId = theParentId;
    }

    private void setParent(AggregationGroup newParent){
        this.parent = newParent;
        this.parentId = newParent.getId();
    }

}
