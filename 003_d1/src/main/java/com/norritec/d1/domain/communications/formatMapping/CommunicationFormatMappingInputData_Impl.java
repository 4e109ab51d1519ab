/*
 * Session-provided implementation of the format mapping input, which holds the related objects
 * list as given.
 */
package com.norritec.d1.domain.communications.formatMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

public class CommunicationFormatMappingInputData_Impl extends
		GenericBusinessComponent implements
		CommunicationFormatMappingInputData {

	/**
	 * Null until set. The getter returns the same list reference that was last stored, without
	 * copying it.
	 */
	private List<RelatedObjectData> relatedObjectsList = null;

	@Override
	public List<RelatedObjectData> getRelatedObjectsList() {
		return relatedObjectsList;
	}

	@Override
	public void setRelatedObjectsList(
			List<RelatedObjectData> relatedObjectsList) {
		this.relatedObjectsList = relatedObjectsList;
	}
}
