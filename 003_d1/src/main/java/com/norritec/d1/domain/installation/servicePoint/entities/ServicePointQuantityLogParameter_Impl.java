/*
 * Adds no members; all its behavior comes unchanged from the extended base class.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointQuantityLogParameter_Impl extends ServicePointQuantityLogParameter_Gen {

}
