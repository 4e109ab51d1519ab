/*
 * Persistence-side key of a usage rule language row, combining the parent rule's key with a
 * language held by the base class.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Entity class for Usage Rule LanguageId
 */
public class UsageRule_POJO_LanguageId extends HibernatePOJOLanguageObjectId
{

	private UsageRule_POJO_Id parentId;
	/**
	 * The parent object is transient, and unlike in the entity key class, getParent never reloads
	 * it. It is therefore null after deserialization or when the key is built from ids.
	 */
	private transient UsageRule_POJO parent;

	UsageRule_POJO_LanguageId() {
		super();
	} //end default constructor
    
	public UsageRule_POJO_LanguageId(UsageRule_POJO theParent,
								Language_POJO theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	} //end constructor

	public UsageRule_POJO_LanguageId(UsageRule_POJO_Id theParentId,
								Language_POJO_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	} //end constructor

	public UsageRule_POJO_Id getParentId(){
		return parentId;
	} //end getParentId

	public UsageRule_POJO getParent() {
		return parent;
	} //end getParent
		
	private void setParentId(UsageRule_POJO_Id theParentId) {
		parentId  = theParentId;
	} //end setParentId
	private void setParent(UsageRule_POJO newParent) {
		parent  = newParent;
		// newParent must not be null; its key is copied into parentId.
		parentId = newParent.getId();
	} //end setParent

} //end UsageRule_POJO_LanguageId
