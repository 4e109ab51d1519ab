package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Key of Factor_Language_POJO: the parent factor id plus the language.
 */
public class Factor_POJO_LanguageId
	extends HibernatePOJOLanguageObjectId
 {

	private Factor_POJO_Id parentId;

	/**
	 * Transient, and unlike Factor_LanguageId never reloaded, so getParent returns null after
	 * deserialization or after construction from ids.
	 */
	private transient Factor_POJO parent;

	Factor_POJO_LanguageId() {}

		
	
    /**
     * Creates a new Factor_POJO_LanguageId based on the given <code>entity</code>, using the given language
     * 
     * @param theParent the parent entity to base this LanguageId on
     * @param theLanguage the Language to use as base for this LanguageId
     */
    public Factor_POJO_LanguageId(Factor_POJO theParent, Language_POJO theLanguage) {
		super();
        setParent(theParent);
        setLanguage(theLanguage);
	}	
		
		

	
	/**
	 * Creates a new Factor_POJO_LanguageId, using the given IDs
	 */
    public Factor_POJO_LanguageId(Factor_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        // Stores ids only; parent stays null.
        super();
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }    
    
    

	
	/**
	 * Get the parent id
	 */
    public Factor_POJO_Id getParentId() {
        return parentId;
    }
    
	/**
	 * Get the parent entity
	 */
    public Factor_POJO getParent() {
        return parent;
    }
    
	/**
	 * Set the parent id
	 */
    private void setParentId(Factor_POJO_Id theParentId) {
        parentId = theParentId;
    }
	
	/**
	 * Set the parent for this Id
	 * 
	 * @param newParent
	 */
    private void setParent(Factor_POJO newParent) {
    	parent = newParent;
        // The id is taken from the parent; a null parent throws NullPointerException.
        parentId = newParent.getId();
    }
}
