package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * This class provides extensions and overrides to the ServicePointMaintenance_Gen class.
 */
public class ServicePointMaintenance extends ServicePointMaintenance_Gen {

}
