/*
 * Abstract entity base in which every accessor throws UnsupportedOperationException, so a working
 * object must come from a subclass that overrides them. ActivityRelatedObject_Per, through
 * ActivityRelatedObject_Impl, is such a subclass and supplies the id, the five key getters,
 * getDTO, the generic setDTO and getOwningLists. Because all of these throw here, a plain instance
 * of this class, or of ActivityRelatedObject_Impl, fails on any of these calls.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ActivityRelatedObject_Gen extends AbstractBusinessEntity<ActivityRelatedObject> {

	/**
	 * The cast succeeds only when the runtime object also implements ActivityRelatedObject, as
	 * ActivityRelatedObject_Per does.
	 */
	protected ActivityRelatedObject thisEntity() {
		return (ActivityRelatedObject) this;
	}

	public ActivityRelatedObject_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getPrimaryKeyValue1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getPrimaryKeyValue2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getPrimaryKeyValue3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getPrimaryKeyValue4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getPrimaryKeyValue5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Overload for the concrete DTO type: a call whose argument has the static type
	 * ActivityRelatedObject_DTO binds here, not to the generic setDTO below.
	 */
	public void setDTO(ActivityRelatedObject_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityRelatedObject_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<ActivityRelatedObject> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Overridden to return the lists that own this entity; in the Per class this is the owning
	 * activity's related objects.
	 */
	public List<SimpleEntityList<ActivityRelatedObject>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
