/*
 * Composite key of a language row: the parent quantity type's id plus a language id. The object
 * constructor fills the id and also caches the parent. The id constructor fills only parentId, and
 * getParent then loads the parent from that id the first time it is called.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class UsageSubscriptionQuantityType_LanguageId extends LanguageObjectId<UsageSubscriptionQuantityType_Language> {

	/**
	 * Leaves parentId null, so getParent would throw NullPointerException until a parent id is
	 * set.
	 */
	UsageSubscriptionQuantityType_LanguageId() {
		super();
	}

	public UsageSubscriptionQuantityType_LanguageId(UsageSubscriptionQuantityType theParent, Language theLanguage) {
		super();
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public UsageSubscriptionQuantityType_LanguageId(UsageSubscriptionQuantityType_Id theParentId, Language_Id theLanguageId) {
		super();
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	@Override
	public EntityId getAbstractParentId() {
		return parentId;
	}

	private volatile UsageSubscriptionQuantityType_Id parentId;

	public UsageSubscriptionQuantityType_Id getParentId() {
		return parentId;
	}

	/**
	 * Transient, so it is not serialized; after deserialization getParent reloads the parent
	 * through parentId.
	 */
	private transient volatile UsageSubscriptionQuantityType parent;
	public UsageSubscriptionQuantityType getParent() {
		// If two threads call this at once, both may load the parent; the last write wins.
		if (parent == null) {
			parent = (UsageSubscriptionQuantityType) parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(UsageSubscriptionQuantityType_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(UsageSubscriptionQuantityType newParent) {
		// Sets the cache and the id together so they always agree; a null parent throws
		// NullPointerException.
		parent = newParent;
		parentId = newParent.getId();
	}

}
