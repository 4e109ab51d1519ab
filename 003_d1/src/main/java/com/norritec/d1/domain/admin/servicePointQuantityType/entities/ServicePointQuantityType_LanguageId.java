package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Composite key made of the parent quantity type id plus the language.
 */
@SuppressWarnings("unchecked")
public class ServicePointQuantityType_LanguageId
	extends LanguageObjectId<ServicePointQuantityType_Language> {

	private volatile ServicePointQuantityType_Id parentId;
	/**
	 * Transient cache of the parent that is not serialized. getParent reloads it from parentId
	 * when it is null.
	 */
	private transient volatile com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType parent;

	/**
	 * Constructor for entity ServicePointQuantityType_LanguageId - constructor
	 */
	ServicePointQuantityType_LanguageId() {}

	/**
	 * Constructor for entity ServicePointQuantityType_LanguageId
	 */
	public ServicePointQuantityType_LanguageId(com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType theParent, Language theLanguage) {
		// setParent also derives parentId from theParent, so theParent must be non-null.
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Constructor for entity ServicePointQuantityType_LanguageId
	 */
	public ServicePointQuantityType_LanguageId(ServicePointQuantityType_Id theParentId, Language_Id theLanguageId) {
		// Builds the key from ids only. The parent stays unloaded until getParent is first called.
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}
	
	/**
	 * @return the parent ID part in the concatenated primary key.
	 */
	public EntityId getAbstractParentId() {
		return parentId;
	}

	/**
	 * @return the parent ID part in the concatenated primary key.
	 */
	public ServicePointQuantityType_Id getParentId() {
		return parentId;
	}

	/**
	 * @return the parent part in the concatenated primary key.
	 */
	public com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType getParent() {
		if (parent == null) {
			// Lazy load that requires parentId to be set.
			parent = (com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType) parentId.getEntity();
		}
		
		return parent;
	}
  
	/**
	 * Keep the parent ID part in this object as the concatenated primary key object.
	 */
	private void setParentId(ServicePointQuantityType_Id theParentId) {
		this.parentId = theParentId;
	}
	
	/**
	 * Keep the parent part in this object as the concatenated primary key object.
	 */
	private void setParent(com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType newParent) {
		this.parent = newParent;
		// Keeps the id in step with the parent object. The cast assumes the parent's id is a
		// ServicePointQuantityType_Id.
		this.parentId = newParent.getId();
	}

}
