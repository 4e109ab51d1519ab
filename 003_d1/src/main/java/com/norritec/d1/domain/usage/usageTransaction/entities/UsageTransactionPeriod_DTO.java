package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * A Data Transfer Object mirroring the properties of the UsageTransactionPeriod entity
 */
public class UsageTransactionPeriod_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod> implements com.norritec.base.api.Versioned{
  /**
   * Same name as the entity and its id class return.
   */
  public String entityName() {
    return "usageTransactionPeriod";
  }

  /**
   * @return an identifier for the business entity that this DTO represents
   */
  public UsageTransactionPeriod_Id getId() {
    return (UsageTransactionPeriod_Id)getAbstractId();
  }

  /**
   * Filled from the entity's version in getDTO and handed to touchVersion when the DTO is applied.
   */
  private long version;

  /**
   * @return the version
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * @param newVersion the version to set
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }



    /**
     * Start and end default to null and are stored as given; nothing here checks that start comes
     * before end.
     */
    private com.norritec.base.api.datatypes.DateTime startDateTime = null;

    /**
    * @return the startDateTime
    */
    public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
      return startDateTime;
    }

    /**
    * @param value the startDateTime to set
    */
    public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {
      startDateTime = value;
    }

    private com.norritec.base.api.datatypes.DateTime endDateTime = null;

    /**
    * @return the endDateTime
    */
    public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
      return endDateTime;
    }

    /**
    * @param value the endDateTime to set
    */
    public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
      endDateTime = value;
    }

    /**
     * Defaults to an empty string, unlike the date-time fields, which default to null.
     */
    private String businessObjectDataArea = "";

    /**
    * @return the businessObjectDataArea
    */
    public String getBusinessObjectDataArea() {
      return businessObjectDataArea;
    }

    /**
    * @param value the businessObjectDataArea to set
    */
    public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
    }

  /**
   * @see com.norritec.base.support.impl.AbstractDataTransferObject#newEntity
   */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod newEntity(){
    // The result is cast to UsageTransactionPeriod, so the built entity must implement that
    // interface.
    return (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod)abstractNewEntity();
  }
}
