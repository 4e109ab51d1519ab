/*
 * Picks the business object, outbound message type and request and response mapping algorithms for
 * an outbound communication, with overrides chosen by measuring component type. invoke reads the
 * input set by setDetermineProcessingMethodAlgorithmInputData and finds the measuring component
 * among the related objects to learn its type. setOutputValues then writes the defaults from the
 * processing business object and replaces them with the first override row whose type matches.
 * Each write goes through setOutputParameters, which builds a fresh output object, so the last
 * call decides the result. The result is kept in instance fields, so the getter must be called
 * after invoke.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.Iterator;
import java.util.List;

/**
 * @algorithm Communications Outbound Differs By Measuringcomponent Type
 */

public class OutboundCommDiffersByMCTypeAlgComp_Impl extends OutboundCommDiffersByMCTypeAlgComp_Gen implements DetermineProcessingMethodAlgorithmSpot {

	/**
	 * Built by setOutputParameters; invoke does not touch it when the input has no processing
	 * business object data.
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData;

    private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData;

    private BusinessObjectInstance communicationOutBoInstance;
    private COTSInstanceNode overrideProcessingMethodsGroup;
    private COTSInstanceList overrideProcessingMethodsList;
    private OutboundMessageType defaultOutboundMessageType;
    private OutboundMessageType outboundMessageType;
    private Algorithm defaultRequestMappingAlgorithm;
    private Algorithm defaultResponseMappingAlgorithm;
    private Algorithm requestMappingAlgorithm = null;
    private Algorithm responseMappingAlgorithm = null;

    /**
     * Maintenance object code compared against the trimmed id of each related object to find the
     * measuring component.
     */
    private static final String MC_MO = "D1-MEASRCOMP";
    
    /**
     * Field names read from the top level of the processing business object; they give the values
     * used when no override row matches.
     */
    private static final String DEFAULT_BO = "defaultCommOutBo";
    private static final String DEFAULT_REQUEST_MAPPING_ALGORITHM = "requestMappingAlgo";
    private static final String DEFAULT_RESPONSE_MAPPING_ALGORITHM = "responseMappingAlgo";
    private static final String DEFAULT_OUTBOUND_MESSAGE_TYPE = "defaultOutboundMessageType";

    /**
     * Group and list holding the override rows; each row's measrCompType is compared with the
     * component's type, and its other fields replace the defaults.
     */
    private static final String OVERRIDE_PROC_MTHDS_GROUP = "overrideProcessingMethods";
    private static final String OVERRIDE_PROC_MTHDS_LIST = "overrideProcessingMethodsList";
    private static final String MC_TYP = "measrCompType";
    private static final String OVERRIDE_OUTBOUND_MESSAGE_TYPE = "overrideOutboundMessageType";
    private static final String OVERRIDE_OUTBOUND_BO = "overrideCommOutBo";
    private static final String OVERRIDE_REQUEST_MAPPING_ALGORITHM = "overrideRequestMappingAlgorithm";
    private static final String OVERRIDE_RESPONSE_MAPPING_ALGORITHM = "overrideResponseMappingAlgorithm";

    private COTSFieldDataAndMD boMD;
    private COTSFieldDataAndMD outboundMessageTypeMD;
    private COTSFieldDataAndMD requestMappingAlgorithmMD;
    private COTSFieldDataAndMD responseMappingAlgorithmMD;
    private COTSFieldDataAndMD defaultBoMD;
    private COTSFieldDataAndMD defaultOutboundMessageTypeMD;
    private COTSFieldDataAndMD defaultRequestMappingAlgorithmMD;
    private COTSFieldDataAndMD defaultResponseMappingAlgorithmMD;
    /**
     * mcId comes from the related object's first primary key value, and mcType is the type id
     * looked up from that component; neither is set when no related object has the measuring
     * component maintenance object.
     */
    private String mcTypeInProcessingMethod;
    private String mcId;
    private String mcType;
    private String defaultBo;
    private String sDefaultOutboundMessageType;
    private String sOutboundMessageType;
    private String sdefaultRequestMappingAlgorithm;
    private String sdefaultResponseMappingAlgorithm;
    private String srequestMappingAlgorithm;
    private String sresponseMappingAlgorithm;
    private String bo;

