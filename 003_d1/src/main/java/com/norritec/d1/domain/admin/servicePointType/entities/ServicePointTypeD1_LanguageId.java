/*
 * Composite key for a service point type's language row: the parent ID plus the language kept by
 * LanguageObjectId. One constructor takes a loaded parent and caches it; the other takes bare IDs,
 * and getParent then loads the parent on its first call.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Composite ID class for the language entity. Composite keys are comprised of the parent entityIds and the languageId.
 */
public class ServicePointTypeD1_LanguageId extends LanguageObjectId<ServicePointTypeD1_Language> {

	ServicePointTypeD1_LanguageId() {
		// No-argument constructor
	}

	public ServicePointTypeD1_LanguageId(ServicePointTypeD1 theParent, Language theLanguage) {
		super();
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public ServicePointTypeD1_LanguageId(ServicePointTypeD1_Id theParentId, Language_Id theLanguageId) {
		super();
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	private volatile ServicePointTypeD1_Id parentId;

	/**
	 * Transient, so it is not serialized; getParent reloads it from parentId when it is null.
	 */
	private transient volatile ServicePointTypeD1 parent;

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public ServicePointTypeD1_Id getParentId() {
		return parentId;
	}

	public ServicePointTypeD1 getParent() {
		if (parent == null) {
			parent = parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(ServicePointTypeD1_Id theParentId) {
		this.parentId = theParentId;
	}

	private void setParent(ServicePointTypeD1 newParent) {
		this.parent = newParent;
		// Deriving parentId from the entity keeps the two fields in step.
		this.parentId = newParent.getId();
	}
}
