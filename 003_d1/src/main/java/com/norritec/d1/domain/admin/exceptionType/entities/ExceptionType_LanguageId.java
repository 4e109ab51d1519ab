package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Id of the language dependent child of ExceptionType.
 */
public class ExceptionType_LanguageId extends LanguageObjectId<ExceptionType_Language> {
	/**
	 *  Keep both a serializable reference to the parent Id and a transient reference to the parent.
	 */
	private volatile ExceptionType_Id parentId;
	/**
	 * Transient, so a deserialized id has no parent and getParent reloads it from parentId.
	 * Volatile makes a write by one thread visible to others.
	 */
	private transient volatile ExceptionType parent;

	/**
	 * Leaves parentId null. getParent then throws until a parent or parent id is set.
	 */
	ExceptionType_LanguageId() {
	}

	/**
	 * Full constructor
	 */
	public ExceptionType_LanguageId(ExceptionType theParent, Language theLanguage) {
		// setParent reads the parent's id, so theParent must not be null.
		setParent(theParent);
		setLanguage(theLanguage);

	}

	/**
	 * Alternate constructor for those who don't have the parent
	 */
	public ExceptionType_LanguageId(ExceptionType_Id theParentId, Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);

	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public ExceptionType_Id getParentId() {
		return parentId;
	}

	/**
	 * Returns the parent, resolving it lazily from the parent Id.
	 */
	public ExceptionType getParent() {
		// The parent is looked up from the id once and cached. A parent passed to the constructor
		// is returned directly.
		if (parent == null) {
			parent = parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(ExceptionType_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(ExceptionType newParent) {
		parent = newParent;
		// parentId is copied at this moment. A parent whose id changes later leaves a stale
		// parentId behind.
		parentId = newParent.getId();
	}

}
