/*
 * Builds an interval consumption request for one service point from the incoming data element,
 * runs SPIntervalConsumptionRetriever on it, and writes the retriever's output back into the same
 * data element as a results list. Raw codes from the request (service point, unit of measure, time
 * of use, service quantity identifier, period format) become entities or lookups on an
 * SPIntervalConsumptionRetrieverInputData, together with a per-row measuring component filter
 * list. Each output item becomes one results entry, and its intervals become a nested consumption
 * list inside that entry. The method calls startChanges first, then setOverrideResultForChange
 * with the filled data element, and saveChanges last.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.PeriodFormatLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.data.MeasuringComponentIdentifierData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.common.routines.SPIntervalConsumptionRetriever;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SPIntervalConsumptionRetrieverService extends SPIntervalConsumptionRetrieverService_Gen {

	/**
	 * Business object code combined with the requested measurement condition value to build the
	 * default measurement condition extended lookup id.
	 */
	private static final String MSRMT_COND_LKP_BO = "D1-MeasurementConditionLookup";

	/**
	 * Reads every request field up front, copies only the non-null ones onto the input data, calls
	 * the retriever once, then maps its output into the results list before the override and save
	 * steps.
	 */
	@Override
	@SuppressWarnings({ "unchecked" })
	protected void change(DataElement dataElement) throws ApplicationError {
		
		startChanges();
		DataElement fieldElement = null;
		ServicePointD1_Id servicePointId = null;		
		UnitOfMeasureD1_Id uom = null;
		ExtendedLookupValue_Id defaultMsrmtCondLkp = null;
		
		String spId = dataElement.get(STRUCTURE.D1_SP_ID);
		DateTime startDttm = (DateTime) dataElement.get(STRUCTURE.START_DTTM);
		DateTime endDttm = (DateTime) dataElement.get(STRUCTURE.END_DTTM);
		String periodFormat = (String) dataElement.get(STRUCTURE.D2_PERIOD_FORMAT_FLG);
		String targetUOM = (String) dataElement.get(STRUCTURE.D1_UOM_CD);
		TimeInterval targetSPI = (TimeInterval) dataElement.get(STRUCTURE.SEC_PER_INTRVL);
		ConsumptionRetrievalMethodLookup consRetMethod = (ConsumptionRetrievalMethodLookup) dataElement.get(STRUCTURE.D1_CONS_RET_METHOD_FLG);
		MultipleConditionResolutionModeLookup multipleCondResMode = (MultipleConditionResolutionModeLookup) dataElement.get(STRUCTURE.D1_MULT_COND_RES_MODE_FLG);
		String defaultMsrmtCond = (String) dataElement.get(STRUCTURE.MSRMT_COND_FLG);
		
		SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData = SPIntervalConsumptionRetrieverInputData.Factory.newInstance();
		
		// Only the service point id is checked for blank as well as null; the string fields below
		// are checked only for null, so an empty value for them still goes on to build an id or
		// lookup.
		if (!isBlankOrNull(spId)) {
			servicePointId = new ServicePointD1_Id(spId);
			spIntervalConsumptionRetrieverInputData.setServicePoint((ServicePointD1) servicePointId.getEntity());
		}
		
		if (!isNull(startDttm)) {
			spIntervalConsumptionRetrieverInputData.setStartDateTime(startDttm);
		}
		
		if (!isNull(endDttm)) {
			spIntervalConsumptionRetrieverInputData.setEndDateTime(endDttm);
		}
		
		if (!isNull(periodFormat)) {
			// The period format arrives as a plain string and is turned into a PeriodFormatLookup
			// instance through LookupHelper before it is handed to the input data.
			spIntervalConsumptionRetrieverInputData.setPeriodFormat((PeriodFormatLookup) LookupHelper.getLookupInstance(PeriodFormatLookup.class, periodFormat));
		}
		
		if (!isNull(targetUOM)) {
			uom = new UnitOfMeasureD1_Id(targetUOM);
			spIntervalConsumptionRetrieverInputData.setTargetUOM((UnitOfMeasureD1) uom.getEntity());
		}
		
		if (!isNull(targetSPI)) {
			spIntervalConsumptionRetrieverInputData.setTargetSPI(targetSPI);
		}
		
		if (!isNull(consRetMethod)) {
			spIntervalConsumptionRetrieverInputData.setConsumptionRetrievalMethod(consRetMethod);
		}
		
		// Set without a null check, so a missing resolution mode is passed on as null; frequent
		// scalar is always allowed for requests coming through this service.
		spIntervalConsumptionRetrieverInputData.setMultipleConditionResolutionMode(multipleCondResMode);
		spIntervalConsumptionRetrieverInputData.setAllowFrequentScalar(true);
		
		// Built on every call, even when no measurement condition was requested, so the input
		// always carries a default condition id whose value part may be null.
		defaultMsrmtCondLkp = new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_COND_LKP_BO), defaultMsrmtCond);
		spIntervalConsumptionRetrieverInputData.setDefaultMsrmtCondition(defaultMsrmtCondLkp);		
		
		ItemList mcIdentifierDataElementList = dataElement.getList(STRUCTURE.list_MC_IDENTIFIER_LIST.name);
		
		// List of Measuring Component Identifier Data that Service Task will receive as input
		List<MeasuringComponentIdentifierData> measuringComponentIdentifierDataList = null;
		MeasuringComponentIdentifierData measuringComponentIdentifierData = null;
		
		// When the identifier grid is absent or empty, setMcIdentifierList is never called and the
		// input data keeps whatever list it starts with.
		if(notNull(mcIdentifierDataElementList) && mcIdentifierDataElementList.size() > 0){
			
			// Create List of Measuring Component Identifier Data
			measuringComponentIdentifierDataList = new ArrayList<>();
			
			Iterator mcIdentifierDataElementListIter = mcIdentifierDataElementList.iterator();
			
			DataElement mcIdentifierDataElement = null;

	
			
			// Each grid row yields exactly one identifier in the same order, so three rows give
			// three entries; a row with every field null still adds an identifier with nothing
			// set.
			while (mcIdentifierDataElementListIter.hasNext()) {
				
				mcIdentifierDataElement = (DataElement) mcIdentifierDataElementListIter.next();
				
				//Create Measuring Component Identifier Data to add to the list
				measuringComponentIdentifierData = MeasuringComponentIdentifierData.Factory.newInstance();
				
				UnitOfMeasureD1_Id srcUnitOfMeasureD1_Id = null;
				TimeOfUseD1_Id srcTimeOfUseD1_Id = null;
				ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierD1_Id = null;
				
				String srcUom = mcIdentifierDataElement.get(STRUCTURE.list_MC_IDENTIFIER_LIST.D1_UOM_CD);
				String srcTou = mcIdentifierDataElement.get(STRUCTURE.list_MC_IDENTIFIER_LIST.D1_TOU_CD);
				String srcSqi = mcIdentifierDataElement.get(STRUCTURE.list_MC_IDENTIFIER_LIST.D1_SQI_CD);				
				MeasuringComponentUsageLookup measuringComponentUsageLookup = (MeasuringComponentUsageLookup) mcIdentifierDataElement.get(STRUCTURE.list_MC_IDENTIFIER_LIST.MEASR_COMP_USAGE_FLG);
				PriorityLookup priority = (PriorityLookup) mcIdentifierDataElement.get(STRUCTURE.list_MC_IDENTIFIER_LIST.D1_PRIORITY_FLG);				
				
				// Check for the element set with in the grid and assign it to Measuring Component Data.
				if (!isNull(srcUom)) {
					srcUnitOfMeasureD1_Id = new UnitOfMeasureD1_Id(srcUom);
					measuringComponentIdentifierData.setSourceUOM((UnitOfMeasureD1) srcUnitOfMeasureD1_Id.getEntity());
				}
				
				if (!isNull(srcTou)) {
					srcTimeOfUseD1_Id = new TimeOfUseD1_Id(srcTou);
					measuringComponentIdentifierData.setSourceTOU((TimeOfUseD1) srcTimeOfUseD1_Id.getEntity());
				}

				if (!isNull(srcSqi)) {
					serviceQuantityIdentifierD1_Id = new ServiceQuantityIdentifierD1_Id(srcSqi);
					measuringComponentIdentifierData.setSourceSQI((ServiceQuantityIdentifierD1) serviceQuantityIdentifierD1_Id.getEntity());
				}
				
				if (!isNull(measuringComponentUsageLookup)) {
					measuringComponentIdentifierData.setMeasuringComponentUsage(measuringComponentUsageLookup);
				}
				
				if (!isNull(priority)) {
					measuringComponentIdentifierData.setPriority(priority);
				}
				
				// Add each Measuring Component Identifier Data to the list
				measuringComponentIdentifierDataList.add(measuringComponentIdentifierData);
				
			}
			
			// Set the complete Array list to the spIntervalConsumptionRetrieverInputData
			spIntervalConsumptionRetrieverInputData.setMcIdentifierList(measuringComponentIdentifierDataList);
		
		
		}
		
		// A new retriever is obtained for each call; all filtering and conversion happen inside
		// retreiveSPIntervalConsumption using the input built above.
		SPIntervalConsumptionRetriever spIntervalConsumptionRetriever = SPIntervalConsumptionRetriever.Factory.newInstance();
		
		List<SPIntervalConsumptionRetrieverOutputData> spIntervalConsumptionRetrieverList = spIntervalConsumptionRetriever
				.retreiveSPIntervalConsumption(spIntervalConsumptionRetrieverInputData);
		
		// The results list is created on the data element before the output is known; if the
		// retriever returns null or an empty list, setList is never called for it.
		ItemList<DataElement> itemList = dataElement.newList(STRUCTURE.list_RESULTS_LIST.name);
		List<DataElement> list = new ArrayList<>();
		
		
		
		if(null!=spIntervalConsumptionRetrieverList && spIntervalConsumptionRetrieverList.size() > 0){
			
			Iterator<SPIntervalConsumptionRetrieverOutputData> spIntConsRetListItr = spIntervalConsumptionRetrieverList.iterator();
			
			while (spIntConsRetListItr.hasNext()) {
				
				SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData = spIntConsRetListItr.next();
				
				fieldElement = new DataElement();
				
					// Service Task will set value for source UOM, source TOU, source SQI, Source Measuring Component ONLY IF the consumption retrieval method is NOT COMBINE All MCs.

					if ((notNull(spIntervalConsumptionRetrieverInputData)) && (!(spIntervalConsumptionRetrieverInputData.getConsumptionRetrievalMethod().isCombineMcs()))) {
						// The unit, time of use and service quantity identifier values are stored
						// through toString, so the results list holds their string form rather
						// than the objects.
						fieldElement.put(STRUCTURE.list_RESULTS_LIST.D1_UOM_CD, spIntervalConsumptionRetrieverOutputData.getUom().toString());
						fieldElement.put(STRUCTURE.list_RESULTS_LIST.D1_TOU_CD, spIntervalConsumptionRetrieverOutputData.getTou().toString());
						fieldElement.put(STRUCTURE.list_RESULTS_LIST.D1_SQI_CD, spIntervalConsumptionRetrieverOutputData.getSqi().toString());
						fieldElement.put(STRUCTURE.list_RESULTS_LIST.D2_MEASR_COMP_ID, spIntervalConsumptionRetrieverOutputData.getMeasuringComponentId());
					}
				
				
				// An output item with no intervals still produces a results entry, but without any
				// nested consumption list.
				if(spIntervalConsumptionRetrieverOutputData.getIntervalsList().size() > 0)
				{
					ItemList<DataElement> consumptionListElements = fieldElement.newList(STRUCTURE.list_CONSUMPTION_LIST.name);
					
					List<DataElement> listforIntervalElements = new ArrayList<>();
					
					List<com.norritec.d1.domain.common.data.IntervalData> intervalsList = spIntervalConsumptionRetrieverOutputData.getIntervalsList();
					Iterator<com.norritec.d1.domain.common.data.IntervalData> intervalsListItr = intervalsList.iterator();
					
					while(intervalsListItr.hasNext()){
						
						com.norritec.d1.domain.common.data.IntervalData data = intervalsListItr.next();
						
						DataElement intervalElement=new DataElement();
						
						// Each interval maps to four fields (quantity, sequence, measurement
						// condition, date time), keeping the retriever's interval order.
						intervalElement.put(STRUCTURE.list_CONSUMPTION_LIST.CONSUMPTION_AMT, data.getQuantity());
						intervalElement.put(STRUCTURE.list_CONSUMPTION_LIST.SEQNO, data.getSequence());
						intervalElement.put(STRUCTURE.list_CONSUMPTION_LIST.MSRMT_COND_FLG, data.getCondition());
						intervalElement.put(STRUCTURE.list_CONSUMPTION_LIST.MSRMT_DTTM, data.getDateTime());
						
						listforIntervalElements.add(intervalElement);
					}
					
					// The filled child list must be set on the new list and then attached with
					// addList, otherwise the intervals would not appear under the entry.
					consumptionListElements.setList(listforIntervalElements);
					fieldElement.addList(consumptionListElements);
					
				}
				
				// Results entries follow the order of the retriever's output list.
				list.add(fieldElement);
			}
			
			itemList.setList(list);
		}
		
		// The data element now holds both the request fields and the results list, and this whole
		// element is what is handed over as the override result.
		setOverrideResultForChange(dataElement);
		
		saveChanges();
	}
	
}
