// Stand-in for the application framework's data types of schema fields: only what this project calls.
package com.norritec.base.support.schema.metadata.constants;

public enum SchemaDataType {
  DATE_TIME
}
