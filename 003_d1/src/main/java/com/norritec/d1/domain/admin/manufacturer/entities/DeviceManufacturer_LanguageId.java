package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

//-------------------------------
// Foreign Key Base - Abstract
//-------------------------------
/**
 * Description (Multilingual)
 */
public class DeviceManufacturer_LanguageId extends LanguageObjectId<DeviceManufacturer_Language> {

	/**
	 * Default constructor
	 */
	DeviceManufacturer_LanguageId() {
		super();
	}

	/**
	 * Constructor if you have the entity reference.
	 */
	public DeviceManufacturer_LanguageId(DeviceManufacturer theParent, Language theLanguage) {
		super();
		// setParent also takes parentId from the parent's getId, so both fields agree.
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Constructor if you have the entity's ID; the parent entity is fetched lazily.
	 */
	public DeviceManufacturer_LanguageId(DeviceManufacturer_Id theParentId, Language_Id theLanguageId) {
		super();
		// Only ids are stored here. getParent loads the entity from parentId on its first call.
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	//-------------------------------
	// Parent Id 
	//-------------------------------
	/**
	 * @see com.norritec.base.api.datatypes.EntityId
	 */
	public EntityId getAbstractParentId() {
		return parentId;
	}
	
	/**
	 * Parent Id 
	 */
	private volatile DeviceManufacturer_Id parentId;
	
	/**
	 * Parent Object reference 
	 */
	private transient volatile DeviceManufacturer parent;
	
	/**
	 * Foreign Key (Parent Id) 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public DeviceManufacturer_Id getParentId() {
		return parentId;
	}

	/**
	 * Foreign Key Parent Object 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public DeviceManufacturer getParent() {
		// This is a lazy load. The first call fetches through parentId.getEntity and caches the
		// result, and because the field is transient it is fetched again after deserialization.
		// Two threads may both fetch, and the last write wins.
		if (parent == null) {
			parent = (DeviceManufacturer) parentId
				.getEntity();
		}
		return parent;
	}
	
	/**
	 * Foreign Key (Parent Id) 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	private void setParentId(DeviceManufacturer_Id theParentId) {
		this.parentId = theParentId;
	}

	/**
	 * Foreign Key 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	private void setParent(DeviceManufacturer newParent) {
		this.parent = newParent;
		// parent and parentId are written together, so getAbstractParentId matches the cached
		// parent.
		this.parentId = newParent.getId();
	}
}
