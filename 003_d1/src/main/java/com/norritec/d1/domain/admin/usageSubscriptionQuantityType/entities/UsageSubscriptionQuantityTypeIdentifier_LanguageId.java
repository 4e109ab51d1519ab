package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Key of a language row: the parent identifier key plus a language.
 */
public class UsageSubscriptionQuantityTypeIdentifier_LanguageId extends LanguageObjectId<UsageSubscriptionQuantityTypeIdentifier_Language>
		{

	//Instance fields
	private volatile UsageSubscriptionQuantityTypeIdentifier_Id parentId;
	//This field will be resolved lazily - it should be accessed only through getParent
	private transient volatile UsageSubscriptionQuantityTypeIdentifier parent;

		/**
		 * Default constructor - required
		 */
		UsageSubscriptionQuantityTypeIdentifier_LanguageId() {

		super();
		}

		/**
		 * Constructor with object and language
		 * @param theParent
		 * @param theLanguage
		 */
		public UsageSubscriptionQuantityTypeIdentifier_LanguageId(UsageSubscriptionQuantityTypeIdentifier theParent, Language theLanguage) {

		setParent(theParent);
		setLanguage(theLanguage);
		}

		/**
		 * Constructor with ids
		 * @param theParentId
		 * @param theLanguageId
		 */
		public UsageSubscriptionQuantityTypeIdentifier_LanguageId(UsageSubscriptionQuantityTypeIdentifier_Id theParentId, Language_Id theLanguageId) {

			setParentId(theParentId);
			setLanguageId(theLanguageId);
		}

		public EntityId getAbstractParentId() {
			// Returns the parentId field directly; it is null after the default constructor.
			return parentId;
		}

		/**
		 * Gets the parent id. Must be initialized prior to calling this method.
		 * @return Parent id
		 */
		public UsageSubscriptionQuantityTypeIdentifier_Id getParentId() {
		return parentId;
		}

		/**
		 * Gets the parent. Read operation is lazy.
		 * @return Parent object
		 */
		public UsageSubscriptionQuantityTypeIdentifier getParent() {
    		// When no parent object was given, it is resolved from parentId on first call and
    		// cached. This needs parentId to be set.
    		if (parent == null) {
    			parent = (UsageSubscriptionQuantityTypeIdentifier) parentId.getEntity();
    		}
    		return parent;
		}

		/**
		 * Sets the parent id.
		 * @param theParentId New parent id.
		 */
		private void setParentId(UsageSubscriptionQuantityTypeIdentifier_Id theParentId) {
		parentId = theParentId;
		}

		/**
		 * Sets the parent object. The parent object is set along with the parent id.
		 * @param newParent New parent object.
		 */
		private void setParent(UsageSubscriptionQuantityTypeIdentifier newParent) {
		parent = newParent;
		// newParent must not be null. The id is taken from the parent so the two always agree.
		parentId = newParent.getId();
		}
}
