/*
 * Adds no members of its own to ContactMaintenance_Gen.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

public class ContactMaintenance extends ContactMaintenance_Gen {
}
