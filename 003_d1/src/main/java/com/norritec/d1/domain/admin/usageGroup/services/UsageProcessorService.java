/*
 * Runs a usage group's usage processor for a service call and returns its results in the same
 * DataElement it was given. The change method drives the flow. It unpacks the request fields and
 * the incoming transaction document, exception, trace, interval and scalar lists into a
 * UsageProcessorData object, and passes that object to UsageGroup.executeUsageProcessor. It then
 * rebuilds the outgoing document and lists from the object the processor returns. Every input must
 * be populated before the processor runs, and outputs are written only afterwards. The boName
 * field is the only instance state; it is filled while the transaction document is read.
 */
package com.norritec.d1.domain.admin.usageGroup.services;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UsageRuleCategoryLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleIntervalSnapshotData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleScalarSnapshotData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleTraceData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.Dom4JHelper;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Every request and response field is addressed through the inherited STRUCTURE constants, and the
 * notNull checks and setOverrideResultForChange also come from UsageProcessorService_Gen. Renaming
 * a field there means changing both the populate helpers that read it and the set helpers that
 * write it.
 */
public class UsageProcessorService extends UsageProcessorService_Gen {
	
	/**
	 * Name given to the root element of the processed transaction document before it goes back
	 * into the response. The returned XML therefore carries this root name, whatever root name the
	 * processor produced.
	 */
	private static final String USAGE_TRANSACTION_BS_ELEMENT = "usageTransactionBoData";
	/**
	 * Name of the child element, directly under the incoming transaction document's root, whose
	 * text gives the business object name. getUsageTransactionBoName compares element names to it
	 * exactly, so case and spelling must match the incoming XML.
	 */
	private static final String USAGE_BO_ELEMENT = "bo";
	
	/**
	 * Holds the business object name read from the incoming transaction document. Only
	 * populateUsageTransactionData assigns it, and change does not reset it, so a request without
	 * a transaction document leaves whatever value an earlier call on this instance stored.
	 */
	private String boName = null;
	
	
	/**
	 * Entry point for a change request. It builds the processor input from element, runs the usage
	 * group's processor, then writes the processed transaction document and the trace, exception,
	 * interval and scalar lists back into element. setOverrideResultForChange is the final step.
	 */
	@Override
	@SuppressWarnings({"unused", "deprecation" })
	protected void change(DataElement element) {

		// A new input object is made for each call, so no list or flag carries over from an
		// earlier request; only boName lives on the instance.
		UsageProcessorData usageProcessorData = UsageProcessorData.Factory.newInstance();
		// The usage group code is resolved to its entity here. That entity is stored on the input,
		// runs the processor later, and its id keys every usage rule rebuilt in
		// populateExceptionList and populateTraceList.
		String usageGroupCode = (String) element.get(STRUCTURE.USG_GRP_CD);
		UsageGroup_Id usageGroupId = new UsageGroup_Id(usageGroupCode);
		UsageGroup usageGroup = usageGroupId.getEntity();

		// This must run before the populate helpers below, because the exception and trace readers
		// build rule ids from usageProcessorData.getUsageGroupCode().
		usageProcessorData.setUsageGroupCode(usageGroup);
		// The rule category and trace flag are cast directly to their lookup types. The trace flag
		// stored here, on the input object, is the one tested after processing to decide whether a
		// trace list is returned.
		usageProcessorData.setUsageRuleCatagory((UsageRuleCategoryLookup) element.get(STRUCTURE.USG_RULE_CAT_FLG));
		usageProcessorData.setIsTrace((TraceOnLookup) element.get(STRUCTURE.TRACE_ON_FLG));	
		
		// The usage subscription id is resolved to its entity, and the period start and end are
		// copied as received; nothing here checks that the start comes before the end.
		usageProcessorData.setUsageSubscription(new UsageSubscription_Id(element.get(STRUCTURE.US_ID)).getEntity());
		usageProcessorData.setUsagePeriodStartDateTime(element.get(STRUCTURE.START_DTTM));
		usageProcessorData.setUsagePeriodStopDateTime(element.get(STRUCTURE.END_DTTM));
		
		// Each reader fills one part of the input. The list readers leave their list unset when
		// the request list is absent or has no rows, so the processor then sees whatever the
		// factory instance holds for that list.
		populateUsageTransactionData(element,usageProcessorData);
		populateExceptionList(element, usageProcessorData);
		populateTraceList(element, usageProcessorData);
		populateIntervalSnapshotList(element, usageProcessorData);
		populateScalarSnapshotList(element, usageProcessorData);
		
		// The processor hands back a data object. All outputs below are read from that returned
		// object, while the trace switch is read from the input object built above.
		UsageProcessorData processedUsageProcessorData = usageGroup.executeUsageProcessor(usageProcessorData);
	

		// The transaction document is written back only when the processor returned one. Otherwise
		// USG_TRANS_BO_DATA keeps whatever the request held, because element is both request and
		// response.
		if(processedUsageProcessorData.getUsageTransactionBOData() != null)
		{	
			Document usageTransactionDocument = processedUsageProcessorData.getUsageTransactionBOData().getDocument();	                          
			// The root is renamed to usageTransactionBoData so the document matches the response
			// field it is placed in, whatever root name the processed data had.
			usageTransactionDocument.getRootElement().setName(USAGE_TRANSACTION_BS_ELEMENT);
			element.put(STRUCTURE.USG_TRANS_BO_DATA,usageTransactionDocument );
		}
		
		// The trace list appears in the response only when the request's trace flag is yes. With
		// any other value, no trace list is created, even if the processor recorded traces.
		if(usageProcessorData.getIsTrace().isYes())
		{
			setTraceList(element,processedUsageProcessorData);
		}		
		
		// The exception, interval and scalar lists are always passed to their setters, and each
		// setter creates its output list before looking for rows. The response therefore holds
		// these three lists even when the processor returned none.
		setExceptionList(element, processedUsageProcessorData);
		
		setIntervalSnapshotList(element, processedUsageProcessorData);
		
		setScalarSnapshotList(element, processedUsageProcessorData);			
		
		// Runs last, after every output field and list has been written into element.
		setOverrideResultForChange(element);
	}
	
