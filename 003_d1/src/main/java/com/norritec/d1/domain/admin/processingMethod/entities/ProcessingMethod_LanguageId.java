/*
 * Builds the key of a processing method language row from the parent processing method's id and a
 * language. It can be created from the parent entity or from the parent's id. When only the id is
 * known, the parent entity is loaded on the first getParent call and then cached.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class ProcessingMethod_LanguageId
	extends LanguageObjectId<ProcessingMethod_Language> {

	ProcessingMethod_LanguageId() {
		super();
	}

	public ProcessingMethod_LanguageId(
		ProcessingMethod theParent,
		Language theLanguage)
		 {
		setParent(theParent);
		this.setLanguage(theLanguage);
	}

	public ProcessingMethod_LanguageId(
		ProcessingMethod_Id theParentId,
		Language_Id theLanguageId)
		 {
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId(
		) {

		return this.parentId;
	}

	/**
	 * Marked volatile so that a value written by one thread is seen by other threads that read the
	 * key.
	 */
	private volatile ProcessingMethod_Id parentId;

	public ProcessingMethod_Id getParentId(
		) {

		return this.parentId;
	}

	private transient volatile ProcessingMethod parent;

	public ProcessingMethod getParent(
		) {

		if (this.parent == null) {
			// The first call loads the parent through the id and caches it in a transient field.
			// This throws NullPointerException if no parent id was ever set.
			this.parent = this.getParentId().getEntity();
		}

		return this.parent;
	}

	private void setParentId(ProcessingMethod_Id theParentId) {

		this.parentId = theParentId;

	}

	private void setParent(ProcessingMethod newParent) {

		this.parent = newParent;
		// Keeps the cached parent and its id in step. A null parent throws NullPointerException
		// here.
		this.parentId = newParent.getId();

	}


}
