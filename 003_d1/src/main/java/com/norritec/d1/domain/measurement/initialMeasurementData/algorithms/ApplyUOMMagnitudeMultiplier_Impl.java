/*
 * Scales the quantities in an initial measurement data record's pre-VEE XML by a magnitude
 * multiplier looked up for the record's external unit of measure. invoke runs a fixed sequence:
 * read the record and its service page, resolve a service provider and device, find the
 * UOM-mapping business object through the provider's processing method, read the multiplier from
 * an extended lookup value keyed by the external UOM, then multiply stQty, enQty and each q and
 * save the page. The steps share state through instance fields, and the isExit flag lets any step
 * stop the rest. Device resolution depends on the provider's device identifier type and matching
 * settings.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DeviceCategoryLookup;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.DeviceToServiceProviderMatchingLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Runs as an enter-status algorithm: the business object and its key arrive through the setters
 * before invoke, and it names no next status itself.
 */
public class ApplyUOMMagnitudeMultiplier_Impl extends ApplyUOMMagnitudeMultiplier_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Variables
     */
    
	private static final String ROOT_END = "</root>";
	/**
	 * Data area text is wrapped in ROOT and ROOT_END before parsing, so text with several
	 * top-level elements still parses as one dom4j document with a single root.
	 */
	private static final String ROOT ="<root>";
	private final static Logger logger = LoggerFactory.getLogger(ApplyUOMMagnitudeMultiplier_Impl.class);
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String MSRMT_GROUP = "msrs";
	private static final String MSRMT_GROUP_Q = "q";
	/**
	 * Key field read from the business object key; the same value loads the entity and goes into
	 * the service page header.
	 */
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String DVC_MO = "D1-DEVICE";
	private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE = "deviceIdentifierType";
	private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE_START = "<deviceIdentifierType>";
	private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE_END = "</deviceIdentifierType>";
	private static final String DEVICE_TO_SPR_MATCHING = "deviceToServiceProviderMatching";
	private static final String DEVICE_TO_SPR_MATCHING_NODE_START = "<deviceToServiceProviderMatching>";
	private static final String DEVICE_TO_SPR_MATCHING_NODE_END = "</deviceToServiceProviderMatching>";
	/**
	 * preVEEGroup and the element fields below are live nodes of the parsed pre-VEE document, so
	 * setText on them changes the tree that preVEEGroup.asXML() later serializes.
	 */
	private Element preVEEGroup = null; 
	private Element preVEEMsrmtGroup = null;
	private List<Element> preVEEMsrmtList = null;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private boolean isSrvcPrvdFound = false;
	
	
    private String strServiceProviderExternalId = null;
    /**
     * Service provider id chosen in determineAndSetServiceProvider; blank means none has been
     * picked, which is what validateServiceProviderFields tests.
     */
    private String strSrvcPrvd = null;
    /**
     * Resolved device id; passed as the D1-DEVICE related object when the processing method is
     * determined, and may be empty when no device matched.
     */
    private String strDvcId = null;
	private String strDvcIdN = null;
	private String strExternalUOM = null;
	private String strEnQty = null;
	private String strStQty = null;
	/**
	 * Multiplier text cut from the extended lookup value; it is assigned just before
	 * getMagnitudeMultiplier clears isExit.
	 */
	private String strMagMult = null;
	private InitialMeasurementData imd;
	/**
	 * Holds ServiceProviderD1_Id values returned by the provider search; the raw type means each
	 * element is cast where it is read.
	 */
	private List srvcPrvdIdList; 
	
	 /**
     * DOM4J Prevee XML Data elements
     */
	private Element serviceProviderExternalIdElement = null;
	private Element dvcIdNElement = null;
	private Element externalUOMElement = null;
	private Element enQtyElement = null;
	private Element stQtyElement = null;
	
	Document imdBODataAreaDocument;
	/**
	 * Service page read for the record in readIMDBOAndInstanceDetails and written back, with the
	 * updated pre-VEE area, in convertIntervalsUsingMagnitudeMultiplier, so the read must come
	 * first.
	 */
	private PageBody result;
	/**
	 * Counts calls to checkForServiceProviderOnDevice over the life of this instance; that method
	 * compares it with the identifier list size.
	 */
	private int count = 0;
    /*
     * Boolean variables
     */
   
    private boolean isExit = false;

	/**
	 * Returns null; with the next two overrides returning null and getUseDefaultNextStatus
	 * returning false, this algorithm supplies no next status, condition or reason.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		
		return null;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		
		return false;
	}

	/**
	 * Stored for invoke, which does nothing unless both the business object and its key have been
	 * set.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;		
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;		
	}

	@Override
	public void invoke() {
		
		// The non-short-circuit | evaluates both null checks; either null ends the algorithm with
		// no change.
		if(inputBusinessObject == null | inputBusinessObjectKey == null)
		{
			return;
		}		
		// Read the IMD object prevee and the parent object for required values
		readIMDBOAndInstanceDetails();
		// no PreVEE data, external UOM or service provider external id
		if(isExit)
		{
			return;
		}
		// Determine and Set the Service Provider
		if(!determineAndSetServiceProvider())
		{
			// Without a provider there is no processing method and so no multiplier; this happens
			// when the instance data has no serviceProviderExternalId element or the search finds
			// no provider.
			return;
		}
		// Look up the magnitude multiplier for the external UOM
		getMagnitudeMultiplier();
		
		// isExit is false here only if getMagnitudeMultiplier reached the line that assigns
		// strMagMult, so conversion always has multiplier text.
		if(isExit)
		{
			return;
		}
		
		convertIntervalsUsingMagnitudeMultiplier();
						
	}
 

	/**
     * Read only the required IMD fields like dvcIdN, externalUOM and the quantities from the prevee
     * and the service provider external id from the parent object
     */

	private void readIMDBOAndInstanceDetails() {		
		// read pre vee data
	
				
		this.imd = (InitialMeasurementData) new InitialMeasurementData_Id(this.inputBusinessObjectKey
                .getString(ApplyUOMMagnitudeMultiplier_Impl.INITIAL_MSRMT_DATA_ID)).getEntity();	
		
		// The service page is read before any XML is parsed, so result holds the record's current
		// page for the later change call even though later steps may still set isExit.
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,this.inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID));
		
		result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
				    		
		 try 
		 {			 
            // The preVEE element is expected directly under the added root; the device number, UOM
            // and quantities are all read from below it.
            Document preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getPreVeeBOData() + ROOT_END);
            this.preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
            
            this.dvcIdNElement = preVEEGroup.element("dvcIdN");
            if (!isNull(dvcIdNElement ))
            {
            	this.strDvcIdN = this.dvcIdNElement.getText();
            }
            
            this.externalUOMElement = preVEEGroup.element("externalUOM");
            if (!isNull(externalUOMElement ))
            {
            	this.strExternalUOM = this.externalUOMElement.getText();
            }                 
            //if external UOM is not null then only continue.
            if(isBlankOrNull(this.strExternalUOM))
            {
            	// A blank or missing external UOM ends the algorithm, since the extended lookup
            	// value holding the multiplier is keyed by that UOM.
            	this.isExit = true;
            	return;
            }
            // Only element references are kept here; their text is read and replaced during
            // conversion, once the multiplier is known.
            this.stQtyElement = preVEEGroup.element("stQty");
            this.enQtyElement = preVEEGroup.element("enQty");
            this.preVEEMsrmtGroup = preVEEGroup.element(MSRMT_GROUP);
            
            if(!isNull(preVEEMsrmtGroup))
            {
	            // Every child of msrs is kept; conversion later scales the q child of each one
	            // that has it.
	            this.preVEEMsrmtList = preVEEMsrmtGroup.elements();
            }               
            
	    } catch (DocumentException e1) 
	    {
		   if (logger.isDebugEnabled()) 
		   {
			   logger.debug("Error reading PreVEE Document");
	       }
		   // A parse failure in the pre-VEE area stops the algorithm before the instance data area
		   // is read.
		   this.isExit = true;
		   return;
	    }
	
	    // read instance data
	    try
	    {
	    	// The instance data area is parsed separately, with the same root wrapping, only to
	    	// obtain the service provider external id.
	    	imdBODataAreaDocument = Dom4JHelper.parseText(ROOT + imd.getImdDataArea()+ROOT_END);
	        this.serviceProviderExternalIdElement = imdBODataAreaDocument.getRootElement().element("serviceProviderExternalId");	        
	        
	        if(isNull(serviceProviderExternalIdElement))
	        {
	        	// A missing serviceProviderExternalId element returns without setting isExit;
	        	// invoke goes on, but determineAndSetServiceProvider then has no external id and
	        	// returns false.
	        	return;
	        }
	        this.strServiceProviderExternalId = serviceProviderExternalIdElement.getText();
	        if(isBlankOrNull(strServiceProviderExternalId))
	        {
	        	// An element that is present but blank sets isExit, so the provider step is never
	        	// reached.
	        	this.isExit = true;
	        	return;
	        }	        
	    } 
	    catch (DocumentException e) 
	    {
	    		// A parse failure of the instance data area also sets isExit.
	    		this.isExit = true;
	    		   if (logger.isDebugEnabled()) 
	    		   {
	    			   logger.debug("Error reading PreVEE Document");
	    		   }	    		
	    }
	}

	/**
     * Determine Service Provider
     */
	private boolean determineAndSetServiceProvider()
	{
		// A provider id already held in strSrvcPrvd is reused and no search is run.
		isSrvcPrvdFound = validateServiceProviderFields();
		if(isSrvcPrvdFound)
		{
			return true;
		}
		
		srvcPrvdIdList = new ArrayList<ServiceProviderD1_Id>();
		if (!isBlankOrNull(this.strServiceProviderExternalId))
        {
			isSrvcPrvdFound = false;
			srvcPrvdIdList = searchForServiceProviders(this.strServiceProviderExternalId);
			// With exactly one match that provider is taken, and strSrvcPrvd is set even if
			// retrieveDeviceId returns an empty device id.
			if (srvcPrvdIdList.size() == 1)
			{
				isSrvcPrvdFound = true;					
				ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id)srvcPrvdIdList.get(0);
				ServiceProviderD1 srvcPrvd = (ServiceProviderD1)srvcPrvdId.getEntity();
				this.strDvcId = retrieveDeviceId(this.strDvcIdN,srvcPrvd);
				this.strSrvcPrvd = srvcPrvdId.getIdValue();				
			}
			else if (srvcPrvdIdList.size() > 1)
			{
				// With several matches, processServiceProviderList chooses among them by whether a
				// device can be resolved for each.
				isSrvcPrvdFound = true;
				//Service Provider Search Results are more than One.
				processServiceProviderList();
			}
        }
		return isSrvcPrvdFound;
	}

	/**
	 * True exactly when strSrvcPrvd is non-blank; the two tests are complementary, so the second
	 * one decides the result.
	 */
	private boolean validateServiceProviderFields() {
		boolean isServiceProviderFound = false;
        if (isBlankOrNull(this.strSrvcPrvd))
        {
        	isServiceProviderFound = false;        	
        }
		if (!isBlankOrNull(this.strSrvcPrvd))
		{
			isServiceProviderFound = true;
		}
		
		return isServiceProviderFound;
	}
	
    /**
     * Returns a list of the service providers that have the specified external reference.
     */
	private List searchForServiceProviders(String srvcPrvdExtRefId) {
		
		// Query on the provider's sprExtRefId with a bound parameter; each row yields the
		// provider's id, so callers cast the elements to ServiceProviderD1_Id.
		Query querySrvcPrvd = createQuery("from ServiceProviderD1 srvcPrvd where srvcPrvd.sprExtRefId=:srvcPrvdExtRefId");
		querySrvcPrvd.bindStringProperty("srvcPrvdExtRefId", ServiceProviderD1.properties.sprExtRefId , srvcPrvdExtRefId);
		querySrvcPrvd.addResult("ServiceProviderD1_Id", "srvcPrvd.id");  
        return querySrvcPrvd.list();		
	}
	
	/**
     * Process the List of Service Provider and find the service provider details
     */
	private void processServiceProviderList() {
		// Providers are tried in query order and the first whose retrieveDeviceId result is
		// non-blank wins, setting both strDvcId and strSrvcPrvd; if none yields a device neither
		// field changes.
		Iterator iter = srvcPrvdIdList.iterator();
		while (iter.hasNext()) 
		{
				ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id) iter.next();
				ServiceProviderD1 srvcPrvdFromList = (ServiceProviderD1) srvcPrvdId.getEntity();
				String strDvcIdFromList = retrieveDeviceId(this.strDvcIdN,srvcPrvdFromList);
				if(!isBlankOrNull(strDvcIdFromList))
				{
					this.strDvcId = strDvcIdFromList;
					this.strSrvcPrvd = srvcPrvdId.getIdValue();	
					break;
				}								
		}		
	}	
		
    private void getMagnitudeMultiplier() {
    	
    	// isExit is set up front and cleared only once multiplier text is found, so every early
    	// return below stops invoke before conversion.
    	this.isExit = true;
		String strUomMappingBO ="";
		// The UOM-mapping business object code is the one the processing method determines for the
		// chosen provider and the processing role given by getProcessingRole().
		strUomMappingBO = getDetermineServiceProvidersAndMethodsBOCode(this.strSrvcPrvd, (ProcessingRoleLookup) LookupHelper.getLookupInstance(ProcessingRoleLookup.class, getProcessingRole()));
		if(notBlank(strUomMappingBO))
		{
			BusinessObject_Id object_Id = new BusinessObject_Id(strUomMappingBO);
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strUomMappingBO);
			// The extended lookup value is keyed by the mapping business object and the external
			// UOM text taken from the pre-VEE data.
			ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(object_Id, this.strExternalUOM);
			String strExtBODataArea ="";
			// getMagnitudeMultiplierXPath() serves both as a schema field name and as a tag name,
			// so the lookup finds text only when that value appears literally as a tag in the
			// stored data area.
			String strMagMultNodeStart = "<" + (getMagnitudeMultiplierXPath()) + ">";
			String strMagMultNodeEnd = "</" + (getMagnitudeMultiplierXPath()) + ">";
			// If the mapping business object's schema has no field by that name, the method
			// returns with isExit still set.
			if (!notNull(boInfo.getSchemaMD().getFieldNamed(getMagnitudeMultiplierXPath()))){
			return;
			}
			 ExtendedLookupValue elv = extendedLookupValue_Id.getEntity();
			 if (!notNull(elv)){
			 return;
			 }
			 strExtBODataArea = elv.getBusinessObjectDataArea();
			// The text between the first opening tag and the first closing tag is taken as-is; for
			// a tag name m and a data area of <m>1000</m>, strMagMult becomes 1000.
			if (notBlank(strExtBODataArea) && strExtBODataArea.contains(strMagMultNodeStart)
							 && strExtBODataArea.contains(strMagMultNodeEnd)){
				strMagMult = strExtBODataArea.substring(strExtBODataArea.indexOf(strMagMultNodeStart)
					         + strMagMultNodeStart.length(), strExtBODataArea.indexOf(strMagMultNodeEnd));
				isExit = false;
			}	
			
		}			
		
	}
    
    /**
     * This method convert the spl intervals using magnitude multiplier
     */
	private void convertIntervalsUsingMagnitudeMultiplier() {
		
		Element QuantityElement = null;
		// strMagMult must be numeric text; the ICU BigDecimal string constructor throws
		// NumberFormatException for anything else.
		BigDecimal multiplier = new BigDecimal(strMagMult);
		
		// A multiplier of 0 or 1 leaves the page untouched and nothing is saved; the test compares
		// by value, so 1.000 also counts as one.
		if( multiplier.compareTo(BigDecimal.ZERO) == 0 | multiplier.compareTo(BigDecimal.ONE) == 0)
		{
			return;
		}
		else
		{
		  // Updating the Page Body with stQty, enQty, and q elements multiplied by the magnitude multiplier. 
			if(!isNull(stQtyElement))
			{
				this.strStQty = stQtyElement.getText();
				if(!isBlankOrNull(strStQty))
				{
					// The product is written back as its string form; for stQty 2.5 and a
					// multiplier of 1000 the text becomes 2500.0, because a plain ICU product
					// carries the sum of the operands' scales.
					BigDecimal quantity = new BigDecimal(strStQty);
					quantity = quantity.multiply(multiplier);
					quantity.setScale(6, BigDecimal.ROUND_UP);
					String strNewQuantity = quantity.toString();
					stQtyElement.setText(strNewQuantity) ;
				}
			}
			
			if(!isNull(enQtyElement))
			{
				this.strEnQty = enQtyElement.getText();
				if(!isBlankOrNull(strEnQty))
				{
					BigDecimal quantity = new BigDecimal(strEnQty);
					quantity = quantity.multiply(multiplier);
					quantity.setScale(6, BigDecimal.ROUND_UP);
					String strNewQuantity = quantity.toString();
					enQtyElement.setText(strNewQuantity) ;
				}
			}
			// Each measurement child's q is scaled the same way; children with no q or a blank q
			// are left as they are.
			if(!isNull(preVEEMsrmtList))
			{
				Element msrmtListNode;
				Iterator<Element> mlListItr = preVEEMsrmtList.iterator();
				while (mlListItr.hasNext())
				{
					msrmtListNode = mlListItr.next();
					
					QuantityElement = msrmtListNode.element(MSRMT_GROUP_Q);
					if(!isNull(QuantityElement))
					{
						String strQuantity = QuantityElement.getText();
						if(!isBlankOrNull(strQuantity))
						{
							BigDecimal quantity = new BigDecimal(strQuantity);
							quantity = quantity.multiply(multiplier);
							quantity.setScale(6, BigDecimal.ROUND_UP);
							String strNewQuantity = quantity.toString();
							QuantityElement.setText(strNewQuantity) ;
						}
					}
				}
			}
			// Only the preVEE element is serialized, with the edits made through the live element
			// references above, and it replaces the page's pre-VEE data area before the page is
			// saved under internal security.
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, preVEEGroup.asXML());
			ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
		
	}	

	/**
	 * Returns the deviceIdentifierType value cut from the text between its tags in the provider's
	 * data area, but only if the provider's business object schema declares that field; otherwise,
	 * or when the tags are absent, it returns null.
	 */
	private Lookup getAMIDeviceIdentifierType(ServiceProviderD1 srvcPrvd)
	{
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId().getIdValue());
		Lookup amiDvcIdntTypeLookup = null;
		if (!notNull(boInfo) || !notNull(boInfo.getSchemaMD().getFieldNamed(AMI_DEVICE_IDENTIFIER_TYPE_NODE))){
		return amiDvcIdntTypeLookup;
		}
		String serviceProviderBODataArea = srvcPrvd.getBusinessObjectDataArea();
		 if (notBlank(serviceProviderBODataArea) && serviceProviderBODataArea.contains(AMI_DEVICE_IDENTIFIER_TYPE_NODE_START)
				 && serviceProviderBODataArea.contains(AMI_DEVICE_IDENTIFIER_TYPE_NODE_END)){
			 amiDvcIdntTypeLookup = LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
			 serviceProviderBODataArea.substring(serviceProviderBODataArea.indexOf(AMI_DEVICE_IDENTIFIER_TYPE_NODE_START)
			 + AMI_DEVICE_IDENTIFIER_TYPE_NODE_START.length(), serviceProviderBODataArea.indexOf(AMI_DEVICE_IDENTIFIER_TYPE_NODE_END)));
		}
		return amiDvcIdntTypeLookup;
	}
	
	/**
	 * Same tag-cutting approach for deviceToServiceProviderMatching, giving null when the
	 * provider's schema lacks the field or the tags are absent.
	 */
	private DeviceToServiceProviderMatchingLookup getDeviceToServiceProviderMatchingLookup(ServiceProviderD1 srvcPrvd)
	{
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId().getIdValue());
		DeviceToServiceProviderMatchingLookup deviceToServiceProviderMatchingLookup = null;
		if (!notNull(boInfo)
				|| !notNull(boInfo.getSchemaMD().getFieldNamed(DEVICE_TO_SPR_MATCHING)))
			return deviceToServiceProviderMatchingLookup;
		String serviceProviderBODataArea = srvcPrvd.getBusinessObjectDataArea();
		if (notBlank(serviceProviderBODataArea) && serviceProviderBODataArea.contains(DEVICE_TO_SPR_MATCHING_NODE_START)
				&& serviceProviderBODataArea.contains(DEVICE_TO_SPR_MATCHING_NODE_END)) {
			deviceToServiceProviderMatchingLookup = (DeviceToServiceProviderMatchingLookup) LookupHelper
					.getLookupInstance(DeviceToServiceProviderMatchingLookup.class,
							serviceProviderBODataArea.substring(
									serviceProviderBODataArea.indexOf(DEVICE_TO_SPR_MATCHING_NODE_START)
											+ DEVICE_TO_SPR_MATCHING_NODE_START.length(),
									serviceProviderBODataArea.indexOf(DEVICE_TO_SPR_MATCHING_NODE_END)));
		}
		return deviceToServiceProviderMatchingLookup;
	}

	/**
	 * The category comes from the device business object's option, not from the device record; it
	 * is compared as text with the SMART and AMR constants, which +"" turns into strings.
	 */
	private boolean isSmartOrAMRMeter(Device deviceEntity)
	{		
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(deviceEntity.getBusinessObject().getId().getIdValue());
			String deviceType = boInfo.getOption(BusinessObjectOptionLookup.constants.DEVICE_CATEGORY);		
			if (notNull(deviceType) && (deviceType.equals(DeviceCategoryLookup.constants.SMART+"") || deviceType.equals(DeviceCategoryLookup.constants.AMR+"")))
			{
				return true;
			}
			return false;
	} 
	
	/**
	 * Returns the device id when the device's own service provider matches srvcPrvd; when the
	 * device has no provider, its device type's provider is compared instead, and any other
	 * outcome yields an empty string.
	 */
	private String checkForServiceProviderOnDevice(Device deviceEntity, Device_Id deviceId, ServiceProviderD1 srvcPrvd, int size)
	{
		count++;
		if(notNull(deviceEntity.getServiceProviderId()))
		{
			
			if(deviceEntity.getServiceProviderId().getIdValue().equals(srvcPrvd.getId().getIdValue()))	
			{
				return deviceId.getIdValue();												
			}
			else if(count == size)
			{
				return "";			
			}				
		}
		else
		{
				//Find Device Type 
				DeviceType_Id deviceTypeId = deviceEntity.getDeviceType().getId();								
				DeviceType deviceTypeEntity = deviceTypeId.getEntity();
				if(notNull(deviceTypeEntity) && notNull(deviceTypeEntity.getServiceProviderId()))
				{
					//Check Device Type Service Provider. 
					
					if (deviceTypeEntity.getServiceProviderId().getIdValue().equals
							(srvcPrvd.getId().getIdValue()))
					{
						return deviceId.getIdValue();											
					}
					else if(count == size)
					{
						return "";			
					}						
				}				
		}
		return "";			
	}
	
	@Override
	public String retrieveDeviceId(String strDvcIdNumber,	ServiceProviderD1 srvcPrvd) 
	{
		String strDeviceId = "";
		String firstManualDeviceId = "";
		// When the provider declares no device identifier type, the number is treated as a device
		// id and returned only if that Device exists; otherwise an empty string is returned.
		Lookup amiDvcIdntTypeLookup = getAMIDeviceIdentifierType(srvcPrvd);
		if (!notNull(amiDvcIdntTypeLookup))
		{
			Device_Id deviceId = new Device_Id(strDvcIdNumber);
			if (notNull(deviceId) && notNull(deviceId.getEntity()))
			{
				return strDvcIdNumber;
			}			
			return strDeviceId;
		}
		// The matching setting is read once per call and applies to every identifier found below.
		DeviceToServiceProviderMatchingLookup serviceProviderMatchingLookup = getDeviceToServiceProviderMatchingLookup(srvcPrvd);
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceIdentifier dvcIdentifier  ");
		queryString.append(" where dvcIdentifier.id.deviceIdentifierType=:dvcIdentifierType ");
		queryString.append(" and dvcIdentifier.idValue =:dvcIdentifierNumber");

		Query<QueryResultRow> queryDvcId = createQuery(queryString.toString());
		queryDvcId.bindLookup("dvcIdentifierType", amiDvcIdntTypeLookup);
		// Binds the field strDvcIdN rather than the parameter; the calls in this class pass that
		// same field as strDvcIdNumber.
		queryDvcId.bindStringProperty("dvcIdentifierNumber", DeviceIdentifier.properties.idValue, strDvcIdN);
		// Each result row is the identifier's id, which the loop casts to DeviceIdentifier_Id.
		queryDvcId.addResult("dvcIdentifier.id", "dvcIdentifier.id");
		List<QueryResultRow> dvcIdentifierList = queryDvcId.list();		
		Iterator<QueryResultRow> iter = dvcIdentifierList.iterator();		
		while (iter.hasNext()) 
		{
			DeviceIdentifier_Id dvcIdentifierId = (DeviceIdentifier_Id) iter.next();
			if (notNull(dvcIdentifierId)) 
			{
				Device_Id deviceId = dvcIdentifierId.getDeviceId();
				Device deviceEntity = deviceId.getEntity();
				if (notNull(deviceEntity)) 
				{
					// Precedence per identifier, in query order: a provider that allows loading to
					// any device takes the first existing device; a smart or AMR device is taken
					// only when its provider, or its device type's, matches; any other device is
					// kept as the first manual fallback.
					if (notNull(serviceProviderMatchingLookup) 
							&& serviceProviderMatchingLookup
							.isAllowLoadingToAnyDevice()) 
					{						
						return deviceId.getIdValue();
					}
					 else if (isSmartOrAMRMeter(deviceEntity)) 
					 {						
							strDeviceId = checkForServiceProviderOnDevice(deviceEntity, deviceId , srvcPrvd, dvcIdentifierList.size());				
							if(notBlank(strDeviceId))
							{	
									return strDeviceId;
							}					
					}
					 else if(!notBlank(firstManualDeviceId))
					 {
						 firstManualDeviceId = deviceId.getIdValue();
					 }
				}
			}			
		}
		// The manual fallback is used only when no smart or AMR device matched; strDeviceId is
		// empty at this point, since any non-blank result returned inside the loop.
		if(notBlank(firstManualDeviceId))
		{
			return firstManualDeviceId;
		}
		return strDeviceId;
	}
	
	/**
	 * Builds an instance of the processing method's business object keyed by processing role and
	 * the trimmed provider id, then reads it so the stored data fills the instance.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId,
			ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
				.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, ((ServiceProviderD1_Id) srvcPrvdrId).getTrimmedValue());
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		return processingMethodBoInstance;
	}
	
	/**
	 * Returns the business object code chosen by the processing method for this provider and role,
	 * or an empty string when the method is missing, inactive, or yields no business object.
	 */
	private String getDetermineServiceProvidersAndMethodsBOCode(String srvcPrvdrStr, ProcessingRoleLookup procRoleFlg) {
		ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(srvcPrvdrStr);
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (!notNull(processingMethodId)) {
			return "";
		}
		ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId.getEntity();
		if (notNull(processingMethod) && !processingMethod.getProcessingMethodStatus().isInactive()) {
			DetermineProcessingMethodAlgorithmInputData detProcMethodInput = 
				DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
			detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
			BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg,
					processingMethod);
			detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
			List<RelatedObjectData> relObjectsList = new ArrayList<>();
			RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
			// The resolved device goes in as the single related object, with maintenance object
			// D1-DEVICE and strDvcId as its first key value.
			relObject.setMo((new MaintenanceObject_Id(DVC_MO)).getEntity());
			relObject.setPk1Value(strDvcId);
			relObjectsList.add(relObject);
			detProcMethodInput.setRelatedObjects(relObjectsList);
			DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod
					.determineProcessingMethod(detProcMethodInput);
			if (!notNull(detProcMethodOutput) || !notNull(detProcMethodOutput.getBusinessObject())) {
				return "";
			}
			// The trimmed id is the code getMagnitudeMultiplier uses both for the schema info and
			// for the extended lookup value key.
			return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();
		} else {
			return "";
		}
	}

}
