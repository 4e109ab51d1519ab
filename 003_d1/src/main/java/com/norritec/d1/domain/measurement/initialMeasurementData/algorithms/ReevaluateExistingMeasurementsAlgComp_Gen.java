/*
 * Abstract base for the reevaluate-existing-measurements algorithm that turns its three positional
 * soft parameters into typed getters. Parameter 0 is resolved to a data source lookup and checked;
 * parameters 1 and 2 are returned as raw strings. validateParameterTypes calls each getter once,
 * so a bad lookup value is reported during parameter validation.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;

// generated class
// Generated - WARNING: DO NOT MODIFY!
public abstract class ReevaluateExistingMeasurementsAlgComp_Gen
    extends AbstractAlgorithmComponent
    implements ReevaluateExistingMeasurementsAlgComp {
    
  /**
   * Class constructor.
   */
  public ReevaluateExistingMeasurementsAlgComp_Gen() {
    
    
    
  }
  
  public final DataSrcLookup getDataSourceValueforManualIMD() {
    String strParm = getSoftParameter(0);
    // Converts the string to a DataSrcLookup; validateSoftLookup then checks that result under the
    // name dataSourceValueforManualIMD at position 0.
    DataSrcLookup value = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, strParm);

	validateSoftLookup("dataSourceValueforManualIMD", 0, value);
	
    return value;
  }
  
  public final String getTriggerBoAlgorithmOnMcUpdate() {
    String result;
    
    // Returned unconverted; nothing checks its value here.
    String strParm = getSoftParameter(1);
    result = strParm;
    
    return result;
  }
  
  public final String getSystemNoReadConditionCode() {
    String result;
    
    String strParm = getSoftParameter(2);
    result = strParm;
    
    return result;
  }
  
  @Override
  protected final void validateParameterTypes() {
    // Called only for its check; the result is discarded.
    getDataSourceValueforManualIMD();
    
    getTriggerBoAlgorithmOnMcUpdate();
    
    getSystemNoReadConditionCode();
    
  }
  
  public void setAction(BusinessObjectActionLookup boAction) {
  }
  
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }
  
  public boolean getForcePostProcessing() {
    return false;
  }
  
}