	/**
	 * set the input parameters for this framework entry. 
	 */
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData inputData) {
		// Must be called before invoke, which reads the related objects and the processing
		// business object data from this input.
		determineProcessingMethodAlgorithmInputData = inputData;

	}

	/**
	 * get the output parameters for this framework entry. 
	 */
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return determineProcessingMethodAlgorithmOutputData;
	}

	@Override
	public void invoke() {
		List<RelatedObjectData> relatedObjects = determineProcessingMethodAlgorithmInputData.getRelatedObjects();

        // Without processing business object data there is nothing to read defaults from, so
        // invoke returns without building an output.
        if (isNull(determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
            return;
        }
        // Runs first because setOutputValues needs mcId and mcType to decide whether an override
        // applies, and which one.
        retrieveValuesFromRelatedObjectsInput(relatedObjects);
        setOutputValues();
    }
		
    /*
     * retrieve the related object values
     */
    private void retrieveValuesFromRelatedObjectsInput(List<RelatedObjectData> relatedObjects) {
        
    	// A null list leaves mcId unset, so only the defaults are written later.
    	if (isNull(relatedObjects)) {
            return;
        }
        Iterator<RelatedObjectData> itr = relatedObjects.iterator();
        while (itr.hasNext()) {
            RelatedObjectData relObj = itr.next();
            // Related objects without a maintenance object get a null id, which never equals
            // MC_MO, so they are skipped.
            String moId = isNull(relObj.getMo()) ? null : relObj.getMo().getId().getIdValue().trim();
            if (MC_MO.equals(moId)){
                mcId = relObj.getPk1Value();            	
                // Only the first measuring component related object is used; later ones are
                // ignored.
                break;
            }
        }
        
        if(notNull(mcId)){
        	// Loads the entity only to read its type; mcType holds the type's id value, which is
        	// compared as-is with the override rows.
        	MeasuringComponent measuringComponent = new MeasuringComponent_Id(mcId).getEntity();
        	mcType = measuringComponent.getMeasuringComponentType().getId().getIdValue();
        }
    }

    /**
     * Set output values to the framework
     */
	private void setOutputValues() {
        communicationOutBoInstance = determineProcessingMethodAlgorithmInputData.getProcessingBoData();
        
        //capture default values of Fields
        defaultBoMD = communicationOutBoInstance.getFieldAndMD(DEFAULT_BO);
        // Each default field value is cast to String; an empty field gives null, which the lookups
        // below turn into a null entity instead of an id lookup.
        defaultBo = (String) defaultBoMD.getValue();
        
        defaultOutboundMessageTypeMD = communicationOutBoInstance.getFieldAndMD(DEFAULT_OUTBOUND_MESSAGE_TYPE);
        sDefaultOutboundMessageType = (String) defaultOutboundMessageTypeMD.getValue();
        
        defaultRequestMappingAlgorithmMD = communicationOutBoInstance.getFieldAndMD(DEFAULT_REQUEST_MAPPING_ALGORITHM);
        sdefaultRequestMappingAlgorithm = (String) defaultRequestMappingAlgorithmMD.getValue();
        
        defaultResponseMappingAlgorithmMD = communicationOutBoInstance.getFieldAndMD(DEFAULT_RESPONSE_MAPPING_ALGORITHM);
        sdefaultResponseMappingAlgorithm = (String) defaultResponseMappingAlgorithmMD.getValue();
        
        // For example, if defaultOutboundMessageType is empty, both the id and
        // defaultOutboundMessageType are null, and the default output carries no message type.
        OutboundMessageType_Id defaultOutboundMessageTypeId = isNull(sDefaultOutboundMessageType) ? null : new OutboundMessageType_Id(sDefaultOutboundMessageType);
        defaultOutboundMessageType = isNull(defaultOutboundMessageTypeId) ? null : defaultOutboundMessageTypeId.getEntity();
        Algorithm_Id defaultRequestMappingAlgorithmId = isNull(sdefaultRequestMappingAlgorithm) ? null : new Algorithm_Id(sdefaultRequestMappingAlgorithm);
        defaultRequestMappingAlgorithm = isNull(defaultRequestMappingAlgorithmId) ? null : defaultRequestMappingAlgorithmId.getEntity();
        Algorithm_Id defaultResponseMappingAlgorithmId = isNull(sdefaultResponseMappingAlgorithm) ? null : new Algorithm_Id(sdefaultResponseMappingAlgorithm);
        defaultResponseMappingAlgorithm = isNull(defaultResponseMappingAlgorithmId) ? null : defaultResponseMappingAlgorithmId.getEntity();
        
        //set default parameters
        setOutputParameters(defaultBo, defaultOutboundMessageType, defaultRequestMappingAlgorithm, defaultResponseMappingAlgorithm);
        
        // Overrides are considered only when a measuring component was found; otherwise the
        // defaults just written are the final output.
        if (notNull(mcId)){   
	        overrideProcessingMethodsGroup = communicationOutBoInstance.getGroup(OVERRIDE_PROC_MTHDS_GROUP);
	    	overrideProcessingMethodsList = overrideProcessingMethodsGroup.getList(OVERRIDE_PROC_MTHDS_LIST);
	        Iterator<COTSInstanceListNode> overrideProcessingMethodsListItr = overrideProcessingMethodsList.iterator();
	        
	        while (overrideProcessingMethodsListItr.hasNext()) {
	        	COTSInstanceListNode overrideProcessingMethodsListNode= overrideProcessingMethodsListItr.next(); 
	        	// Every row's fields are read and resolved before its type is compared, so rows
	        	// are processed even when they don't match.
	        	mcTypeInProcessingMethod = (String) overrideProcessingMethodsListNode.getFieldAndMD(MC_TYP).getValue();  	
	        	boMD = overrideProcessingMethodsListNode.getFieldAndMD(OVERRIDE_OUTBOUND_BO); 
	        	// The override business object has no fallback and is passed on as it is, unlike
	        	// the other three values.
	        	bo = (String) boMD.getValue();
	        	outboundMessageTypeMD = overrideProcessingMethodsListNode.getFieldAndMD(OVERRIDE_OUTBOUND_MESSAGE_TYPE);
	        	sOutboundMessageType = (String) outboundMessageTypeMD.getValue();
	            OutboundMessageType_Id outboundMessageTypeId = isNull(sOutboundMessageType) ? null : new OutboundMessageType_Id(sOutboundMessageType);
	            // An empty override message type falls back to the default entity resolved above;
	            // the two mapping algorithms below follow the same rule.
	            outboundMessageType = isNull(outboundMessageTypeId) ? defaultOutboundMessageType : outboundMessageTypeId.getEntity();
	            requestMappingAlgorithmMD = overrideProcessingMethodsListNode.getFieldAndMD(OVERRIDE_REQUEST_MAPPING_ALGORITHM); 
	            srequestMappingAlgorithm = (String) requestMappingAlgorithmMD.getValue();
	            responseMappingAlgorithmMD = overrideProcessingMethodsListNode.getFieldAndMD(OVERRIDE_RESPONSE_MAPPING_ALGORITHM); 
	            sresponseMappingAlgorithm = (String) responseMappingAlgorithmMD.getValue();
	            Algorithm_Id requestMappingAlgorithmId = isNull(srequestMappingAlgorithm) ? null : new Algorithm_Id(srequestMappingAlgorithm);
	            requestMappingAlgorithm = isNull(requestMappingAlgorithmId) ? defaultRequestMappingAlgorithm : requestMappingAlgorithmId.getEntity();
	            Algorithm_Id responseMappingAlgorithmId = isNull(sresponseMappingAlgorithm) ? null : new Algorithm_Id(sresponseMappingAlgorithm);
	            responseMappingAlgorithm = isNull(responseMappingAlgorithmId) ? defaultResponseMappingAlgorithm : responseMappingAlgorithmId.getEntity();
	            
	            //checks for measuring component type and sets outputs
	            if (notNull(mcType) && mcType.equals(mcTypeInProcessingMethod)) {
	            	// Replaces the default output with this row's values. Example: with mcType X
	            	// and rows for types Y then X, the first row is skipped, and the second row's
	            	// business object, message type and algorithms (or the defaults in place of
	            	// its empty ones) become the output.
	            	setOutputParameters(bo, outboundMessageType, requestMappingAlgorithm, responseMappingAlgorithm);
	                // Stops at the first matching row, so a later row for the same type never
	                // applies.
	                break;
	            }
	        }    
        }
    }

	/**
	 * Sets the output parameters to the framework
	 * @param bo
	 * @param outboundMessageType
	 * @param requestMappingAlgorithm
	 * @param responseMappingAlgorithm
	 */
	private void setOutputParameters(String bo, OutboundMessageType outboundMessageType, Algorithm requestMappingAlgorithm, Algorithm responseMappingAlgorithm) {
		
		// A new output object on each call, so the override call fully replaces the default one
		// instead of merging with it.
		determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
		// This algorithm never asks to skip processing; the flag is always false here.
		determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.FALSE);
		// Looks up the business object entity from its code.
		determineProcessingMethodAlgorithmOutputData.setBusinessObject(new BusinessObject_Id(bo).getEntity());
		determineProcessingMethodAlgorithmOutputData.setOutboundMessageType(outboundMessageType);
		determineProcessingMethodAlgorithmOutputData.setRequestMappingAlgorithm(requestMappingAlgorithm);
        determineProcessingMethodAlgorithmOutputData.setResponseMappingAlgorithm(responseMappingAlgorithm);
	}
}
