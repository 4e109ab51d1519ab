package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Id of a plain language row, made of the parent id and the language.
 */

public class ServicePointQuantityType_POJO_LanguageId 
	extends HibernatePOJOLanguageObjectId {

	private ServicePointQuantityType_POJO_Id parentId;
	/**
	 * Transient and never reloaded. After deserialization, or after construction from ids,
	 * getParent returns null.
	 */
	private transient ServicePointQuantityType_POJO parent;

	/**
	 * Constructor for entity ServicePointQuantityType_POJO_LanguageId - constructor
	 */
	ServicePointQuantityType_POJO_LanguageId() {}

	/**
	 * Constructor for entity ServicePointQuantityType_POJO_LanguageId
	 */
	public ServicePointQuantityType_POJO_LanguageId(ServicePointQuantityType_POJO theParent, Language_POJO theLanguage) {
		
		// Runs first because parentId is taken from theParent.getId(), so theParent must be
		// non-null and already hold its id.
		setParent(theParent);		
		setLanguage(theLanguage);
	}

	/**
	 * Constructor for entity ServicePointQuantityType_POJO_LanguageId
	 */
	public ServicePointQuantityType_POJO_LanguageId(ServicePointQuantityType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		// Built from ids only, so the parent object stays null.
		setParentId(theParentId);		
		setLanguageId(theLanguageId);
	}
	
	/**
	 * @return the parent ID part in the concatenated primary key.
	 */
	public ServicePointQuantityType_POJO_Id getParentId() {
		return parentId;
	}
	
	/**
	 * @return the parent part in the concatenated primary key.
	 */
	public ServicePointQuantityType_POJO getParent() {
		// Null unless the key was built from a parent object.
		return parent;
	}
  
	/**
	 * Keep the parent ID part in this object as the concatenated primary key object.
	 */
	private void setParentId(ServicePointQuantityType_POJO_Id theParentId) {
		this.parentId = theParentId;
	}
	
	/**
	 * Keep the parent part in this object as the concatenated primary key object.
	 */
	private void setParent(ServicePointQuantityType_POJO newParent) {
		this.parent = newParent;
		this.parentId = (ServicePointQuantityType_POJO_Id) this.parent.getId();
	}
	
}
