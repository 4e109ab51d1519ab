/*
 * Composite key for the plain bill cycle language record: the parent record id plus a language.
 * Unlike the entity-side key, getParent never loads anything. It returns a parent only when the
 * key was built from the parent record, and null when it was built from ids or with the
 * no-argument constructor.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class BillCycleD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    private BillCycleD1_POJO_Id parentId;
    private transient BillCycleD1_POJO parent;

    BillCycleD1_POJO_LanguageId() {
    }

    public BillCycleD1_POJO_LanguageId(BillCycleD1_POJO theParent, Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    /**
    * Create a new BillCycleD1_POJO_LanguageId.
    */

    public BillCycleD1_POJO_LanguageId(BillCycleD1_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }
    
    public BillCycleD1_POJO_Id getParentId() {
        return parentId;
    }

    /**
     * Returns the parent of the detail entity.
    */

    public BillCycleD1_POJO getParent() {
        return parent;
    }

    private void setParentId(BillCycleD1_POJO_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(BillCycleD1_POJO newParent) {
        parent = newParent;
        // The parent's id is copied once here, so a later change to the parent's id does not reach
        // parentId.
        parentId = newParent.getId();
    }

}
