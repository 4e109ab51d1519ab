package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class TimeOfUseMapTypeD1_LanguageId extends LanguageObjectId<TimeOfUseMapTypeD1_Language> {

	/**
	 * Both fields are volatile so that a parent cached by one thread is visible to others.
	 */
	private volatile TimeOfUseMapTypeD1_Id parentId;

	private transient volatile TimeOfUseMapTypeD1 parent;

	TimeOfUseMapTypeD1_LanguageId() {}

	/**
	 * Constructs an object id whose parent is represented by the passed parent object.
	 */
	public TimeOfUseMapTypeD1_LanguageId(TimeOfUseMapTypeD1 theParent, Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Constructs an object id whose parent is represented by the passed new parent identifier.
	 */
	public TimeOfUseMapTypeD1_LanguageId(TimeOfUseMapTypeD1_Id theParentId, Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	/**
	 * Returns the identifier of this entity's parent.
	 */
	public TimeOfUseMapTypeD1_Id getParentId() {
		return parentId;
	}

	/**
	 * Returns this entity's parent, resolving it from the parent identifier on first use.
	 */
	public TimeOfUseMapTypeD1 getParent() {
		// Resolves the parent from parentId on first call and caches it. Because the field is
		// transient, the parent is looked up again after deserialization. This requires parentId
		// to be set.
		if (parent == null) {
			parent = (TimeOfUseMapTypeD1) parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(TimeOfUseMapTypeD1_Id theParentId) {
		parentId = theParentId;

	}

	private void setParent(TimeOfUseMapTypeD1 newParent) {
		parent = newParent;
		// parentId is derived from the parent, so the two always agree when set this way. A null
		// parent throws here.
		parentId = parent.getId();
	}

}
