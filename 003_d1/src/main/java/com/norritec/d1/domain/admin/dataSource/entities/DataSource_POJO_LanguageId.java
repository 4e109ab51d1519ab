package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

@SuppressWarnings("serial")
public class DataSource_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
	private DataSource_POJO_Id parentId;

	/**
	 * Transient and never reloaded here, so after deserialization getParent returns null while
	 * parentId survives.
	 */
	private transient DataSource_POJO parent;

	DataSource_POJO_LanguageId() {
	}

	// Create the value object from its parent object and its language.
	public DataSource_POJO_LanguageId(DataSource_POJO parent, Language_POJO language) {
		super();
		this.setParent(parent);
		this.setLanguage(language);
	}

	// Create the value object from the id of its parent and its language.
	public DataSource_POJO_LanguageId(DataSource_POJO_Id parentId, Language_POJO_Id languageId) {
		this.setParentId(parentId);
		this.setLanguageId(languageId);
	}

	public DataSource_POJO_Id getParentId() {
		return parentId;
	}

	public DataSource_POJO getParent() {
		return parent;
	}

	private void setParentId(DataSource_POJO_Id parentId) {
		this.parentId = parentId;
	}

	private void setParent(DataSource_POJO parent) {
		this.parent = parent;
		// parentId comes from the parent's id. A null parent throws NullPointerException.
		this.parentId = parent.getId();
	}
}
