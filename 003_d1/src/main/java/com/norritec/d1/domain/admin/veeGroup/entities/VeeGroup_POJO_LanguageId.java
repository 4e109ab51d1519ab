package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Language ID class for VEE_GROUP.
 */
public class VeeGroup_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	/*package scope*/ VeeGroup_POJO_LanguageId() {
	};

	/**
	 * theParent must not be null, because setParent reads its id.
	 */
	public VeeGroup_POJO_LanguageId(VeeGroup_POJO theParent,
			Language_POJO theLanguage) {
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}

	/**
	 * Only the parent id is kept. Unlike VeeGroup_LanguageId there is no lazy load, so getParent
	 * returns null here.
	 */
	public VeeGroup_POJO_LanguageId(VeeGroup_POJO_Id theParentId,
			Language_POJO_Id theLanguageId) {
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	private VeeGroup_POJO_Id parentId; // foreign key

	private transient VeeGroup_POJO parent; // parent entity reference
	
	/**
	 * Get the parent's id.
	 * 
	 * @return the parent's id
	 */
	public VeeGroup_POJO_Id getParentId() {
		return this.parentId;
	}

	/**
	 * Get the parent.
	 * 
	 * @return the parent
	 */
	public VeeGroup_POJO getParent() {
		// Null when built from ids, or after deserialization because parent is transient.
		return this.parent;
	}

	/**
	 * Set the parent's id.
	 * 
	 * @param theParentId
	 *            parent's id
	 */
	private void setParentId(VeeGroup_POJO_Id theParentId) {
		this.parentId = theParentId;
	}

	private void setParent(VeeGroup_POJO newParent) {
		this.parent = newParent;
		this.parentId = newParent.getId();
	}
}
