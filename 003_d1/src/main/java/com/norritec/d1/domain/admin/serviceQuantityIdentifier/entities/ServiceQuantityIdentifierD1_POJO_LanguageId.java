/*
 * Composite key of a language row, made of a parent identifier plus a language, built either from
 * the parent and language objects or from their two identifiers. Only the object-based constructor
 * fills the parent reference.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ServiceQuantityIdentifierD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	private ServiceQuantityIdentifierD1_POJO_Id          parentId;
	/**
	 * Transient, so it is not kept through serialization; getParent returns it as is and gives
	 * null whenever the key was built from ids or restored.
	 */
	private transient ServiceQuantityIdentifierD1_POJO   parent;

	ServiceQuantityIdentifierD1_POJO_LanguageId() {
	}

	public ServiceQuantityIdentifierD1_POJO_LanguageId(ServiceQuantityIdentifierD1_POJO theParent, Language_POJO theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public ServiceQuantityIdentifierD1_POJO_LanguageId(ServiceQuantityIdentifierD1_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public ServiceQuantityIdentifierD1_POJO_Id getParentId() {
		return parentId;
	}

	public ServiceQuantityIdentifierD1_POJO getParent() {
		return parent;
	}

	private void setParentId(ServiceQuantityIdentifierD1_POJO_Id theParentId) {
		this.parentId = theParentId;
	}

	/**
	 * Takes parentId from the parent, so passing a null parent throws a NullPointerException.
	 */
	private void setParent(ServiceQuantityIdentifierD1_POJO newParent) {
		this.parent = newParent;
		this.parentId = newParent.getId();
	}
}
