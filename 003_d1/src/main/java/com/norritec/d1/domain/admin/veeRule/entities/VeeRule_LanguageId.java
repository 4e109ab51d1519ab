package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class VeeRule_LanguageId extends LanguageObjectId<VeeRule_Language> {

	/**
	 * Fields are volatile. The parent entity is transient and rebuilt from parentId when needed.
	 */
	private volatile VeeRule_Id parentId;
	private transient volatile VeeRule parent;

    /**
     * Constructs an empty language id.
     */
    VeeRule_LanguageId() {
    }

    /**
     * Constructs this ID from the specified parent and language.
     *
     * @param theParent The parent business object.
     * @param theLanguage The language of the data in the entity.
     */
	public VeeRule_LanguageId(VeeRule theParent, Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}
	
	/**
	 * Constructs this ID from the specified parent id and language id.
	 * 
	 * @param theParentId The parent id.
	 * @param theLanguageId The language id of the data in the entity.
	 */
	public VeeRule_LanguageId(VeeRule_Id theParentId,
			Language_Id theLanguageId) {
	    setParentId(theParentId);
	    setLanguageId(theLanguageId);
    }

	@Override
	public EntityId getAbstractParentId()
	{
		return parentId;
	}

	public VeeRule_Id getParentId() {
		return parentId;
	}

	public VeeRule getParent() {
		if (parent == null) {
			// Loaded on first use from parentId, which must be set.
			parent = (VeeRule) parentId.getEntity();
		}
		
        return parent;
    }

	private void setParentId(VeeRule_Id theParentId) {
		this.parentId = theParentId;
	}

	private void setParent(VeeRule newParent) {
        this.parent = newParent;
        // The id is always taken from the parent itself, so a null parent fails here with
        // NullPointerException.
        this.parentId = newParent.getId();
    }

}
