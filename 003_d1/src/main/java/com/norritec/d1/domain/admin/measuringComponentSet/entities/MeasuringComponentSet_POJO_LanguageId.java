/*
 * Key for a language row of a measuring component set, pairing a parent set id with a language. It
 * can be built from the parent object and a Language_POJO, or from the two ids directly. Only the
 * first form keeps a reference to the parent object.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

@SuppressWarnings("serial")
public class MeasuringComponentSet_POJO_LanguageId extends
		HibernatePOJOLanguageObjectId {

	private MeasuringComponentSet_POJO_Id parentId;

	/**
	 * Transient, so Java serialization skips it; after deserialization, or when the key is built
	 * from ids, getParent returns null while parentId stays set.
	 */
	private transient MeasuringComponentSet_POJO parent;

	MeasuringComponentSet_POJO_LanguageId() {
		super();
	}

	public MeasuringComponentSet_POJO_LanguageId(
			MeasuringComponentSet_POJO theParent, Language_POJO theLanguage) {
		super();
		this.setParent(theParent);
		this.setLanguage(theLanguage);
	}

	public MeasuringComponentSet_POJO_LanguageId(
			MeasuringComponentSet_POJO_Id theParentId,
			Language_POJO_Id theLanguageId) {
		super();
		this.setParentId(theParentId);
		this.setLanguageId(theLanguageId);
	}

	public MeasuringComponentSet_POJO_Id getParentId() {
		return this.parentId;
	}

	public MeasuringComponentSet_POJO getParent() {
		return this.parent;
	}

	private void setParentId(MeasuringComponentSet_POJO_Id theParentId) {
		this.parentId = theParentId;
	}

	/**
	 * Copies the parent's id at call time, so a later setId on the parent is not reflected here; a
	 * null parent throws NullPointerException.
	 */
	private void setParent(MeasuringComponentSet_POJO newParent) {
		this.parent = newParent;
		this.parentId = newParent.getId();
	}

}
