/*
 * Blocks saving an Initial Measurement Data whose measuring component id is blank unless its
 * preVEE group pairs a device identifier with either a measuring component identifier or a UOM.
 * The framework hands in the action and the new instance through setters; invoke then skips
 * deletes, fetches the preVEE group once per instance and runs the two pair checks, adding one
 * error when both fail. The fields carry state between these calls, so setNewBusinessObject clears
 * the cached group.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.measurement.MessageRepository;

/**
 * This algorithm validates that an Initial Measurement Data without a measuring component
 * carries a device identifier together with a measuring component identifier or a UOM
 * in its pre VEE group.
 *
 * @algorithm IMDCommonInputValidationAlgComp
 */
public class IMDCommonInputValidationAlgComp_Impl extends IMDCommonInputValidationAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {

  private static final String PRE_VEE_NODE ="preVEE";
  private static final String MC_ID_NODE = "measuringComponentId";
  private static final String DVC_IDN_NODE = "dvcIdN";
  private static final String MC_IDN_NODE = "mcIdN";
  private static final String UOM_NODE = "uom";

  // Variables for validate INVOKE method
  private BusinessObjectActionLookup businessObjectActionLookup = null;
  private BusinessObjectInstance newBusinessObjectInstance = null;
  private COTSInstanceNode preVEEGroup = null;
  private String strMsrCmpId = null;
  private String strDvcIden = null;
  private String strMsrCmpIden = null;
  private String strUom = null;

  @Override
  public void invoke() {

    if(isNull(newBusinessObjectInstance)) return;

    if(businessObjectActionLookup.isDelete()) return;

    preVEEGroup = getPreVEEGroupNode(newBusinessObjectInstance);

    strMsrCmpId  = newBusinessObjectInstance.getString(MC_ID_NODE);

    // Short-circuit order matters: a present measuring component id skips both checks, and the UOM
    // check reuses the device identifier read by the first. Example: dvcIdN set, mcIdN blank, uom
    // set gives true then false, so no error is added.
    if(isBlankOrNull(strMsrCmpId) &&  checkDvcIdenAndMsrCmpIden() &&  checkDvcIdenAndUom() ) {
      addError(MessageRepository.valueCombinationRequiredInPrevee());
      return;
    }
    
  }

  // Check the TI Device and TI Measuring component
  private boolean checkDvcIdenAndMsrCmpIden() {
    strDvcIden = preVEEGroup.getString(DVC_IDN_NODE);
    strMsrCmpIden = preVEEGroup.getString(MC_IDN_NODE);
    // Returns true when the pair is incomplete, that is, when either value is blank.
    if(notBlank(strDvcIden) && notBlank(strMsrCmpIden))  {
      return false;
    } else {
      return true;
    }
  }

  // Check the TI Device and TI UOM
  private boolean checkDvcIdenAndUom() {
    // Reads only the UOM; strDvcIden still holds the value the previous check stored, so this must
    // run after it.
    strUom = preVEEGroup.getString(UOM_NODE);
    if(notBlank(strDvcIden) && notBlank(strUom))  {
      return false;
    } else {
      return true;
    }
  }

  // Retrieve Pre Vee Group node
  private COTSInstanceNode getPreVEEGroupNode (BusinessObjectInstance transBO ) {

    // Reads the group only when no cached node exists for the current instance.
    if(isNull(preVEEGroup))  {
      preVEEGroup = transBO.getGroup(PRE_VEE_NODE);
    }
    return preVEEGroup;
  }

  @Override
  public void setAction(BusinessObjectActionLookup action) {
    this.businessObjectActionLookup = action;

  }

  @Override
  public void setBusinessObject(BusinessObject businessObject) {
    // IGNORED

  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {
    // IGNORED

  }

  @Override
  public void setEntityId(EntityId entityId) {
    // IGNORED


  }

  @Override
  public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
    // IGNORED

  }

  @Override
  public void setNewBusinessObject(BusinessObjectInstance newBusinessObject) {
    this.newBusinessObjectInstance = newBusinessObject;
    // Clearing the cache makes the next invoke read the group from this instance, not a previous
    // one.
    this.preVEEGroup = null;
  }


  @Override
  public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject) {

    // IGNORED
  }

}
