/*
 * Clears a date-time element when a business object leaves a status. The element is named by the
 * expirationDateTimeXpath parameter. The framework sets the business object and its key, then
 * calls invoke. invoke reads the current instance, checks that the element's schema type is a date
 * time, sets the element to a null DateTime and writes the object back with a fast update.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.support.schema.metadata.constants.SchemaDataType;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * @AlgorithmComponent ()
 */

public class ResetExpirationDateTime_Impl extends ResetExpirationDateTime_Gen implements BusinessObjectExitStatusAlgorithmSpot {
	
	//~ Static fields/initializers --------------------------------------------------------------------
	private static final Logger logger = LoggerFactory.getLogger(ResetExpirationDateTime_Impl.class);
	//~ Instance fields -------------------------------------------------------------------------------
	
  private BusinessObject inputBusinessObject;
  private BusinessObjectInstance boInstance;
  private BusinessObjectInstanceKey inputBusinessObjectKey;
  /**
   * Holds the field's data and metadata for the type check. Inside invoke a local DateTime
   * variable reuses this name.
   */
  private COTSFieldDataAndMD expirationDttm; 
  //~ Methods ---------------------------------------------------------------------------------------


  public void setBusinessObject(BusinessObject businessObject) {
	  this.inputBusinessObject=businessObject;
  }

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
	  inputBusinessObjectKey=businessObjectInstanceKey;
  }
  
  public void invoke() {
	  // Both setters must have run; otherwise the object is left untouched.
	  if(isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
		  return;
	  }
	 
	  this.boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
	  String xpathExpirationDttm = getExpirationDateTimeXpath();
	  expirationDttm = boInstance.getFieldAndMDForPath(xpathExpirationDttm);
	  // A field whose schema data type is not DATE_TIME is reported through addError, naming the
	  // configured path.
	  if(!SchemaDataType.DATE_TIME.equals(expirationDttm.getSchemaFieldMD().getDataType())) {
		  addError(MessageRepository.invalidDataType(xpathExpirationDttm));
	  }
	  // Passing a null DateTime to set is how the expiration value is cleared before the write.
	  DateTime expirationDttm = null;
	  boInstance.set(xpathExpirationDttm, expirationDttm);
	  long startTime = System.currentTimeMillis();
	  // The update is timed only for the debug message that follows.
	  BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	  long endTime = System.currentTimeMillis();
	  logger.debug("Updating BO:"+boInstance.getSchemaName()+",in ResetExpirationDateTime_Impl, Reason: To Initialise expiration date time. Time taken:"+(endTime-startTime)+"ms");
	
  
  }
  
}
