package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Key of a language row: the parent set's id plus the language.
 */
public class MeasuringComponentSet_LanguageId extends LanguageObjectId<MeasuringComponentSet_Language> {
        private volatile MeasuringComponentSet_Id parentId;
        /**
         * Transient and cached. Only parentId travels with the key, and the parent is reloaded
         * from it when needed.
         */
        private transient volatile MeasuringComponentSet parent;
        /**
         * Required by interface - not intended to be called except by the infrastructure
         */
        MeasuringComponentSet_LanguageId() {                
        }
        /**
         * Fills in the primary key from the given data.
         */
        public MeasuringComponentSet_LanguageId(MeasuringComponentSet theParent, Language theLanguage) {
                setParent(theParent);
                setLanguage(theLanguage);
        }
        /**
         * Fills in the primary key from the given data.
         */
        public MeasuringComponentSet_LanguageId(MeasuringComponentSet_Id theParentId, Language_Id theLanguageId) {
                setParentId(theParentId);
                setLanguageId(theLanguageId);
        }
        /**
         * Gets the parent id.
         */
        public EntityId getAbstractParentId (){
                return parentId;
        }
        /**
         * Gets the parent id.
         */
        public MeasuringComponentSet_Id getParentId() {
                return parentId;
        }
        /**
         * Retrieves the parent instance, loading it from the parent id on first use.
         */
        public MeasuringComponentSet getParent() {
                // Loads the parent from parentId on first use. The first constructor sets it
                // directly.
                if (parent == null) {
                        parent = (MeasuringComponentSet) parentId.getEntity();
                }
                return parent;
        }
        private void setParentId(MeasuringComponentSet_Id theParentId) {
                this.parentId= theParentId;
        }
        /**
         * Sets both fields together so the cached parent and parentId always refer to the same
         * set.
         */
        private void setParent(MeasuringComponentSet newParent) {
                this.parent = newParent;
                this.parentId = newParent.getId();
        }
}
