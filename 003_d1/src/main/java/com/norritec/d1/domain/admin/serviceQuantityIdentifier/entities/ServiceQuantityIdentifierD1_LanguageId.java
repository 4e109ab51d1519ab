package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class ServiceQuantityIdentifierD1_LanguageId extends LanguageObjectId<ServiceQuantityIdentifierD1_Language> {

	// ~ Instance fields
	// -------------------------------------------------------------------------------------------------

	private volatile ServiceQuantityIdentifierD1_Id              parentId;

	/**
	 * This value may be null, and may lazily get reconstituted from parentId.
	 */
	private transient volatile ServiceQuantityIdentifierD1       parent;

	// ~ Methods
	// ---------------------------------------------------------------------------------------------------------------

	ServiceQuantityIdentifierD1_LanguageId() {
	}

	/**
	 * Builds the key from a loaded parent, so the parent is cached and needs no fetch later;
	 * theParent must not be null because setParent reads its id.
	 */
	public ServiceQuantityIdentifierD1_LanguageId(ServiceQuantityIdentifierD1 theParent, Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * You can construct a ServiceQuantityIdentifierD1_LanguageId if you know the parent id and the language id.
	 */
	public ServiceQuantityIdentifierD1_LanguageId(ServiceQuantityIdentifierD1_Id theParentId, Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public ServiceQuantityIdentifierD1_Id getParentId() {
		return parentId;
	}

	/**
	 * Return the parent entity, fetching if necessary.
	 */
	public ServiceQuantityIdentifierD1 getParent() {
		// parent is transient, so after deserialization only parentId remains and the parent is
		// reloaded here; parentId must be set first. Two threads may both fetch it, and the last
		// write wins.
		if (parent == null) {
			parent = (ServiceQuantityIdentifierD1) parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(ServiceQuantityIdentifierD1_Id theParentId) {
		this.parentId = theParentId;
	}

	private void setParent(ServiceQuantityIdentifierD1 newParent) {
		this.parent = newParent;
		// parentId is kept in step with parent so that getParentId never needs to load the entity.
		this.parentId = newParent.getId();
	}

}
