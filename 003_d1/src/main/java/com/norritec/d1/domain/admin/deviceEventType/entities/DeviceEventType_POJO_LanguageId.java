/*
 * Composite key of a plain-object language row, made of the parent's DeviceEventType_POJO_Id plus
 * a language kept by HibernatePOJOLanguageObjectId. It is built either from the parent and
 * language objects, which caches the parent, or from their ids alone.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class DeviceEventType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

	private DeviceEventType_POJO_Id parentId;
	/**
	 * Transient and never reloaded: getParent returns null when the key was built from ids or was
	 * deserialized, so use getParentId where only the key is needed.
	 */
	private transient DeviceEventType_POJO parent;

	DeviceEventType_POJO_LanguageId() {
		// nothing to do here but exhibit a package protected zero-argument ctor
	}

	public DeviceEventType_POJO_LanguageId(DeviceEventType_POJO theParent,
		Language_POJO theLanguage) {
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}

	public DeviceEventType_POJO_LanguageId(DeviceEventType_POJO_Id theParentId,
		Language_POJO_Id theLanguageId) {
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	public DeviceEventType_POJO_Id getParentId() {
		return this.parentId;
	}

	public DeviceEventType_POJO getParent() {
		return this.parent;
	}

	private void setParentId(DeviceEventType_POJO_Id theParentId) {
		this.parentId = theParentId;
	}

	/**
	 * Takes parentId from the parent so both fields name the same entity.
	 */
	private void setParent(DeviceEventType_POJO newParent) {
		this.parent = newParent;
		this.parentId = (DeviceEventType_POJO_Id)newParent.getId();
	}

}