	/**
	 * Writes one response row per scalar snapshot returned by the processor. Most fields are put
	 * only when present, so a missing value leaves the row field unset instead of storing null.
	 * Start and end date-times and the unit of measure are written unconditionally. Entity fields
	 * go out as their ids, and the snapshot type as its trimmed id value.
	 */
	private DataElement setScalarSnapshotList(DataElement dataElement, UsageProcessorData usageProcessorData) {
		// newList is called before the null check, so the output list is requested even when the
		// processor returned no scalar snapshots.
		ItemList<DataElement> scalarItemList = dataElement.newList(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.name);

		List<UsageRuleScalarSnapshotData> scalarDataList = usageProcessorData.getUsageRuleScalarSnapshotDataList();
		// A null or empty processor list leaves the new output list with no rows.
		if (scalarDataList != null && !scalarDataList.isEmpty()) {
			for (UsageRuleScalarSnapshotData scalarData : scalarDataList) {
				DataElement element = scalarItemList.newDataElement();
				
				// Sequence and the entity-backed fields that follow are optional. A snapshot with
				// no service point, for example, produces a row without D1_SP_ID rather than
				// failing.
				if(notNull(scalarData.getSequence()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.SEQ_NUM, scalarData.getSequence());
				}
				
				if(notNull(scalarData.getServicePoint()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_SP_ID, scalarData.getServicePoint().getId());
				}
				
				if(notNull(scalarData.getUsageSubscription()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.US_ID, scalarData.getUsageSubscription().getId());
				}
				
				if(notNull(scalarData.getTransId()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.TRANS_ID, scalarData.getTransId());
				}
				
				if(notNull(scalarData.getMeasuringComponent()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.MEASR_COMP_ID, scalarData.getMeasuringComponent().getId());
				}				
			
				// Start and end date-times are put without a null check, unlike the optional
				// fields around them, so a null value is passed straight to put.
				element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.START_DTTM, scalarData.getStartDateTime());
				element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.END_DTTM, scalarData.getEndDateTime());				
				
				if(notNull(scalarData.getStartDateLocal()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.START_DT_LOCAL, scalarData.getStartDateLocal());
				}				
				
				if(notNull(scalarData.getEndDateLocal()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.END_DT_LOCAL, scalarData.getEndDateLocal());
				}	
				
				if(notNull(scalarData.getIrregularDataFlg()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.IRREGULAR_DATA_FLG, scalarData.getIrregularDataFlg());
				}				
				
				if(notNull(scalarData.getMsrmtDataSnapshotType()))
				{
					// The snapshot type is written as its trimmed id value instead of the id
					// object, so padding on the stored code does not reach the response.
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.MSRMT_DATA_SNAP_TYPE_CD, scalarData.getMsrmtDataSnapshotType().getId().getTrimmedValue());
				}	
				
				if(notNull(scalarData.getMeasurementVal1()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.MSRMT_VAL1, scalarData.getMeasurementVal1());
				}					
				
