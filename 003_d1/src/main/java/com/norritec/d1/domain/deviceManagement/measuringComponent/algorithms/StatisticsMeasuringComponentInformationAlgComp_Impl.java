/*
 * Builds a one-line description of a statistics measuring component from the element of the
 * business object instance. setBusinessObject has to be called before invoke, because invoke reads
 * that element. invoke adds its text to a buffer field, and getInfo returns that buffer. The text
 * starts with the component type's foreign-key info. It adds the status description only when that
 * description reads INACTIVE, and ends with the related component's info when the element names
 * one.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Element;

/**
 * To build the information for the statistics Measuring component.
 */
public class StatisticsMeasuringComponentInformationAlgComp_Impl extends StatisticsMeasuringComponentInformationAlgComp_Gen
	implements BusinessObjectInfoAlgorithmSpot {
	
	/**
	* Logger for logging the debug statements in this class.
	*/
	private final static Logger 					logger = LoggerFactory
														.getLogger(StatisticsMeasuringComponentInformationAlgComp_Impl.class);
	private BusinessObjectInstance 	businessObjectInstance;
	/**
	 * invoke adds to this buffer without ever clearing it, so a second invoke on the same instance
	 * puts its text after the first.
	 */
	private StringBuilder 			statisticsMCInfo 	= new StringBuilder();
	private static String 			DELIMITER 			= " / ";
	private static final String 	INACTIVE_STATUS 	= "INACTIVE";
	
	@Override
	public void setBusinessObject(BusinessObjectInstance bo) {
		this.businessObjectInstance = bo;
	}

	@Override
	public String getInfo() {
		return statisticsMCInfo.toString();
	}

	@Override
	public void invoke() {
		
		long startTime = System.currentTimeMillis();
		Element instanceElement = businessObjectInstance.getElement();
		// Loads the component from the measuringComponentId element text of the instance.
		MeasuringComponent statMCEntity = new MeasuringComponent_Id(instanceElement.elementText("measuringComponentId")).getEntity();
		
		String stMcTypeInfoDesc = getMeasuringComponentTypeDescription(statMCEntity);
		statisticsMCInfo.append(stMcTypeInfoDesc);
		String statusDescription = retrieveBOStatus(statMCEntity);
		// The check ignores case and surrounding spaces. For example, type info "Daily Usage" with
		// status "Inactive " gives "Daily Usage / Inactive ", while an active component gives only
		// "Daily Usage".
		if(notBlank(statusDescription) && INACTIVE_STATUS.equalsIgnoreCase(statusDescription.trim())) {
			statisticsMCInfo.append(DELIMITER).append(statusDescription);
		}
		
		// The related component's own getInfo text follows a further " / " only when
		// relatedMeasuringComponentId is non-blank.
		if(notBlank(instanceElement.elementText("relatedMeasuringComponentId"))) {
			statisticsMCInfo.append(DELIMITER);
			statisticsMCInfo.append(new MeasuringComponent_Id(instanceElement.elementText("relatedMeasuringComponentId")).getEntity().getInfo());
		}
		
		long endTime = System.currentTimeMillis();
		logger.debug("In StatisticsMeasuringComponentInformationAlgComp_Impl Reason: To build Inforamtion string. Time taken:" +
				(endTime - startTime) + " ms");
	}
	
	private String retrieveBOStatus(MeasuringComponent statMCEntity) {
		// Looks up the status under the effective life-cycle business object rather than the
		// component's own business object. A status code with no matching status entity there
		// gives null, which invoke treats as "not inactive".
		BusinessObject lifeCycleBo = statMCEntity.getBusinessObject().fetchEffectiveLifeCycleBusinessObject();
		BusinessObjectStatus boStatus = new BusinessObjectStatus_Id(lifeCycleBo, statMCEntity.getStatus()).getEntity();
		if(notNull(boStatus)) {
			return boStatus.fetchLanguageDescription();
		}
		return null;
	}
	
	private String getMeasuringComponentTypeDescription(MeasuringComponent mcEntity) {
		// The type description comes from the foreign-key reference option on the type's
		// maintenance object. When no reference is configured, the result is empty, and the info
		// text can then start directly with " / ".
		ForeignKeyReference fkRef = mcEntity.getMeasuringComponentType().getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();
		if(isNull(fkRef))
			return "";
		return fkRef.getInfo(mcEntity.getMeasuringComponentType().getId());
	}
}
