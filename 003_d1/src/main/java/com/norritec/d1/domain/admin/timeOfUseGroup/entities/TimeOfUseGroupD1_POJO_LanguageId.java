/*
 * Composite key for a language row, made of the parent group's id plus a language held by the base
 * class. The object constructor derives parentId from the parent, while the id constructor leaves
 * parent null. parent is transient, so Java serialization drops it but keeps parentId.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class TimeOfUseGroupD1_POJO_LanguageId extends
		HibernatePOJOLanguageObjectId {
	
	private TimeOfUseGroupD1_POJO_Id parentId;
	
	private transient TimeOfUseGroupD1_POJO parent;
	
	TimeOfUseGroupD1_POJO_LanguageId() {
		super();
		
	}
	
	public TimeOfUseGroupD1_POJO_LanguageId(TimeOfUseGroupD1_POJO theParent,
			Language_POJO theLanguage) {
		
		super();
		
		setParent(theParent);
		
		setLanguage(theLanguage);
		
	}
	
	public TimeOfUseGroupD1_POJO_LanguageId(
			TimeOfUseGroupD1_POJO_Id theParentId,
			Language_POJO_Id theLanguageId) {
		
		super();
		
		setParentId(theParentId);
		
		setLanguageId(theLanguageId);
		
	}
	
	public TimeOfUseGroupD1_POJO_Id getParentId() {
		
		return parentId;
		
	}
	
	public TimeOfUseGroupD1_POJO getParent() {
		
		return parent;
		
	}
	
	private void setParentId(TimeOfUseGroupD1_POJO_Id theParentId) {
		
		parentId = theParentId;
		
	}
	private void setParent(TimeOfUseGroupD1_POJO newParent) {
		
		this.parent = newParent;
		
		// Keeps parentId in step with the parent object; a null parent throws NullPointerException
		// here.
		this.parentId = newParent.getId();
		
	}
	
}
