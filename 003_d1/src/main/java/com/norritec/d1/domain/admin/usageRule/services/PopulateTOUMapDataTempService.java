/*
 * Collects the rows of the TOU_MAP_DATA_LIST list from the incoming element and turns each into a
 * PopulateTOUMapTempInputData holding the row's date-time and time-of-use entity. It hands the
 * whole batch in one call to PopulateTOUMapDataTemp.processTouMapTemporaryTableData, then sets the
 * same element as the change result.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.usageRule.data.PopulateTOUMapTempInputData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateTOUMapDataTemp;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unused", "rawtypes" })
public class PopulateTOUMapDataTempService extends PopulateTOUMapDataTempService_Gen {

	// Rows are converted in list order before anything is passed on, so if converting any row
	// throws, processTouMapTemporaryTableData is never called; an empty list is still passed
	// through as an empty list.
	@Override
	protected void change(DataElement dataElement) throws ApplicationError {
		
		final ItemList<DataElement> touMapDataItemList = dataElement
				.getList(PopulateTOUMapDataTempService_Gen.STRUCTURE.list_TOU_MAP_DATA_LIST.name);

		List<PopulateTOUMapTempInputData> touDataList = new ArrayList<>();

		for (DataElement touMapDataElement : touMapDataItemList) {

			final TimeOfUseD1 tou;
			PopulateTOUMapTempInputData populateTOUMapTempInputData = PopulateTOUMapTempInputData.Factory.newInstance();

			populateTOUMapTempInputData.setTimeOfUseMapDataDateTime(touMapDataElement
					.get(PopulateTOUMapDataTempService_Gen.STRUCTURE.list_TOU_MAP_DATA_LIST.TOU_MAP_DATA_DTTM));
			
			String touStr = touMapDataElement.get(PopulateTOUMapDataTempService_Gen.STRUCTURE.list_TOU_MAP_DATA_LIST.D1_TOU_CD);

			// A blank or null D1_TOU_CD gives a row with a null time of use; for example, a row
			// with a date-time but no code keeps its date-time and has no entity.
			if (isBlankOrNull(touStr)) {
				tou = null;
			}

			else {
				// A non-blank code is resolved to its TimeOfUseD1 entity through its id.
				tou = new TimeOfUseD1_Id(touStr).getEntity();
			}

			populateTOUMapTempInputData.setTimeOfUse(tou);

			touDataList.add(populateTOUMapTempInputData);
		}

		PopulateTOUMapDataTemp populateTOUMapDataTemp = PopulateTOUMapDataTemp.Factory.newInstance();

		populateTOUMapDataTemp.processTouMapTemporaryTableData(touDataList);

		// Runs only after processing returns, and uses the element the request came in with as the
		// change result.
		setOverrideResultForChange(dataElement);
	}
}
