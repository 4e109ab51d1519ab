package com.norritec.d1.domain.customerInformation.contact.entities;

/**
 * Implementation of the ContactName_Gen class. Extend this class to add behavior to the generated superclass, which
 * provides simple accessors that should not be changed. If you do not want to extend this class, change your entity
 * class to directly extend <code>ContactName_Gen</code>.
 * @see ContactName_Gen
 */
public class ContactName_Impl extends ContactName_Gen {
	// No special behavior is necessary for this entity.
}
