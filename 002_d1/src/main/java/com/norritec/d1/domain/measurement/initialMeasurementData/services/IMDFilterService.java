package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

/**
 * Instance fields carry state between the helper methods. change() overwrites only the input
 * fields; uomCode, touCode, sqiCode, mcId, messageNumber, messageParm and filter keep whatever an
 * earlier call on the same instance left.
 */
public class IMDFilterService extends IMDFilterService_Gen {

  // Variables to use in any methods
  private String headEndSystem = "";
  private String deviceIdStr = "";
  private String uomCode = "";
  private String touCode = "";
  private String sqiCode = "";
  private String externalUomCode = " ";
  private String externalTouCode = " ";
  private String externalSqiCode = " ";
  private String mcIdNumber = "";
  private String filterIfInvalidMcIdN;
 
  //Constants for determine processing method algorithm
  private static final String PROCESSING_ROLE_NODE = "processingRole"; 
  private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
  
  //Constant for Getting AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE xml tag
  private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE = "measuringComponentIdentifierType";
  private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START = "<"+AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE+">";
  private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_END = "</"+AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE+">";
  
  private static final String YES = "Yes";
  // Message Category
  public static final String MESSAGE_CATEGORY = "11801";
  // Message Numbers
  public static final String MC_IDENTIFIER_NUMBER_OR_EXTERNAL_UOM_REQUIRED = "11130";
  public static final String AMI_MCID_TYPE_IS_NOT_CONFIGURED = "11131";

  public static final String NO_PROCESSING_METHOD_FOUND_FOR_UOM = "11132";
  public static final String NO_PROCESSING_METHOD_FOUND_FOR_TOU = "11133";
  public static final String NO_PROCESSING_METHOD_FOUND_FOR_SQI = "11134";
  
  private String messageNumber = "";
  private String messageParm = "";
  
  private IntervalScalarLookup intervalScalarFlg;
  private MeasuringComponentIdentifierTypeLookup mcIdType;
  private DateTime effectiveDateTime; 
  /**
   * An item counts as filtered unless a step finds measuring components or records a message; each
   * of those sets this false.
   */
  private boolean filter = true;
  private MeasuringComponent_Id mcId = null;

  
  protected void change(DataElement item) throws ApplicationError {
    // get values from input data
    headEndSystem = item.get(STRUCTURE.HEAD_END_SYSTEM_CD);
    deviceIdStr = item.get(STRUCTURE.D1_DEVICE_ID);
    intervalScalarFlg = (IntervalScalarLookup) item.get(STRUCTURE.INTERVAL_SCALAR_FLG);
    effectiveDateTime = (DateTime) item.get(STRUCTURE.D1_DATE_TIME);
    externalUomCode = item.get(STRUCTURE.D1_UOM_CD);
    externalTouCode = item.get(STRUCTURE.D1_TOU_CD);
    externalSqiCode = item.get(STRUCTURE.D1_SQI_CD);
    mcIdNumber = item.get(STRUCTURE.MC_EXT_ID);
    filterIfInvalidMcIdN = item.get(STRUCTURE.YES_NO_LBL);

    imdFilter();
    item.put(STRUCTURE.D1_FILTERED_SW, filter);
    if (mcId == null) {
      // An empty id is written whenever no single component matched, including the multiple-match
      // case.
      item.put(STRUCTURE.MEASR_COMP_ID, "");
    } else{
      item.put(STRUCTURE.MEASR_COMP_ID, mcId.getIdValue());
    }
    
    // Category and parameter are written only together with a message number.
    if (!isBlankOrNull(messageNumber)){
      item.put(STRUCTURE.D1_MESSAGE_CAT_NBR, MESSAGE_CATEGORY);
      item.put(STRUCTURE.D1_MESSAGE_NBR, messageNumber);
      item.put(STRUCTURE.MSG_PARM_VAL, messageParm);
    }
    
    setOverrideResultForChange(item);
  }

