/*
 * Adds a service provider reference id and four methods that add a count to result or filter
 * totals, for IMD and for events.
 */
package com.norritec.d1.domain.sgg.d1.osb.common;

public abstract interface FileProcessor2
  extends FileProcessor
{
  public abstract String getServiceProviderExternalReferenceId();

  public abstract void messageFlowIncResultIMD(int count);

  public abstract void messageFlowIncResultEvent(int count);

  public abstract void messageFlowIncFilterIMD(int count);

  public abstract void messageFlowIncFilterEvent(int count);
}
