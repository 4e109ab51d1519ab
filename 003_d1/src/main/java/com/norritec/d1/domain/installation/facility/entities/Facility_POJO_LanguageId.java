/*
 * Composite key of a facility language bean, holding the parent's POJO id and a language id.
 * Unlike Facility_LanguageId, getParent does no loading: it returns only what the parent-taking
 * constructor set. It is therefore null after the id-based constructor, or after deserialization
 * since the field is transient.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class Facility_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
	
	private Facility_POJO_Id parentId;
	private transient Facility_POJO parent;
	Facility_POJO_LanguageId() { }
	
	public Facility_POJO_LanguageId(Facility_POJO theParent,Language_POJO theLanguage){
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}
	
	public Facility_POJO_LanguageId(Facility_POJO_Id theParentId,Language_POJO_Id theLanguageId){
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	public Facility_POJO_Id getParentId () {
		return this.parentId;
	}

	public Facility_POJO getParent () {
		return this.parent;
	}
	
	private void setParentId (Facility_POJO_Id theParentId)  {
		this.parentId = theParentId;
	}
	
	private void setParent (Facility_POJO newParent)  {
		this.parent = newParent;
		// Copies the parent's id; a null parent throws NullPointerException.
		this.parentId = newParent.getId();
	}
}
