/*
 * Composite key for a usage group language data holder, pairing a parent holder with a language.
 * It can be built from objects or from ids. parentId is kept, while the transient parent reference
 * is dropped on serialisation.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class UsageGroup_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	UsageGroup_POJO_LanguageId() {
	}

	public UsageGroup_POJO_LanguageId(final UsageGroup_POJO theParent, final Language_POJO theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public UsageGroup_POJO_LanguageId(final UsageGroup_POJO_Id theParentId, final Language_POJO_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	private UsageGroup_POJO_Id parentId;

	/**
	 * Unlike the entity key, this reference is never reloaded. getParent returns null after
	 * construction from ids or after deserialisation.
	 */
	private transient UsageGroup_POJO parent;

	public UsageGroup_POJO_Id getParentId() {
		return (this.parentId);
	}

	public UsageGroup_POJO getParent() {
		return (this.parent);
	}

	private void setParentId(final UsageGroup_POJO_Id theParentId) {
		this.parentId = theParentId;
	}

	private void setParent(final UsageGroup_POJO newParent) {
		this.parent = newParent;
		// The id is copied from the parent at construction time. Changing the parent's id later
		// does not update this key, and a null newParent throws.
		this.parentId = newParent.getId();
	}
}
