/*
 * Plain mutable holder for an IntervalSnapshotMapping row. The key sits in a separate
 * IntervalSnapshotMapping_POJO_Id, while the other columns and the version sit in fields with
 * getters and setters. Unlike the DTO, the BigInteger fields start null.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;

import java.math.BigInteger;

public class IntervalSnapshotMapping_POJO {

    private IntervalSnapshotMapping_POJO_Id  id;

    public IntervalSnapshotMapping_POJO_Id
    	getId() {

      return this.id;
    }

    public void
    	setId(IntervalSnapshotMapping_POJO_Id newId) {
      this.id = newId;
    }

    
    private Date localDate;
    

    
    public Date getLocalDate() {
      return this.localDate;
    }

    
    public void setLocalDate(Date value) {
      this.localDate = value;
    }


    
    private BigInteger intervalNumber;
    

    
    public BigInteger getIntervalNumber() {
      return this.intervalNumber;
    }

    
    public void setIntervalNumber(BigInteger value) {
      this.intervalNumber = value;
    }


    
    private DateTime measurementLocalDateTime;
    

    
    public DateTime getMeasurementLocalDateTime() {
      return this.measurementLocalDateTime;
    }

    
    public void setMeasurementLocalDateTime(DateTime value) {
      this.measurementLocalDateTime = value;
    }


    
    private BigInteger intervalsPerDay;
    

    
    public BigInteger getIntervalsPerDay() {
      return this.intervalsPerDay;
    }

    
    public void setIntervalsPerDay(BigInteger value) {
      this.intervalsPerDay = value;
    }



    /**
     * Public, so callers can assign it directly as well as through setVersion.
     */
    public long version;

    

    public long getVersion() {
      return this.version;
    }

    public void setVersion(long newVersion) {
      this.version = newVersion;
    }

  @Override
  public String toString() {
    // Dereferences id, so calling it before setId throws NullPointerException.
    return "Entity: " + id.toString();
  }

}
