package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Composite key made of the parent data source id plus the language.
 */
public class DataSource_LanguageId extends LanguageObjectId<DataSource_Language> {

	// Foreign key, object key, and parent reference.
	private volatile DataSource_Id parentId;

	/**
	 * Cached parent. It is transient, so it is not serialized and is rebuilt from parentId on
	 * demand.
	 */
	private transient volatile DataSource parent;

	DataSource_LanguageId() {
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public DataSource_Id getParentId() {
		return parentId;
	}

	// Loads the parent lazily from its id.
	public DataSource getParent() {
		// The load is lazy and unsynchronized, so two threads may both load it; volatile makes the
		// stored reference visible. A null parentId throws NullPointerException.
		if (parent == null)
			parent = parentId.getEntity();
		return parent;

	}

	// Constructor using the parent entity and language.
	public DataSource_LanguageId(DataSource theParent, Language theLanguage) {
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}

	// Constructor using the parent id and language id.
	public DataSource_LanguageId(DataSource_Id theParentId, Language_Id theLanguageId) {
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	// Assign the parent foreign key.
	@SuppressWarnings("unused")
	private void setParentId(DataSource_Id theId) {
		parentId = theId;
	}

	@SuppressWarnings("unused")
	private void setParent(DataSource entity) {
		parent = entity;
		// parentId is copied from the entity so the two fields agree. A null entity throws
		// NullPointerException.
		parentId = entity.getId();
	}

}
