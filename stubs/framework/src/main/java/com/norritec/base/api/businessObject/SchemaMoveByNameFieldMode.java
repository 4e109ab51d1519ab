// Stand-in for the application framework's schema move by name field mode: only what this project calls.
package com.norritec.base.api.businessObject;

public enum SchemaMoveByNameFieldMode {
  DESTRUCTIVE
}
