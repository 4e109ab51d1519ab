package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * POJO Id of the language dependent child of ExceptionType.
 */
public class ExceptionType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
	/**
	 *  Can be initialized with a parent entity or with a parent ID.
	 */
	private ExceptionType_POJO_Id parentId;
	/**
	 * Not reloaded lazily, unlike ExceptionType_LanguageId. getParent returns null when the id was
	 * built from ids or was deserialized.
	 */
	private transient ExceptionType_POJO parent;

	/**
	 * Leaves both parentId and parent null.
	 */
	ExceptionType_POJO_LanguageId() {

	}

	/**
	 * Full constructor
	 */
	public ExceptionType_POJO_LanguageId(ExceptionType_POJO theParent, Language_POJO theLanguage) {
		// The parent must not be null, because its id is read at once.
		setParent(theParent);
		setLanguage(theLanguage);

	}

	/**
	 * Alternate constructor for those who don't have the parent
	 */
	public ExceptionType_POJO_LanguageId(ExceptionType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);

	}

	public ExceptionType_POJO_Id getParentId() {
		return parentId;
	}

	public ExceptionType_POJO getParent() {
		return parent;
	}

	private void setParentId(ExceptionType_POJO_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(ExceptionType_POJO newParent) {
		parent = newParent;
		parentId = newParent.getId();
	}

}
