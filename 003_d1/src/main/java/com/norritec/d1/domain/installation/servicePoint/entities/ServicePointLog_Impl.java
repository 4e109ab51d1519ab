package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * This is the concrete implementation class for the ServicePointLog entity.
 */
public class ServicePointLog_Impl extends ServicePointLog_Gen {
  /**
   * Default constructor.
   */
  public ServicePointLog_Impl() {
    // Adds no setup of its own; construction is left to ServicePointLog_Gen.
    super();
  }

}
