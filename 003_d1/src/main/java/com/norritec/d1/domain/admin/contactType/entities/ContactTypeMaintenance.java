/*
 * Empty class whose behaviour all comes from ContactTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.contactType.entities;

public class ContactTypeMaintenance extends ContactTypeMaintenance_Gen {
}
