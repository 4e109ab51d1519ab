/*
 * Composite key for a service point type POJO's language row, built from a parent POJO or a parent
 * ID plus the language. getParent performs no loading, so it returns null unless the parent-object
 * constructor was used.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ServicePointTypeD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	ServicePointTypeD1_POJO_LanguageId() {
		// No-argument constructor
	}

	public ServicePointTypeD1_POJO_LanguageId(ServicePointTypeD1_POJO theParent, Language_POJO theLanguage) {
		super();
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public ServicePointTypeD1_POJO_LanguageId(ServicePointTypeD1_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		super();
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	private ServicePointTypeD1_POJO_Id parentId;

	/**
	 * Transient and never reloaded here; of the two parent fields only parentId survives
	 * serialization.
	 */
	private transient ServicePointTypeD1_POJO parent;

	public ServicePointTypeD1_POJO_Id getParentId() {
		return parentId;
	}

	public ServicePointTypeD1_POJO getParent() {
		return parent;
	}

	private void setParentId(ServicePointTypeD1_POJO_Id theParentId) {
		this.parentId = theParentId;
	}

	private void setParent(ServicePointTypeD1_POJO newParent) {
		this.parent = newParent;
		// Copies the key from the POJO so getParentId also works.
		this.parentId = newParent.getId();
	}
}
