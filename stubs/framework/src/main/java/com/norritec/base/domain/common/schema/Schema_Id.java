// Stand-in for the application framework's schema key: only what this project calls.
package com.norritec.base.domain.common.schema;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import java.util.Objects;

public class Schema_Id extends EntityId<Schema> {

  private static final long serialVersionUID = 1L;

  private final String schemaName;
  private final SchemaTypeLookup schemaType;

  public Schema_Id(String schemaName, SchemaTypeLookup schemaType) {
    this.schemaName = schemaName;
    this.schemaType = schemaType;
  }

  public String getSchemaName() {
    return schemaName;
  }

  public SchemaTypeLookup getSchemaType() {
    return schemaType;
  }

  public Class<Schema> getEntityInterface() {
    return Schema.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Schema_Id)) {
      return false;
    }
    Schema_Id other = (Schema_Id) o;
    return Objects.equals(schemaName, other.schemaName) && Objects.equals(schemaType, other.schemaType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(schemaName, schemaType);
  }

  @Override
  public String toString() {
    return schemaName + "/" + schemaType;
  }
}
