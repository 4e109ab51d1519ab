package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * MODULE: D1
 * 
 */
public class Market_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	
	//Entity Fields
	private Market_POJO_Id parentId;
	/**
	 * Transient, so it is not serialized: after deserialization parent is null while parentId
	 * survives.
	 */
	private transient Market_POJO parent;
	
	
	//-----------------------------------------------------------------------
	// Methods
	//----------------------------------------------------------------------- 
	
	/**
	 * No-argument constructor.
	 */
	Market_POJO_LanguageId()
	{}

	/**
	 * theParent must not be null, because setParent reads its id. The id is copied now, so a later
	 * change to the parent's id is not seen here.
	 */
	public Market_POJO_LanguageId(Market_POJO theParent, Language_POJO theLanguage) {

		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Builds the key from ids alone; getParent() then returns null.
	 */
	public Market_POJO_LanguageId(Market_POJO_Id theParentId, Language_POJO_Id theLanguageId) {

		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}


	//***********************************************************************
	// Public Methods
	//***********************************************************************

	/**
	 * Returns the value of the 'parentId' field.
	 */
	public Market_POJO_Id getParentId() {
		return parentId;
	}


	/**
	 * Returns the value of the 'parent' field.
	 */
	public Market_POJO getParent() {
		return parent;
	}

	
	//***********************************************************************
	// Private Methods
	//***********************************************************************

	/**
	 * Sets the value of the 'parentId' field.
	 * @param theParentId Value to set
	 */
	private void setParentId(Market_POJO_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(Market_POJO newParent) {
		parent = newParent;
		// parentId is always derived from the parent given here, so the two cannot disagree.
		parentId = newParent.getId();
	}
}
