/*
 * Answers a page read with the cached C2M mode and two install switches, one for CCB and one for
 * ODM, placed in a new DataElement under the field keys declared in C2MService_Gen's STRUCTURE;
 * the page header is not used.
 */
package com.norritec.d1.domain.c2m.service;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.c2m.C2MModeCache;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class C2MService extends com.norritec.d1.domain.c2m.service.C2MService_Gen {
	private static final Logger logger = LoggerFactory.getLogger(C2MService.class);

	@Override
	protected DataElement read(PageHeader header) throws ApplicationError {
		// Logs each cached value at debug level before it is copied into the result.
		logger.debug(">>> C2MService - C2MModeCache.getC2MMode() = " + C2MModeCache.getC2MMode());
		logger.debug(">>> C2MService - C2MModeCache.isCCBInstalled() = " + C2MModeCache.isCCBInstalled());
		logger.debug(">>> C2MService - C2MModeCache.isODMInstalled() = " + C2MModeCache.isODMInstalled());
		DataElement result = new DataElement();
		result.put(com.norritec.d1.domain.c2m.service.C2MService.STRUCTURE.D1_C2M_FLG, C2MModeCache.getC2MMode());
		// Unboxes the cached Boolean so a primitive switch is stored.
		result.put(com.norritec.d1.domain.c2m.service.C2MService.STRUCTURE.D1_CCB_INSTALLED_SW, C2MModeCache.isCCBInstalled().booleanValue());
		result.put(com.norritec.d1.domain.c2m.service.C2MService.STRUCTURE.D1_ODM_INSTALLED_SW, C2MModeCache.isODMInstalled().booleanValue());
		return result;
	}
}
