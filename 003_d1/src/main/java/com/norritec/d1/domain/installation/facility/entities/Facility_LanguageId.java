/*
 * Composite key of a facility language row: the parent facility id plus a language id. The parent
 * facility object is cached lazily and, being transient, is not serialized, so after
 * deserialization it is reloaded from parentId on the next request.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class Facility_LanguageId extends LanguageObjectId<Facility_Language>{
	
	private volatile Facility_Id parentId;
	private transient volatile Facility parent;
	Facility_LanguageId() { }
	
	public Facility_LanguageId(Facility theParent,Language theLanguage){
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}
	
	public Facility_LanguageId(Facility_Id theParentId,Language_Id theLanguageId){
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}
	public EntityId getAbstractParentId(){
		return parentId;
	}
	public Facility_Id getParentId () {
		return this.parentId;
	}

	public Facility getParent () {
		// Loads through parentId.getEntity on the first call and reuses the cached result
		// afterwards.
		if (this.parent == null) {
			this.parent = (Facility) parentId.getEntity();
		}
		return this.parent;
	}
	
	private void setParentId (Facility_Id theParentId)  {
		this.parentId = theParentId;
	}
	
	private void setParent (Facility newParent)  {
		this.parent = newParent;
		// Keeps parentId consistent with the parent; a null parent throws NullPointerException.
		this.parentId = newParent.getId();
	}
}
