package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Element;

/**
 * Measuring Component Information algorithm.
 * Builds the information string from the device identifier, the measuring
 * component identifier, the measuring component type and the scratchpad description.
 */
public class MeasuringComponentInformationAlgComp_Impl extends MeasuringComponentInformationAlgComp_Gen implements BusinessObjectInfoAlgorithmSpot {

  private static final Logger logger = LoggerFactory.getLogger(MeasuringComponentInformationAlgComp_Impl.class);

  private static String DELIMITER = " / ";

  private static final String SCRATCHPAD_DESC_NODE = "scratchpadDescription";

  private BusinessObjectInstance instance;
  private String informationString;
  private Element instanceElement;

  @Override
  public String getInfo() {
    return this.informationString;
  }

  @Override
  public void setBusinessObject(BusinessObjectInstance bo) {
    this.instance = bo;
  }

  /**
   * In this invoke method,
   * Get the Device and Measuring Component entity
   * Get the device information string and build the information string
   * Measuring Component information string is appended
   */
  @Override
  public void invoke() {
    // Timing is used only for the debug message.
    long startTime = System.currentTimeMillis();
    StringBuilder infoStringBuilder = new StringBuilder();
    instanceElement = instance.getElement();
    // If parameter has DEVICE ID Identifier XPath, Get Measuring Component and corresponding Device
    MeasuringComponent mcEntity = (MeasuringComponent) new MeasuringComponent_Id(instanceElement.elementText("measuringComponentId")).getEntity();
    if (notBlank(getDeviceIdentifierXPath()) && notNull(mcEntity.getDeviceConfigurationId())) {
      Device dvcEntity = ((DeviceConfiguration) mcEntity.getDeviceConfigurationId().getEntity()).getDevice();

      if (notNull(dvcEntity)) {
        // Get the Device Business object information and build the Information string of device
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(dvcEntity.getBusinessObject().getId().getIdValue());
        BusinessObjectInstance dvcBoInstance = BusinessObjectDispatcher.readAsBOInstance(boInfo, dvcEntity);
        Element dvcElement = dvcBoInstance.getElement();
        // Append the value to the String
        if (notBlank(dvcElement.elementText(getDeviceIdentifierXPath()))) {
          // Each identifier part carries a trailing delimiter so the next part follows directly,
          // e.g. "<device> / <mc> / <type> / <scratchpad>".
          infoStringBuilder.append(dvcElement.elementText(getDeviceIdentifierXPath()) + DELIMITER);
        }
      }
    }
    // Append the Measuring Component identifier attribute value
    if (notNull(getMeasuringComponentIdentifierXPath()) && notBlank(instanceElement.elementText(getMeasuringComponentIdentifierXPath()))) {
      infoStringBuilder.append(instanceElement.elementText(getMeasuringComponentIdentifierXPath()) + DELIMITER);
    }

    String mcTypeInfoDesc = getMeasuringComponentTypeDescription(mcEntity);
    // The type description is always appended, even when empty.
    infoStringBuilder.append(mcTypeInfoDesc);
    // The scratchpad part gets a leading delimiter and is added only when non-blank.
    if (notNull(instanceElement.element(SCRATCHPAD_DESC_NODE)) && notBlank(instanceElement.elementText(SCRATCHPAD_DESC_NODE))) {
      infoStringBuilder.append(DELIMITER + instanceElement.elementText(SCRATCHPAD_DESC_NODE));
    }
    // Fall back to a single space if the built string is null
    this.informationString = infoStringBuilder.toString() == null ? " " : infoStringBuilder.toString();
    long endTime = System.currentTimeMillis();
    logger.debug("In " + "MeasuringComponentInformationAlgComp_Impl" + " " + "Reason: " + "To build Inforamtion string" + "."
        + " Time taken:" + (endTime - startTime) + " ms");

  }

  /**
   * @param mcEntity
   *          Measuring Component Entity
   * @return Measuring Component Type description
   */
  private String getMeasuringComponentTypeDescription(MeasuringComponent mcEntity) {
    // The foreign key reference option of the type's maintenance object supplies the description.
    // Without one the description is empty.
    ForeignKeyReference fkRef = (ForeignKeyReference) mcEntity.getMeasuringComponentType().getBusinessObject().getMaintenanceObject()
        .getFKReferenceOption().getEntity();
    if (isNull(fkRef)) {
      return "";
    }
    return fkRef.getInfo(mcEntity.getMeasuringComponentType().getId());
  }
}
