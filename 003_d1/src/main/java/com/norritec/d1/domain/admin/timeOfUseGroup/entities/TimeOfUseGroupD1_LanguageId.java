package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * This is the id class for TimeOfUseGroupD1_Language.
 */
public class TimeOfUseGroupD1_LanguageId
	extends
		LanguageObjectId<TimeOfUseGroupD1_Language> {

	/**
	 * This is a stored property on this entity id.
	 */
	private volatile TimeOfUseGroupD1_Id parentId;

	/**
	 * Cached parent entity, loaded lazily from parentId.
	 */
	private transient volatile TimeOfUseGroupD1 parent;

	/**
	 * Constructor.
	 */
	TimeOfUseGroupD1_LanguageId() {
	}

	/**
	 * Constructor.
	 */
	public TimeOfUseGroupD1_LanguageId(TimeOfUseGroupD1 theParent,
		Language theLanguage) {
		// This constructor sets both parent and parentId. The id-based constructor leaves parent
		// null until getParent loads it.
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Constructor.
	 */
	public TimeOfUseGroupD1_LanguageId(TimeOfUseGroupD1_Id theParent,
		Language_Id theLanguage) {
		setParentId(theParent);
		setLanguageId(theLanguage);
	}

	/**
	 * Same value as getParentId, typed as EntityId for callers that know only the base type.
	 */
	public EntityId getAbstractParentId() {
		return parentId;
	}

	/**
	 * This method returns the ID of the associated parent of the language
	 * business object.
	 */
	public TimeOfUseGroupD1_Id getParentId() {
		return parentId;
	}

	/**
	 * This method returns the parent of this business object.
	 */
	public TimeOfUseGroupD1 getParent() {
		if (this.parent == null) {
			// The parent is loaded on first use and cached. The field is transient, so after
			// deserialization it is loaded again from parentId.
			this.parent = (TimeOfUseGroupD1) parentId.getEntity();
		}
		return this.parent;
	}

	private void setParentId(TimeOfUseGroupD1_Id theId) {
		this.parentId = theId;
	}

	private void setParent(TimeOfUseGroupD1 theEntity) {
		this.parent = theEntity;
		// A null parent here throws NullPointerException, and no id is stored.
		this.parentId = theEntity.getId();
	}

}
