/*
 * Empty subclass of ServicePointIdentifier_Gen that ServicePointIdentifier_Per extends; it adds no
 * members.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointIdentifier_Impl extends ServicePointIdentifier_Gen{
}
