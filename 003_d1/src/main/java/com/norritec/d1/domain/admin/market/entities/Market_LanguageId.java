package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * The foreign key identifier to a valid Language for the Market Translation Language 
 */
public class Market_LanguageId extends LanguageObjectId<Market_Language> {

	/** The parent ID. */
	private volatile Market_Id parentId;

	/** the parent entity **/
    private transient volatile Market parent;

	//constructors
	
	Market_LanguageId(){
	}
	/**
	 * Creates {@link Market_LanguageId} instance
	 * 
	 * @param theParent the symbolic key forming a part of this identifier
	 * @param theLanguage the language  forming a part of this identifier
	 */
	public Market_LanguageId(Market theParent, Language theLanguage){
		//stores the fields comprising the entity id
		setParent(theParent);
		// setParent reads the market's id, so theParent must not be null.
		setLanguage(theLanguage);
	}
	
	/**
	 * Creates {@link Market_LanguageId} instance
	 * 
	 * @param theParentId the id of the symbolic key forming a part of this identifier
	 * @param theLanguageId id the language  forming a part of this identifier
	 */
	public Market_LanguageId(Market_Id theParentId, Language_Id theLanguageId){
		//stores the fields comprising the entity id
		setParentId(theParentId);
	    setLanguageId(theLanguageId);
	}
	
	/*
	 * @see com.norritec.base.api.datatypes.LanguageObjectId#getAbstractParentId() 
	 */
	public EntityId getAbstractParentId() {
		return parentId;
	}

	public Market_Id getParentId(){
		return parentId;
	}
	
	public Market getParent(){
        // Loaded on first use. The field is volatile so other threads see the cached parent, and
        // transient so it reloads after deserialization.
        if(this.parent == null){
            this.parent = (Market) parentId.getEntity();
        }
        return this.parent;
	}
	
   private void setParentId(Market_Id theParentId)
    {
        parentId = theParentId;
    }
    
    private void setParent(Market newParent)
    {
        parent = newParent;
        // The parent id always follows the parent entity.
        parentId = newParent.getId();
    }
    
}
