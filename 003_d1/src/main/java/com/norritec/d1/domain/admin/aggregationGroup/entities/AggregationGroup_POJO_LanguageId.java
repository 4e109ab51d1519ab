package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * 
 * @generated
 */
public class AggregationGroup_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    private AggregationGroup_POJO_Id parentId;

    private transient AggregationGroup_POJO parent;

    AggregationGroup_POJO_LanguageId() {
    }

    public AggregationGroup_POJO_LanguageId(AggregationGroup_POJO theParent,
            Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public AggregationGroup_POJO_LanguageId(AggregationGroup_POJO_Id theParentId,
            Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public AggregationGroup_POJO_Id getParentId() {
        return parentId;
    }

    public AggregationGroup_POJO getParent() {
        return parent;
    }

    private void setParentId(AggregationGroup_POJO_Id theParentId) {
        this.parentId = theParentId;
    }

    private void setParent(AggregationGroup_POJO newParent) {
        this.parent = newParent;
        this.parentId = newParent.getId();
    }

}
