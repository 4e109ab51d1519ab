/*
 * Key of a usage rule language row, pairing the parent rule's id with a language held by the base
 * class. The cached parent entity is transient, so after deserialization only parentId survives,
 * and getParent reloads the entity from it.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/** 
 * Id class for UsageRule_Language
 */
public class UsageRule_LanguageId extends LanguageObjectId<UsageRule_Language>
{

	private volatile UsageRule_Id parentId;
	private transient volatile UsageRule parent;

	UsageRule_LanguageId() {
		super();
	} //end default constructor
    
	public UsageRule_LanguageId(UsageRule theParent,
								Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public UsageRule_LanguageId(UsageRule_Id theParentId,
								Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	} 

    public EntityId getAbstractParentId() {
        return parentId;
    } //end getAbstractParentId

	public UsageRule_Id getParentId(){
		return parentId;
	} //end getParentId

	public UsageRule getParent() {
		// Loads lazily: on first use the parent is resolved through parentId. With a null parentId
		// this throws NullPointerException.
		if (parent == null)
			parent = (UsageRule)parentId.getEntity();
		return parent;
	} //end getParent
		
	private void setParentId(UsageRule_Id theParentId) {
		parentId  = theParentId;
	} //end setParentId
	private void setParent(UsageRule newParent) {
		parent  = newParent;
		// newParent must not be null. parentId is taken from it so that both fields stay
		// consistent.
		parentId = newParent.getId();
	} //end setParent

} //end UsageRule_LanguageId
