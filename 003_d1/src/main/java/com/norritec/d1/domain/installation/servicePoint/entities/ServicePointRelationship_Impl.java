/*
 * Empty subclass of ServicePointRelationship_Gen that the persistent class extends.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointRelationship_Impl extends ServicePointRelationship_Gen {
}
