/*
 * Composite key of a bill cycle language row: the parent bill cycle id plus a language. Building
 * it from entities also caches the parent. Building it from ids alone leaves the parent to be
 * loaded from parentId on the first getParent call.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class BillCycleD1_LanguageId extends LanguageObjectId<BillCycleD1_Language> {

    private volatile BillCycleD1_Id parentId;
    /**
     * Transient, so the cached parent is dropped on serialization and loaded again from parentId
     * when next needed.
     */
    private transient volatile BillCycleD1 parent;

    BillCycleD1_LanguageId() {
    }

    public BillCycleD1_LanguageId(BillCycleD1 theParent, Language theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    /**
    * Create a new BillCycleD1_LanguageId.
    */

    public BillCycleD1_LanguageId(BillCycleD1_Id theParentId, Language_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public EntityId getAbstractParentId() {
        return parentId;
    }

    public BillCycleD1_Id getParentId() {
        return parentId;
    }

    /**
     * Returns the parent of the detail entity, loading it from the parent id on first use.
     * @throws NullPointerException If the parent id is null.
    */

    public BillCycleD1 getParent() {
        if (parent == null) {
            parent = (BillCycleD1) parentId.getEntity();
        }

        return parent;
    }

    private void setParentId(BillCycleD1_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(BillCycleD1 newParent) {
        parent = newParent;
        // The id is read from the parent, so a null parent fails here with a NullPointerException.
        parentId = newParent.getId();
    }

}
