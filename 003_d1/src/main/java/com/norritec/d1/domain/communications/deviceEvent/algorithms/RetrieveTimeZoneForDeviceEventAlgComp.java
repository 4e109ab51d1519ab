package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Preprocess contract for device event requests. The framework supplies the business object, key
 * and request, then calls invoke. getRequest returns the request instance that the algorithm
 * holds.
 */
public interface RetrieveTimeZoneForDeviceEventAlgComp
  extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

  /**
   * Sets the business object of the request.
   *
   * @param businessObject
   *          the BusinessObject of the request
   */
  public void setBusinessObject(final BusinessObject businessObject);

  /**
   * implement this method to return the business object request instance.
   *
   * @return BusinessObjectInstance
   */
  public BusinessObjectInstance getRequest();

  /**
   * implement this method to set the business object request instance.
   *
   * @param request
   *          the business object request instance to set
   */
  public void setRequest(final BusinessObjectInstance request);

  /**
   * Sets the business object instance key of the request.
   *
   * @param businessObjectKey
   *          the BusinessObjectInstanceKey of the request
   */
  public void setBusinessObjectKey(
      final BusinessObjectInstanceKey businessObjectKey);

  /**
   * method to invoke the algorithm
   */
  public void invoke();
}
