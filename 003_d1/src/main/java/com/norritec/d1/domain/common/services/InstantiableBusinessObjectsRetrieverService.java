package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.SelectBOOptionLookup;
import com.norritec.d1.domain.common.data.BusinessObjectsData;
import com.norritec.d1.domain.common.data.InstantiableBusinessObjectsRetrieveInputData;
import com.norritec.d1.domain.common.routines.InstantiableBusinessObjectsRetriever;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

public class InstantiableBusinessObjectsRetrieverService extends
		InstantiableBusinessObjectsRetrieverService_Gen {
	/**
	 * A service which makes use of
	 * InstantiableBusinessObjectsRetriever business routine to return
	 * list of business objects which are instantiable based on a Select BO
	 * Option flag passed, along with the option
	 * flag and option value passed
	 */

	private InstantiableBusinessObjectsRetrieveInputData instantiableBORetrieveInputData;
	private List<BusinessObjectsData> businessObjectsList;

	@Override
	protected void change(DataElement item) throws ApplicationError {
		// The input data has to be built first because the retriever call below reads it from the
		// field.
		populateInstantiableBOInputData(item);

		InstantiableBusinessObjectsRetriever instantiableBORetriever =

		InstantiableBusinessObjectsRetriever.Factory.newInstance();

		businessObjectsList = instantiableBORetriever
				.retrieveInstantiableBusinessObjects(instantiableBORetrieveInputData);

		// Relies on businessObjectsList having been set by the retriever call just above.
		populateServiceItemOutputData(item);

		// The item itself, now holding the filled business object list, is taken as the result of
		// the change.
		setOverrideResultForChange(item);
	}

	// Populating input service data to the business routine input data

	private void populateInstantiableBOInputData(DataElement item) {
		instantiableBORetrieveInputData = InstantiableBusinessObjectsRetrieveInputData.Factory
				.newInstance();
		instantiableBORetrieveInputData.setSelectBOOptionFlag(item.get(STRUCTURE.SELECT_BO_OPTION_FLG));
		instantiableBORetrieveInputData
				.setMaintenanceObject(new MaintenanceObject_Id(item.getString(STRUCTURE.MAINT_OBJ_CD)).getEntity());
		// The lookup read from BUS_OBJ_OPT_FLG is resolved again by its id value into the
		// BusinessObjectOptionLookup type that the routine input expects.
		String boOptTypFlg = item.get(STRUCTURE.BUS_OBJ_OPT_FLG).getLookupValue().fetchIdFieldValue();
		instantiableBORetrieveInputData.setBoOptionTypeFlag(LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, boOptTypFlg));
		instantiableBORetrieveInputData.setOptionValue(item.get(STRUCTURE.BUS_OBJ_OPT_VAL));

		// include business objects without the BO option configured only when the switch is set to true
		Bool includeIfBoOptNotConfigured = item.get(STRUCTURE.INCLUDE_IF_NO_BO_OPT_SW);
		// A missing switch counts as false, so business objects without the option configured are
		// left out unless the switch is explicitly true.
		if (notNull(includeIfBoOptNotConfigured) && includeIfBoOptNotConfigured.isTrue()) {
			instantiableBORetrieveInputData.setIncludeIfBoOptNotConfigured(true);
		} else {
			instantiableBORetrieveInputData.setIncludeIfBoOptNotConfigured(false);
		}
	}


	// Populating service item output data which will be returned by this service
	private void populateServiceItemOutputData(DataElement item) {
		// setList below replaces the list contents as a whole, so an empty retriever result
		// returns an empty BUS_OBJ_LIST.
		ItemList<DataElement> boDataList = item.newList(STRUCTURE.list_BUS_OBJ_LIST.name);
		List<DataElement> dataElementList = new ArrayList<com.norritec.base.api.service.DataElement>();

		for (BusinessObjectsData boData : businessObjectsList) {
			DataElement element = new DataElement();
			element.put(STRUCTURE.list_BUS_OBJ_LIST.BUS_OBJ_CD, (StringId) boData.getBoCode());
			element.put(STRUCTURE.list_BUS_OBJ_LIST.DESCR, boData.getDescription());

			dataElementList.add(element);
		}
		boDataList.setList(dataElementList);
	}

}
