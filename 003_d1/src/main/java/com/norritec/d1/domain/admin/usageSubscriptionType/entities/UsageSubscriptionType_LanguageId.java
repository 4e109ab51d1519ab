/*
 * Composite key of a usage subscription type's language row: the parent type's id plus a language
 * id held by the base class. It can be built from entities or from ids. The parent entity is
 * cached in a transient field, so it is not serialized. It is loaded from parentId on the first
 * getParent call, and again after deserialization.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class UsageSubscriptionType_LanguageId extends LanguageObjectId<UsageSubscriptionType_Language> {
	private volatile UsageSubscriptionType_Id parentId;
	private transient volatile UsageSubscriptionType parent;
	
	UsageSubscriptionType_LanguageId() {}
	
	public UsageSubscriptionType_LanguageId(UsageSubscriptionType theParent, Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}
	
	public UsageSubscriptionType_LanguageId(UsageSubscriptionType_Id theParentId, Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}
	
	public EntityId getAbstractParentId() {
		return parentId;
	}
	
	public UsageSubscriptionType_Id getParentId() {
		return parentId;
	}
	
	public UsageSubscriptionType getParent() {
		// With a null parentId, as left by the no-argument constructor, this line throws
		// NullPointerException.
		if (parent == null) {
			parent = (UsageSubscriptionType) parentId.getEntity();
		}
		return parent;
	}
	
	private void setParentId(UsageSubscriptionType_Id theParentId) {
		parentId = theParentId;
	}
	
	private void setParent(UsageSubscriptionType newParent) {
		parent = newParent;
		// The id is taken from the entity itself, so parentId and the cached parent always refer
		// to the same type; a null parent throws here.
		parentId = newParent.getId();
	}
}
