/*
 * Data-holder counterpart of UsageSubscriptionQuantityType_LanguageId, pairing a parent key with a
 * language. Unlike the entity key, getParent does no loading: when the key is built from ids,
 * parent stays null and getParent returns null.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class UsageSubscriptionQuantityType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	/**
	 * Leaves both parts unset.
	 */
	UsageSubscriptionQuantityType_POJO_LanguageId() {
		super();
	}

	public UsageSubscriptionQuantityType_POJO_LanguageId(UsageSubscriptionQuantityType_POJO theParent, Language_POJO theLanguage) {
		super();
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public UsageSubscriptionQuantityType_POJO_LanguageId(UsageSubscriptionQuantityType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		super();
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	private UsageSubscriptionQuantityType_POJO_Id parentId;

	public UsageSubscriptionQuantityType_POJO_Id getParentId() {
		return parentId;
	}

	/**
	 * Transient and set only through the object constructor.
	 */
	private transient UsageSubscriptionQuantityType_POJO parent;

	public UsageSubscriptionQuantityType_POJO getParent() {
		return parent;
	}

	private void setParentId(UsageSubscriptionQuantityType_POJO_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(UsageSubscriptionQuantityType_POJO newParent) {
		// A null parent throws NullPointerException because of the getId call below.
		parent = newParent;
		parentId = newParent.getId();
	}

}
