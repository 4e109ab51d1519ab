/*
 * Reports whether a business object's option list for a given option type contains the requested
 * value. It reads the options from the business object info cache. It can also treat an
 * unconfigured option type as a match.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.common.data.DetermineIfBoHasOptionTypeAndValueInputData;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

public class DetermineIfBoHasOptionTypeAndValue_Impl extends GenericBusinessComponent implements DetermineIfBoHasOptionTypeAndValue {
	/**
	 * The result is held in a field, but it is reset at the start of each call, so an earlier
	 * result does not carry over.
	 */
	private Bool optionFound = Bool.FALSE;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.common.routines.
	 * DetermineIfBoHasOptionTypeAndValue#
	 * determineIfBoHasOptionTypeAndValue(com.norritec.d1.domain.common.data.
	 * DetermineIfBoHasOptionTypeAndValueInputData)
	 */

	@Override
	public Bool determineIfBoHasOptionTypeAndValue(DetermineIfBoHasOptionTypeAndValueInputData detIfBoHasOptionTypeAndValueInputData) {
		optionFound = Bool.FALSE;
		try {
			String inputBOOptionValue = detIfBoHasOptionTypeAndValueInputData.getOptionValue();
			BusinessObject_Id businessObjectId = detIfBoHasOptionTypeAndValueInputData.getBusinessObject().getId();
			BusinessObjectOptionLookup boOptionLookup = detIfBoHasOptionTypeAndValueInputData.getBoOptionType();
			// If the business object id or the option type is null, no lookup is done and the
			// result is FALSE.
			if (!isNull(businessObjectId) && !isNull(boOptionLookup)) {
				BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(businessObjectId.getIdValue());
				if (notNull(boInfo)) {
					List<String> options = boInfo.getOptions(boOptionLookup);

					// With this flag set, a null or empty option list counts as found; without it,
					// such a list yields FALSE.
					if (detIfBoHasOptionTypeAndValueInputData.isIncludeIfBoOptNotConfigured()) {
						if (isNull(options) || options.isEmpty()) {
							optionFound = Bool.TRUE;
						}
					}

					if (notNull(options)) {
						// Blank entries are skipped, and the comparison is an exact,
						// case-sensitive equals. For example, options ["", "A", "B"] with input
						// "B" skip "", miss "A" and match "B", giving TRUE.
						for (String optionValue : options) {
							if (isBlankOrNull(optionValue)) {
								continue;
							}
							if (optionValue.equals(inputBOOptionValue)) {
								optionFound = Bool.TRUE;
								break;
							}
						}
					}
				}
			} else {
				optionFound = Bool.FALSE;
			}
		} catch (ApplicationError e) {
			optionFound = Bool.FALSE;
		}
		return optionFound;
	}

}
