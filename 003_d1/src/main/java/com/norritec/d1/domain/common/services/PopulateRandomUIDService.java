/*
 * Answers a read with a new data element whose RANDOM_GUID field holds a freshly generated random
 * UUID string; the page header it receives is not used.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.shared.common.ApplicationError;

import java.util.UUID;

public class PopulateRandomUIDService extends
		PopulateRandomUIDService_Gen {

	@Override
	protected DataElement read(PageHeader header) throws ApplicationError {
		
		DataElement dataElement = new DataElement();
		// UUID.randomUUID gives a version 4 UUID; toString yields the 36-character hyphenated
		// form, so each read returns a different value.
		String guid = UUID.randomUUID().toString();
		
		dataElement.put(STRUCTURE.RANDOM_GUID, guid);
		
		return dataElement;
	}
}
