/*
 * Identifies one language row of a criteria by the parent criteria id plus a language. The entity
 * constructor fills both parent and parentId, while the id constructor stores only parentId and
 * leaves getParent to load and cache the entity on first call.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class VeeEligibilityCriteria_LanguageId extends LanguageObjectId<VeeEligibilityCriteria_Language> {

	/**
	 * Not transient, so it is serialized and stays available after deserialization.
	 */
	private volatile VeeEligibilityCriteria_Id parentId;
	
	/**
	 * Being transient, it is not serialized, and getParent reloads it from parentId when it is
	 * null.
	 */
	private transient volatile VeeEligibilityCriteria parent;

	@SuppressWarnings("unused")
	VeeEligibilityCriteria_LanguageId() {
		super();
	}

	public VeeEligibilityCriteria_LanguageId(VeeEligibilityCriteria theParent, Language theLanguage) {
		super();
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Create an asserted identifier for a VeeEligibilityCriteria_Language instance. It is the
	 * responsibility of the
	 * caller to guarantee that the ID represents a valid entity.
	 */
	public VeeEligibilityCriteria_LanguageId(VeeEligibilityCriteria_Id theParentId, Language_Id theLanguageId) {
		super();
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public VeeEligibilityCriteria_Id getParentId() {
		return parentId;
	}

	public VeeEligibilityCriteria getParent() {
		// A null parentId here throws NullPointerException.
		if ((parent == null)) {
			parent = parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(VeeEligibilityCriteria_Id theParentId) {
		parentId = theParentId;
	}

	private void setParent(VeeEligibilityCriteria newParent) {
		parent = newParent;
		// Reads the id from the parent, so a null parent throws NullPointerException.
		parentId = newParent.getId();
	}
}