  /**
   * Determines the measuring component for the input and whether the IMD is filtered.
   */
  private void imdFilter() {
    // - MC Number lookup
    // - Retrieve MC Identifier Type from the head end system's service provider
    // - Lookup MC by identifier number
    // - Mapping of external UOM code
    // - Lookup TOU if needed
    // - Lookup SQI if needed
    // - Retrieve MC based on UOM, TOU and SQI

    if (isBlankOrNull(mcIdNumber) && isBlankOrNull(externalUomCode)) {
      // Neither an identifier number nor an external UOM allows a lookup, so the item is passed on
      // unfiltered with a message.
      messageNumber = MC_IDENTIFIER_NUMBER_OR_EXTERNAL_UOM_REQUIRED;
      filter = false;

    } else if (!isBlankOrNull(mcIdNumber)) {
      // mc lookup
      ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(headEndSystem);
      ServiceProviderD1 srvcPrvd = srvcPrvdrId.getEntity();

      if (srvcPrvd == null) {
        // A missing service provider and a missing identifier type give the same message, with the
        // head end system as parameter.
        messageNumber = AMI_MCID_TYPE_IS_NOT_CONFIGURED;
        messageParm = headEndSystem;
        filter = false;
        return;
      }
  
      //Below call will retrieve mcIdType from the service provider's BO data area
      mcIdType = retrieveAMIMeasuringComponentIdentiferType(srvcPrvd);
  
      if (mcIdType == null) {
        messageNumber = AMI_MCID_TYPE_IS_NOT_CONFIGURED;
        messageParm = headEndSystem;
        filter = false;
        return;
      } else {
        // If mcIdType was retrieved, getMeasuringComponentUsingMcIdNumber()
        getMeasuringComponentUsingMcIdNumber();
        // No component was found by number, and the flag is "Yes" in any case. The item stays
        // filtered and the UOM route is skipped. Without "Yes" and with filter still true,
        // processing falls through to the external UOM mapping.
        if(mcId == null && filter && YES.equalsIgnoreCase(filterIfInvalidMcIdN)){ 
          filter = true;
          return;
        }        
        // Any match, single or multiple, has set filter false. Stopping here means the UOM route
        // is tried only when the number found nothing.
        if (!filter) {
          return;//NOSONAR
        }
      }
    }

    // Without an external UOM the outcome stays as the steps above left it.
    if (isBlankOrNull(externalUomCode)) {
      return;
    }

    // There is an externalUomCode
    // UOM lookup
    determineProcessingMethod(ProcessingRoleLookup.constants.UOM_MAPPING);

    // If there was a warning , skip the rest  - don't override the first warning
    if (!isBlankOrNull(messageNumber)) {
      return;
    }

    // If UOM wasn't mapped we cannot map the TOU.
    if (isBlankOrNull(uomCode)){
      return;
    }
    // There is an external TOU code
    // TOU lookup
    if (isBlankOrNull(touCode) && !isBlankOrNull(externalTouCode)) {
      determineProcessingMethod(ProcessingRoleLookup.constants.TOU_TRANSLATION);

      // If there was a warning skip the rest
      if (!isBlankOrNull(messageNumber)) {
        return;
      }
    }

    // There is an external SQI code
    // SQI lookup
    if (isBlankOrNull(sqiCode) && !isBlankOrNull(externalSqiCode)) {
      determineProcessingMethod(ProcessingRoleLookup.constants.SQI_TRANSLATION);

      // If there was a warning skip the rest
      if (!isBlankOrNull(messageNumber)) {
        return;
      }
    }
    // UOM, TOU, and SQI are all set. Now Retrieve Measuring component
    getMeasuringComponentUsingUomTouSqi();
  }

  
  /**
   * Retrieve Measuring component id based Specified MC Id Number.
   */
  protected void getMeasuringComponentUsingMcIdNumber() {
    Device_Id deviceId = new Device_Id(deviceIdStr);

    // Querying the device's effective configuration for the measuring component.
    Query<QueryResultRow> mcQuery = createQuery(" from DeviceConfiguration dc " + " , MeasuringComponent mc, MeasuringComponentType mct, MeasuringComponentIdentifier mci"
        + " where "
        + "    dc.device = :inputDeviceId "
        + "    and mc.deviceConfigurationId = dc.id "
        + "    and mct.id = mc.measuringComponentType.id "
        + "    and mct.intervalScalar = :intervalScalarFlag "
        + "    and mci.id.measuringComponent.id = mc.id "
        + "    and mci.id.measuringComponentIdentifierType = :mcIdType "
        + "    and mci.idValue = :mcIdNumber "
        + "    and dc.effectiveDateTime = some( "
        + "    select max(dc2.effectiveDateTime) " + "       from DeviceConfiguration dc2 " + "       where dc2.device = dc.device "
        + "       and dc2.effectiveDateTime <= :referenceDateTime " + "       ) ", getClass().getName());

    // The subquery keeps only the device configuration with the latest effective date time not
    // after effectiveDateTime. Only measuring components of that configuration whose type has the
    // given interval/scalar flag qualify.
    mcQuery.bindId("inputDeviceId", deviceId);
    mcQuery.bindLookup("intervalScalarFlag", intervalScalarFlg);
    mcQuery.bindLookup("mcIdType",mcIdType);
    // The identifier number is trimmed before binding; the stored value is compared as is.
    mcQuery.bindStringProperty("mcIdNumber", MeasuringComponentIdentifier.properties.idValue, mcIdNumber.trim());
    mcQuery.bindDateTime("referenceDateTime", effectiveDateTime);
    mcQuery.addResult("mcId", "mc.id");
    mcQuery.addResult("idType", "mci.id.measuringComponentIdentifierType");

    List<QueryResultRow> mcRows = mcQuery.list();

    if (mcRows.isEmpty()) { // No measuring component found for this query
      return;
    } else if (mcRows.size() == 1) { // Response was found for this query, Good
      mcId = (MeasuringComponent_Id) mcRows.get(0).getId("mcId", MeasuringComponent.class);
      filter = false;
    } else if (mcRows.size() > 1) {
      // Multiple measuring components found: no MC ID is returned
      filter = false;
    }
  }

