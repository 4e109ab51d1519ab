package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Key of a Factor_Language: the parent factor id plus the language.
 */
public class Factor_LanguageId
	extends LanguageObjectId<Factor_Language>
 {
	private volatile Factor_Id parentId;

	/**
	 * Transient cache of the parent, so it is not serialized; getParent reloads it from parentId.
	 */
	private transient volatile Factor parent;

	Factor_LanguageId() {}

		

    /**
     * Creates a new Factor_LanguageId based on the given <code>entity</code>, using the given language
     * 
     * @param theParent the parent entity to base this LanguageId on
     * @param theLanguage the Language to use as base for this LanguageId
     */
    public Factor_LanguageId(Factor theParent, Language theLanguage) {
		super();
        setParent(theParent);
        setLanguage(theLanguage);
	}	
		
        

    /**
     * This constructor stores ids only; the parent entity stays unloaded until getParent is first
     * called.
     */
    public Factor_LanguageId(Factor_Id theParentId, Language_Id theLanguageId) {
        super();
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }
    
    

	public EntityId getAbstractParentId() {
		return parentId;
	}
    
    	
	/**
	 * Get the parent id
	 */
    public Factor_Id getParentId() {
        return parentId;
    }
    
	/**
	 * Get the parent entity
	 */
    public Factor getParent() {
    	if(parent == null) {
        	// Loaded on first use. With a null parentId this throws NullPointerException. Because
        	// the field is volatile, other threads see the loaded parent, though concurrent first
        	// calls may each load it.
        	parent = (Factor)parentId.getEntity();
    	}
        return parent;
    }
    
	/**
	 * Set the parent id
	 */
    private void setParentId(Factor_Id theParentId) {
        parentId = theParentId;
    }
	
	/**
	 * Set the parent for this Id
	 * 
	 * @param newParent
	 */
    private void setParent(Factor newParent) {
    	parent = newParent;
        // The id is taken from the parent so the two always agree; a null parent throws
        // NullPointerException.
        parentId = newParent.getId();
    }
    
}
