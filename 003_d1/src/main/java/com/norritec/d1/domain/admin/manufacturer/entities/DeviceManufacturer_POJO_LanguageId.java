package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

//-------------------------------
// Foreign Key Base - Abstract
//-------------------------------
/**
 * Description (Multilingual)
 */
public class DeviceManufacturer_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	/**
	 * Default constructor
	 */
	DeviceManufacturer_POJO_LanguageId() {
		super();
	}

	/**
	 * Constructor if you have the entity reference.
	 */
	public DeviceManufacturer_POJO_LanguageId(DeviceManufacturer_POJO theParent, Language_POJO theLanguage) {
		super();
		// setParent takes parentId from the parent's getId, so both fields agree.
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Constructor if you have the entity's ID.
	 */
	public DeviceManufacturer_POJO_LanguageId(DeviceManufacturer_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		super();
		// Only ids are stored, so getParent returns null for an id built this way.
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	//-------------------------------
	// Parent Id 
	//-------------------------------
	
	
	/**
	 * Parent Id 
	 */
	private DeviceManufacturer_POJO_Id parentId;
	
	/**
	 * Parent Object reference 
	 */
	private transient DeviceManufacturer_POJO parent;
	
	/**
	 * Foreign Key (Parent Id) 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public DeviceManufacturer_POJO_Id getParentId() {
		return parentId;
	}

	/**
	 * Foreign Key Parent Object 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public DeviceManufacturer_POJO getParent() {
		// Unlike DeviceManufacturer_LanguageId, nothing is loaded lazily here. The result is null
		// when the id was built from ids only, or after deserialization, because the field is
		// transient.
		return parent;
	}
	
	/**
	 * Foreign Key (Parent Id) 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	private void setParentId(DeviceManufacturer_POJO_Id theParentId) {
		this.parentId = theParentId;
	}

	/**
	 * Foreign Key 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	private void setParent(DeviceManufacturer_POJO newParent) {
		this.parent = newParent;
		this.parentId = newParent.getId();
	}
}
