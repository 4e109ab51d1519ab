/*
 * Declares the list of quantity logs owned by a service point quantity: reading the owner, making
 * an empty child DTO, adding a log from a DTO and sequence, and adding or removing logs.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface ServicePointQuantityLogs extends SimpleEntityList<ServicePointQuantityLog> {

    public ServicePointQuantity getOwner();

    public ServicePointQuantityLog_DTO newChildDTO();

    public ServicePointQuantityLog add(ServicePointQuantityLog_DTO dto,
                                       BigInteger idSequence);

    public boolean add(ServicePointQuantityLog entity);

    public boolean remove(ServicePointQuantityLog entity);

    public boolean remove(ServicePointQuantityLog_Id id);

}
