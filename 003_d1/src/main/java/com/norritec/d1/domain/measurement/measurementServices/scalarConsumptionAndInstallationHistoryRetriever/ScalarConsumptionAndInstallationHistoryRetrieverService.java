package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.shared.common.ApplicationError;

import java.util.Iterator;
import java.util.List;

/**
 * Service retrieving scalar consumption and installation history.
 */
public class ScalarConsumptionAndInstallationHistoryRetrieverService
extends ScalarConsumptionAndInstallationHistoryRetrieverService_Gen {
	
	/**
	 * Set from the header on every call in read, before any process method runs. All three
	 * retrieval paths copy it into the retriever input, so it must be assigned before dispatch.
	 */
	private Bool shouldIncludePartialScalar = Bool.FALSE;
	
	private RoundingHelper rh = RoundingHelper.Factory.newInstance();
	
	/**
	 * Rounding key passed to the rounding helper when the consumption amount is scaled for output.
	 */
	private static final String MSRMT_VAL = "MSRMT_VAL";
	
	/**
	 * Created lazily in populateOutput, and only when there is at least one consumption row to
	 * convert.
	 */
	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;
	
	
    /**
     * Chooses one of three paths in fixed priority. A specific measurement (measuring component
     * plus date time) wins over an explicit measuring component, and an explicit measuring
     * component wins over the logical channel group inputs. Whatever is not used by the chosen
     * path is read but ignored.
     */
    protected DataElement read(PageHeader header) throws ApplicationError {
        
        //process inputs and extract common input data
        ScalarConsumptionAndInstallationHistoryRetrieverOutputData scaihOutputData = null;
                
        // The measurement date time is only required when a measuring component id is given here
        // (see validateSpecificMeasurement).
        SpecificMeasurement specificMeasurement = new SpecificMeasurement();
        specificMeasurement.mcId = header.get(STRUCTURE.HEADER.MEASR_COMP_ID);
        specificMeasurement.measurementDateTime = 
            header.get(STRUCTURE.HEADER.MSRMT_DTTM);
        
        //validate the specific measurement.
        Measurement measurement = validateSpecificMeasurement(specificMeasurement);
        
        LogicalChannelGroup lcg = new LogicalChannelGroup();
        lcg.lcgSource = (LogicalChannelGroupSourceLookup) header.get(STRUCTURE.HEADER.D1_LCG_SOURCE_FLG);
        lcg.idType = header.get(STRUCTURE.HEADER.D1_LCG_ID_TYPE);
        lcg.idValue = header.get(STRUCTURE.HEADER.ID_VALUE);
        
        // Shared by all three paths; it selects which measurement values are retrieved.
        MeasurementValueIdentifierGroup mviGroup = new MeasurementValueIdentifierGroup();
        mviGroup.valueIdType = (ValueIdentifierTypeLookup) header.get(STRUCTURE.HEADER.VALUE_ID_TYPE_FLG);
        mviGroup.uomCode = header.get(STRUCTURE.HEADER.MVI_UOM_CD);
        mviGroup.touCode = header.get(STRUCTURE.HEADER.MVI_TOU_CD);
        mviGroup.sqiCode = header.get(STRUCTURE.HEADER.MVI_SQI_CD);         
        
        // Only the service point path uses these filters. The explicit measuring component and the
        // measuring component LCG paths ignore them.
        MeasuringComponentFilterGroup mcFilterGroup = new MeasuringComponentFilterGroup();
        mcFilterGroup.mcType = header.get(STRUCTURE.HEADER.MCF_MEASR_COMP_TYPE_CD);
        mcFilterGroup.uomCode = header.get(STRUCTURE.HEADER.MCF_UOM_CD);
        mcFilterGroup.touCode = header.get(STRUCTURE.HEADER.MCF_TOU_CD);
        mcFilterGroup.sqiCode = header.get(STRUCTURE.HEADER.MCF_SQI_CD);
        
        // Stored in a field rather than passed down, so it reaches every process method without
        // changing their signatures.
        shouldIncludePartialScalar=header.get(STRUCTURE.HEADER.INCLUDE_PARTIAL_SW);
        
             
        // set output data - depending on whether a specific measurement 
        // is requested or not, go into one of the 2 code paths
        if (isNull(measurement)) {
            //specific measurement not requested

            //get measuring component 
            String explicitMCIdStr = header.get(STRUCTURE.HEADER.EXPL_MEASR_COMP_ID);
            // The id is built even when the string is blank. The entity is only fetched in the
            // explicit branch below.
            MeasuringComponent_Id measuringComponentId = 
                new MeasuringComponent_Id(explicitMCIdStr);
            
            //period
            ScalarPeriod period = new ScalarPeriod();
            // Start and end are required only when no specific measurement was resolved. The
            // specific measurement path takes its period from the measurement itself.
            period.startDateTime = header.getRequired(STRUCTURE.HEADER.START_DTTM);
            period.endDateTime = header.getRequired(STRUCTURE.HEADER.END_DTTM);
            
            // A non-blank explicit measuring component id takes precedence, so the logical channel
            // group inputs are not validated or used in that case.
            if(isBlankOrNull(explicitMCIdStr)) {
                
                //emc not specified; process via logical channel group
                scaihOutputData = processLogicalChannelGroup(lcg,  
                        period,
                        mcFilterGroup,
                        mviGroup);
                
            } else {
                
                //explicit mc specified
                scaihOutputData = 
                    processExplicitMeasuringComponent(
                            (MeasuringComponent)measuringComponentId.getEntity(), 
                            period,
                            mviGroup);
            }
            
        } else {
            // A resolved measurement causes start/end, the explicit measuring component and the
            // logical channel group inputs to be ignored.
            scaihOutputData = 
                processSpecificMeasurement(measurement, mviGroup);
        }
        
        //populate output data
        return populateOutput(scaihOutputData);        
    }
    
    /**    
    * Validates the specific measurement inputs.
    *    
    * @param specificMeasurement inputs for the specific measurement
    * @return Measurement requested, or null if none is found
    */
   private Measurement validateSpecificMeasurement(SpecificMeasurement specificMeasurement) {
       // The date time is checked only when a measuring component id is supplied. A blank id with
       // no date time is a normal request for the period paths.
       if(!isBlankOrNull(specificMeasurement.mcId)){
           
           if(isNull(specificMeasurement.measurementDateTime)) {
               addError(
                   MessageRepository.measurementDateTimeMissingForSpecificMeasurement());
           }
       }
           
       // The lookup runs even when the id is blank. A null result sends read down the period-based
       // paths rather than failing here.
       return (Measurement)(new Measurement_Id(
           new MeasuringComponent_Id(specificMeasurement.mcId), 
           specificMeasurement.measurementDateTime)
       ).getEntity();
   };

   /**
    * Retrieves scalar consumption and installation history relevant to a specific measurement.
    * 
    * @param measurement specific measurement for which the information is relevant.
    * @param mviGroup measurement value identification group to retrieve consumption
    *           for.
    * @return ScalarConsumptionAndInstallationHistoryRetrieverOutputData output data for
    *         this measurement. Includes scalar consumption and installation history.
    */
   private ScalarConsumptionAndInstallationHistoryRetrieverOutputData //NOPMD
   processSpecificMeasurement(Measurement measurement,
       MeasurementValueIdentifierGroup mviGroup) {
       
       //prepare input data
       ScalarConsumptionAndInstallationHistoryRetrieverInputData scaihInput =
           ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance(); //NOPMD
       ConsumptionRetrieverInputData crInput =
           ConsumptionRetrieverInputData.Factory.newInstance(); //NOPMD
       // The measurement is handed to the retriever in addition to the one-instant period built
       // below.
       scaihInput.setMeasurement(measurement);
       // Start and end are both the measurement's own date time, so the retrieval window collapses
       // to that single instant.
       crInput.setStartDateTime(measurement.fetchIdMeasurementDateTime());
       crInput.setEndDateTime(measurement.fetchIdMeasurementDateTime());
       crInput.setValueIdentifierType(mviGroup.valueIdType);
       //measurement value identifier; use what has been provided in the input
       UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance(); //NOPMD
       mviUomTouSqi.setUOM(
           (UnitOfMeasureD1)(new UnitOfMeasureD1_Id(mviGroup.uomCode)).getEntity());
       mviUomTouSqi.setTOU(
           (TimeOfUseD1)(new TimeOfUseD1_Id(mviGroup.touCode)).getEntity());
       mviUomTouSqi.setSQI(
           (ServiceQuantityIdentifierD1)(new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode)).getEntity());
       crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
       // Consumption comes back in standard time; populateOutput shifts the start to legal time
       // for the local start field.
       crInput.setShouldUseStandardTime(Bool.TRUE);
       // Only usable measurements take part in the consumption calculation.
       crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
       crInput.setShouldIncludePartialScalar(shouldIncludePartialScalar);    
       scaihInput.setConsumptionRetrieverInputData(crInput);
       
       //invoke ScalarConsumptionRetriever to process
       ScalarConsumptionAndInstallationHistoryRetriever scalarConsumptionRetriever =
           ScalarConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
       // The retriever result is cast to this service's output type before it is returned.
       ScalarConsumptionAndInstallationHistoryRetrieverOutputData
           scaihResponseData = (ScalarConsumptionAndInstallationHistoryRetrieverOutputData)
               scalarConsumptionRetriever.retrieveScalarConsumption(
               measurement.fetchIdMeasuringComponent(),
               scaihInput);           
       return scaihResponseData;
   };
  
   
   
   //populates the service output
   private DataElement populateOutput(
       ScalarConsumptionAndInstallationHistoryRetrieverOutputData scaihOutput) {
       
       // Created before the null check, so a null result discards it and the service returns null
       // instead of an empty element.
       DataElement element = new DataElement();  
       
       if (isNull(scaihOutput)) {
           return null;
       }
       
       
       
       //populate UomTouSqi
       UomTouSqiData outputUomTouSqi = scaihOutput.getUomTouSqi();
       // Each of UOM, TOU and SQI is written only when present. An absent code leaves its field
       // unset rather than blank.
       if(notNull(outputUomTouSqi)) {
           if(notNull(outputUomTouSqi.getUOM())){
               element.put(STRUCTURE.D1_UOM_CD,
                           outputUomTouSqi.getUOM().getId().getTrimmedValue());
           }
           
           if(notNull(outputUomTouSqi.getTOU())){
               element.put(STRUCTURE.D1_TOU_CD,
                           outputUomTouSqi.getTOU().getId().getTrimmedValue());
           }
           
           if(notNull(outputUomTouSqi.getSQI())){
               element.put(STRUCTURE.D1_SQI_CD,
                           outputUomTouSqi.getSQI().getId().getTrimmedValue());
           }
           
       }
           
       //populate measuring component installation list
       if(notNull(scaihOutput.getMeasuringComponentInstallationList()) &&
               scaihOutput.getMeasuringComponentInstallationList().size() > 0) {
           
           // The installation list is only created when there is at least one installation, so an
           // empty history yields no list at all.
           ItemList<DataElement> mcInstallationList = 
               element.newList(STRUCTURE.list_MCINSTALLATION.name);
           
           Iterator iter = scaihOutput.getMeasuringComponentInstallationList().iterator();
           
           while(iter.hasNext()) {
               MeasuringComponentInstallationData mcInstallData =
                   (MeasuringComponentInstallationData)iter.next();
               
               // One output row per installation, in the order the retriever returned them. The
               // removal date time is copied as given and may be empty for a current installation.
               DataElement mcInstallDataElement = (DataElement)mcInstallationList.newDataElement();
               mcInstallDataElement.put(STRUCTURE.list_MCINSTALLATION.INSTMC_MEASR_COMP_ID, 
                                         mcInstallData.getMeasuringComponent().getId().getTrimmedValue());
               mcInstallDataElement.put(STRUCTURE.list_MCINSTALLATION.INSTALL_EVT_ID, 
                                         mcInstallData.getInstallEvent().getId().getTrimmedValue());
               mcInstallDataElement.put(STRUCTURE.list_MCINSTALLATION.D1_INSTALL_DTTM, 
                                        mcInstallData.getInstallDateTime());
               mcInstallDataElement.put(STRUCTURE.list_MCINSTALLATION.D1_REMOVAL_DTTM,
                                        mcInstallData.getRemovalDateTime());                                                             
           }
                                    
       }
       
           
       //populates the scalar consumption list
       if(notNull(scaihOutput.getScalarConsumptionList()) && 
               scaihOutput.getScalarConsumptionList().size() > 0) {
           
           // As with installations, no consumption list is created when the retriever returns
           // none.
           ItemList<DataElement> consumptionList = 
               element.newList(STRUCTURE.list_CONSUMPTION.name);
           
           // The shift helper and the installation time zone are fetched once for the whole list
           // rather than once per row.
           shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
           TimeZone tz = InstallationHelper.fetchTimeZone();
           
           Iterator iter = scaihOutput.getScalarConsumptionList().iterator();
           
           while(iter.hasNext()) {
               ScalarConsumptionData consumptionData = (ScalarConsumptionData)iter.next();
               
               DataElement consumptionDataElement = 
                   (DataElement)consumptionList.newDataElement();
               consumptionDataElement.put(STRUCTURE.list_CONSUMPTION.CONS_START_DTTM,
                                          consumptionData.getStartDateTime());
               consumptionDataElement.put(STRUCTURE.list_CONSUMPTION.CONS_END_DTTM,
                                          consumptionData.getEndDateTime());
               
               // A row without a start date time gets no local start.
               if(notNull(consumptionData.getStartDateTime())){
                   DateTime tmpLocalStartDttm = null;
                   // The installation time zone is used as both source and target, so only the
                   // standard-to-legal offset is applied. For example, a start in the daylight
                   // period moves forward by that zone's daylight offset.
                   tmpLocalStartDttm = shiftStandardDateDateTimeToLegal.shiftToLegal(tz, tz, consumptionData.getStartDateTime());
                   consumptionDataElement.put(STRUCTURE.list_CONSUMPTION.LOCAL_CONS_START_DTTM,
                                              tmpLocalStartDttm);
                   
               }
               
               // The local end is taken as the retriever supplied it and is not shifted here.
               consumptionDataElement.put(STRUCTURE.list_CONSUMPTION.LOCAL_CONS_END_DTTM,
                                          consumptionData.getLocalEndDateTime());
               consumptionDataElement.put(STRUCTURE.list_CONSUMPTION.CONSUMPTION_AMT,
                                          rh.scaleValue(MSRMT_VAL,consumptionData.getConsumptionAmount()));
               consumptionDataElement.put(STRUCTURE.list_CONSUMPTION.MSRMT_COND_FLG,
                                          consumptionData.getCondition());
               consumptionDataElement.put(STRUCTURE.list_CONSUMPTION.USER_EDITED_FLG,
                                          consumptionData.getUserEditedIndicator());
           }
       }
       
       return element;
   };
   
   
   
   
   /**
    * Retrieves scalar consumption for the specified period and measurement
    * value identifier of a measuring component.
    * 
    * @param measuringComponent Measuring Component for consumption to be retrieved
    * @param period The period in which scalar consumption is to be retrieved
    * @param mviGroup measurement value identifier group used to filter consumption
    *   by its measurement value identifier.
    * @return Data containing the scalar consumption and installation history
    *   for the measuring component for the specified period.
    */
   private ScalarConsumptionAndInstallationHistoryRetrieverOutputData //NOPMD
   processExplicitMeasuringComponent(
           MeasuringComponent measuringComponent,
           ScalarPeriod period, 
           MeasurementValueIdentifierGroup mviGroup) {
        
       //validations
       if(isNull(measuringComponent)) {
           // An explicit id that does not resolve to a measuring component is reported against
           // MEASR_COMP_ID.
           addError(
               StandardMessages.fieldInvalid("MEASR_COMP_ID"));
       }
       
       //prepare input data
       ScalarConsumptionAndInstallationHistoryRetrieverInputData scaihInput =
           ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance(); //NOPMD
       ConsumptionRetrieverInputData crInput =
           ConsumptionRetrieverInputData.Factory.newInstance(); //NOPMD
       // The period comes straight from the required START_DTTM and END_DTTM header fields.
       crInput.setStartDateTime(period.startDateTime);
       crInput.setEndDateTime(period.endDateTime);
       crInput.setValueIdentifierType(mviGroup.valueIdType);
       //measurement value identifier; use what has been provided in the input
       UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance(); //NOPMD
       mviUomTouSqi.setUOM(
           (UnitOfMeasureD1)(new UnitOfMeasureD1_Id(mviGroup.uomCode)).getEntity());
       mviUomTouSqi.setTOU(
           (TimeOfUseD1)(new TimeOfUseD1_Id(mviGroup.touCode)).getEntity());
       mviUomTouSqi.setSQI(
           (ServiceQuantityIdentifierD1)(new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode)).getEntity());
       crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
       // Same retriever settings as the specific measurement path: standard time and usable
       // measurements only. Only the period differs.
       crInput.setShouldUseStandardTime(Bool.TRUE);
       crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
       crInput.setShouldIncludePartialScalar(shouldIncludePartialScalar);
       scaihInput.setConsumptionRetrieverInputData(crInput);
       
       //invoke ScalarConsumptionRetriever to process
       ScalarConsumptionAndInstallationHistoryRetriever scalarConsumptionRetriever =
           ScalarConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
       ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionOutputData =
           scalarConsumptionRetriever.retrieveScalarConsumption(
               measuringComponent,
               scaihInput);
       
       return scalarConsumptionOutputData;
   };
   


   
   
   
   
   /**
    * Retrieves data for the specified logical channel group.
    * 
    * @param lcg structure containing the identity specification for a 
    *   logical channel group. The LCG can be specified via a service
    *   point or via a measuring component.
    * @param period The period in which data is required for the 
    *   specified logical channel group.
    * @param mcFilterGroup measuring component data to filter by
    * @param mviGroup measurement value identifier group to explicitly 
    *   control which measurement value identifiers are retrieved.
    * @return Data containing scalar consumption and installation history
    *   for the logical channel group for the specified period, or null
    *   if the LCG could not be resolved.
    */
   private ScalarConsumptionAndInstallationHistoryRetrieverOutputData   //NOPMD
   processLogicalChannelGroup(LogicalChannelGroup lcg,
           ScalarPeriod period,
           MeasuringComponentFilterGroup mcFilterGroup,
           MeasurementValueIdentifierGroup mviGroup) {
              
       //validation
       if(isNull(lcg.lcgSource)) {
           // The source flag decides whether the id type and value identify a service point or a
           // measuring component.
           addError(StandardMessages.fieldMissing("D1_LCG_SOURCE_FLG"));
       }
               
       //proceed based on LCG source        
       if(lcg.lcgSource.isSp()) {
           // The service point route is the only one that applies the measuring component filter
           // group.
           return processServicePoint(lcg, period, mcFilterGroup, mviGroup);
       } else if (lcg.lcgSource.isMeasuringComponent()) {
           // The measuring component route ignores the filter group because the component is
           // already identified.
           return processMeasuringComponent(lcg, 
                    period,                    
                    mviGroup);
       }   
       // A source that is neither service point nor measuring component yields null, which
       // populateOutput turns into a null response.
       return null;
   };

   
   
   /**
    * Retrieves data for the specified logical channel group's service point.
    * 
    * @param lcg structure containing the service point 
    *   identity specification for a logical channel group 
    * @param period The period in which data is required for the 
    *   specified logical channel group.
    * @param mcFilterGroup measuring component data to filter by
    * @param mviGroup measurement value identifier group to explicitly 
    *   control which measurement value identifiers are retrieved.
    * @return Data containing scalar consumption and installation history
    *   for the specified period, or null if no service point could be
    *   resolved or it has no installation for the period.
    */
   private ScalarConsumptionAndInstallationHistoryRetrieverOutputData
       processServicePoint(LogicalChannelGroup lcg,
           ScalarPeriod period, 
           MeasuringComponentFilterGroup mcFilterGroup,
           MeasurementValueIdentifierGroup mviGroup) {
                
       //validation
       if(isBlankOrNull(lcg.idType)) {
           addError(
               StandardMessages.fieldMissing("D1_LCG_ID_TYPE"));
       }
       if(isBlankOrNull(lcg.idValue)) {
           addError(
               StandardMessages.fieldMissing("ID_VALUE"));
       }
               
       //proceed based on id type        
       if(lcg.idType.equalsIgnoreCase("PK")) {           
           ServicePointD1_Id spId = new ServicePointD1_Id(lcg.idValue.trim());
           return processExplicitServicePoint(
               (ServicePointD1)spId.getEntity(), period, mcFilterGroup, mviGroup);
       } 
                  
       //other identifier type specified for service point; 
       //resolve the service point using that identifier type
       ServicePointIdentifierTypeLookup idType = 
           (ServicePointIdentifierTypeLookup)LookupHelper.getLookupInstance(
               ServicePointIdentifierTypeLookup.class, lcg.idType);
       
       // Any id type other than "PK" must be a valid service point identifier type lookup value.
       if(isNull(idType)) {
           addError(StandardMessages.fieldInvalid("SP_ID_TYPE_FLG"));
       }
       
       //resolve service point
       IdentifierTypeValueHelper idTypeValueHelper = 
           IdentifierTypeValueHelper.Factory.newInstance();
       List<ServicePointD1> spList = idTypeValueHelper.retrieveServicePoint(
           idType,
           lcg.idValue);
       
       // A null or empty match list is not an error; the service returns no data.
       if(isNull(spList)) {
           return null;
       }
       
       if(spList.size() == 0) {
           return null;
       }
       
       // More than one matching service point is reported as an error rather than being resolved
       // by choosing one.
       if(spList.size() > 1) {
           addError(MessageRepository.multipleServicePointsIdentified(
               idType, lcg.idValue));
       }
       
       //we now have only one; proceed
       ServicePointD1 sp = spList.iterator().next();
       return processExplicitServicePoint(sp, period, mcFilterGroup, mviGroup);       
   };
   
   
   /**
    * Retrieves data for the specified logical channel group's measuring component.
    * 
    * @param lcg structure containing the measuring component 
    *   identity specification for a logical channel group 
    * @param period The period in which data is required for the 
    *   specified logical channel group.
    * @param mviGroup measurement value identifier group to explicitly 
    *   control which measurement value identifiers are retrieved.
    * @return Data containing scalar consumption and installation history
    *   for the specified period, or null if no measuring component
    *   could be resolved.
    */
   private ScalarConsumptionAndInstallationHistoryRetrieverOutputData
       processMeasuringComponent(LogicalChannelGroup lcg,
           ScalarPeriod period, 
           MeasurementValueIdentifierGroup mviGroup) {
                
       //validation
       if(isBlankOrNull(lcg.idType)) {
           // Same input rules as the service point route, but resolution is against measuring
           // component identifier types.
           addError(
               StandardMessages.fieldMissing("D1_LCG_ID_TYPE"));
       }
       
       if(isBlankOrNull(lcg.idValue)) {
           addError(
               StandardMessages.fieldMissing("ID_VALUE"));
       }
               
       //proceed based on id type        
       if(lcg.idType.equalsIgnoreCase("PK")) {
           
           // With "PK" the id value is the measuring component's key. It is trimmed before lookup.
           MeasuringComponent_Id measuringComponentId =
               new MeasuringComponent_Id(lcg.idValue.trim());
           
           return processExplicitMeasuringComponent(
               (MeasuringComponent)measuringComponentId.getEntity(), period, mviGroup);
       } 
       
       //get lookup for the identifier type
       MeasuringComponentIdentifierTypeLookup idType =
       (MeasuringComponentIdentifierTypeLookup)LookupHelper.getLookupInstance(
           MeasuringComponentIdentifierTypeLookup.class, lcg.idType);
       
       // Any id type other than "PK" must be a valid measuring component identifier type lookup
       // value.
       if(isNull(idType)) {
           addError(
               StandardMessages.fieldInvalid("MC_ID_TYPE_FLG"));
       }
       
       //resolve to measuring component
       IdentifierTypeValueHelper idTypeValueHelper = 
           IdentifierTypeValueHelper.Factory.newInstance();
       
       List<MeasuringComponent> mcList = 
           idTypeValueHelper.retrieveMeasuringComponent(idType, lcg.idValue);
       
       // No matching measuring component yields a null result rather than an error.
       if(isNull(mcList)) {
           return null;
       }
       
       if(mcList.size() == 0) {
           return null;
       }
       
       // An ambiguous identifier that matches several measuring components is reported as an
       // error.
       if(mcList.size() > 1) {
           addError(
               MessageRepository.multipleMeasuringComponentsIdentified(idType, lcg.idValue));
       }
       
       //now we have only one; proceed.
       MeasuringComponent mc = mcList.iterator().next();
       // Once resolved, the component follows the same route as an explicit measuring component
       // id.
       return processExplicitMeasuringComponent(
           mc,
           period, 
           mviGroup);       
   };
   


   /**
    * Retrieves data for the specified service point.
    * 
    * @param sp This is the entity for a service point
    * @param period The period in which data is required for the 
    *   specified logical channel group.
    * @param mcFilterGroup measuring component data to filter by
    * @param mviGroup measurement value identifier group to explicitly 
    *   control which measurement value identifiers are retrieved.
    * @return Data containing scalar consumption and installation history
    *   for the specified period, or null if the service point has no
    *   installation for the period.
    */
   private ScalarConsumptionAndInstallationHistoryRetrieverOutputData
       processExplicitServicePoint(ServicePointD1 sp, 
           ScalarPeriod period,
           MeasuringComponentFilterGroup mcFilterGroup,
           MeasurementValueIdentifierGroup mviGroup) {
        
       //validation
       if(isNull(sp)) {
           // An unresolved "PK" service point is reported against D1_SP_ID.
           addError(
               StandardMessages.fieldInvalid("D1_SP_ID"));
       }
       
       //verify that the service point was installed for the period; else return null
       List<InstallEvent> ieList = 
           sp.getInstallationHistory(
                   period.startDateTime, 
                   period.endDateTime, 
                   1);
       
       // A service point with no installation event in the period returns null before any filter
       // validation or consumption retrieval.
       if(ieList.isEmpty()) {
           return null;
       }
       
       
       //prepare input data
       ScalarConsumptionAndInstallationHistoryRetrieverInputData scaihInput =
           ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance(); //NOPMD
       // The filter group is checked here, after the installation check, so an uninstalled service
       // point returns null even without filters.
       ConsumptionRetrieverInputData crInput =
           ConsumptionRetrieverInputData.Factory.newInstance(); //NOPMD
  
       //if none of the mc filter group input elements are specified,
       //throw an error
       if(isBlankOrNull(mcFilterGroup.uomCode) &&
               isBlankOrNull(mcFilterGroup.touCode) &&
               isBlankOrNull(mcFilterGroup.sqiCode) &&
               isBlankOrNull(mcFilterGroup.mcType)) {
           
           // At least one of measuring component type, UOM, TOU or SQI must be given. These select
           // which installed measuring components at the service point contribute.
           addError(MessageRepository.mcFilterGroupMissing());
       }     
       
       //measuring component
       scaihInput.setMCFilterMeasuringComponentType(
               (MeasuringComponentType)(new MeasuringComponentType_Id(
                   mcFilterGroup.mcType)).getEntity());
       //UOM/TOU/SQI
       UomTouSqiData mcFilterUomTouSqi = 
           UomTouSqiData.Factory.newInstance(); //NOPMD
       mcFilterUomTouSqi.setUOM(
           (UnitOfMeasureD1)(new UnitOfMeasureD1_Id(
               mcFilterGroup.uomCode)).getEntity());
       mcFilterUomTouSqi.setTOU(
           (TimeOfUseD1)(new TimeOfUseD1_Id(
               mcFilterGroup.touCode)).getEntity());
       mcFilterUomTouSqi.setSQI(
           (ServiceQuantityIdentifierD1)(new ServiceQuantityIdentifierD1_Id(
               mcFilterGroup.sqiCode)).getEntity());
       // The filter is set on the outer retriever input, not on the consumption retriever input.
       // The measurement value identifier below is set separately.
       scaihInput.setMCFilterUomTouSqi(mcFilterUomTouSqi);
       
       
       //continue with retriever data
       crInput.setValueIdentifierType(mviGroup.valueIdType);
       //measurement value identifier; use what has been provided in the input
       UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance(); //NOPMD
       mviUomTouSqi.setUOM(
           (UnitOfMeasureD1)(new UnitOfMeasureD1_Id(mviGroup.uomCode)).getEntity());
       mviUomTouSqi.setTOU(
           (TimeOfUseD1)(new TimeOfUseD1_Id(mviGroup.touCode)).getEntity());
       mviUomTouSqi.setSQI(
           (ServiceQuantityIdentifierD1)(new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode)).getEntity());
       crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
       // Same retriever settings as the measuring component paths, so results are comparable
       // across routes.
       crInput.setShouldUseStandardTime(Bool.TRUE);
       crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
       crInput.setStartDateTime(period.startDateTime);
       crInput.setEndDateTime(period.endDateTime);
       crInput.setShouldIncludePartialScalar(shouldIncludePartialScalar);
       scaihInput.setConsumptionRetrieverInputData(crInput);
       
       //invoke ScalarConsumptionRetriever to process
       SPScalarConsumptionAndInstallHistoryRetriever scalarConsumptionRetriever =
           SPScalarConsumptionAndInstallHistoryRetriever.Factory.newInstance();
       // The service point retriever is used here instead of the measuring component retriever. It
       // works from the service point and the filter criteria rather than from a single measuring
       // component.
       ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionOutputData =
           scalarConsumptionRetriever.retrieveScalarConsumption(
               sp,
               scaihInput);
             
       return scalarConsumptionOutputData;
   };
   

   /**
    * LogicalChannelGroup used internally to centralize logical channel group identification.
    */
   private static class LogicalChannelGroup { 
       /**
        * LCG source flag
        */
       LogicalChannelGroupSourceLookup lcgSource;
       
       /**
        * LCG id type. Used in conjunction with id type value; meaning depends 
        * on the lcgSource.
        */
       String idType;
       
       /**
        * LCG id value. Used in conjunction with id type; meaning depends 
        * on the lcgSource.  
        */
       String idValue;
       
   }
   
   
   /** used internally to centralize all MeasuringComponent filter attributes from a service call */
    private static class MeasuringComponentFilterGroup {
        /**
         * MeasuringComponent type. 
         */
        String mcType;
        /**
         * UOM for measuring component
         */
        String uomCode;
        /**
         * TOU for measuring component
         */
        String touCode;
        /**
         * SQI for measuring component
         */
        String sqiCode;
    }
    
   /**
    * used internally to centralize all measurement value identification
    * from a service call
    */
   private static class MeasurementValueIdentifierGroup {
       /**
        * value identifier type of the measurement value identifier
        */
       ValueIdentifierTypeLookup valueIdType;
       
       /**
        * UOM of measurement value identifier
        */
       String uomCode;
       /**
        * TOU of measurement value identifier
        */
       String touCode;
       /**
        * SQI of measurement value identifier
        */
       String sqiCode;
   }
   
  /**
   * Used internally to centralize the specific measurement identification
   * via service input elements.
   */
   private static class SpecificMeasurement {
       /**
        * Measuring Component for the measurement being processed/ retrieved.
        */        
       String mcId;
       
       /**
        * Measurement date time for measurement being processed/ retrieved.
        */
       DateTime measurementDateTime;
       
   }
   
   /**
    * Used internally to centralize the specific start/end datetime values for 
    * scalar consumption calculation.
    */
   private static class ScalarPeriod {
       /**
        * The start date time for scalar consumption calculation.
        */
       DateTime startDateTime;
       
       /**
        * The end date time for scalar consumption calculation.
        */       
       DateTime endDateTime;      
   }
            
    
}
