/*
 * Composite key of a measurement cycle language row: the parent cycle id plus a language held by
 * the base class. One constructor takes entities and the other takes only ids. In the id-only
 * case, getParent loads the parent on first use and caches it in a transient field. After
 * deserialization the cache is empty and the parent is loaded again from parentId.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class MeasurementCycle_LanguageId extends LanguageObjectId<MeasurementCycle_Language> {

	private volatile MeasurementCycle_Id parentId;
	/**
	 * Transient cache of the parent entity; only parentId is kept when the key is serialized.
	 */
	private transient volatile MeasurementCycle parent;

	MeasurementCycle_LanguageId() {
	}

	/**
	 * Create a MeasurementCycle_LanguageId from its parent and its language
	 * 
	 * @param theParent the parent
	 * @param theLanguage The language
	 */
	public MeasurementCycle_LanguageId(MeasurementCycle theParent, Language theLanguage) {
		setParent(theParent);
		setLanguage(theLanguage);
	}

	public MeasurementCycle_LanguageId(MeasurementCycle_Id theParentId, Language_Id theLanguageId) {
		setParentId(theParentId);
		setLanguageId(theLanguageId);
	}

	public EntityId getAbstractParentId() {
		return parentId;
	}

	public MeasurementCycle_Id getParentId() {
		return parentId;
	}

	public MeasurementCycle getParent() {
		if (parent == null) {
			// Throws NullPointerException if parentId is null. Two threads may both load the
			// parent here; the volatile field keeps the last write.
			parent = parentId.getEntity();
		}
		return parent;
	}
	private void setParentId(MeasurementCycle_Id theParentId)
	{
		parentId = theParentId;
	}

	private void setParent(MeasurementCycle newParent)
	{
		parent = newParent;
		// theParent must be non-null, and parentId is copied from its id at this moment.
		parentId = newParent.getId();
	}

	

}