				// The unit of measure is dereferenced without a null check, so each scalar
				// snapshot returned by the processor must carry one.
				element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_UOM_CD, scalarData.getUom().getId());
				
				if(notNull(scalarData.getTou()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_TOU_CD, scalarData.getTou().getId());
				}	
				
				if(notNull(scalarData.getSqi()))
				{
					element.put(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_SQI_CD, scalarData.getSqi().getId());
				}	

				
			}
		}

		// Returns the element it was given. change does not use the return value, because the rows
		// are added to element directly.
		return dataElement;
	}		
	
	/**
	 * Writes one response row per interval snapshot, in the same way setScalarSnapshotList does.
	 * It writes identifying fields first, then the flags, local date and snapshot type, then
	 * measurement slots MSRMT_VAL1 through MSRMT_VAL100. Each field except the start date-time is
	 * written only when present.
	 */
	private DataElement setIntervalSnapshotList(DataElement dataElement, UsageProcessorData usageProcessorData) {
		// The output list is created before any rows are checked, so the response holds an
		// interval list even when it ends up empty.
		ItemList<DataElement> intervalItemList = dataElement.newList(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.name);

		List<UsageRuleIntervalSnapshotData> intervalDataList = usageProcessorData.getUsageRuleIntervalSnapshotDataList();
		// A null or empty list from the processor produces an output list with no rows.
		if (intervalDataList != null && !intervalDataList.isEmpty()) {
			for (UsageRuleIntervalSnapshotData intervalData : intervalDataList) {
				DataElement element = intervalItemList.newDataElement();
				
				if(notNull(intervalData.getSequence()))
				{
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.SEQ_NUM, intervalData.getSequence());
				}
				
				if(notNull(intervalData.getServicePoint()))
				{
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.D1_SP_ID, intervalData.getServicePoint().getId());
				}
				
				if(notNull(intervalData.getUsageSubscription()))
				{
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.US_ID, intervalData.getUsageSubscription().getId());
				}
				
				if(notNull(intervalData.getTransId()))
				{
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.TRANS_ID, intervalData.getTransId());
				}
				
				if(notNull(intervalData.getMeasuringComponent()))
				{
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MEASR_COMP_ID, intervalData.getMeasuringComponent().getId());
				}				
				// The start date-time is the only field of an interval row written without a null
				// check. Interval rows carry no end date-time, unlike scalar rows.
				element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.START_DTTM, intervalData.getStartDateTime());
	
				if(notNull(intervalData.getIrregularDataFlg()))
				{
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.IRREGULAR_DATA_FLG, intervalData.getIrregularDataFlg());
				}				
				
				if(notNull(intervalData.getMissingIntervalFlg()))
				{
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MISS_INTV_FLG, intervalData.getMissingIntervalFlg());
				}								
				if(notNull(intervalData.getLocalDate()))
				{					
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.D1_LOCAL_DT, intervalData.getLocalDate());
				}	
				if(notNull(intervalData.getMsrmtDataSnapshotType()))
				{
					// As with scalar rows, the snapshot type goes out as its trimmed id value
					// rather than the id object.
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_DATA_SNAP_TYPE_CD, intervalData.getMsrmtDataSnapshotType().getId().getTrimmedValue());
				}					
				// Measurement slots are copied one by one, and a missing slot is skipped rather
				// than written as null. A row with values only in slots 1 to 24 therefore carries
				// just those 24 MSRMT_VAL fields.
				if(notNull(intervalData.getMeasurementVal1()))
				{					
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL1, intervalData.getMeasurementVal1());
				}									
				if(notNull(intervalData.getMeasurementVal2()))
				{					
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL2, intervalData.getMeasurementVal2());
				}									
				if(notNull(intervalData.getMeasurementVal3()))
				{					
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL3, intervalData.getMeasurementVal3());
				}									
				if(notNull(intervalData.getMeasurementVal4()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL4, intervalData.getMeasurementVal4());
				}									
				if(notNull(intervalData.getMeasurementVal5()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL5, intervalData.getMeasurementVal5());
				}									
				if(notNull(intervalData.getMeasurementVal6()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL6, intervalData.getMeasurementVal6());
				}									
				if(notNull(intervalData.getMeasurementVal7()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL7, intervalData.getMeasurementVal7());
				}									
				if(notNull(intervalData.getMeasurementVal8()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL8, intervalData.getMeasurementVal8());
				}									
				if(notNull(intervalData.getMeasurementVal9()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL9, intervalData.getMeasurementVal9());
				}									
				if(notNull(intervalData.getMeasurementVal10()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL10, intervalData.getMeasurementVal10());
				}									
				if(notNull(intervalData.getMeasurementVal11()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL11, intervalData.getMeasurementVal11());
				}									
				if(notNull(intervalData.getMeasurementVal12()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL12, intervalData.getMeasurementVal12());
				}									
				if(notNull(intervalData.getMeasurementVal13()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL13, intervalData.getMeasurementVal13());
				}									
				if(notNull(intervalData.getMeasurementVal14()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL14, intervalData.getMeasurementVal14());
				}									
				if(notNull(intervalData.getMeasurementVal15()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL15, intervalData.getMeasurementVal15());
				}									
				if(notNull(intervalData.getMeasurementVal16()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL16, intervalData.getMeasurementVal16());
				}									
				if(notNull(intervalData.getMeasurementVal17()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL17, intervalData.getMeasurementVal17());
				}									
				if(notNull(intervalData.getMeasurementVal18()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL18, intervalData.getMeasurementVal18());
				}									
				if(notNull(intervalData.getMeasurementVal19()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL19, intervalData.getMeasurementVal19());
				}									
				if(notNull(intervalData.getMeasurementVal20()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL20, intervalData.getMeasurementVal20());
				}									
				if(notNull(intervalData.getMeasurementVal21()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL21, intervalData.getMeasurementVal21());
				}									
				if(notNull(intervalData.getMeasurementVal22()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL22, intervalData.getMeasurementVal22());
				}									
				if(notNull(intervalData.getMeasurementVal23()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL23, intervalData.getMeasurementVal23());
				}									
				if(notNull(intervalData.getMeasurementVal24()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL24, intervalData.getMeasurementVal24());
				}									
				if(notNull(intervalData.getMeasurementVal25()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL25, intervalData.getMeasurementVal25());
				}									
				if(notNull(intervalData.getMeasurementVal26()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL26, intervalData.getMeasurementVal26());
				}									
				if(notNull(intervalData.getMeasurementVal27()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL27, intervalData.getMeasurementVal27());
				}									
				if(notNull(intervalData.getMeasurementVal28()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL28, intervalData.getMeasurementVal28());
				}									
				if(notNull(intervalData.getMeasurementVal29()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL29, intervalData.getMeasurementVal29());
				}									
				if(notNull(intervalData.getMeasurementVal30()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL30, intervalData.getMeasurementVal30());
				}									
				if(notNull(intervalData.getMeasurementVal31()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL31, intervalData.getMeasurementVal31());
				}									
				if(notNull(intervalData.getMeasurementVal32()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL32, intervalData.getMeasurementVal32());
				}									
				if(notNull(intervalData.getMeasurementVal33()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL33, intervalData.getMeasurementVal33());
				}									
				if(notNull(intervalData.getMeasurementVal34()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL34, intervalData.getMeasurementVal34());
				}									
				if(notNull(intervalData.getMeasurementVal35()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL35, intervalData.getMeasurementVal35());
				}									
				if(notNull(intervalData.getMeasurementVal36()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL36, intervalData.getMeasurementVal36());
				}									
				if(notNull(intervalData.getMeasurementVal37()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL37, intervalData.getMeasurementVal37());
				}									
				if(notNull(intervalData.getMeasurementVal38()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL38, intervalData.getMeasurementVal38());
				}									
				if(notNull(intervalData.getMeasurementVal39()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL39, intervalData.getMeasurementVal39());
				}									
				if(notNull(intervalData.getMeasurementVal40()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL40, intervalData.getMeasurementVal40());
				}									
				if(notNull(intervalData.getMeasurementVal41()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL41, intervalData.getMeasurementVal41());
				}									
				if(notNull(intervalData.getMeasurementVal42()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL42, intervalData.getMeasurementVal42());
				}									
				if(notNull(intervalData.getMeasurementVal43()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL43, intervalData.getMeasurementVal43());
				}									
				if(notNull(intervalData.getMeasurementVal44()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL44, intervalData.getMeasurementVal44());
				}									
				if(notNull(intervalData.getMeasurementVal45()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL45, intervalData.getMeasurementVal45());
				}									
				if(notNull(intervalData.getMeasurementVal46()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL46, intervalData.getMeasurementVal46());
				}									
				if(notNull(intervalData.getMeasurementVal47()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL47, intervalData.getMeasurementVal47());
				}									
				if(notNull(intervalData.getMeasurementVal48()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL48, intervalData.getMeasurementVal48());
				}									
				if(notNull(intervalData.getMeasurementVal49()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL49, intervalData.getMeasurementVal49());
				}									
				if(notNull(intervalData.getMeasurementVal50()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL50, intervalData.getMeasurementVal50());
				}									
				if(notNull(intervalData.getMeasurementVal51()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL51, intervalData.getMeasurementVal51());
				}									
				if(notNull(intervalData.getMeasurementVal52()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL52, intervalData.getMeasurementVal52());
				}									
				if(notNull(intervalData.getMeasurementVal53()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL53, intervalData.getMeasurementVal53());
				}									
				if(notNull(intervalData.getMeasurementVal54()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL54, intervalData.getMeasurementVal54());
				}									
				if(notNull(intervalData.getMeasurementVal55()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL55, intervalData.getMeasurementVal55());
				}									
				if(notNull(intervalData.getMeasurementVal56()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL56, intervalData.getMeasurementVal56());
				}									
				if(notNull(intervalData.getMeasurementVal57()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL57, intervalData.getMeasurementVal57());
				}									
				if(notNull(intervalData.getMeasurementVal58()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL58, intervalData.getMeasurementVal58());
				}									
				if(notNull(intervalData.getMeasurementVal59()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL59, intervalData.getMeasurementVal59());
				}									
				if(notNull(intervalData.getMeasurementVal60()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL60, intervalData.getMeasurementVal60());
				}									
				if(notNull(intervalData.getMeasurementVal61()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL61, intervalData.getMeasurementVal61());
				}									
				if(notNull(intervalData.getMeasurementVal62()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL62, intervalData.getMeasurementVal62());
				}									
				if(notNull(intervalData.getMeasurementVal63()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL63, intervalData.getMeasurementVal63());
				}									
				if(notNull(intervalData.getMeasurementVal64()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL64, intervalData.getMeasurementVal64());
				}									
				if(notNull(intervalData.getMeasurementVal65()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL65, intervalData.getMeasurementVal65());
				}									
				if(notNull(intervalData.getMeasurementVal66()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL66, intervalData.getMeasurementVal66());
				}									
				if(notNull(intervalData.getMeasurementVal67()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL67, intervalData.getMeasurementVal67());
				}									
				if(notNull(intervalData.getMeasurementVal68()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL68, intervalData.getMeasurementVal68());
				}									
				if(notNull(intervalData.getMeasurementVal69()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL69, intervalData.getMeasurementVal69());
				}									
				if(notNull(intervalData.getMeasurementVal70()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL70, intervalData.getMeasurementVal70());
				}									
				if(notNull(intervalData.getMeasurementVal71()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL71, intervalData.getMeasurementVal71());
				}									
				if(notNull(intervalData.getMeasurementVal72()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL72, intervalData.getMeasurementVal72());
				}									
				if(notNull(intervalData.getMeasurementVal73()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL73, intervalData.getMeasurementVal73());
				}									
				if(notNull(intervalData.getMeasurementVal74()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL74, intervalData.getMeasurementVal74());
				}									
				if(notNull(intervalData.getMeasurementVal75()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL75, intervalData.getMeasurementVal75());
				}									
				if(notNull(intervalData.getMeasurementVal76()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL76, intervalData.getMeasurementVal76());
				}									
				if(notNull(intervalData.getMeasurementVal77()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL77, intervalData.getMeasurementVal77());
				}									
				if(notNull(intervalData.getMeasurementVal78()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL78, intervalData.getMeasurementVal78());
				}									
				if(notNull(intervalData.getMeasurementVal79()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL79, intervalData.getMeasurementVal79());
				}									
				if(notNull(intervalData.getMeasurementVal80()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL80, intervalData.getMeasurementVal80());
				}									
				if(notNull(intervalData.getMeasurementVal81()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL81, intervalData.getMeasurementVal81());
				}									
				if(notNull(intervalData.getMeasurementVal82()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL82, intervalData.getMeasurementVal82());
				}									
				if(notNull(intervalData.getMeasurementVal83()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL83, intervalData.getMeasurementVal83());
				}									
				if(notNull(intervalData.getMeasurementVal84()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL84, intervalData.getMeasurementVal84());
				}									
				if(notNull(intervalData.getMeasurementVal85()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL85, intervalData.getMeasurementVal85());
				}									
				if(notNull(intervalData.getMeasurementVal86()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL86, intervalData.getMeasurementVal86());
				}									
				if(notNull(intervalData.getMeasurementVal87()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL87, intervalData.getMeasurementVal87());
				}									
				if(notNull(intervalData.getMeasurementVal88()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL88, intervalData.getMeasurementVal88());
				}									
				if(notNull(intervalData.getMeasurementVal89()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL89, intervalData.getMeasurementVal89());
				}									
				if(notNull(intervalData.getMeasurementVal90()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL90, intervalData.getMeasurementVal90());
				}									
				if(notNull(intervalData.getMeasurementVal91()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL91, intervalData.getMeasurementVal91());
				}									
				if(notNull(intervalData.getMeasurementVal92()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL92, intervalData.getMeasurementVal92());
				}									
				if(notNull(intervalData.getMeasurementVal93()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL93, intervalData.getMeasurementVal93());
				}									
				if(notNull(intervalData.getMeasurementVal94()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL94, intervalData.getMeasurementVal94());
				}									
				if(notNull(intervalData.getMeasurementVal95()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL95, intervalData.getMeasurementVal95());
				}									
				if(notNull(intervalData.getMeasurementVal96()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL96, intervalData.getMeasurementVal96());
				}									
				if(notNull(intervalData.getMeasurementVal97()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL97, intervalData.getMeasurementVal97());
				}									
				if(notNull(intervalData.getMeasurementVal98()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL98, intervalData.getMeasurementVal98());
				}									
				if(notNull(intervalData.getMeasurementVal99()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL99, intervalData.getMeasurementVal99());
				}									
				// Slot 100 is the last measurement slot this method copies into an interval row.
				if(notNull(intervalData.getMeasurementVal100()))
				{										
					element.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL100, intervalData.getMeasurementVal100());
				}						

				
			}
		}

		// Returns the element it was given. The interval rows were added to it through the list
		// created at the top.
		return dataElement;
	}	 	
	
	/**
	 * Writes one response row per trace entry. Sequence, group and rule codes, criteria sequence
	 * and duration are always written. Message category, number and a nested parameter list are
	 * added only when the trace carries message data with a category. Each trace must hold a usage
	 * rule, because both codes are read from its id.
	 */
	private DataElement setTraceList(DataElement dataElement, UsageProcessorData usageProcessorData) {
		ItemList<DataElement> listTraceList = dataElement.newList(STRUCTURE.list_TRACE_LIST.name);

		List<UsageRuleTraceData> traceDataList = usageProcessorData.getUsageRuleTraceDataList();
		// A null or empty trace list from the processor leaves the new output list with no rows.
		if (traceDataList != null && !traceDataList.isEmpty()) {
			for (UsageRuleTraceData traceData : traceDataList) {
				DataElement element = listTraceList.newDataElement();
				
				element.put(STRUCTURE.list_TRACE_LIST.SEQ_NUM, traceData.getSequence());
				// The usage rule id is composite. Its usage group part fills USG_GRP_CD and its
				// rule part fills USG_RULE_CD, so both codes always come from the same rule.
				element.put(STRUCTURE.list_TRACE_LIST.USG_GRP_CD, traceData.getUsageRuleCode().getId().getUsageGroupId().getIdValue());
				element.put(STRUCTURE.list_TRACE_LIST.USG_RULE_CD, traceData.getUsageRuleCode().getId().getUsageRule());
				element.put(STRUCTURE.list_TRACE_LIST.CRIT_SEQ, traceData.getCriteriaSequence());
				element.put(STRUCTURE.list_TRACE_LIST.USAGE_DURATION, traceData.getDuration());

				// Both the message data and its category must be present. A trace whose message
				// has a number but no category is written without message fields or parameters.
				if(notNull(traceData.getMdmMessageData())&& notNull(traceData.getMdmMessageData().getMessageCategory()))
				{
					element.put(STRUCTURE.list_TRACE_LIST.MESSAGE_CAT_NBR,traceData.getMdmMessageData().getMessageCategory().getId().getIdValue());
					element.put(STRUCTURE.list_TRACE_LIST.MESSAGE_NBR,traceData.getMdmMessageData().getMessageNumber());
					// setTraceMessageParameterList returns the same row it received, so this
					// assignment keeps element pointing at the row that now holds the nested
					// parameter list.
					element = setTraceMessageParameterList(element, traceData);
				}
			}
		}

		return dataElement;
    }	
	
	/**
	 * Writes one response row per exception. This method checks only for null, not for empty, but
	 * an empty list still yields no rows because the loop body never runs. Exception type, to do
	 * type and message details are optional. Rule codes, role, sequence, severity and the approval
	 * flag are always written.
	 */
	private DataElement setExceptionList(DataElement dataElement, UsageProcessorData usageProcessorData) {
		ItemList<DataElement> listExceptionList = dataElement.newList(STRUCTURE.list_EXCEPTION_LIST.name);

		List<UsageRuleExceptionData> exceptionList = usageProcessorData.getUsageRuleExceptionDataList();
		if (exceptionList != null) {
			for (UsageRuleExceptionData exceptionData : exceptionList) {
				DataElement element = listExceptionList.newDataElement();
				
				// As in the trace rows, group and rule codes both come from the exception's usage
				// rule id, so each exception must carry a rule.
				element.put(STRUCTURE.list_EXCEPTION_LIST.USG_GRP_CD, exceptionData.getUsageRuleCode().getId().getUsageGroupId().getIdValue());
				element.put(STRUCTURE.list_EXCEPTION_LIST.USG_RULE_CD, exceptionData.getUsageRuleCode().getId().getUsageRule());	
				
				if(notNull(exceptionData.getUsageTransactionExceptionType()))
				{
					element.put(STRUCTURE.list_EXCEPTION_LIST.USAGE_EXCP_TYPE_CD, exceptionData.getUsageTransactionExceptionType().getId());
				}
				// The to do role is put as received, with no null check, even when no to do type
				// is present.
				element.put(STRUCTURE.list_EXCEPTION_LIST.ROLE_ID, exceptionData.getToDoRole());			

				element.put(STRUCTURE.list_EXCEPTION_LIST.SEQ_NUM, exceptionData.getSequence());
				if(notNull(exceptionData.getToDoType()))
				{
					// The to do type id is cast to StringId before it is put.
					element.put(STRUCTURE.list_EXCEPTION_LIST.TD_TYPE_CD, (StringId)exceptionData.getToDoType().getId());		
				}		
				
				// Message fields and parameters are written only when message data and its
				// category are both present, the same rule setTraceList uses.
				if(notNull(exceptionData.getMdmMessageData())&& notNull(exceptionData.getMdmMessageData().getMessageCategory()))
				{					
					element.put(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR, exceptionData.getMdmMessageData().getMessageCategory().getId().getIdValue());
					element.put(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR, exceptionData.getMdmMessageData().getMessageNumber());
					element = setExceptionMessageParameterList(element, exceptionData);					
				}
				// Severity and the approval flag are written after any message parameters, without
				// null checks, so every exception row carries both fields.
				element.put(STRUCTURE.list_EXCEPTION_LIST.EXCP_SEVERITY_FLG, exceptionData.getExceptionSeverity());
				element.put(STRUCTURE.list_EXCEPTION_LIST.EXCEPTION_REQUIRES_APPR_FLG, exceptionData.getExceptionRequiresApproval());	
			}
		}

		return dataElement;
	}	
	
	/**
	 * Adds a nested parameter list under one trace row, with one entry per message parameter
	 * holding its sequence, raw value and parameter type. setTraceList calls it only after
	 * confirming the message data is present, so getMdmMessageData() is non-null here.
	 */
	private DataElement setTraceMessageParameterList(DataElement dataElement, UsageRuleTraceData traceData)
	{
		ItemList<DataElement> listMessageParmList = dataElement.newList(STRUCTURE.list_MESSAGE_PARAM_LIST.name);
		
		List<MdmMessageParameterData> messageParamList = traceData.getMdmMessageData().getParameters();	
		// The null guard and the size check together mean entries are added only when at least one
		// parameter exists. Otherwise the nested list stays empty.
		if(notNull(messageParamList) && messageParamList.size() > 0)
		{
			for (MdmMessageParameterData messageParam : messageParamList) 
			{
				DataElement element = listMessageParmList.newDataElement();
				
				element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ, messageParam.getSequence());
				element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL, messageParam.getRawValue());				
				element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG, messageParam.getParameterType());								
			}
		}
		
		return dataElement;
	}
	
	/**
	 * Builds the same nested parameter layout as setTraceMessageParameterList, but reads from an
	 * exception's message data. setExceptionList calls it only when that message data and its
	 * category are present.
	 */
	private DataElement setExceptionMessageParameterList(DataElement dataElement, UsageRuleExceptionData exceptionData)
	{
		ItemList<DataElement> listMessageParmList = dataElement.newList(STRUCTURE.list_MESSAGE_PARAM_LIST.name);
		
		List<MdmMessageParameterData> messageParamList = exceptionData.getMdmMessageData().getParameters();	
		// An exception whose message has no parameters gets an empty nested list rather than no
		// list, because newList has already been called above.
		if(notNull(messageParamList) && messageParamList.size() > 0)
		{
			for (MdmMessageParameterData messageParam : messageParamList) 
			{
				DataElement element = listMessageParmList.newDataElement();
				
				element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ, messageParam.getSequence());
				element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL, messageParam.getRawValue());				
				element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG, messageParam.getParameterType());								
			}
		}
		
		return dataElement;
	}
	
	/**
	 * Turns the request's transaction document into a schema instance of the business object it
	 * names. The name is read from the document's bo child, a BusinessObjectInstance is created
	 * for it, and that instance's business object id fetches the cached schema info that builds
	 * the stored instance. With no document, the input's transaction data is left unset.
	 */
	private void populateUsageTransactionData(DataElement element, UsageProcessorData usageProcessorData) {
		
		Document usageTransactionBoDataDocument = element.getDocument(STRUCTURE.USG_TRANS_BO_DATA);
		
		if(notNull(usageTransactionBoDataDocument))
		{
			// boName is null when no direct child of the root is named bo, and that null is what
			// BusinessObjectInstance.create receives.
			boName = getUsageTransactionBoName(usageTransactionBoDataDocument);			
			BusinessObjectInstance usageTransactionBusinessObjectInstance = BusinessObjectInstance.create(boName);	 		
			// Schema info is looked up by the trimmed id of the business object behind the created
			// instance, not by the raw boName string, so padding in the name does not affect the
			// cache lookup.
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(usageTransactionBusinessObjectInstance.getBusinessObject().getId().getTrimmedValue());
			// In dom4j, getDocument on a Document returns that same document, so the whole
			// incoming XML is turned into the schema instance stored on the input.
			usageProcessorData.setUsageTransactionBOData(boInfo.createSchemaInstance(usageTransactionBoDataDocument.getDocument()));
		}	
	}	
	
	/**
	 * Scans only the direct children of the root, in document order, and returns the string value
	 * of the first one named bo. Deeper elements are not searched. For example, a root whose
	 * children are <x/> and <bo>ABC</bo> yields ABC, and a root with no bo child yields null.
	 */
	private String getUsageTransactionBoName(Document usageTransactionBoDataDocument)
	{
		Element usageTransactionBoDataRoot = usageTransactionBoDataDocument.getRootElement();

		for (Element childOfRoot : Dom4JHelper.getElements(usageTransactionBoDataRoot)) {
			// The name comparison is exact and case-sensitive. getStringValue returns the
			// element's full text content, including text in any nested elements.
			if (childOfRoot.getName().equals(USAGE_BO_ELEMENT))
				return childOfRoot.getStringValue();
		}

		// Reached only when no direct child matched. populateUsageTransactionData then stores null
		// in boName.
		return null;
	}	

	/**
	 * Builds one UsageRuleExceptionData per row of the request exception list. Codes for the rule,
	 * exception type, to do type and message category are resolved to entities. Each exception
	 * also gets message data holding exactly one parameter, whose sequence, value and type are
	 * read from the same row through the message parameter field constants. The list is stored
	 * only when the request list has rows.
	 */
	private void populateExceptionList(DataElement element, UsageProcessorData usageProcessorData) {
		
		ItemList exceptionItemList = element.getList(STRUCTURE.list_EXCEPTION_LIST.name);
		if (exceptionItemList != null && exceptionItemList.size() > 0) {

			List<DataElement> dataElementList = exceptionItemList.getDataElements();
			List<UsageRuleExceptionData> exceptionList = new ArrayList<UsageRuleExceptionData>();
			for (DataElement dataElement : dataElementList) {
				UsageRuleExceptionData exception = UsageRuleExceptionData.Factory.newInstance();
				exception.setSequence(dataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.SEQ_NUM));
				// The rule is resolved in the usage group set on the input in change, using only
				// the row's rule code, so every exception is tied to the group being processed,
				// whatever group code the row itself carries.
				exception.setUsageRuleCode(
						new UsageRule_Id(usageProcessorData.getUsageGroupCode().getId(),
								dataElement.getString(STRUCTURE.list_EXCEPTION_LIST.USG_RULE_CD)).getEntity());
				// Exception type and to do type are turned into entities from whatever codes the
				// row holds. Unlike the output side, no null checks are made here.
				exception.setUsageTransactionExceptionType(
						new UsageTransactionExceptionType_Id(dataElement.getString(STRUCTURE.list_EXCEPTION_LIST.USAGE_EXCP_TYPE_CD)).getEntity());

				exception.setExceptionSeverity(
						(ExceptionSeverityLookup) dataElement.get(STRUCTURE.list_EXCEPTION_LIST.EXCP_SEVERITY_FLG));
				exception.setExceptionRequiresApproval(
						(ExceptionRequiresApprovalLookup) dataElement.get(STRUCTURE.list_EXCEPTION_LIST.EXCEPTION_REQUIRES_APPR_FLG));
				exception.setToDoType(
						new ToDoType_Id(dataElement.getString
								(STRUCTURE.list_EXCEPTION_LIST.TD_TYPE_CD)).getEntity());
				
				// The to do role stays a plain string; it is not resolved to an entity.
				exception.setToDoRole(dataElement.getString(STRUCTURE.list_EXCEPTION_LIST.ROLE_ID));
				
				// Message data is attached to every exception, even when the row has no category
				// or number. The category entity is built from whatever number the row holds.
				MdmMessageData mdmMessageData = MdmMessageData.Factory.newInstance();
				mdmMessageData.setMessageCategory(new MessageCategory_Id(dataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR)).getEntity());
				mdmMessageData.setMessageNumber(dataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR));
				
				// A single parameter is built from the row and wrapped in a one-element list, so
				// each exception carries exactly one message parameter.
				MdmMessageParameterData messageParameter = MdmMessageParameterData.Factory.newInstance();
				messageParameter.setSequence(dataElement.getBigInteger(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ));
				messageParameter.setRawValue(dataElement.getString(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL));
				messageParameter.setParameterType((MessageParameterTypeLookup)dataElement.get(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG));
				
				List<MdmMessageParameterData> messageParamList = new ArrayList<MdmMessageParameterData>();			
				messageParamList.add(messageParameter);
				mdmMessageData.setParameters(messageParamList);
				exception.setMdmMessageData(mdmMessageData);
				exceptionList.add(exception);
			}
			// The list is set only inside the size check, so an absent or empty request list
			// leaves the input's exception list as the factory created it.
			usageProcessorData.setUsageRuleExceptionDataList(exceptionList);

		}
	}
	
	/**
	 * Builds one UsageRuleScalarSnapshotData per request row. Ids for the service point,
	 * subscription, measuring component, snapshot type, unit of measure, time of use and service
	 * quantity identifier become entities. Date-times, local dates, transaction id and the single
	 * measurement value are copied as held. The list is stored on the input only when the request
	 * list has rows.
	 */
	private void populateScalarSnapshotList(DataElement element, UsageProcessorData usageProcessorData) {
		ItemList scalarItemList = element.getList(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.name);
		if (scalarItemList != null && scalarItemList.size() > 0) {

			List<DataElement> scalarDataElementList = scalarItemList.getDataElements();
			List<UsageRuleScalarSnapshotData> scalarList = new ArrayList<UsageRuleScalarSnapshotData>();
			for (DataElement dataElement : scalarDataElementList) {
				UsageRuleScalarSnapshotData scalarData = UsageRuleScalarSnapshotData.Factory.newInstance();
				scalarData.setSequence(dataElement.getBigInteger(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.SEQ_NUM));
				
				scalarData.setServicePoint(
						new ServicePointD1_Id(dataElement.getString(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_SP_ID)).getEntity());
				scalarData.setUsageSubscription(
						new UsageSubscription_Id(dataElement.getString(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.US_ID)).getEntity());
				// The transaction id is copied as held, not resolved to an entity, and the output
				// side writes it back the same way.
				scalarData.setTransId(dataElement.get(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.TRANS_ID));
				scalarData.setMeasuringComponent(
						new MeasuringComponent_Id
								(dataElement.getString(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.MEASR_COMP_ID)).getEntity());
				scalarData.setStartDateTime(
						dataElement.get(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.START_DTTM));
				scalarData.setStartDateLocal(
						dataElement.get(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.START_DT_LOCAL));		
				scalarData.setEndDateTime(
						dataElement.get(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.END_DTTM));
				scalarData.setEndDateLocal(
						dataElement.get(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.END_DT_LOCAL));		
				// The irregular data flag is read with getLookup, keyed by the STRUCTURE field's
				// string form, rather than with get on the field itself as the other lookups in
				// this class are read.
				scalarData.setIrregularDataFlg(
						(IrregularDataLookup) dataElement.getLookup(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.IRREGULAR_DATA_FLG.toString()));	
				
				// The snapshot type code is resolved to its entity here, and setScalarSnapshotList
				// writes it back as the entity's trimmed id value.
				scalarData.setMsrmtDataSnapshotType(new MeasurementDataSnapshotType_Id(dataElement.getString(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.MSRMT_DATA_SNAP_TYPE_CD)).getEntity());
				
				scalarData.setMeasurementVal1(
						dataElement.get(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.MSRMT_VAL1));			
				
				// The unit of measure, time of use and service quantity identifier are each
				// resolved from their codes in the row, with no check that a code is present.
				scalarData.setUom(
						new UnitOfMeasureD1_Id(dataElement.getString(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_UOM_CD)).getEntity());
				
				scalarData.setTou(
						new TimeOfUseD1_Id(dataElement.getString(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_TOU_CD)).getEntity());				

				scalarData.setSqi(
						new ServiceQuantityIdentifierD1_Id(dataElement.getString(STRUCTURE.list_SCALAR_SNAPSHOT_LIST.D1_SQI_CD)).getEntity());				
				
				// Rows are added in request order, so the processor sees snapshots in the same
				// order the caller listed them.
				scalarList.add(scalarData);
			}
			// Stored only when the request list has rows, the same rule the other list readers
			// follow.
			usageProcessorData.setUsageRuleScalarSnapshotDataList(scalarList);
		}
	}	
	
	/**
	 * Builds one UsageRuleIntervalSnapshotData per request row. It resolves the same identifying
	 * entities as the scalar reader, copies the start date-time and local date, and reads the
	 * irregular and missing-interval flags through getLookup. It then copies measurement slots 1
	 * to 100. Interval rows take no end date-time, unit of measure, time of use or service
	 * quantity identifier.
	 */
	private void populateIntervalSnapshotList(DataElement element, UsageProcessorData usageProcessorData) {
		ItemList intervalItemList = element.getList(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.name);
		if (intervalItemList != null && intervalItemList.size() > 0) {

			List<DataElement> intervalDataElementList = intervalItemList.getDataElements();
			List<UsageRuleIntervalSnapshotData> intervalList = new ArrayList<UsageRuleIntervalSnapshotData>();
			for (DataElement dataElement : intervalDataElementList) {
				UsageRuleIntervalSnapshotData intervalData = UsageRuleIntervalSnapshotData.Factory.newInstance();
				intervalData.setSequence(dataElement.getBigInteger(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.SEQ_NUM));
	
				intervalData.setServicePoint(
						new ServicePointD1_Id(dataElement.getString(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.D1_SP_ID)).getEntity());
				intervalData.setUsageSubscription(
						new UsageSubscription_Id(dataElement.getString(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.US_ID)).getEntity());
				intervalData.setTransId(dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.TRANS_ID));
				intervalData.setMeasuringComponent(
						new MeasuringComponent_Id
								(dataElement.getString(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MEASR_COMP_ID)).getEntity());
				intervalData.setStartDateTime(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.START_DTTM));
				intervalData.setLocalDate(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.D1_LOCAL_DT));
				intervalData.setIrregularDataFlg(
						(IrregularDataLookup) dataElement.getLookup(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.IRREGULAR_DATA_FLG.toString()));
				
				// The missing-interval flag uses the same getLookup-by-string access as the
				// irregular data flag above.
				intervalData.setMissingIntervalFlg((MissingIntervalLookup) dataElement.getLookup(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MISS_INTV_FLG.toString()));
				
				intervalData.setMsrmtDataSnapshotType(new MeasurementDataSnapshotType_Id(dataElement.getString(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_DATA_SNAP_TYPE_CD)).getEntity());
				
				// Each measurement slot n is read from MSRMT_VALn and copied as held, null
				// included, so the processor receives a missing slot as null.
				intervalData.setMeasurementVal1(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL1));
				intervalData.setMeasurementVal1(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL1));
				intervalData.setMeasurementVal2(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL2));
				intervalData.setMeasurementVal3(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL3));
				intervalData.setMeasurementVal4(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL4));
				intervalData.setMeasurementVal5(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL5));
				intervalData.setMeasurementVal6(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL6));
				intervalData.setMeasurementVal7(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL7));
				intervalData.setMeasurementVal8(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL8));
				intervalData.setMeasurementVal9(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL9));
				intervalData.setMeasurementVal10(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL10));
				intervalData.setMeasurementVal11(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL11));
				intervalData.setMeasurementVal12(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL12));
				intervalData.setMeasurementVal13(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL13));
				intervalData.setMeasurementVal14(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL14));
				intervalData.setMeasurementVal15(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL15));
				intervalData.setMeasurementVal16(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL16));
				intervalData.setMeasurementVal17(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL17));
				intervalData.setMeasurementVal18(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL18));
				intervalData.setMeasurementVal19(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL19));
				intervalData.setMeasurementVal20(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL20));
				intervalData.setMeasurementVal21(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL21));
				intervalData.setMeasurementVal22(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL22));
				intervalData.setMeasurementVal23(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL23));
				intervalData.setMeasurementVal24(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL24));
				intervalData.setMeasurementVal25(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL25));
				intervalData.setMeasurementVal26(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL26));
				intervalData.setMeasurementVal27(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL27));
				intervalData.setMeasurementVal28(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL28));
				intervalData.setMeasurementVal29(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL29));
				intervalData.setMeasurementVal30(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL30));
				intervalData.setMeasurementVal31(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL31));
				intervalData.setMeasurementVal32(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL32));
				intervalData.setMeasurementVal33(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL33));
				intervalData.setMeasurementVal34(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL34));
				intervalData.setMeasurementVal35(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL35));
				intervalData.setMeasurementVal36(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL36));
				intervalData.setMeasurementVal37(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL37));
				intervalData.setMeasurementVal38(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL38));
				intervalData.setMeasurementVal39(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL39));
				intervalData.setMeasurementVal40(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL40));
				intervalData.setMeasurementVal41(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL41));
				intervalData.setMeasurementVal42(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL42));
				intervalData.setMeasurementVal43(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL43));
				intervalData.setMeasurementVal44(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL44));
				intervalData.setMeasurementVal45(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL45));
				intervalData.setMeasurementVal46(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL46));
				intervalData.setMeasurementVal47(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL47));
				intervalData.setMeasurementVal48(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL48));
				intervalData.setMeasurementVal49(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL49));
				intervalData.setMeasurementVal50(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL50));
				intervalData.setMeasurementVal51(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL51));
				intervalData.setMeasurementVal52(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL52));
				intervalData.setMeasurementVal53(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL53));
				intervalData.setMeasurementVal54(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL54));
				intervalData.setMeasurementVal55(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL55));
				intervalData.setMeasurementVal56(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL56));
				intervalData.setMeasurementVal57(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL57));
				intervalData.setMeasurementVal58(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL58));
				intervalData.setMeasurementVal59(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL59));
				intervalData.setMeasurementVal60(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL60));
				intervalData.setMeasurementVal61(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL61));
				intervalData.setMeasurementVal62(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL62));
				intervalData.setMeasurementVal63(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL63));
				intervalData.setMeasurementVal64(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL64));
				intervalData.setMeasurementVal65(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL65));
				intervalData.setMeasurementVal66(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL66));
				intervalData.setMeasurementVal67(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL67));
				intervalData.setMeasurementVal68(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL68));
				intervalData.setMeasurementVal69(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL69));
				intervalData.setMeasurementVal70(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL70));
				intervalData.setMeasurementVal71(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL71));
				intervalData.setMeasurementVal72(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL72));
				intervalData.setMeasurementVal73(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL73));
				intervalData.setMeasurementVal74(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL74));
				intervalData.setMeasurementVal75(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL75));
				intervalData.setMeasurementVal76(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL76));
				intervalData.setMeasurementVal77(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL77));
				intervalData.setMeasurementVal78(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL78));
				intervalData.setMeasurementVal79(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL79));
				intervalData.setMeasurementVal80(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL80));
				intervalData.setMeasurementVal81(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL81));
				intervalData.setMeasurementVal82(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL82));
				intervalData.setMeasurementVal83(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL83));
				intervalData.setMeasurementVal84(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL84));
				intervalData.setMeasurementVal85(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL85));
				intervalData.setMeasurementVal86(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL86));
				intervalData.setMeasurementVal87(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL87));
				intervalData.setMeasurementVal88(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL88));
				intervalData.setMeasurementVal89(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL89));
				intervalData.setMeasurementVal90(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL90));
				intervalData.setMeasurementVal91(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL91));
				intervalData.setMeasurementVal92(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL92));
				intervalData.setMeasurementVal93(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL93));
				intervalData.setMeasurementVal94(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL94));
				intervalData.setMeasurementVal95(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL95));
				intervalData.setMeasurementVal96(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL96));
				intervalData.setMeasurementVal97(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL97));
				intervalData.setMeasurementVal98(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL98));
				intervalData.setMeasurementVal99(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL99));
				// Slot 100 is the last measurement slot read for each interval row.
				intervalData.setMeasurementVal100(
						dataElement.get(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_VAL100));				

				
				// Rows are added in request order, and that order is kept through to the
				// processor.
				intervalList.add(intervalData);
			}
			// Set only when the request list had rows, so an absent interval list leaves the
			// input's list as the factory created it.
			usageProcessorData.setUsageRuleIntervalSnapshotDataList(intervalList);
		}
	}	
	
	/**
	 * Builds one UsageRuleTraceData per row of the request trace list. Each rule is resolved
	 * within the current usage group, the criteria sequence and duration are copied, and message
	 * data with one parameter is attached as populateExceptionList does. The list is stored only
	 * when the request list has rows.
	 */
	private void populateTraceList(DataElement element, UsageProcessorData usageProcessorData) {
		ItemList traceItemList = element.getList(STRUCTURE.list_TRACE_LIST.name);
		if (traceItemList != null && traceItemList.size() > 0) {

			List<DataElement> traceDataElementList = traceItemList.getDataElements();
			List<UsageRuleTraceData> traceList = new ArrayList<UsageRuleTraceData>();
			for (DataElement dataElement : traceDataElementList) {
				UsageRuleTraceData trace = UsageRuleTraceData.Factory.newInstance();
				trace.setSequence(dataElement.getBigInteger(STRUCTURE.list_TRACE_LIST.SEQ_NUM));
				// As for exceptions, the group part of the rule id comes from the input's usage
				// group, and only the rule code comes from the row.
				trace.setUsageRuleCode(
						new UsageRule_Id(usageProcessorData.getUsageGroupCode().getId(),
								dataElement.getString(STRUCTURE.list_TRACE_LIST.USG_RULE_CD)).getEntity());
				trace.setCriteriaSequence(dataElement.getBigInteger(STRUCTURE.list_TRACE_LIST.CRIT_SEQ));
				// Duration is copied as held, with no conversion, and setTraceList writes it back
				// unchanged under USAGE_DURATION.
				trace.setDuration(dataElement.get(STRUCTURE.list_TRACE_LIST.USAGE_DURATION));
				
				// Message data is attached to every trace, and its category entity is built from
				// whatever number the row provides.
				MdmMessageData mdmMessageData = MdmMessageData.Factory.newInstance();
				mdmMessageData.setMessageCategory(new MessageCategory_Id(dataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR)).getEntity());
				mdmMessageData.setMessageNumber(dataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR));
				MdmMessageParameterData traceMessageParameter = MdmMessageParameterData.Factory.newInstance();
				traceMessageParameter.setSequence(dataElement.getBigInteger(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ));
				traceMessageParameter.setRawValue(dataElement.getString(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL));
				traceMessageParameter.setParameterType((MessageParameterTypeLookup)dataElement.get(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG));
				
				// The single parameter is wrapped in a one-element list, so each trace carries
				// exactly one message parameter.
				List<MdmMessageParameterData> traceMessageParamList = new ArrayList<MdmMessageParameterData>();			
				traceMessageParamList.add(traceMessageParameter);
				mdmMessageData.setParameters(traceMessageParamList);
				trace.setMdmMessageData(mdmMessageData);
				
				traceList.add(trace);
			}
			// Set only when the request trace list had rows. Whether traces come back out depends
			// instead on the trace flag tested in change.
			usageProcessorData.setUsageRuleTraceDataList(traceList);
		}
	}
}
