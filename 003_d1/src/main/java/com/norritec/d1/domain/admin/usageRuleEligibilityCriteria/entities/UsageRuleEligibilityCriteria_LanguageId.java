package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * This class represents the unique identification of <code>UsageRuleEligibilityCriteria_Language</code> and <code>UsageRuleEligibilityCriteria</code> with a specific language code. It
 * extends {@link LanguageObjectId} class.
 * 
 */
public class UsageRuleEligibilityCriteria_LanguageId extends LanguageObjectId<UsageRuleEligibilityCriteria_Language> {

	/**
	 * Leaves both parentId and parent null until a setter runs.
	 */
	UsageRuleEligibilityCriteria_LanguageId() {
	}

	/**
	 * This constructor should be used when creating a new instance.
	 * 
	 * @param theParent
	 *            instance of 'anEntity' where this 'ID' belongs to.
	 * @param theLanguage
	 *            instance of Language representing language portion of 'ID'.
	 */
	public UsageRuleEligibilityCriteria_LanguageId(UsageRuleEligibilityCriteria theParent, Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	/**
	 * Creates the id from the parent id and the language id.
	 */
	public UsageRuleEligibilityCriteria_LanguageId(UsageRuleEligibilityCriteria_Id theParentId, Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public UsageRuleEligibilityCriteria_Id getParentId() {
		return parentId;
	}

	/**
	 * Returns the instance of {@link UsageRuleEligibilityCriteria} that owns this 'ID'.
	 * 
	 */
	public UsageRuleEligibilityCriteria getParent() {
		if (parent == null) {
			// Loaded on first use and cached. Two threads may both load before either stores the
			// result.
			parent = (UsageRuleEligibilityCriteria) parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(UsageRuleEligibilityCriteria_Id theParentId) {
		parentId = theParentId;
	}

	/**
	 * Sets the instance of {@link UsageRuleEligibilityCriteria} that owns this 'ID'.
	 * 
	 */
	private void setParent(UsageRuleEligibilityCriteria newParent) {
		parent = newParent;
		// newParent must be non-null. Its id is copied now, so a later change to the parent's id
		// is not reflected.
		parentId = newParent.getId();
	}

	private volatile UsageRuleEligibilityCriteria_Id parentId;
	/**
	 * Transient, so not serialized. After deserialization it is reloaded from parentId.
	 */
	private transient volatile UsageRuleEligibilityCriteria parent;
}
