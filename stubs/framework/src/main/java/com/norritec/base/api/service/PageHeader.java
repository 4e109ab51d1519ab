// Stand-in for the application framework's header (key fields) of a service call: only what this project calls.
package com.norritec.base.api.service;

public class PageHeader extends DataElement {

  public PageHeader() {
  }
}
