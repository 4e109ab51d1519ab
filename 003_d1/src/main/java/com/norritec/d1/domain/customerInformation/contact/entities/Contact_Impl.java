/*
 * Describes a contact through the foreign-key reference option of its business object's
 * maintenance object, passing the contact's id. Yields an empty string when that reference isNull.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;

public class Contact_Impl extends Contact_Gen
{


    public String getInfo()
    {
        ForeignKeyReference fkRef =
            (ForeignKeyReference) getBusinessObject().getMaintenanceObject()
                .getFKReferenceOption().getEntity();
        if (isNull(fkRef))
        {
            return "";
        }
        else
        {
            return fkRef.getInfo(getId());
        }
    }
}
