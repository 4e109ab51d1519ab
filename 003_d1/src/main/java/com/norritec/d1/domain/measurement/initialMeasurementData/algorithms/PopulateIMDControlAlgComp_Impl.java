package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl_DTO;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * 
 * This algorithm populates the IMD Control table with relevant information of the IMD.
 *
 */
public class PopulateIMDControlAlgComp_Impl extends PopulateIMDControlAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
  
  // Create a Logger object and assigned it to a static constant variable.
  private final static Logger logger = LoggerFactory.getLogger(PopulateIMDControlAlgComp_Impl.class);
  
  private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

  // Create another private static variable to hold information about the IMD business object ID 
  //  field. It should reference an xmlString value of "initialMeasurementDataId".
  private static final String IMD_ID = "initialMeasurementDataId";
  
  // Create private variables of type BusinessObject and BusinessObjectInstanceKey named 
  // inputBusinessObject and inputBusinessObjectKey respectively. 
  private BusinessObject inputBusinessObject;
  private BusinessObjectInstanceKey inputBusinessObjectKey;
  

  /**
   * No next status is set.
   *
   * @return
   */
  public BusinessObjectStatusCode getNextStatus() {
    
    // This algorithm only records data and never proposes a next status.
    return null;
  }

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    
    return null;
  }

  public boolean getUseDefaultNextStatus() {
    return false;
  }

  /**
   * An input BusinessObjectInstance that needs to be notified of its status change
   *
   * @param businessObject
   */
  public void setBusinessObject(BusinessObject businessObject) {
    this.inputBusinessObject = businessObject;
  }

  /**
   * Set the BusinessObject key that needs to be notified of its status change.
   *
   * @param businessObjectInstanceKey
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
    this.inputBusinessObjectKey = businessObjectInstanceKey;
  }

  /**
   * BusinessComponent that needs to be executed when the status change occurs
   *
   */
  public void invoke() {
    
    InitialMeasurementData_Id imdId = null;
    InitialMeasurementData imd = null;
    MeasuringComponent mc = null;
    
    // A. Check if inputBusinessObjects and inputBusinessObjectKey exists. If any of them is null,
    //    terminate immediately. 
    if (this.inputBusinessObject == null | this.inputBusinessObjectKey == null) {
      return;
    }
    
    // B. Derive the IMD  ID and assign it to a local variable imdId. Retrieve the IMD from the 
    //    object using the getXMLString method on the IMD_ID constant defined earlier. Create and 
    //    instance of entity getter to reference the IMD and assign it to a variable imd. 
    imdId = new InitialMeasurementData_Id(
              this.inputBusinessObjectKey.getXMLString(IMD_ID));
    
    imd = imdId.getEntity();
    
    // Precondition: the IMD must have a measuring component id, because it is read here without a
    // null check.
    mc = (MeasuringComponent) imd.getMeasuringComponentId().getEntity();
    
    // If the measuring component entity is not found, no control row is written.
    if (notNull(mc)) {
      
      // C. Use the MeasuringComponent derived from the IMD to populate the IMD Control table. 
      populateImdControl(imd, mc);
    }
    
  }
  
  /***
   * This method is used to populate the IMD Control table record
   * 
   * @param imd
   * @param mc
   */
  private void populateImdControl(InitialMeasurementData imd, MeasuringComponent mc) {
    
    // D. Use the createDTO method and create an ImdControl_DTO variable.
    ImdControl_DTO dto = (ImdControl_DTO) createDTO(ImdControl.class);
    
    // E. Populate the dto instance with the required information of the IMD and MC.
    dto.setId(new ImdControl_Id(imd.getId().getIdValue()));
    
    // The device configuration is optional. When the measuring component has none, the field is
    // left unset on the DTO.
    if (notNull(mc.getDeviceConfigurationId())) {
      dto.setImdControlDeviceConfigurationId(mc.getDeviceConfigurationId());
    }
    dto.setImdControlMeasuringComponentId(mc.getId());
    dto.setBusinessObjectId(imd.getBusinessObject().getId());
    // Status and dates are copied as they are when the IMD enters this status. Later changes to
    // the IMD are not reflected here.
    dto.setStatus(imd.getStatus());
    dto.setToDateTime(imd.getToDateTime());
    dto.setCreationDateTime(imd.getCreationDateTime());
    
    // F. Add the entity to persist using the newEntity() method. 
    dto.newEntity();
    
  }

}
