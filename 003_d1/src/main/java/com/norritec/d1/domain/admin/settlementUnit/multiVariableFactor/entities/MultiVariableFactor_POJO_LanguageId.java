package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class MultiVariableFactor_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
	
	private MultiVariableFactor_POJO_Id parentId;
	/**
	 * Transient and never reloaded: getParent returns null when the id was built from ids or has
	 * been deserialized.
	 */
	private transient MultiVariableFactor_POJO parent; // cached

	MultiVariableFactor_POJO_LanguageId() {
        super();
    }
    
    /**
     * Constructs a new instance based on the parent and language.
     * @param theParent the parent for this entity
     * @param theLanguage the language for this entity
     */
    public MultiVariableFactor_POJO_LanguageId(MultiVariableFactor_POJO theParent, Language_POJO theLanguage) {
        super();
        setParent(theParent);
        // setParent reads the parent's id first, so a null parent throws NullPointerException
        // before the language is set.
        setLanguage(theLanguage);
    }
    
    /**
     * Constructs a new instance based on the parent and language ids.
     * @param theParentId the id of the parent for this entity
     * @param theLanguageId the id of the language for this entity
     */
    public MultiVariableFactor_POJO_LanguageId(MultiVariableFactor_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        super();
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

	public MultiVariableFactor_POJO_Id getParentId() {
		return parentId;
	}

	public MultiVariableFactor_POJO getParent() {
		return parent;
	}

	private void setParentId(MultiVariableFactor_POJO_Id theParentId) {
		this.parentId = theParentId;
	}
    
    private void setParent(MultiVariableFactor_POJO newParent) {
        this.parent = newParent;
        // Keeps parentId in step with the cached parent.
        this.parentId = newParent.getId();
    }
}
