package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * POJO form of the language row key: the parent POJO key plus a language.
 */
public class UsageSubscriptionQuantityTypeIdentifier_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
	//Instance fields
	private UsageSubscriptionQuantityTypeIdentifier_POJO_Id		parentId;
	/**
	 * Transient and never resolved from parentId, so it is null unless the parent was passed in,
	 * for example after deserialization.
	 */
	private transient UsageSubscriptionQuantityTypeIdentifier_POJO parent;

		/**
		 * Default constructor - required
		 */
		UsageSubscriptionQuantityTypeIdentifier_POJO_LanguageId()	{
			super();
		}
	
		/** 
		 * Constructor with object and language
		 * @param theParent 
		 * @param theLanguage
		 */
		public UsageSubscriptionQuantityTypeIdentifier_POJO_LanguageId(UsageSubscriptionQuantityTypeIdentifier_POJO theParent, Language_POJO theLanguage)	{
			setParent(theParent);
			setLanguage(theLanguage);
		}
	
		/** 
		 * Constructor with ids 
		 * @param theParentId 
		 * @param theLanguageId
		 */
		public UsageSubscriptionQuantityTypeIdentifier_POJO_LanguageId(UsageSubscriptionQuantityTypeIdentifier_POJO_Id theParentId, Language_POJO_Id theLanguageId)	{
			setParentId(theParentId);
			setLanguageId(theLanguageId);
		}
	
		/** 
		 * Gets the parent id. Must be initialized prior to calling this method.
		 * @return Parent id
		 */ 
		public UsageSubscriptionQuantityTypeIdentifier_POJO_Id getParentId() {
			return parentId;
		}
	
		/** 
		 * Gets the parent.
		 * @return Parent object
		 */ 
		public UsageSubscriptionQuantityTypeIdentifier_POJO getParent() {
			// Unlike UsageSubscriptionQuantityTypeIdentifier_LanguageId, this has no lazy lookup
			// and may return null.
			return parent;
		}
	
		/** 
		 * Sets the parent id.
		 * @param theParentId New parent id.
		 */ 
		private void setParentId(UsageSubscriptionQuantityTypeIdentifier_POJO_Id theParentId) {
			parentId = theParentId;
		}
	
		/** 
		 * Sets the parent object. The parent object is set along with the parent id.
		 * @param newParent New parent object.
		 */ 
		private void setParent(UsageSubscriptionQuantityTypeIdentifier_POJO newParent) {
			parent = newParent;
			// newParent must not be null. parentId is always taken from it so the two stay
			// consistent.
			parentId = newParent.getId();
		}
}
