package com.norritec.d1.domain.usage.timeOfUseMap.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.util.ArrayList;
import java.util.List;

/**
 * <P>
 * This service will be used to retrieve the Time of Use Maps belonging to a specified Time of Use Map Template.
 */
public class DetermineTOUMapForTemplateAndTimeZoneService extends DetermineTOUMapForTemplateAndTimeZoneService_Gen {

	/**
	 * Returns the TOU map ids linked to the header's template. Maps are filtered by time zone only
	 * when the multi time zone lookup is yes and a time zone code was supplied; otherwise every
	 * linked map is returned.
	 */
	@Override
	protected DataElement read(PageHeader header) {
		String strTouMapTemplateId = header.get(STRUCTURE.HEADER.TOU_MAP_TMPLT_CD);
		String strTimeZone = header.get(STRUCTURE.HEADER.TIME_ZONE_CD);

		DataElement dataElement = new DataElement();

		TimeOfUseMapTemplateD1_Id touMapTemplateId = new TimeOfUseMapTemplateD1_Id(strTouMapTemplateId);
		TimeOfUseMapTemplateD1 touMapTemplate = (TimeOfUseMapTemplateD1) touMapTemplateId.getEntity();

		// When no template is found, an empty element is returned, with no codes and no list.
		if (isNull(touMapTemplate))
			return dataElement;

		// The codes are echoed back as given, so the caller can see which keys produced the list.
		dataElement.put(STRUCTURE.TOU_MAP_TMPLT_CD, strTouMapTemplateId);
		dataElement.put(STRUCTURE.TIME_ZONE_CD, strTimeZone);

		ItemList<DataElement> touMapDataElementList = dataElement.newList(STRUCTURE.list_TOU_MAP_LIST.name);

		// Fetch touMapList based on the template
		List<TimeOfUseMapD1> touMapList = null;
		touMapList = touMapTemplate.retrieveTouMapForTouMapTemplate();

		// Retrieve the Multi Time Zone support configuration
		MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
		MultiTimeZoneSupportLookup mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");

		// Create list of Time of Use map in the dataElement to be returned as output
		List<DataElement> list = new ArrayList<>();

		// Check if Multi time Zone is YES in the feature configuration to check the user chosen time zone matches the
		// time zone of the touMapTypeObject, if it matches, then return the TouMap in the UI list
		if (notNull(mtzLookup) && mtzLookup.isYes() && notBlank(strTimeZone)) {

			// If just only one tou map is linked with the template, do not check and simply return the tou map id.
			if (notNull(touMapList) && touMapList.size() == 1) {
				DataElement element = new DataElement();
				element.put(STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID, touMapList.get(0).getId().getIdValue());
				list.add(element);
			}

			// If more than one tou map is linked with the template, check the user chosen time zone matches with the
			// touMapType of tou map, if yes, then return the tou map
			if (notNull(touMapList) && touMapList.size() > 1) {
				for (TimeOfUseMapD1 touMap : touMapList) {
					TimeZone_Id timeZoneId = touMap.getTimeOfUseMapType().getTimeZoneId();
					// Only the map type's id value is trimmed, while the input code is compared as
					// it is. Maps whose type has no time zone are never returned here.
					if (notNull(timeZoneId) && strTimeZone.equals(timeZoneId.getIdValue().trim())) {
						DataElement element = new DataElement();
						element.put(STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID, touMap.getId().getIdValue());
						list.add(element);
					}
				}
			}
		} else {
			 // Return the tou map ids directly, irrespective of the time zone
			if (notNull(touMapList) && touMapList.size() > 0) {
				for (TimeOfUseMapD1 touMap : touMapList) {
					DataElement element = new DataElement();
					element.put(STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID, touMap.getId().getIdValue());
					list.add(element);
				}
			}
		}
		// When no map qualifies, the list is still set, but it is empty.
		touMapDataElementList.setList(list);
		return dataElement;
	}

}