  /**
   * Retrieve Measuring component id based in uom, tou and sqi.
   */
  protected void getMeasuringComponentUsingUomTouSqi() {
    Device_Id deviceId = new Device_Id(deviceIdStr);

    // A blank tou or sqi is bound as a single space rather than an empty value.
    if (isBlankOrNull(touCode)) {
      touCode = " ";
    }

    if (isBlankOrNull(sqiCode)) {
      sqiCode = " ";
    }

    // Querying the device's effective configuration for the measuring component.
    Query<QueryResultRow> mcQuery = createQuery(" from DeviceConfiguration dc "
        + " , MeasuringComponent mc, MeasuringComponentType mct, MeasuringComponentTypeValueIdentifier mci "
        + " where "
        + "    dc.device = :inputDeviceId "
        + "    and mc.deviceConfigurationId = dc.id "
        + "    and mct.id = mc.measuringComponentType.id "
        + "    and mct.intervalScalar = :intervalScalarFlag "
        + "    and mci.id.measuringComponentType = mc.measuringComponentType.id "
        + "    and mci.id.valueIdentifierType = 'D1MS' "
        + "    and dc.effectiveDateTime = some( "
        + "    select max(dc2.effectiveDateTime) " + "       from DeviceConfiguration dc2 " + "       where dc2.device = dc.device "
        + "       and dc2.effectiveDateTime <= :referenceDateTime " + "       ) " + "    and mci.unitOfMeasureId = :uom "
        + "    and mci.timeOfUseId = :tou " + "    and mci.serviceQuantityIdentifierId = :sqi ", getClass().getName());

    mcQuery.bindId("inputDeviceId", deviceId);
    mcQuery.bindLookup("intervalScalarFlag", intervalScalarFlg);
    mcQuery.bindDateTime("referenceDateTime", effectiveDateTime);
    mcQuery.bindId("uom", new UnitOfMeasureD1_Id(uomCode));
    mcQuery.bindId("tou", new TimeOfUseD1_Id(touCode));
    mcQuery.bindId("sqi", new ServiceQuantityIdentifierD1_Id(sqiCode));
    mcQuery.addResult("mcId", "mc.id");
    mcQuery.addResult("mcDeviceConfigID", "mc.deviceConfigurationId");

    List<QueryResultRow> mcRows = mcQuery.list();

    if (mcRows.isEmpty()) { // No measuring component found for this query
      return;
    } else if (mcRows.size() == 1) { // Response was found for this query, Good
      mcId = (MeasuringComponent_Id) mcRows.get(0).getId("mcId", MeasuringComponent.class);
      filter = false;
    } else if (mcRows.size() > 1) {
      // Multiple measuring components found: no MC ID is returned
      filter = false;
    }
  }

