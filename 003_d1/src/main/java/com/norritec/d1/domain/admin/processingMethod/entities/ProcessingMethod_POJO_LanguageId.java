/*
 * Holds the persistence-side key of a processing method language row: a parent processing method
 * and a language. The key can be built from the parent and language objects or from their ids. The
 * parent field is only filled by the object constructor, so getParent returns null for a key built
 * from ids.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ProcessingMethod_POJO_LanguageId
	extends HibernatePOJOLanguageObjectId {

	ProcessingMethod_POJO_LanguageId() {
		super();
	}

	public ProcessingMethod_POJO_LanguageId(
		ProcessingMethod_POJO theParent,
		Language_POJO theLanguage)
		 {
		setParent(theParent);
		this.setLanguage(theLanguage);
	}

	public ProcessingMethod_POJO_LanguageId(
		ProcessingMethod_POJO_Id theParentId,
		Language_POJO_Id theLanguageId)
		 {
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	private ProcessingMethod_POJO_Id parentId;

	public ProcessingMethod_POJO_Id getParentId(
		) {

		return this.parentId;
	}

	private transient ProcessingMethod_POJO parent;

	public ProcessingMethod_POJO getParent(
		) {

		// This returns the stored field directly, with no loading, unlike
		// ProcessingMethod_LanguageId.
		return this.parent;
	}

	private void setParentId(ProcessingMethod_POJO_Id theParentId) {

		this.parentId = theParentId;

	}

	private void setParent(ProcessingMethod_POJO newParent) {

		this.parent = newParent;
		// The parent's id is copied here, so a null parent throws NullPointerException.
		this.parentId = newParent.getId();

	}
}
