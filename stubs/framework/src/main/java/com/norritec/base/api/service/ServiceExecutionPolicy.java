// Stand-in for the application framework's security policy of an internal service call: only what this project calls.
package com.norritec.base.api.service;

public enum ServiceExecutionPolicy {
  INTERNAL_SECURITY
}
