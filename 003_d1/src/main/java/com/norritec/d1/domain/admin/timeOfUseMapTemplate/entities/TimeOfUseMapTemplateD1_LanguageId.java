/*
 * Composite key of a template language row: the parent template id plus a language handled by
 * LanguageObjectId. When built from the parent entity, it keeps both the entity and its id. When
 * built from ids alone, getParent loads the parent on first call and caches it in a transient
 * field, so the cached entity is not serialized.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class TimeOfUseMapTemplateD1_LanguageId extends LanguageObjectId<TimeOfUseMapTemplateD1_Language> {
	private volatile TimeOfUseMapTemplateD1_Id parentId;
	private transient volatile TimeOfUseMapTemplateD1 parent;

	TimeOfUseMapTemplateD1_LanguageId() {
	}

	public TimeOfUseMapTemplateD1_LanguageId(
		TimeOfUseMapTemplateD1 theParent,
		Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public TimeOfUseMapTemplateD1_LanguageId(
		TimeOfUseMapTemplateD1_Id theParentId,
		Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public TimeOfUseMapTemplateD1_Id getParentId() {
		return parentId;
	}

	public TimeOfUseMapTemplateD1 getParent() {
		if (parent == null)
			parent = (TimeOfUseMapTemplateD1) parentId.getEntity();
		return parent;
	}

	private void setParentId(TimeOfUseMapTemplateD1_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(TimeOfUseMapTemplateD1 newParent) {
		parent = newParent;
		// newParent must not be null, since its id is read here.
		parentId = newParent.getId();
	}

}
