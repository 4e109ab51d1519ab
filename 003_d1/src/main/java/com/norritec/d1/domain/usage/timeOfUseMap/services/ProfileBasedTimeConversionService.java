package com.norritec.d1.domain.usage.timeOfUseMap.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.shared.common.ApplicationError;

/**
 * <P>
 * This service helps to get the legal date time based on the given standard date time and time zone.
 */
public class ProfileBasedTimeConversionService extends ProfileBasedTimeConversionService_Gen {
	/**
	 * This method calculates the legal time
	 * Returns legal time if user provided valid time with timezone
	*/
	@Override
	protected DataElement read(PageHeader header) throws ApplicationError
	{
		// Converts a standard date time in the given zone to legal time. It returns the localized
		// legal time, then one space, then the legal label.
		String timeZoneCd = header.get(STRUCTURE.HEADER.TIME_ZONE_CD);
		String dateTimeFld = "DATETIME";
		String delim_Label = " ";
		
		DateTime inputDateTime = header.get(STRUCTURE.HEADER.DATETIME);
		
		TimeZone_Id timeZoneId= new TimeZone_Id(timeZoneCd);
		if(isNull(timeZoneId))
		{
			addError(StandardMessages.fieldMissing("TIME_ZONE_CD"));
		}
		TimeZone timeZone = (TimeZone)timeZoneId.getEntity();
		// The input is treated as standard time. The shift to legal time is then applied with the
		// zone's own rules.
		DateTimeInTimeZone input = DateTimeInTimeZone.createFromStandardTime(inputDateTime, timeZone);
		DateTimeInTimeZone output = timeZone.applyShiftFrom(input);
		DateTime legalTime = output.getLegalDateTime();
			
		String label = output.getLegalLabel();
		//Returning output value along with Legal time
		DataElement element = new DataElement();
		String legalTimeStr = legalTime.toString();
		if(!isBlankOrNull(legalTimeStr))
		{
			// The legal time is round-tripped through its ISO string, and only a valid ISO string
			// produces a value. Any other case adds a fieldInvalid error on DATETIME and returns
			// an element without FORMATTED_VALUE.
			if(DateTime.isValidISODateTimeString(legalTimeStr))
			{
				DateTime dateTime = DateTime.fromIso(legalTimeStr);
				
				// label must be non-null, because String.concat throws NullPointerException on
				// null.
				delim_Label = delim_Label.concat(label);
				String formattedVal = dateTime.toLocalizedString().concat(delim_Label);
				element.put(STRUCTURE.FORMATTED_VALUE, formattedVal);
				return element;
			}
		}
		//Returning not valid date time error if none of condition matched
		addError(StandardMessages.fieldInvalid(dateTimeFld));
		return element;
	}
	
}
