/*
 * Looks up measuring components by the identifier type and value read from the page header, and
 * returns their IDs in MC_ID_LIST. When the multi time zone setting is on and a time zone code is
 * supplied, several matches are narrowed to those whose derived time zone equals that code.
 * Otherwise every match is returned as found.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.ArrayList;
import java.util.List;

public class RetrieveMCByIdentifierTypeValueTZService extends RetrieveMCByIdentifierTypeValueTZService_Gen {
	protected DataElement read(PageHeader header) {
		DataElement dataElement = new DataElement();
		// The output list is taken from the returned element before any lookup and is filled only
		// at the end, once the IDs have been collected in list.
		ItemList<DataElement> mcIdDataElementList = dataElement
				.newList(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.name);
		List<MeasuringComponent> mcList = null;
		List<DataElement> list = new ArrayList<DataElement>();

		IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory.newInstance();

		String strTimeZone = header.get(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD);
		MeasuringComponentIdentifierTypeLookup mcTypeLookupValue = (MeasuringComponentIdentifierTypeLookup) header
				.get(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.MC_ID_TYPE_FLG);
		String idValue = header
				.get(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.ID_VALUE);
		mcList = idTypeValueHelper.retrieveMeasuringComponent(mcTypeLookupValue, idValue);

		MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
		MultiTimeZoneSupportLookup mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");

		// All three conditions must hold for time zone filtering. A null or non-yes setting, or a
		// blank TIME_ZONE_CD, sends every match through the else branch unfiltered.
		if (notNull(mtzLookup) && mtzLookup.isYes() && notBlank(strTimeZone)) {

			// A single match is returned without checking its time zone
			if (notNull(mcList) && mcList.size() == 1) {
				DataElement element = new DataElement();
				element.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.MEASR_COMP_ID,
						mcList.get(0).getId().getIdValue());
				list.add(element);
			}

			// With several matches, each component's time zone is derived from its device
			// configuration and compared to the header code. Only the derived ID is trimmed, so a
			// header code of X matches a derived "X " but not the reverse. For example, three
			// matches of which two derive that zone yield two IDs, and a match with no equal zone
			// is dropped.
			if (notNull(mcList) && mcList.size() > 1) {
				TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
				for (MeasuringComponent mc : mcList) {
					TimeZone msterDataTimeZone = timeZoneDeriver.getTimeZone(null, mc.fetchDeviceConfiguration(), mc);
					if (strTimeZone.equals(msterDataTimeZone.getId().getIdValue().trim())) {
						DataElement element = new DataElement();
						element.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.MEASR_COMP_ID,
								mc.getId().getIdValue());
						list.add(element);
					}
				}
			}

		} else {
			if (notNull(mcList) && mcList.size() > 0) {
				for (MeasuringComponent mc : mcList) {
					DataElement element = new DataElement();
					element.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.MEASR_COMP_ID,
							mc.getId().getIdValue());
					list.add(element);
				}
			}

		}

		// If nothing matched, setList is skipped and the response carries only the list created at
		// the start.
		if (notNull(list) && list.size() > 0) {
			mcIdDataElementList.setList(list);
		}

		return dataElement;
	}
}
