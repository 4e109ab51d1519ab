package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;

/**
 * A Data Transfer Object for the 'timeOfUseMapData' Business Entity.<br>
 * &nbsp;<br>
 * This class is used to move field values to, or out of, the persistent entity
 * {@link com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapData
 * TimeOfUseMapData}
 * <br><br>
 * for entity
 * 'TimeOfUseMapData' extended from class
 * 'AbstractDataTransferObject<TimeOfUseMapData>'<br>
 * &nbsp;<br>
 */
public class TimeOfUseMapData_DTO extends AbstractDataTransferObject<TimeOfUseMapData> implements Versioned
{
	/**
	 * A primitive long, so an unset version reads as 0. The maintenance structure exposes VERSION
	 * as a BigInteger.
	 */
	private long version;

  private BusinessObject_Id businessObjectId;

  private TimeOfUseD1_Id timeOfUseId;

  /**
   *
   * Empty constructor.
   *
   */
  public TimeOfUseMapData_DTO()
  {
    super();
  }


  /* (non-Javadoc)
   * @see com.norritec.base.api.DataTransferObject#entityName()
   */
  public String entityName()
  {
    return "timeOfUseMapData";
  }




  /* (non-Javadoc)
   * @see com.norritec.base.api.DataTransferObject#getId()
   */
  public TimeOfUseMapData_Id getId()
  {
    // Casts the stored abstract id. An id of another type throws ClassCastException here.
    return  (TimeOfUseMapData_Id) getAbstractId();
  }




  /* (non-Javadoc)
   * @see com.norritec.base.api.Versioned#getVersion()
   */
  public long getVersion()
  {
    return this.version;
  }


  /* (non-Javadoc)
   * @see com.norritec.base.api.Versioned#setVersion(long)
   */
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }


  /**
   * Method returns the value of field business Object Id (<code>businessObject,Id</code>).
   *
   * @return VALUE of field business Object Id as <code>BusinessObject_Id</code>
   */
  public BusinessObject_Id getBusinessObjectId()
  {
    return businessObjectId;
  }



  /**
   * Method sets the field business Object Id
   * (<code>businessObject,Id</code>) to the value provided, where the value
   * is an instance of <code>BusinessObject_Id</code>
   *
   * @param theValue Set the field Business Object Id to this value, which is an
   *                                    instance of <code>BusinessObject_Id</code>
   */
  public void setBusinessObjectId(BusinessObject_Id theValue)
  {
    businessObjectId = theValue;
  }



/**
  * Fetches the <code>BusinessObject</code> referenced by the
  * business object id, or returns null when no id is set.
  */
  public BusinessObject fetchBusinessObject()
  {
    BusinessObject_Id id = getBusinessObjectId();

    // Both checks are needed because an id object may be present yet hold no value. getEntity is
    // called only when the id has a value.
    if ((id != null) && !id.isNull())
      return (BusinessObject)id.getEntity();

    return null;
  }


  /**
   * Method returns the value of field time Of Use Id (<code>timeOfUse,Id</code>).
   *
   * @return VALUE of field time Of Use Id as <code>TimeOfUseD1_Id</code>
   */
  public TimeOfUseD1_Id getTimeOfUseId()
  {
    return timeOfUseId;
  }



  /**
   * Method sets the field time Of Use Id
   * (<code>timeOfUse,Id</code>) to the value provided, where the value
   * is an instance of <code>TimeOfUseD1_Id</code>
   *
   * @param theValue Set the field Time Of Use Id to this value, which is an
   *                                    instance of <code>TimeOfUseD1_Id</code>
   */
  public void setTimeOfUseId(TimeOfUseD1_Id theValue)
  {
    timeOfUseId = theValue;
  }



/**
  * Fetches the <code>TimeOfUseD1</code> referenced by the
  * time of use id, or returns null when no id is set.
  */
  public TimeOfUseD1 fetchTimeOfUse()
  {
    TimeOfUseD1_Id id = getTimeOfUseId();

    // Same rule as fetchBusinessObject: a missing or null-valued id yields null instead of a
    // lookup.
    if ((id != null) && !id.isNull())
      return (TimeOfUseD1)id.getEntity();

    return null;
  }



   /**
   *
   * @see com.norritec.base.api.DataTransferObject#newEntity()
   */
  public TimeOfUseMapData newEntity()
  {
    // The result of abstractNewEntity is cast to TimeOfUseMapData.
    return (TimeOfUseMapData) abstractNewEntity();
  }


}