  private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg,
      ProcessingMethod processingMethod) {
    // The processing method BO is read keyed by processing role and the trimmed service provider
    // code.
    BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
    processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
    processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
    processingMethodBoInstance = (BusinessObjectInstance) BusinessObjectDispatcher.read(processingMethodBoInstance);

    return processingMethodBoInstance;
  }

  /**
   * Determines the processing method for the given role and maps the external uom, tou or sqi code
   * through the lookup business object it returns.
   */
  protected void determineProcessingMethod(ProcessingRoleLookup lookup) {
    ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(headEndSystem);
    DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;

    ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, lookup);
    if (isNull(processingMethodId)) {
      determineProcessingMethodError(lookup);
      return;
    }
    ProcessingMethod processingMethod = processingMethodId.getEntity();

    // A processing method that cannot be read for this service provider and role is reported like
    // a missing one.
    if (isNull(processingMethod)) {
      determineProcessingMethodError(lookup);
      return;
    }

    DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
    detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
    BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, lookup, processingMethod);
    detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

    detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);

    // When the algorithm returns no business object, the role-specific "no processing method"
    // message is recorded.
    BusinessObject boCode = detProcMethodOutput.getBusinessObject();
    if (notNull(boCode)) {// we got business object, proceed with lookup
      BusinessObjectInstance boInstance = BusinessObjectInstance.create(boCode.getId().getTrimmedValue());
      boInstance.set("bo", boCode.getId().getTrimmedValue());
      // Handle each case separately
      if (lookup == ProcessingRoleLookup.constants.UOM_MAPPING) {
        boInstance.set("lookupValue", externalUomCode);
        boInstance = (BusinessObjectInstance) BusinessObjectDispatcher.read(boInstance, true);
        // Results are applied only when lookupUsage is "F1AC". Otherwise the codes stay blank and
        // no message is set, so the item stays filtered at the blank uomCode check.
        if (notNull(boInstance) && (boInstance.getXMLString("lookupUsage").equals("F1AC"))) {
          uomCode = boInstance.getXMLString("uom");
          touCode = boInstance.getXMLString("tou");
          sqiCode = boInstance.getXMLString("sqi");
        }
      } else if (lookup == ProcessingRoleLookup.constants.TOU_TRANSLATION) {
        boInstance.set("lookupValue", externalTouCode);
        boInstance = (BusinessObjectInstance) BusinessObjectDispatcher.read(boInstance, true);
        if (notNull(boInstance) && (boInstance.getXMLString("lookupUsage").equals("F1AC"))) {
          touCode = boInstance.getXMLString("tou").trim();
        }
      } else if (lookup == ProcessingRoleLookup.constants.SQI_TRANSLATION) {
        boInstance.set("lookupValue", externalSqiCode);
        boInstance = (BusinessObjectInstance) BusinessObjectDispatcher.read(boInstance, true);
        if (notNull(boInstance) && (boInstance.getXMLString("lookupUsage").equals("F1AC"))) {
          sqiCode = boInstance.getXMLString("sqi").trim();// to remove empty spaces if any
        }
      }
    } else {
      determineProcessingMethodError(lookup);
    }
  }

  /**
   * Sets the "no processing method found" message for the given processing role.
   * @param lookup processing role
   */
  protected void determineProcessingMethodError(ProcessingRoleLookup lookup) {
    // Each known role sets its message and clears filter. Any other role leaves all state
    // unchanged.
    if (lookup == ProcessingRoleLookup.constants.UOM_MAPPING) {
      messageNumber = NO_PROCESSING_METHOD_FOUND_FOR_UOM;
      messageParm = headEndSystem;
      filter = false;
    } else if (lookup == ProcessingRoleLookup.constants.TOU_TRANSLATION) {
      messageNumber = NO_PROCESSING_METHOD_FOUND_FOR_TOU;
      messageParm = headEndSystem;
      filter = false;
    } else if (lookup == ProcessingRoleLookup.constants.SQI_TRANSLATION) {
      messageNumber = NO_PROCESSING_METHOD_FOUND_FOR_SQI;
      messageParm = headEndSystem;
      filter = false;
    }
  }
  
  /**
   * @param srvcPrvd service provider
   * @return AMI measuring component identifier type
   */
  private MeasuringComponentIdentifierTypeLookup retrieveAMIMeasuringComponentIdentiferType(ServiceProviderD1 srvcPrvd) {

    MeasuringComponentIdentifierTypeLookup amiMCIdntfrTypeLookup = null;
    // Only read the data area when the service provider's BO schema has the "measuringComponentIdentifierType" field
    BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId().getIdValue());

    // The data area is read only when the service provider's BO schema declares the identifier
    // type field.
    if (notNull(boInfo) && notNull(boInfo.getSchemaMD().getFieldNamed(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE))) {
      String serviceProviderBODataArea = srvcPrvd.getBusinessObjectDataArea();
      if (notBlank(serviceProviderBODataArea) && (serviceProviderBODataArea.contains(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START) 
            && serviceProviderBODataArea.contains(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_END))){
        
        // Takes the text between the first start tag and the first end tag. For example, a data
        // area holding "<measuringComponentIdentifierType>X</measuringComponentIdentifierType>"
        // yields "X".
        amiMCIdntfrTypeLookup = (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class,
            serviceProviderBODataArea.substring(serviceProviderBODataArea.indexOf(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START)
                + AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START.length(),
                serviceProviderBODataArea.indexOf(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_END)));
      }
    }

    return amiMCIdntfrTypeLookup;
  }
}
