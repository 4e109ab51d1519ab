/*
 * Composite key for a usage group language entity that pairs a parent usage group with a language.
 * It can be built either from the entity objects or from their ids. Only parentId is kept across
 * serialisation. The transient parent entity is filled in on the first getParent call.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class UsageGroup_LanguageId extends LanguageObjectId<UsageGroup_Language> {

	UsageGroup_LanguageId() {
	}

	public UsageGroup_LanguageId(UsageGroup theParent, Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public UsageGroup_LanguageId(UsageGroup_Id theParentId, Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	private volatile UsageGroup_Id parentId;

	private transient volatile UsageGroup parent;

	@Override
	public EntityId getAbstractParentId() {
		return parentId;
	}

	public UsageGroup_Id getParentId() {
		return parentId;
	}

	public UsageGroup getParent() {
		// Lazy lookup: parentId must be non-null here. If two threads race, both may resolve the
		// entity and the last write wins. The volatile fields make the result visible to other
		// threads.
		if (parent == null) {
			parent = (UsageGroup) parentId.getEntity();
		}

		return parent;
	}

	private void setParentId(UsageGroup_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(UsageGroup newParent) {
		// The parent entity and parentId are kept in step, so the key still holds its id after
		// serialisation drops the transient parent.
		parent = newParent;
		parentId = newParent.getId();
	}
}
