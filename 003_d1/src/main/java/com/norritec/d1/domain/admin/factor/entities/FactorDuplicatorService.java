/*
 * Page maintenance service that copies a factor. add reads the current and new factor codes from
 * the request item, hands them to a new FactorDuplicator and returns an empty page header. read
 * returns an empty data element.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.admin.factor.routines.FactorDuplicator;
import com.norritec.shared.common.ApplicationError;

public class FactorDuplicatorService extends FactorDuplicatorService_Gen {

	public FactorDuplicatorService() {
		super();
	}

	protected PageHeader add(DataElement item) throws ApplicationError {
		PageHeader pageHeader = new PageHeader();
		// The codes are read through the STRUCTURE field constants declared in the base class.
		String currentFactorCode = item.get(STRUCTURE.CURRENT_FACTOR);
		String newFactorCode = item.get(STRUCTURE.NEW_FACTOR);
		FactorDuplicator usageGroupDuplicator = FactorDuplicator.Factory.newInstance();
		usageGroupDuplicator.executeFactorDuplicator(currentFactorCode, newFactorCode);
		return pageHeader;
	}

	protected DataElement read(PageHeader pageHeader) {
		DataElement dataElement = new DataElement();
		return dataElement;
	}

}
