/*
 * Holds the query-side state of one registration point relationship: a composite id object, the
 * service provider, the end date and a version counter, each read and written through a plain
 * getter and setter.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.Date;

/**
* This is a POJO class for the Hibernate persistence strategy for building queries on
* <code>D1RegistrationPointRelationship</code>.
*/
public class D1RegistrationPointRelationship_POJO {

  /**
   * Carries the key fields of the relationship: the registration point, the market relationship
   * type and the start date.
   */
  private D1RegistrationPointRelationship_POJO_Id id;

  private String serviceProvider;

  private Date endDate;

  public long version;

  public D1RegistrationPointRelationship_POJO_Id getId() {
    return id;
  }

  public void setId(D1RegistrationPointRelationship_POJO_Id newId) {
    this.id = newId;
  }

  public String getServiceProvider() {
    return serviceProvider;
  }

  public void setServiceProvider(String value) {
    this.serviceProvider = value;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date value) {
    this.endDate = value;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * Calls toString on the id directly, so an id must be set first or a NullPointerException is
   * thrown.
   */
  public String toString() {
    return ("Entity: " + id.toString());
  }

}
