/*
 * Empty subclass; all behaviour comes from the class it extends.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointQuantityMaintenance extends ServicePointQuantityMaintenance_Gen {

}
