/*
 * Composite key of a device event type language row, made of the parent's DeviceEventType_Id plus
 * a language kept by LanguageObjectId. It can be built from the parent entity, which caches that
 * parent, or from the two ids alone. In the second case getParent loads the parent from parentId
 * on its first call and caches it.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class DeviceEventType_LanguageId extends LanguageObjectId<DeviceEventType_Language> {

	private volatile DeviceEventType_Id parentId;
	/**
	 * Transient, so it is not serialized; after deserialization getParent reloads it from
	 * parentId.
	 */
	private transient volatile DeviceEventType parent;
	

	DeviceEventType_LanguageId() {
		// nothing to do here but exhibit a package protected zero-argument ctor
	}

	public DeviceEventType_LanguageId(DeviceEventType theParent,
		Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public DeviceEventType_LanguageId(DeviceEventType_Id theParentId,
		Language_Id theLanguageId) {
		setParentId(theParentId);
	  setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public DeviceEventType_Id getParentId() {
		
		return parentId;
	}

	public DeviceEventType getParent() {
		// Loads the parent at most once per key instance, unless the cached value is lost to
		// serialization.
		if (parent == null) {
			parent = (DeviceEventType)parentId.getEntity();
		}
		return parent;
	}

	private void setParentId(DeviceEventType_Id theParentId) {

		this.parentId = theParentId;
	}

	/**
	 * Takes parentId from the parent so the two fields always name the same entity.
	 */
	private void setParent(DeviceEventType newParent) {
		this.parent = newParent;
		this.parentId = newParent.getId();
	}

}
