/*
 * Composite key for the plain language row: a parent id plus a language held by the base class.
 * Unlike MeasurementCycle_LanguageId, getParent does no lookup. It therefore returns null when the
 * key was built from ids only, or after deserialization, because parent is transient.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class MeasurementCycle_POJO_LanguageId  extends HibernatePOJOLanguageObjectId {

	private MeasurementCycle_POJO_Id parentId;
	private transient MeasurementCycle_POJO parent;

	/**
	 * Package-private no-argument constructor; parentId stays null until set.
	 */
	MeasurementCycle_POJO_LanguageId() {
	}

	/**
	 * Create a MeasurementCycle_POJO_LanguageId from MeasurementCycle_POJO and its language
	 * 
	 * @param theParent MeasurementCycle_POJO the parent
	 * @param theLanguage The language
	 */
	public MeasurementCycle_POJO_LanguageId(MeasurementCycle_POJO theParent, Language_POJO theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public MeasurementCycle_POJO_LanguageId(MeasurementCycle_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public MeasurementCycle_POJO_Id getParentId() {
		return parentId;
	}

	/**
	 * Returns only what the entity constructor stored; nothing is loaded from parentId.
	 */
	public MeasurementCycle_POJO getParent() {
		return parent;
	}
	private void setParentId(MeasurementCycle_POJO_Id theParentId)
	{
		parentId = theParentId;
	}

	 private void setParent(MeasurementCycle_POJO newParent)
	{
		parent = newParent;
		// theParent must be non-null. parentId is taken from its current id, which is still null
		// if the POJO's id was never set.
		parentId = newParent.getId();
	}
}
