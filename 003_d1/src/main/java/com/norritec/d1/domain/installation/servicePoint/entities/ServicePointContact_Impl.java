/*
 * Concrete service point contact class that adds nothing to its base.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointContact_Impl extends ServicePointContact_Gen {

}
