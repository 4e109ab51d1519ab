/*
 * Reads a time-of-use record through its own business object and takes the color and sequence from
 * its display configuration group. Each public method does its own read through getTOUInstance, so
 * asking for both values costs two reads. A missing group or value gives a default ("" or 0)
 * rather than an error. An exception raised while reading the group is wrapped and rethrown
 * through the logger.
 */
package com.norritec.d1.domain.admin.timeOfUse.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class TOUHelper_Impl extends GenericBusinessComponent implements TOUHelper {

	private final static String DISPLAY_CONFIGURATION_GROUP = "displayConfiguration";
	private final static String TOU = "tou";
	private final static String COLOR = "color";
	private final static String SEQUENCE = "sequence";

	private final static Logger logger = LoggerFactory.getLogger(TOUHelper.class);

	@Override
	public String retrieveColor(TimeOfUseD1 tou) {
		if (isNull(tou)) {
			addError(StandardMessages.fieldMissing("D1_TOU_CD"));
		}

		// Stays the empty string when the display configuration group is absent.
		String color = "";
		BusinessObjectInstance touInstance = getTOUInstance(tou);

		try {
			COTSInstanceNode dcGroup = touInstance.getGroup(DISPLAY_CONFIGURATION_GROUP);

			if (isNull(dcGroup)) {
				return color;
			}

			color = dcGroup.getString(COLOR);

		} catch (Exception e) {
			// Only failures inside this try are wrapped; the business object read in
			// getTOUInstance runs before it, so exceptions from that read pass through unwrapped.
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}

		return color;
	}

	@Override
	public int retrieveSequence(TimeOfUseD1 tou) {
		if (isNull(tou)) {
			addError(StandardMessages.fieldMissing("D1_TOU_CD"));
		}
		BigDecimal sequence;
		// 0 is returned both when the group is missing and when it holds no sequence, so callers
		// cannot tell either case from a stored sequence of 0.
		int formattedSequence = 0;
		BusinessObjectInstance touInstance = getTOUInstance(tou);

		try {
			COTSInstanceNode dcGroup = touInstance.getGroup(DISPLAY_CONFIGURATION_GROUP);

			if (isNull(dcGroup)) {
				return formattedSequence;
			}

			sequence = dcGroup.getNumber(SEQUENCE);

			if (!notNull(sequence)) {
				return formattedSequence;
			}

			// intValue drops any fractional part, so a stored 3.9 gives 3.
			formattedSequence = sequence.intValue();
		} catch (Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}

		return formattedSequence;
	}

	/**
	 * Builds an instance of the entity's own business object keyed by the trimmed id under the
	 * "tou" element, then reads it; the instance the read returns replaces the one that was built.
	 */
	private BusinessObjectInstance getTOUInstance(TimeOfUseD1 tou) {
		BusinessObjectInstance touInstance = BusinessObjectInstance.create(tou.getBusinessObject());
		touInstance.set(TOU, tou.getId().getTrimmedValue());
		touInstance = BusinessObjectDispatcher.read(touInstance);

		return touInstance;
	}
}
