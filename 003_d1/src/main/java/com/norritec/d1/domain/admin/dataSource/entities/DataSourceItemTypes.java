/*
 * Declares the list a DataSource uses for its item types: access to the owner, creating child
 * DTOs, and adding or removing children by entity, DTO or id.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface DataSourceItemTypes extends SimpleEntityList<DataSourceItemType> {
     DataSource getOwner();
     DataSourceItemType_DTO newChildDTO();
     /**
      * Creates a child under the owner with the given sequence, then adds it.
      */
     DataSourceItemType add(DataSourceItemType_DTO childDTO,
             BigInteger sequence);
     boolean add(DataSourceItemType child);
     boolean remove(DataSourceItemType child);
     boolean remove(DataSourceItemType_Id childId);
}
